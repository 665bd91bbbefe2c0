/*
 * A TextWatcher that, in TYPE_COUNT mode, writes a character count into a separate TextView as the
 * user edits; in TYPE_CHANGE mode its callbacks do nothing. beforeTextChanged keeps the sequence
 * and onTextChanged reads its length, so the count depends on beforeTextChanged being called
 * first.
 */
package app.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * 编辑文本监听器
 */
public class TextCounterWatcher implements TextWatcher {
    public static final String TAG_PRIMARY = "JISHU";
    public static final String TAG_SECONDARY = "JIANCEFEIKONG";
    public CharSequence lastText;
    public EditText editText;
    public TextView countView;
    public Context context;
    public CounterType type;
    public int maxLength;
    public int count;
    public int pendingCount;
    public int selectionStart;

    public TextCounterWatcher(EditText editText, TextView countView,
                              int maxEms, Context context, CounterType type) {
        super();
        this.editText = editText;
        this.countView = countView;
        this.maxLength = maxEms;
        this.context = context;
        this.type = type;
        // maxEms is stored as maxLength, and the count starts at 0.
        this.count = 0;
    }

    public TextCounterWatcher(EditText editText, TextView countView,
                              Context context, CounterType type) {
        super();
        this.editText = editText;
        this.countView = countView;
        this.context = context;
        // This overload leaves maxLength and count at their default of 0.
        this.type = type;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
        // Only the reference is kept, so a later lastText.length() reflects whatever that sequence
        // holds at that time.
        lastText = s;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (type == CounterType.TYPE_COUNT) {

            // If beforeTextChanged has not run, lastText is null and length() throws.
            this.count = lastText.length();
            countView.setText(this.count + "");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }


    /**
     * Only TYPE_COUNT makes onTextChanged do any work.
     */
    public enum CounterType {
        /**
         * 计数
         */
        TYPE_COUNT,

        TYPE_CHANGE;
    }
}
