/*
 * Checks for the WeChat package by asking the package manager for its info; NameNotFoundException
 * means it is not installed.
 */
package app.core.main.share;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 微信相关工具
 */
public class WeChatUtils {

    public static final String WECHAT_PACKAGE = "com.tencent.mm";

    /**
     * 是否安装了微信客户端
     */
    public static boolean isWeChatInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}
