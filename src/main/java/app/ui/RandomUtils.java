package app.ui;

import java.util.Random;

/**
 * 随机方法封装
 */

public class RandomUtils {
    public static final String LETTERS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    public static final String UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    public static final String LOWER = "abcdefghijklmnopqrstuvwxyz";

    /**
     * 不允许构建对象
     */
    public RandomUtils() {
        // Throws, so the class can only be used through its static methods.
        throw new AssertionError();
    }

    /**
     * 从指定字符范围内随机生成N个字符
     *
     * @param strSource 随机字符产生范围
     * @param times 随机字符生成个数
     */
    public static String randomStringFrom(String strSource, int times) {
        return strSource == null ? null : randomChars(strSource.toCharArray(), times);
    }

    /**
     * 返回长度为length的大写字母随机数
     */
    public static String randomUpper(int length) {
        return randomChars("ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray(), length);
    }

    /**
     * 返回长度为length的字母随机数
     */
    public static String randomLetters(int length) {
        return randomChars("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray(),
                length);
    }

    /**
     * 返回长度为length的小写字母随机数
     */
    public static String randomLower(int length) {
        return randomChars("abcdefghijklmnopqrstuvwxyz".toCharArray(), length);
    }

    /**
     * 返回长度为length的数字随机数
     */
    public static final String DIGITS = "0123456789";
    public static String randomDigits(int length) {
        return randomStringFrom(DIGITS, length);
    }

    /**
     * 返回长度为length的大小写字母加数字随机数
     */
    public static final String ALPHANUMERIC = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

    public static String randomAlphanumeric(int length) {
        return randomStringFrom(ALPHANUMERIC, length);
    }

    /**
     * 根据字符范围随机指定个数字符
     *
     * @param ranges 随机字符产生范围
     * @param length 随机字符生成个数
     */
    public static String randomChars(char[] ranges, int length) {
        // A null or empty range, or a negative length, returns null; a length of 0 returns "".
        if (ranges != null && ranges.length != 0 && length >= 0) {
            StringBuilder sb = new StringBuilder(length);
            Random sRandom = new Random();
            for (int i = 0; i < length; i++) {
                sb.append(ranges[sRandom.nextInt(ranges.length)]);
            }
            return sb.toString();
        }
        return null;
    }


    /**
     * 返回位于0~range之间的随机数
     *
     * @param range 整数范围
     */
    public static int randomIndex(int range) {
        return randomInt(0, range);
    }

    /**
     * 返回位于min到max之间的随机数，随机数包含min但不包含max
     *
     * @param min 起始范围
     * @param max 结束范围
     */
    public static int randomInt(int min, int max) {
        // Returns 0 when min > max instead of throwing. The result lies in [min, max), e.g.
        // randomInt(3, 7) gives 3 to 6.
        if (min > max) {
            return 0;
        }

        if (min == max) {
            return min;
        }

        return min + new Random().nextInt(max - min);
    }



    /**
     * 将传入的数组打乱后并返回（内部默认会随机打乱数组元素个数）
     *
     * @param array 要打乱顺序的数组
     * @return 乱序规则 true：传入的数组被打乱成功 false:传入的数组未被打乱
     */
    public static boolean shuffle(Object[] array) {
        if (array == null) {
            return false;
        }
        // Shuffles a random count in [0, length), so it may shuffle nothing yet still return true.
        return shuffle(array, randomIndex(array.length));
    }

    /**
     * 将传入的数组打乱后并返回
     *
     * @param array 要打乱顺序的数组
     * @param cnt 要打乱元素的个数
     * @return 乱序规则 true：传入的数组被打乱成功 false:传入的数组未被打乱
     */
    public static boolean shuffle(Object[] array, int cnt) {
        if (array == null || cnt < 0 || array.length < cnt) {
            return false;
        }

        int end = array.length;
        int max = cnt + 1;

        // Partial Fisher-Yates from the end: the j range includes end - i, so an element may
        // stay in place.
        for (int i = 1; i < max; i++) {
            // pick a random index up to end - i
            int j = randomIndex(end - i + 1);

            // swap the elements
            Object tmp = array[end - i];
            array[end - i] = array[j];
            array[j] = tmp;
        }
        return true;
    }

    /**
     * 从数组中随机选取 n 个元素
     *
     * @param source 要从中选取元素的数组
     * @return 被选取的元素，不存在时为 null
     */
    public static int[] pickRandom(int[] source) {
        if (source == null) {
            return null;
        }

        // Picks a random count in [0, length); an empty source gives an empty array.
        return pickRandom(source, randomIndex(source.length));
    }

    /**
     * Pick a given number of random elements from the source array.
     *
     * @param source 要从中选取元素的数组
     * @param cnt 要随机取出的元数个数
     * @return 被选取的元素，不存在时为 null
     */
    public static int[] pickRandom(int[] source, int cnt) {
        if (source == null || cnt < 0 || source.length < cnt) {
            return null;
        }

        int end = source.length;
        int max = cnt + 1;
        int[] ret = new int[cnt];

        // Mutates source: each picked element is swapped to the tail so it cannot be picked again.
        // For example, length 5 and cnt 2 picks from indices 0–4 and then 0–3.
        for (int i = 1; i < max; i++) {
            int j = randomIndex(end - i + 1);
            ret[i - 1] = source[j];

            // swap the elements
            int t = source[end - i];
            source[end - i] = source[j];
            source[j] = t;
        }
        return ret;
    }
}
