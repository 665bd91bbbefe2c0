// Stand-in for NineGridView's NineGridViewWrapper (com.lzy.ninegrid): the ImageView of one grid
// cell. On the last cell of a grid that has more pictures than it shows, it darkens the picture
// and writes "+N" over it.
package com.lzy.ninegrid;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

/**
 * The library's wrapper also greys the picture while pressed; this stub does not.
 */
public class NineGridViewWrapper extends ImageView {

    private int moreNum;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NineGridViewWrapper(Context context) {
        this(context, null);
    }

    public NineGridViewWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 35, getResources().getDisplayMetrics()));
    }

    /** How many pictures are hidden behind this cell (0: none, nothing is drawn over it). */
    public void setMoreNum(int moreNum) {
        if (this.moreNum != moreNum) {
            this.moreNum = moreNum;
            invalidate();
        }
    }

    public int getMoreNum() {
        return moreNum;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (moreNum > 0) {
            canvas.drawColor(0x88000000);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            canvas.drawText("+" + moreNum, getWidth() / 2f, getHeight() / 2f - (fm.bottom + fm.top) / 2, textPaint);
        }
    }
}
