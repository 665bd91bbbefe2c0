package com.cylenex.yasinframe.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import com.cylenex.yasinframe.R;

/**
 * An input field drawn as a single underline instead of a box: the line runs along the bottom
 * edge, under the text and any compound drawables the screens put beside it.
 */
public class LineEditText extends AppCompatEditText {

    public Paint linePaint;

    public LineEditText(Context context) {
        this(context, null);
    }

    public LineEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public LineEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setColor(context.getResources().getColor(R.color.divider_gray));
        // The line is one dp thick but never thinner than 1 px: density 3 gives 3 px, density 0.75
        // gives 1 px.
        linePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The base view draws first, so the line is painted on top of the background and the text.
        super.onDraw(canvas);
        // The canvas is translated by the scroll offset while the text scrolls, so the line is
        // placed in scrolled coordinates to stay fixed at the bottom of the view.
        float y = getScrollY() + getHeight() - linePaint.getStrokeWidth() / 2;
        // Centring the stroke at height minus half its width keeps it inside the view: height 100
        // with a 3 px stroke puts it at 98.5.
        canvas.drawLine(getScrollX(), y, getScrollX() + getWidth(), y, linePaint);
    }
}
