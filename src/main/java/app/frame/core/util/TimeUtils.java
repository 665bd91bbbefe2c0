/*
 * Compares two date-time strings in one fixed pattern.
 */
package app.frame.core.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 时间工具
 */
public class TimeUtils {

    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * first 是否早于 second，两者均为 yyyy-MM-dd HH:mm:ss 格式；格式不符时抛出 ParseException
     */
    public static boolean isBefore(String first, String second) throws ParseException {
        // A fresh formatter on each call means no formatter is shared between threads. Equal times
        // give false, because the comparison is strict.
        SimpleDateFormat format = new SimpleDateFormat(DATE_TIME_PATTERN);
        return format.parse(first).before(format.parse(second));
    }
}
