/*
 * Null-tolerant string helpers: blank and digit checks, equality with and without case,
 * concatenation, and the difference in seconds between two timestamp strings.
 */
package app.ui.anim.text.span;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 字符串的工具类
 */
public final class StringUtils {

    /**
     * 若字符串为null则返回空字符串 ""
     *
     * @param args 字符串
     * @return 空字符串或者不为null的字符串
     */
    public static String nullToEmpty(String args) {
        return defaultIfNull(args, "");
    }

    /**
     * 比较两个字符串内容是否相等
     *
     * @param name1 字符串1
     * @param name2 字符串2
     * @return 是否相等
     */
    public static boolean isEqual(String name1, String name2) {
        // The same reference, including both null, counts as equal. Otherwise case is ignored, so
        // abc equals ABC, and a single null is unequal.
        return name1 == name2 || equalsIgnoreCase(name1, name2);

    }

    /**
     * 忽略大小写比较字符串
     *
     * @param str    字符串1
     * @param target 字符串2
     * @return 是否相等
     */
    public static boolean equalsIgnoreCase(String str, String target) {
        return str != null && str.equalsIgnoreCase(target);
    }

    public static <T extends List> boolean isNotEmpty(T t) {
        return t != null && t.size() > 0;
    }

    public static boolean isBlank(String args) {
        // trim strips leading and trailing characters up to the space character, so a
        // whitespace-only string counts as blank.
        return args == null || args.trim().length() < 1;
    }

    public static boolean isNumeric(String str) {
        if (isBlank(str)) {
            return false;
        }
        // Scans from the last character down. Character.isDigit accepts Unicode digits but no sign
        // or point, so -1 and 2.5 are not numeric.
        for (int i = str.length(); --i >= 0; ) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }


    public static long diffSeconds(String creTime, String completeTime) {
        // A new SimpleDateFormat is made on each call, because that class is not thread-safe.
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long diff = 0;
        try {
            //将字符串形式的时间转化为Date类型的时间
            Date a = sdf.parse(creTime);
            Date b = sdf.parse(completeTime);
            //相减得到相差多少秒数
            diff = (a.getTime() - b.getTime()) / 1000;

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The result is creTime minus completeTime, so a creTime ten minutes later gives 600. A
        // parse failure leaves 0, the same as equal times.
        return diff;
    }


    public static String trimOrNull(String source) {
        return source == null ? null : source.trim();
    }

    public static String concat(String... strings) {
        // strings[0] seeds the builder, so at least one argument is required. Later null elements
        // append the text null.
        StringBuilder stringBuilder = new StringBuilder(strings[0]);
        for (int i = 1; i < strings.length; i++) {
            stringBuilder.append(strings[i]);
        }
        return stringBuilder.toString();
    }

    public static Boolean matchesEmptyPattern(String input) {
        boolean result = false;
        if (input.matches("")) {
            result = true;
        }
        return result;
    }

    public static String defaultIfNull(String args, String defaultString) {
        return args == null ? defaultString : args;
    }

    public static boolean isNullString(String str) {
        if (TextUtils.isEmpty(str)) {
            return true;
        }
        // Also true for the word null in any case with surrounding spaces, such as " NULL ".
        return ("null".equals(str.trim().toLowerCase()));
    }
    public static String dropLastThree(String str) {
        // abcd gives a; abc, ab, null and blank strings give an empty string.
        return !isBlank(str) && str.length() >= 3 ? str.substring(0, str.length() - 3) : "";
    }

    /**
     * 指定index的字符是否相同
     *
     * @param chars  字符数组
     * @param index  字符串数组中的下标
     * @param target 比较的字符
     * @return boolean
     */
    public static boolean charEquals(char[] chars, int index, char target) {
        // The length check makes an index past the end return false instead of throwing.
        return chars != null && chars.length >= index + 1 && target == chars[index];
    }

    /**
     * 使用指定的分隔符，将字符串数组链接成字符串 StringBuilder
     *
     * @param input     输入的字符串数组
     * @param delimiter 分隔符
     * @return String
     */
    public static String join(String[] input, String delimiter) {
        // Joining a, b and c with a dash gives a-b-c. An empty array throws because input[0] is
        // read first.
        StringBuilder output = new StringBuilder(input[0]);
        for (int i = 1; i < input.length; i++) {
            output.append(delimiter).append(input[i]);
        }
        return output.toString();
    }

    public static boolean isEqualSafe(String str,String other){
        // Case-sensitive counterpart of isEqual: here abc and ABC are unequal.
        return  str == other || equalsExact(str, other);
    }

    public static boolean equalsExact(String str,String target){
        return  str != null && str.equals(target);
    }
}
