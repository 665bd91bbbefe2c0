/*
 * Logs in to the JMessage IM service with a user name and password and reports the outcome through
 * a LoginListener. If either input is empty, it fails at once with no network call. On success it
 * caches the password and the avatar file path in shared preferences before it notifies the
 * listener.
 */
package app.jmessage.login;

import android.text.TextUtils;

import app.base.Logger;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.cylenex.proprietor.Jchat.utils.SharePreferenceManager;

import java.io.File;

/**
 * fileName: ImLoginHelper
 * description: im账号登陆
 */

public class ImLoginHelper {

    public static void login(final String userName, final String password, final LoginListener listener) {
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
            listener.onFailure();
            return;
        }


        // Only the user name reaches the log; the password is masked.
        Logger.error(" --loginJIM-----" + userName + "----***");

        JMessageClient.login(userName, password, new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                Logger.error("responseMessage--loginJIM---" + responseCode + "--" + responseMessage);
                // A response code of 0 is success. Any other code goes to onFailure and leaves the
                // cache untouched.
                if (responseCode == 0) {
                    SharePreferenceManager.setCachedPsw(password);
                    File file = JMessageClient.getMyInfo().getAvatarFile();
                    if (file != null) {
                        SharePreferenceManager.setCachedAvatarPath(file.getAbsolutePath());
                    } else {
                        // When the logged-in account has no avatar file, the cached path is
                        // cleared so no path from an earlier login is kept.
                        SharePreferenceManager.setCachedAvatarPath(null);
                    }

                    // onSuccess fires only after both cache writes, so a listener can read the
                    // cached values.
                    listener.onSuccess();
                } else {
                    listener.onFailure();
                }
            }
        });
    }

    public interface LoginListener {
        void onSuccess();

        void onFailure();
    }
}
