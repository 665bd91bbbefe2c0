/*
 * Changes a user's password. setPasswords stores the user id and runs both the old and the new
 * password through PasswordEncryptor. updatePassword then posts the three values to the
 * updatePassword endpoint and forwards the ResponseBean, or the error message, to a DataCallback.
 * The fields hold the processed values, so updatePassword sends whatever the last setPasswords
 * call produced.
 */
package app.account.verify;

import android.app.Activity;

import app.databinding.ModifyPasswordBinding;

import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.cylenex.proprietor.api.YasinApi;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import app.base.RxSchedulers;
import app.base.net.ApiClient;
import app.base.net.ResultSubscriber;
import app.callback.DataCallback;
import app.util.crypto.PasswordEncryptor;

public class PasswordChangeModel {
    public Activity activity;
    public ModifyPasswordBinding view;
    /**
     * password holds the old password after PasswordEncryptor, and newPassword holds the new one
     * after it; both are null until setPasswords runs.
     */
    public String userId, password, newPassword;

    public PasswordChangeModel(Activity activity, ModifyPasswordBinding view) {
        this.activity = activity;
        this.view = view;
    }

    // ==================== Data setters ====================

    public void setPasswords(String userId, String oldPassword, String newPassword) {
        this.userId = userId;
        // Processing happens when the values are set, so the request itself never calls the
        // encryptor, and a later setPasswords call replaces both values.
        this.password = PasswordEncryptor.encrypt(oldPassword);
        this.newPassword = PasswordEncryptor.encrypt(newPassword);
    }

    // ==================== Network requests ====================

    /**
     * 修改密码。旧密码与新密码均经 PasswordEncryptor 处理后提交。
     */
    public void updatePassword(RxFragmentActivity rxActivity, DataCallback callback) {
        okhttp3.RequestBody body = NetUtils.buildJsonRequestBody(
                "userId", userId, "password", password, "newPassword", newPassword);
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .updatePassword(body)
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
}
