/*
 * Stores strings, and objects serialized and then Base64-encoded, in one private SharedPreferences
 * file. A key can have an expiry, kept as an epoch-millisecond deadline under the key plus
 * "_deadline". Every read goes through getAsString, which deletes an expired value and its
 * deadline before returning null. getString, getAsObject and the object put therefore all follow
 * the same expiry rules.
 */
package app.base;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SP存取工具类（实例方式）。put(key, value, saveTime)保存的值在saveTime秒后失效
 */
public class SpUtils {

    public static final String PREFS_NAME = "sp_utils";
    public static final String DEADLINE_SUFFIX = "_deadline";

    public static SpUtils instance;

    public SharedPreferences prefs;

    public SpUtils(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SpUtils getInstance(Context context) {
        if (instance == null) {
            instance = new SpUtils(context);
        }
        return instance;
    }

    public static SpUtils get(Context context) {
        return getInstance(context);
    }

    public void put(String key, String value) {
        // Removing the deadline means a plain put never expires, even when the key held a timed
        // value before.
        prefs.edit().putString(key, value).remove(key + DEADLINE_SUFFIX).apply();
    }

    /**
     * 保存一个saveTime秒后失效的值
     */
    public void put(String key, String value, int saveTime) {
        // For example, saveTime 60 stores now plus 60000 ms; multiplying by 1000L keeps the
        // product in long arithmetic, so large saveTime values don't overflow int.
        prefs.edit().putString(key, value)
                .putLong(key + DEADLINE_SUFFIX, System.currentTimeMillis() + saveTime * 1000L).apply();
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    /**
     * 取值，没有时返回""
     */
    public String getString(String key) {
        String value = getAsString(key);
        return value == null ? "" : value;
    }

    /**
     * 取值，没有或已失效时返回null
     */
    public String getAsString(String key) {
        long deadline = prefs.getLong(key + DEADLINE_SUFFIX, 0);
        // A deadline of 0 means none was stored, so the value never expires; an expired value is
        // only removed here, on the first read after its deadline.
        if (deadline != 0 && System.currentTimeMillis() > deadline) {
            prefs.edit().remove(key).remove(key + DEADLINE_SUFFIX).apply();
            return null;
        }
        return prefs.getString(key, null);
    }

    /**
     * 保存一个可序列化对象（序列化后Base64存为字符串）
     */
    public void put(String key, java.io.Serializable value) {
        try {
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            java.io.ObjectOutputStream out = new java.io.ObjectOutputStream(bytes);
            out.writeObject(value);
            out.close();
            // Goes through put(key, value), so saving an object also clears any earlier deadline
            // for the key.
            put(key, android.util.Base64.encodeToString(bytes.toByteArray(), android.util.Base64.NO_WRAP));
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 取出put(key, Serializable)保存的对象，没有、已失效或无法读出时返回null
     */
    public Object getAsObject(String key) {
        String value = getAsString(key);
        if (value == null) {
            return null;
        }
        try {
            java.io.ObjectInputStream in = new java.io.ObjectInputStream(
                    new java.io.ByteArrayInputStream(android.util.Base64.decode(value, android.util.Base64.NO_WRAP)));
            try {
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (Exception e) {
            // Any failure, from bad Base64 to a corrupt stream or a class that can't be found,
            // gives null, the same as a missing key.
            return null;
        }
    }

}
