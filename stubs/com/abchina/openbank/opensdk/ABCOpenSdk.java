// Stand-in for the Agricultural Bank of China open-bank pay SDK's entry point
// com.abchina.openbank.opensdk.ABCOpenSdk. There is no bank app or pay service here, so no payment
// is ever made: every callPay answers payFailure with an unpaid result, on the main thread.
package com.abchina.openbank.opensdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class ABCOpenSdk {

    public static final String MESSAGE_UNPAID = "未支付：农行支付服务不可用";

    public static void callPay(Activity activity, Map<String, String> params, final ABCOpenSDKPayCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.payFailure(new ABCOpenSDKPayResult(MESSAGE_UNPAID));
            }
        });
    }
}
