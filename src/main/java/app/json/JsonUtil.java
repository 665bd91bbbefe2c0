/*
 * Shares one default Gson for JSON conversion.
 */
package app.json;

import com.google.gson.Gson;

/**
 * JSON转换工具（Gson）
 */
public class JsonUtil {

    /**
     * A single instance is reused because a Gson object can be shared across threads.
     */
    public static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

}
