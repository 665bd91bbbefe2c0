// Stand-in for the DongDong intercom SDK's logger com.kit.util.LogUtil (outside code bundled with
// the SDK; the decompiled SDK also names it c.k.a.a_2 and c.k.a.LogUtil). Writes to android.util.Log.
package com.kit.util;

import android.util.Log;

public class LogUtil {

    public static final String TAG = "DongSDK";

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
