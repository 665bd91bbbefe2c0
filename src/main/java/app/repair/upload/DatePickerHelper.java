/*
 * Shows a dialog built around a TimePickerView whose year range runs from startYear to the current
 * year. Pressing the positive button formats the picker's time with the given pattern and hands
 * the text to the callback; the negative button only closes the dialog. The dialog is shown before
 * it is returned, so the caller can close it.
 */
package app.repair.upload;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.cylenex.yasinframe.widget.timepicker.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期选择弹窗：从 startYear 到今年，按 type 选年、年月或年月日，确定后把所选日期按 format 格式化回调
 */
public class DatePickerHelper {

    public interface DateCallback {
        void onDateSelected(String date);
    }

    public static AlertDialog showDatePickerFrom(Activity activity, int startYear, TimePickerView.TimePickerType type,
                                                 String format, DateCallback callback) {
        final TimePickerView pickerView = new TimePickerView(activity, type);
        // The end year is read when the dialog opens, so it follows the device clock.
        pickerView.setRange(startYear, Calendar.getInstance().get(Calendar.YEAR));
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(pickerView)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // The formatter is built at click time with the default locale; an invalid
                        // pattern throws here, not when the dialog opens.
                        callback.onDateSelected(new SimpleDateFormat(format, Locale.getDefault()).format(pickerView.getTime()));
                    }
                })
                .create();
        dialog.show();
        return dialog;
    }
}
