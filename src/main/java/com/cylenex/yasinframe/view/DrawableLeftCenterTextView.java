package com.cylenex.yasinframe.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * A TextView whose left drawable and text are centred together as one block, instead of the
 * drawable sitting at the left edge and the text centred on its own.
 */
public class DrawableLeftCenterTextView extends AppCompatTextView {

    public DrawableLeftCenterTextView(Context context) {
        this(context, null);
    }

    public DrawableLeftCenterTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DrawableLeftCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // onDraw centres the block itself, which needs the content laid out from the left.
        setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Index 0 of getCompoundDrawables is the left drawable.
        Drawable left = getCompoundDrawables()[0];
        if (left != null) {
            // The content is drawn from the left padding; shifting the canvas by half the free
            // width centres drawable, padding and text as one.
            float textWidth = getPaint().measureText(getText().toString());
            float contentWidth = left.getIntrinsicWidth() + getCompoundDrawablePadding() + textWidth;
            // Example: width 300 with no padding, a 24 px icon, 8 px drawable padding and 100 px
            // of text leave 168 free, so the canvas shifts 84.
            float free = getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth;
            // When the content fills the width or more, nothing is shifted and it draws from the
            // left.
            if (free > 0) {
                canvas.save();
                canvas.translate(free / 2, 0);
                super.onDraw(canvas);
                canvas.restore();
                return;
            }
        }
        super.onDraw(canvas);
    }
}
