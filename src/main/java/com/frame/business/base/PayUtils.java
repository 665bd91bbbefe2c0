/*
 * Checks by package name whether either of two payment client apps is installed. Both checks go
 * through isInstalled.
 */
package com.frame.business.base;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 第三方支付客户端检查
 */
public class PayUtils {

    public static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";
    public static final String WECHAT_PACKAGE = "com.tencent.mm";

    /**
     * 是否安装了支付宝客户端
     */
    public static boolean isAlipayInstalled(Context context) {
        return isInstalled(context, ALIPAY_PACKAGE);
    }

    /**
     * 是否安装了微信客户端
     */
    public static boolean isWechatInstalled(Context context) {
        return isInstalled(context, WECHAT_PACKAGE);
    }

    public static boolean isInstalled(Context context, String packageName) {
        // getPackageInfo throws NameNotFoundException for a package the system does not report,
        // and that is read as not installed. Flags of 0 ask for no extra details.
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
