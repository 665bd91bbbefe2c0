package com.cylenex.yasinframe.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Shows text that may hold emoticons typed in an {@link EmoticonsEditText}; they are shown as
 * the plain characters they were entered as.
 */
public class EmoticonsTextView extends AppCompatTextView {

    /**
     * The three constructors mirror the platform ones, so the view works from code, from layouts
     * and with a style attribute.
     */
    public EmoticonsTextView(Context context) {
        super(context);
    }

    public EmoticonsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmoticonsTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
