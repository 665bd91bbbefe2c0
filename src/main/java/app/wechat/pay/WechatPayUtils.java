/*
 * Checks whether WeChat payment can be started through the given API object.
 */
package app.wechat.pay;

import android.content.Context;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * 微信支付工具
 */
public class WechatPayUtils {

    /**
     * 本机是否装有支持支付的微信
     */
    public static boolean checkPayAvailable(Context context, IWXAPI api) {
        // False for a null API, for WeChat not being installed, or for an installed version below
        // the SDK level that supports payment.
        return api != null && api.isWXAppInstalled() && api.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT;
    }
}
