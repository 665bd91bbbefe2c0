/*
 * Registers a new account by phone. setPhoneAndType and requestSmsCode send a verification code,
 * then setRegisterData and registerUser submit the phone, the processed password and the code, and
 * return a LoginInfoBean on success. Both requests read the shared fields when they are called,
 * and results or error messages go to a DataCallback.
 */
package app.account.verify;

import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.cylenex.proprietor.api.YasinApi;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.yasinframe.entity.LoginInfoBean;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import app.base.RxSchedulers;
import app.base.net.ApiClient;
import app.base.net.ResultSubscriber;
import app.callback.DataCallback;
import app.util.crypto.PasswordEncryptor;

/**
 * 注册 Model — 发送验证码并提交注册信息。
 */
public class RegisterModel {
    public String phone;
    public String smsType;
    public String smsCheckCode;
    public String password; // 经 PasswordEncryptor 处理后的密码

    // ==================== Data setters ====================

    public void setPhoneAndType(String phone, String smsType) {
        this.phone = phone;
        this.smsType = smsType;
    }

    /**
     * The argument order is phone, password, code, which differs from setPasswordData in
     * PasswordResetModel. The raw password is replaced by its PasswordEncryptor result before it
     * is stored.
     */
    public void setRegisterData(String phone, String rawPassword, String smsCheckCode) {
        this.phone = phone;
        this.password = PasswordEncryptor.encrypt(rawPassword);
        this.smsCheckCode = smsCheckCode;
    }

    // ==================== Network requests ====================

    /**
     * 发送验证码。
     */
    public void requestSmsCode(RxFragmentActivity rxActivity, DataCallback callback) {
        // phone comes from whichever setter ran last, since both setters write the same field.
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
     * 注册提交。
     */
    public void registerUser(RxFragmentActivity rxActivity, DataCallback callback) {
        // password was already processed by setRegisterData, so it is sent as stored; without that
        // setter it is null.
        okhttp3.RequestBody body = NetUtils.buildJsonRequestBody(
                "phone", phone, "password", this.password, "smsCheckCode", smsCheckCode);
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .register(body)
                .compose(rxActivity.bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultSubscriber<LoginInfoBean>() {
                    // Registration yields a LoginInfoBean, the same type the login calls return.
                    @Override
                    public void onSuccess(LoginInfoBean data) { callback.onSuccess(data); }

                    // onError may receive null when the throwable carries no message.
                    @Override
                    public void onFailure(Throwable e) { callback.onError(e.getMessage()); }

                    @Override
                    public void onFinish() {}
                });
    }
}
