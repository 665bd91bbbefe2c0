// Stand-in for com.kit.log.MsgLogger, the push-message logger bundled with the DongDong intercom
// SDK. Writes to android.util.Log.
package com.kit.log;

import android.util.Log;

public class MsgLogger {

    public static final String TAG = "DongPushMsg";

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
