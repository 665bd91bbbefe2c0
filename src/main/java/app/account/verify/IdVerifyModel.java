/*
 * Submits an identity verification. setIdentityData stores five strings, and verifyId later sends
 * them as JSON to idVerification. verifyId passes the ValidateResultBean, or the error message, to
 * a DataCallback. verifyId reads the fields, so setIdentityData has to be called first or the body
 * carries nulls.
 */
package app.account.verify;

import android.app.Activity;

import app.databinding.IdVerificationActivityBinding;

import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.cylenex.proprietor.api.YasinApi;
import com.cylenex.proprietor.entity.ValidateResultBean;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import app.base.RxSchedulers;
import app.base.net.ApiClient;
import app.base.net.ResultSubscriber;
import app.callback.DataCallback;

/**
 * 身份验证 Model — 保存身份信息并提交验证请求。
 */
public class IdVerifyModel {
    public Activity activity;
    public IdVerificationActivityBinding view;
    /**
     * All five values are sent exactly as stored, and none of them is checked here before sending.
     */
    public String mobile, userId, type, roomId, comId;

    public IdVerifyModel(Activity activity, IdVerificationActivityBinding view) {
        this.activity = activity;
        this.view = view;
    }

    // ==================== Data setters ====================

    public void setIdentityData(String mobile, String userId, String type, String roomId, String comId) {
        this.mobile = mobile;
        this.userId = userId;
        this.type = type;
        this.roomId = roomId;
        this.comId = comId;
    }

    // ==================== Network requests ====================

    /**
     * 身份验证。
     */
    public void verifyId(RxFragmentActivity rxActivity, DataCallback callback) {
        okhttp3.RequestBody body = NetUtils.buildJsonRequestBody(
                "mobile", mobile, "userId", userId, "type", type, "roomId", roomId, "comId", comId);

        // The subscriber is built as a variable rather than inline so that setSilent can be called
        // on it before subscribe.
        ResultSubscriber<ValidateResultBean> subscriber = new ResultSubscriber<ValidateResultBean>() {
            @Override
            public void onSuccess(ValidateResultBean data) { callback.onSuccess(data); }

            @Override
            public void onFailure(Throwable e) { callback.onError(e.getMessage()); }

            @Override
            public void onFinish() {}
        };
        // Unlike most requests in these models, this subscriber is marked silent, and it is
        // flagged before subscribing so the flag is already set when the first event arrives.
        subscriber.setSilent(true);

        ApiClient.INSTANCE.createApi(YasinApi.class)
                .idVerification(body)
                .compose(rxActivity.bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .subscribe(subscriber);
    }
}
