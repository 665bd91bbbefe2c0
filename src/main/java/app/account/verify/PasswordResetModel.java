/*
 * Runs a forgotten-password flow by phone. requestSmsCode sends a code, verifySmsCode checks the
 * entered code, and resetPassword submits the new password together with the code. All three read
 * shared fields filled by three setters that overlap on phone and smsCheckCode, so each request
 * needs its setter first. Results and error messages go to a DataCallback.
 */
package app.account.verify;

import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.cylenex.proprietor.api.YasinApi;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import app.base.RxSchedulers;
import app.base.net.ApiClient;
import app.base.net.ResultSubscriber;
import app.callback.DataCallback;
import app.util.crypto.PasswordEncryptor;

/**
 * 找回密码 Model — 发送验证码、校验验证码并通过手机号重置密码。
 */
public class PasswordResetModel {
    public String phone;
    public String smsType;
    public String smsCheckCode;
    public String password; // 经 PasswordEncryptor 处理后的密码

    // ==================== Data setters ====================

    public void setPhoneAndCheckCode(String phone, String smsCheckCode) {
        // Feeds verifySmsCode; smsType and password keep whatever values they had before.
        this.phone = phone;
        this.smsCheckCode = smsCheckCode;
    }

    /**
     * Feeds requestSmsCode. A later setPhoneAndCheckCode or setPasswordData can replace phone, so
     * the code goes to whichever phone was set last.
     */
    public void setPhoneAndType(String phone, String smsType) {
        this.phone = phone;
        this.smsType = smsType;
    }

    /**
     * Sets everything resetPassword needs. The raw password is replaced by its PasswordEncryptor
     * result, so the plain text is not kept in a field.
     */
    public void setPasswordData(String phone, String smsCheckCode, String rawPassword) {
        this.phone = phone;
        this.smsCheckCode = smsCheckCode;
        this.password = PasswordEncryptor.encrypt(rawPassword);
    }

    // ==================== Network requests ====================

    /**
     * 发送验证码。
     */
    public void requestSmsCode(RxFragmentActivity rxActivity, DataCallback callback) {
        // smsType is null here if only setPhoneAndCheckCode or setPasswordData ran before.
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
     * 验证短信验证码。
     */
    public void verifySmsCode(RxFragmentActivity rxActivity, DataCallback callback) {
        okhttp3.RequestBody body = NetUtils.buildJsonRequestBody("phone", phone, "smsCheckCode", smsCheckCode);
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .checkPhoneSMSCode(body)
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
     * 通过手机号重置密码。
     */
    public void resetPassword(RxFragmentActivity rxActivity, DataCallback callback) {
        // Sends the SMS code again alongside the processed password. verifySmsCode does not store
        // its outcome in this object, so this call carries the code again by itself.
        okhttp3.RequestBody body = NetUtils.buildJsonRequestBody(
                "phone", phone, "smsCheckCode", smsCheckCode, "password", password);
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .updatePasswordByPhone(body)
                .compose(rxActivity.bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultSubscriber<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean data) { callback.onSuccess(data); }

                    // Throwable.getMessage() may be null, and in that case onError receives null.
                    @Override
                    public void onFailure(Throwable e) { callback.onError(e.getMessage()); }

                    @Override
                    public void onFinish() {}
                });
    }
}
