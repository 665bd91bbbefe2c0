package com.cylenex.yasinframe.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * The input box of the post, comment and chat screens. The screens only read and set its text,
 * so emoticons travel as the plain characters the keyboard inserts.
 */
public class EmoticonsEditText extends AppCompatEditText {

    /**
     * The three constructors mirror the platform ones, so the view works from code, from layouts
     * and with a style attribute.
     */
    public EmoticonsEditText(Context context) {
        super(context);
    }

    public EmoticonsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmoticonsEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
