/*
 * Builds an OkHttp disk cache capped at CACHE_SIZE (50 MiB, 52,428,800 bytes) in data/NetCache
 * under the app cache directory. Each call creates a new Cache instance, and AppContextHolder must
 * already hold a context.
 */
package app.base.net;

import java.io.File;

import app.ui.anim.AppContextHolder;
import okhttp3.Cache;

/**
 * 做缓存
 */
public class NetCache {
    public static final int CACHE_SIZE = 50 * 1024 * 1024;

    public static Cache createCache() {

        File httpCacheFile = new File(AppContextHolder.getContext().getCacheDir().getAbsolutePath() + File.separator + "data/NetCache");
        return new Cache(httpCacheFile, CACHE_SIZE);
    }
}
