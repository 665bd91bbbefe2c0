// Stand-in for the JMessage (Jiguang IM) SDK's client cn.jpush.im.android.api.JMessageClient.
// There is no IM server here: a login always fails with NO_SERVER (reported on the main thread,
// like an answer from the server), no user is ever logged in, and no IM event is ever posted, so
// registering an event receiver keeps nothing.
package cn.jpush.im.android.api;

import android.os.Handler;
import android.os.Looper;

import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

public class JMessageClient {

    /** Result code of a login: the IM server cannot be reached. */
    public static final int NO_SERVER = -1;
    public static final String NO_SERVER_MESSAGE = "IM server not reachable";

    public static void login(String userName, String password, final BasicCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.gotResult(NO_SERVER, NO_SERVER_MESSAGE);
                }
            }
        });
    }

    /**
     * The logged-in IM user; null, since no login ever succeeds.
     */
    public static UserInfo getMyInfo() {
        return null;
    }

    public static void logout() {
    }

    public static void registerEventReceiver(Object receiver) {
    }

    public static void unRegisterEventReceiver(Object receiver) {
    }
}
