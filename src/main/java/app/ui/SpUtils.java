/*
 * Wraps SharedPreferences opened in private mode through the App context, mostly on the "config"
 * file, with a typed getter and setter for each kind of value. A string list is stored as a count
 * under key + "size" plus one entry per item under key + index. Every write uses apply, which
 * updates memory at once and writes to disk in the background.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.cylenex.proprietor.App;

import java.util.ArrayList;
import java.util.List;

/**
 * SP存取工具类
 */
public class SpUtils {
    public static final String CONFIG_NAME = "config";

    public static SharedPreferences getPrefs(String name) {
        return App.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        getPrefs(CONFIG_NAME).edit().putString(key, value).apply();
    }

    public static void remove(String key) {
        getPrefs(CONFIG_NAME).edit().remove(key).apply();
    }

    public static void removeStringList(String key) {
        // E.g. key "hist" with two items uses "histsize" = 2, "hist0" and "hist1"; with no stored
        // size, nothing is removed.
        int size = getInt(key + "size", 0);
        if (size == 0) return;

        remove(key + "size");

        for (int i = 0; i < size; i++) {

            remove(key + i);
        }
    }

    public static String getString(String key, String defValue) {
        return getPrefs(CONFIG_NAME).getString(key, defValue);
    }

    public static void putBoolean(String key, Boolean value) {
        getPrefs(CONFIG_NAME).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, Boolean defValue) {
        return getPrefs(CONFIG_NAME).getBoolean(key, defValue);
    }


    public static void putInt(String key, int value) {
        getPrefs(CONFIG_NAME).edit().putInt(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return getPrefs(CONFIG_NAME).getInt(key, defValue);
    }

    public static void putLong(String key, long value) {
        getPrefs(CONFIG_NAME).edit().putLong(key, value).apply();
    }


    public static void putFloat(String name, String key, float value) {
        // Unlike getFloat, this writes to the named file, so a value is readable through getFloat
        // only when name is CONFIG_NAME.
        getPrefs(name).edit().putFloat(key, value).apply();
    }

    public static float getFloat(String key, Float defValue) {
        return getPrefs(CONFIG_NAME).getFloat(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return getPrefs(CONFIG_NAME).getLong(key, defValue);
    }

    public static void putStringList(String key, List<String> datas) {
        // A null list leaves stored entries unchanged; an empty list clears them and stores a size
        // of 0.
        if (datas == null) return;

        // Old entries are cleared first so that a shorter list leaves no stale items past its new
        // size.
        removeStringList(key);
        int size = datas.size();

        putInt(key + "size", size);

        for (int i = 0; i < size; i++) {

            putString(key + i, datas.get(i));
        }
    }

    public static List<String> getStringList(String key) {
        List<String> datas = new ArrayList<>();
        int size = getInt(key + "size", 0);
        for (int i = 0; i < size; i++) {

            // A missing item is added as null, so the returned list always has the stored size.
            String data = getString(key + i, null);
            datas.add(data);
        }
        return datas;
    }
}
