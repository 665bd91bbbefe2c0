/*
 * Small network helpers: a JSON request body built from alternating keys and values, a
 * connectivity check, and the device's ANDROID_ID. A broadcast receiver turns connectivity
 * broadcasts into EventBus messages. It calls the same isNetworkConnected check, so each message
 * carries the state read when the broadcast arrives, not anything taken from the intent.
 * CtrlMessage is the posted payload, and subscribers tell messages apart by its ctrl string.
 */
package com.cylenex.yasinframe.mvpframe.data.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 网络工具类
 */
public class NetUtils {

    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * 以键值对构建JSON请求体：buildJsonRequestBody("phone", phone, "pageSize", 10)
     * 生成 {"phone":"...","pageSize":10}，值保持原类型
     */
    public static RequestBody buildJsonRequestBody(Object... keyValuePairs) {
        Map<String, Object> params = new LinkedHashMap<>();
        // Walks the arguments in pairs; an odd count drops the last key, so ("a", 1, "b") yields
        // {"a":1}. Keys go through String.valueOf, so a null key becomes "null". A repeated key
        // keeps its first position but takes the last value.
        for (int i = 0; i + 1 < keyValuePairs.length; i += 2) {
            params.put(String.valueOf(keyValuePairs[i]), keyValuePairs[i + 1]);
        }
        return RequestBody.create(JSON, new Gson().toJson(params));
    }

    /**
     * 判断网络是否连接
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 设备标识（ANDROID_ID）
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * 网络状态变化广播：发送ctrl为"NetStatus"的消息，message为当前是否联网
     */
    public static class NetWorkStateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                // Posts on every connectivity broadcast, even when the state is unchanged; message
                // is a Boolean.
                EventBus.getDefault().post(new CtrlMessage("NetStatus", isNetworkConnected(context)));
            }
        }
    }

    /**
     * EventBus消息：ctrl为消息类型（通常是发送方），message为内容
     */
    public static class CtrlMessage {

        public String ctrl;
        public Object message;

        public CtrlMessage(String ctrl, Object message) {
            this.ctrl = ctrl;
            this.message = message;
        }

        public String getCtrl() {
            return ctrl;
        }

        public Object getMessage() {
            return message;
        }
    }

}
