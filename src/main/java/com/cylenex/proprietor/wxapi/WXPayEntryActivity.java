/*
 * Started by the WeChat SDK when a payment finishes. handleIntent hands the intent to onResp,
 * which broadcasts the result and closes the screen. An intent that handleIntent does not accept,
 * whether on create or on a new intent, closes the screen straight away.
 */
package com.cylenex.proprietor.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果回调：微信返回时打开本页，本页把结果（state = errCode：0 成功，-1 失败，-2 取消）
 * 以广播 resultAction 发给收银台后关闭
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public static final String resultAction = "com.cylenex.proprietor.wxapi.WXPayEntryActivity.result";

    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same app id has to be used when the payment is started, or the SDK will not match
        // the response to this app.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() pointing at the intent now being handled.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Intent intent = new Intent(resultAction);
        // errCode is passed through unchanged as "state", together with the SDK's error string.
        intent.putExtra("state", resp.errCode);
        intent.putExtra("errStr", resp.errStr);
        // The broadcast carries only the action, so any receiver registered for resultAction gets
        // it.
        sendBroadcast(intent);
        finish();
    }
}
