// Stand-in for the JMessage (Jiguang IM) SDK's client cn.jpush.im.android.api.JMessageClient.
// There is no IM server here: the stand-in takes every login with a user name and password as an
// IM account of this app (the app's backend gives each user an IM password at login) and keeps the
// logged-in user in memory until logout. The answer comes on the main thread, like one from the
// server. No IM event is ever posted, so registering an event receiver keeps nothing.
package cn.jpush.im.android.api;

import android.os.Handler;
import android.os.Looper;

import java.io.File;

import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

public class JMessageClient {

    /** Result code of a login without a user name or password. */
    public static final int INVALID_ACCOUNT = 801003;
    public static final String INVALID_ACCOUNT_MESSAGE = "user name or password empty";

    /** The logged-in IM user, or null. */
    public static UserInfo myInfo;

    public static void login(final String userName, final String password, final BasicCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                boolean ok = userName != null && !userName.isEmpty() && password != null && !password.isEmpty();
                if (ok) {
                    myInfo = new UserInfo() {
                        @Override
                        public String getUserName() {
                            return userName;
                        }

                        @Override
                        public File getAvatarFile() {
                            return null;
                        }
                    };
                }
                if (callback != null) {
                    callback.gotResult(ok ? 0 : INVALID_ACCOUNT, ok ? "success" : INVALID_ACCOUNT_MESSAGE);
                }
            }
        });
    }

    /**
     * The logged-in IM user, or null.
     */
    public static UserInfo getMyInfo() {
        return myInfo;
    }

    public static void logout() {
        myInfo = null;
    }

    public static void registerEventReceiver(Object receiver) {
    }

    public static void unRegisterEventReceiver(Object receiver) {
    }
}
