package app.json;

import com.google.gson.Gson;

/**
 * JSON转换工具（Gson）
 */
public class JsonUtil {

    public static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static String toJson2(Object object) {
        return GSON.toJson(object);
    }

    public static String toJson12(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static <T> T fromJson2(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static <T> T fromJson6(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

}
