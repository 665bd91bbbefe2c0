/*
 * Writes each event id to the Android debug log under the OnEventManager tag.
 */
package com.stats.event;

import android.content.Context;

/**
 * 统计事件。统计服务（友盟）在这里不收集事件，所以事件只记在本机日志里。
 */
public class OnEventManager {

    public static void onEvent(Context context, String eventId) {
        android.util.Log.d("OnEventManager", eventId);
    }
}
