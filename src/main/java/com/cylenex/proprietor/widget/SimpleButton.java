/*
 * Passes the three standard view constructors straight to AppCompatButton and adds no behaviour of
 * its own.
 */
package com.cylenex.proprietor.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * 应用中通用的按钮
 */
public class SimpleButton extends AppCompatButton {

    public SimpleButton(Context context) {
        super(context);
    }

    public SimpleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
