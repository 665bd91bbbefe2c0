/*
 * Converts between the current time and text. currentTimestamp gives whole seconds since the epoch
 * as a string. formatTimestamp renders such a seconds string as yyyy-MM-dd HH:mm:ss in the default
 * time zone, and returns an empty string if parsing fails.
 */
package app.util.time;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {
    public static String currentTimestamp() {
        try {
            // Integer division drops the milliseconds, so 5999 ms gives "5".
            String timeStr = String.valueOf(System.currentTimeMillis() / 1000L);
            return timeStr;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    public static String formatTimestamp(String timestamp) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // A null or non-numeric string throws NumberFormatException here and the method
            // returns an empty string. Seconds are multiplied by 1000 because Date takes
            // milliseconds.
            Long time = new Long(timestamp);
            String d = format.format(new Date(time * 1000L));
            return d;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
