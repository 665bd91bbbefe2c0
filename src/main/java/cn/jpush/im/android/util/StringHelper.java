/*
 * Holds static string helpers: hex-encoding message digests, blank checks, splitting resource ids
 * on File.separator, building and joining paths and id lists, reading a timestamp from JSON, and
 * resolving an image path through a method called by reflection. The static initializer fills
 * strings, hexDigits and nibbleStrings before any method runs, and no method here changes them
 * afterwards. Most methods read fixed entries of strings by index, so reordering that array
 * changes the output of every caller.
 */
package cn.jpush.im.android.util;

import android.text.TextUtils;

import app.upload.common.util.hash.HashUtil;

import cn.jpush.im.android.AppContext;
import cn.jpush.im.android.ImCore;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Random;

public final class StringHelper {
    public static final String[] strings;
    /**
     * appendHexByte indexes this with values 0 to 15, so it must hold at least 16 characters.
     */
    public static String hexDigits;
    /**
     * digestToHex indexes this with each nibble value 0 to 15, one entry per value.
     */
    public static final String[] nibbleStrings;

    /**
     * Returns null for null or empty input, or when the digest algorithm named by strings[0] is
     * unavailable. Otherwise it returns the digest as two hex characters per byte via
     * appendHexByte. getBytes uses the platform default charset, so non-ASCII input is hashed as
     * that charset encodes it.
     */
    public static String digestString(String srcStr) {
        if (srcStr != null && !"".equals(srcStr)) {
            try {
                MessageDigest e = MessageDigest.getInstance(strings[0]);
                e.update(srcStr.getBytes());
                byte[] b = e.digest();
                if (b == null) {
                    return "";
                } else {
                    StringBuffer sb = new StringBuffer(b.length * 2);

                    for (int i = 0; i < b.length; ++i) {
                        appendHexByte(sb, b[i]);
                    }

                    return sb.toString();
                }
            } catch (NoSuchAlgorithmException ex) {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Unlike digestString, this accepts any array, including an empty one, maps each digest byte
     * through nibbleStrings, and returns null after printing the stack trace on any exception.
     */
    public static String digestToHex(byte[] b) {
        String value = null;

        try {
            MessageDigest e = MessageDigest.getInstance(strings[0]);
            byte[] ss = e.digest(b);
            StringBuffer buf = new StringBuffer();

            for (int offset = 0; offset < ss.length; ++offset) {
                int i = ss[offset];
                // Bytes are signed; adding 256 maps -128..-1 to 128..255. Example: byte -1 becomes
                // 255, giving d1 = 15 and d2 = 15.
                if (i < 0) {
                    i += 256;
                }

                int d1 = i / 16;
                int d2 = i % 16;
                buf.append(nibbleStrings[d1] + nibbleStrings[d2]);
            }

            value = buf.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return value;
    }

    /**
     * Null gives an empty string. Every byte is followed by a space, so the result ends with one;
     * two bytes give five characters.
     */
    public static String toHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        } else {
            StringBuffer sb = new StringBuffer(bytes.length * 2);

            for (int i = 0; i < bytes.length; ++i) {
                appendHexByte(sb, bytes[i]);
                sb.append(' ');
            }

            return sb.toString();
        }
    }

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * Also returns true when the string holds only characters that trim removes, which are code
     * points up to and including space.
     */
    public static boolean isBlank(String str) {
        if (str == null) {
            return true;
        } else {
            int l = str.length();
            if (l == 0) {
                return true;
            } else {
                return str.trim().length() == 0;
            }
        }
    }

    /**
     * The & 15 after the shift handles sign extension: 0xF0 is byte -16, -16 >> 4 is -1, and -1 &
     * 15 is 15, a valid index.
     */
    public static void appendHexByte(StringBuffer sb, byte value) {
        sb.append(hexDigits.charAt(value >> 4 & 15));
        sb.append(hexDigits.charAt(value & 15));
    }

    /**
     * split treats File.separator as a regex, which is a slash on Android. Returns the text before
     * the first separator, or the whole string when there is none.
     */
    public static String getFirstPathSegment(String rid) {
        if (TextUtils.isEmpty(rid)) {
            return null;
        } else {
            String[] segments = rid.split(File.separator);
            return segments[0];
        }
    }

    /**
     * Precondition: rid contains a separator with text after it, otherwise segments[1] is out of
     * range and throws.
     */
    public static String getSecondPathSegment(String rid) {
        if (TextUtils.isEmpty(rid)) {
            return null;
        } else {
            String[] segments = rid.split(File.separator);
            return segments[1];
        }
    }

    public static String getFileName(String rid) {
        int index = rid.lastIndexOf("");
        return index == -1 ? null : rid.substring(index + 1);
    }

    /**
     * split drops trailing empty strings, so a trailing separator yields the segment before it. A
     * string made only of separators splits into an empty array and returns null.
     */
    public static String getLastPathSegment(String rid) {
        if (TextUtils.isEmpty(rid)) {
            return null;
        } else {
            String[] segments = rid.split(File.separator);
            return segments.length > 0 ? segments[segments.length - 1] : null;
        }
    }

    /**
     * The name is the digest of the uid, the current time and a random number below 1000, so two
     * calls in the same millisecond differ only by that number. A type that is not blank is
     * appended after it.
     */
    public static String generateUniqueName(String type) {
        Random r = new Random();
        String name = digestString(ImCore.getUid() + System.currentTimeMillis() + r.nextInt(1000) + "");
        return type != null && !TextUtils.isEmpty(type.trim()) ? name + "" + type : name;
    }

    public static boolean hasPrefix(String rid) {
        int index = rid.indexOf("");
        String prefix = rid.substring(0, index);
        return prefix != null && prefix.equals(strings[21]);
    }

    /**
     * The time part is appended only when time is non-null.
     */
    public static String buildPath(String mediaId, String type, String time) {
        String path = strings[10] + type + strings[9] + mediaId;
        if (time != null) {
            path = path + "" + time;
        }

        return path;
    }

    /**
     * The first element follows strings[22] + rid directly, and each later element is preceded by
     * File.separator. Example: elements a, b, c add a, then /b, then /c. With no elements, the
     * result is strings[22] + rid.
     */
    public static String joinPath(String rid, String... idAndType) {
        String relPath = strings[22] + rid;

        for (int i = 0; i <= idAndType.length - 1; ++i) {
            if (i == 0) {
                relPath = relPath + "" + idAndType[i];
            } else {
                relPath = relPath + File.separator + idAndType[i];
            }
        }

        return relPath;
    }

    /**
     * Every element except the last is followed by strings[4], SEPARATOR and a space; the last is
     * followed by strings[2]. An empty argument list yields an empty string.
     */
    public static String joinWithSeparator(String... all) {
        String SEPARATOR = strings[3];
        StringBuilder sb = new StringBuilder();
        int length = all.length;

        for (int i = 0; i < length; ++i) {
            if (i != length - 1) {
                sb.append(all[i]);
                sb.append(strings[4]);
                sb.append(SEPARATOR);
                sb.append(' ');
            } else {
                sb.append(all[i]);
                sb.append(strings[2]);
            }
        }

        return sb.toString();
    }

    /**
     * Returns 0 for empty input or when the parsed time is null; a fractional value is truncated
     * by longValue.
     */
    public static long parseTimestamp(String json) {
        if (!TextUtils.isEmpty(json)) {
            StringHelper.TimeHolder t = JsonUtil.fromJson(json, StringHelper.TimeHolder.class);
            LogFacade.debug(strings[6], strings[5] + json + strings[7] + t.time);
            return t.time == null ? 0L : t.time.longValue();
        } else {
            return 0L;
        }
    }

    /**
     * Precondition: path splits into at least five parts. Part 3 is the type, and the image path
     * runs from the first occurrence of part 4's text to the end.
     */
    public static String resolveImagePath(String path, boolean isDpi) {
        if (TextUtils.isEmpty(path)) {
            return null;
        } else {
            String[] images = path.split(File.separator);
            String type = images[3];
            int offset = path.indexOf(images[4]);
            String imagePath = path.substring(offset);
            String dpi = "";
            // Picks whichever of 1.5, 2.0 and 3.0 is nearest to the screen density; ties go to
            // 2.0, then 3.0. Example: density 2.6 gives distances 1.1, 0.6 and 0.4, so strings[16]
            // is chosen. Density 1.75 ties at 0.25 between 1.5 and 2.0 and takes strings[12].
            if (isDpi) {
                float midpoint = ImageCache.displayMetrics.density;
                float diffs = Math.abs(1.5F - midpoint);
                float diffm = Math.abs(2.0F - midpoint);
                float diffl = Math.abs(3.0F - midpoint);
                float current = Math.min(Math.min(diffs, diffm), diffl);
                LogFacade.debug(strings[6], strings[18] + midpoint + strings[13] + current);
                if (current == diffm) {
                    dpi = strings[12];
                } else if (current == diffl) {
                    dpi = strings[16];
                } else {
                    dpi = strings[20];
                }
            }

            if (imagePath.contains("")) {
                imagePath = imagePath.substring(0, imagePath.lastIndexOf("")) + dpi + imagePath.substring(imagePath.lastIndexOf(""));
            } else {
                imagePath = imagePath + dpi;
            }

            LogFacade.debug(strings[6], strings[17] + path + strings[14] + type + strings[19] + imagePath);

            try {
                // Loads the class named by strings[11], constructs it with AppContext's resolver
                // host and port, and calls its method strings[15] with type and imagePath as one
                // String array. Any listed reflective failure is printed, and the method then
                // returns null.
                Class<?> e = Class.forName(strings[11]);
                Constructor<?> constructor = e.getConstructor(new Class[] { String.class, Integer.TYPE });
                Object object = constructor.newInstance(new Object[] { AppContext.resolverHost, AppContext.resolverPort });
                Method method = e.getDeclaredMethod(strings[15], new Class[] { String[].class });
                Object result = method.invoke(object, new Object[] { new String[] { type, imagePath } });
                return (String) result;
            } catch (InstantiationException ex) {
                ex.printStackTrace();
            } catch (IllegalAccessException ex) {
                ex.printStackTrace();
            } catch (ClassNotFoundException ex) {
                ex.printStackTrace();
            } catch (NoSuchMethodException ex) {
                ex.printStackTrace();
            } catch (InvocationTargetException ex) {
                ex.printStackTrace();
            }

            return null;
        }
    }

    /**
     * Returns null for null or empty ids. Otherwise it writes type, then strings[8], then each id.
     * The for-update clause appends SEPARATOR after every id except the last.
     */
    public static String joinIds(String type, Collection<Long> ids) {
        if (ids != null && ids.size() > 0) {
            String SEPARATOR = "";
            StringBuilder builder = new StringBuilder();
            builder.append(type);
            builder.append(strings[8]);

            String ss;
            for (Iterator<Long> i = ids.iterator(); i.hasNext(); builder.append(ss)) {
                builder.append(i.next());
                ss = i.hasNext() ? SEPARATOR : "";
            }

            return builder.toString();
        } else {
            return null;
        }
    }

    /**
     * Returns strings[1] followed by String.valueOf of HashUtil.encode applied to the
     * default-charset bytes of rid joined with idAndType.
     */
    public static String hashPair(String rid, String idAndType) {
        String string = rid + "" + idAndType;
        return strings[1] + String.valueOf(HashUtil.encode(string.getBytes()));
    }

    static {
        // The 23 entries cover indices 0 to 22, the highest index the methods read.
        String[] encoded = {"", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", ""};
        String[] decoded = new String[encoded.length];
        for (int n = 0; n < encoded.length; n++) {
            decoded[n] = decode(encoded[n]);
        }
        strings = decoded;
        hexDigits = decode("");
        nibbleStrings = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
    }

    // XOR-decodes an obfuscated string with a five-value rotating key.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 27;
                    break;
                case 1:
                    key = 28;
                    break;
                case 2:
                    key = 115;
                    break;
                case 3:
                    key = 97;
                    break;
                default:
                    key = 86;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    /**
     * Target type for JsonUtil in parseTimestamp; time stays null when the JSON has no such value.
     */
    public class TimeHolder {
        public Number time;
    }
}
