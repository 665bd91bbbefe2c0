/*
 * Reads the debug flag and server addresses once, at class load. withSlash appends "/" only when
 * it is missing, so the shop default built from BASE_URL never gets a doubled slash.
 */
package app.config;

import app.config.BuildConfig;

/**
 * 应用配置。服务器地址可通过系统属性 app.baseUrl / app.shopBaseUrl 设置，
 * 默认指向本机的后台服务
 */
public class AppConfig {

    public static final boolean DEBUG_MODE = BuildConfig.DEBUG;

    public static final String BASE_URL = withSlash(System.getProperty("app.baseUrl", "http://127.0.0.1:8089/"));

    public static final String SHOP_BASE_URL = withSlash(System.getProperty("app.shopBaseUrl", BASE_URL + "shop/"));

    public static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }

}
