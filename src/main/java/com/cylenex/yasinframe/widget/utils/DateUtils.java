package com.cylenex.yasinframe.widget.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date text for the pickers' screens.
 */
public class DateUtils {

    public static final String FORMAT_YEAR = "yyyy";

    /**
     * The year of the date, as the year picker ({@link
     * com.cylenex.yasinframe.widget.timepicker.TimePickerView.TimePickerType#YEAR}) shows it: the
     * payment history screen shows this in its year field and queries by it.
     */
    public static String formatDate(Date date) {
        // A new formatter per call, since SimpleDateFormat holds state and is not thread-safe.
        return new SimpleDateFormat(FORMAT_YEAR, Locale.getDefault()).format(date);
    }
}
