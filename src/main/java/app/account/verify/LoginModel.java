/*
 * Wraps the login endpoints: password login, SMS-code login, test login, the SMS code request and
 * an activity report that returns nothing to the caller. The three login calls take their inputs
 * as arguments and yield a LoginInfoBean. requestSmsCode reads phone and smsType, which
 * setPhoneAndType must fill beforehand. Every request except the activity report is bound to the
 * caller's lifecycle, and each bound request delivers either the bean or the error message to a
 * DataCallback.
 */
package app.account.verify;

import android.text.TextUtils;

import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.cylenex.proprietor.api.YasinApi;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.yasinframe.entity.LoginInfoBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import app.base.RxSchedulers;
import app.base.net.ApiClient;
import app.base.net.ResultSubscriber;
import app.callback.DataCallback;
import app.util.crypto.PasswordEncryptor;

/**
 * 登录 Model — 密码登录、验证码登录、测试登录、发送验证码和活跃度统计。
 */
public class LoginModel {
    public String phone;
    public String smsType;
    public String password;

    // ==================== Data setters ====================

    public void setPhoneAndType(String phone, String smsType) {
        this.phone = phone;
        this.smsType = smsType;
    }

    // ==================== Network requests ====================

    /**
     * 密码登录。
     */
    public void loginWithPassword(RxFragmentActivity rxActivity, String phone, String rawPassword,
                                  DataCallback callback) {
        // The raw password is passed through PasswordEncryptor.encrypt here, so callers hand in
        // the plain text and only the processed value goes into the body.
        okhttp3.RequestBody body = NetUtils.buildJsonRequestBody(
                "phone", phone, "password", PasswordEncryptor.encrypt(rawPassword));
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .loginByPassword(body)
                .compose(rxActivity.bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultSubscriber<LoginInfoBean>() {
                    @Override
                    public void onSuccess(LoginInfoBean data) { callback.onSuccess(data); }

                    @Override
                    public void onFailure(Throwable e) { callback.onError(e.getMessage()); }

                    @Override
                    public void onFinish() {}
                });
    }

    /**
     * 验证码登录。
     */
    public void loginWithSms(RxFragmentActivity rxActivity, String phone, String smsCode,
                             DataCallback callback) {
        // The SMS code is sent unprocessed under the key smsCheckCode, unlike the password path,
        // which runs through PasswordEncryptor.
        okhttp3.RequestBody body = NetUtils.buildJsonRequestBody("phone", phone, "smsCheckCode", smsCode);
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .loginBySMS(body)
                .compose(rxActivity.bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultSubscriber<LoginInfoBean>() {
                    @Override
                    public void onSuccess(LoginInfoBean data) { callback.onSuccess(data); }

                    @Override
                    public void onFailure(Throwable e) { callback.onError(e.getMessage()); }

                    @Override
                    public void onFinish() {}
                });
    }

    /**
     * 测试登录。
     */
    public void loginAsTest(RxFragmentActivity rxActivity, DataCallback callback) {
        // No request body is built because loginByTest takes no arguments, so nothing from this
        // object is sent.
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .loginByTest()
                .compose(rxActivity.bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultSubscriber<LoginInfoBean>() {
                    @Override
                    public void onSuccess(LoginInfoBean data) { callback.onSuccess(data); }

                    @Override
                    public void onFailure(Throwable e) { callback.onError(e.getMessage()); }

                    @Override
                    public void onFinish() {}
                });
    }

    /**
     * 发送验证码。
     */
    public void requestSmsCode(RxFragmentActivity rxActivity, DataCallback callback) {
        // phone and smsType come from the fields, not from arguments, so setPhoneAndType must run
        // first. The phone arguments of the login methods never update this field.
        okhttp3.RequestBody body = NetUtils.buildJsonRequestBody("phone", phone, "smsType", smsType);
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .getSMSCode(body)
                .compose(rxActivity.bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultSubscriber<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean data) { callback.onSuccess(data); }

                    @Override
                    public void onFailure(Throwable e) { callback.onError(e.getMessage()); }

                    @Override
                    public void onFinish() {}
                });
    }

    /**
     * 用户活跃度统计，静默请求，不绑定生命周期。
     */
    public void recordUserActivity(String action) {
        // Starts empty so the report is still sent, with an empty phone, when no user is logged in
        // or the stored mobile is empty.
        String mobile = "";
        // Each link of the chain is null-checked in order, so a partly filled login record gives
        // the empty phone instead of a NullPointerException. For example, a login info whose
        // result has no user stops at the third test.
        if (LoginInfoManager.getInstance().getLoginInfo() != null
                && LoginInfoManager.getInstance().getLoginInfo().getResult() != null
                && LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() != null
                && !TextUtils.isEmpty(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getMobile())) {
            mobile = LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getMobile();
        }
        okhttp3.RequestBody body = NetUtils.buildJsonRequestBody("phone", mobile, "action", action);
        // All three handlers do nothing, so neither success nor failure of the report ever reaches
        // the caller.
        ResultSubscriber<ResponseBean> subscriber = new ResultSubscriber<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean data) {}

            @Override
            public void onFailure(Throwable e) {}

            @Override
            public void onFinish() {}
        };
        subscriber.setSilent(true);
        // There is no bindToLifecycle here, because the method takes no activity, so the request
        // is not disposed when a screen closes.
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .userActiveCount(body)
                .compose(RxSchedulers.ioToMain())
                .subscribe(subscriber);
    }
}
