// Stand-in for the JMessage (Jiguang IM) SDK's cn.jpush.im.android.api.model.UserInfo, an IM
// user's profile (JMessageClient.getMyInfo() is the logged-in one).
package cn.jpush.im.android.api.model;

import java.io.File;

public abstract class UserInfo {

    public abstract String getUserName();

    /** The user's avatar file on this device, or null when there is none. */
    public abstract File getAvatarFile();
}
