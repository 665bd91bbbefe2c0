/*
 * Every constructor sets the numeric input type with the decimal flag, so the field gets a number
 * keyboard whether it is built in code or inflated from a layout; getMoneyText returns the raw
 * text.
 */
package com.cylenex.proprietor.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * 金额输入框：只能输入数字和小数点
 */
public class MoneyEditText extends AppCompatEditText {

    public MoneyEditText(Context context) {
        super(context);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    public MoneyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    public MoneyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A setInputType call here overrides any inputType given in the layout.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    /**
     * 输入的金额
     */
    public String getMoneyText() {
        // The text is returned as typed, without being parsed or checked, and may be empty.
        return getText().toString();
    }
}
