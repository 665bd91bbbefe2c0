/*
 * Handles adding a household member in two steps. checkMember posts the member check data to
 * memberCheck, and registerAid posts the full registration to aidRegister. Each step passes the
 * result, or the error message, to a DataCallback. Both setters write into the same shared fields,
 * so setMemberCheckData overwrites five of the seven values set by setAidRegisterData and leaves
 * proprietorMobile and proprietorName as they were. Each request reads the fields when it is
 * called, so the matching setter must run before it.
 */
package app.account.verify;

import android.app.Activity;

import app.databinding.ValidateIdentityBinding;

import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.cylenex.proprietor.api.YasinApi;
import com.cylenex.proprietor.entity.ValidateResultBean;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import app.base.RxSchedulers;
import app.base.net.ApiClient;
import app.base.net.ResultSubscriber;
import app.callback.DataCallback;

/**
 * 成员添加 Model — 成员身份校验与成员注册提交。
 */
public class MemberModel {
    public Activity activity;
    public ValidateIdentityBinding view;
    /**
     * Shared by both requests. registerAid sends all seven values, while checkMember sends only
     * type, userId, roomId, comId and memberName.
     */
    public String proprietorMobile, proprietorName, memberName,
                  userId, type, comId, roomId;

    public MemberModel(Activity activity, ValidateIdentityBinding view) {
        this.activity = activity;
        this.view = view;
    }

    // ==================== Data setters ====================

    /**
     * 设置成员注册所需的所有信息。
     */
    public void setAidRegisterData(String proprietorMobile, String proprietorName,
                                   String memberName, String userId, String type,
                                   String comId, String roomId) {
        this.proprietorMobile = proprietorMobile;
        this.proprietorName = proprietorName;
        this.memberName = memberName;
        this.userId = userId;
        this.type = type;
        this.comId = comId;
        this.roomId = roomId;
    }

    /**
     * Does not touch proprietorMobile or proprietorName, so a registerAid after only this setter
     * sends null or earlier owner values.
     */
    public void setMemberCheckData(String type, String userId, String roomId,
                                   String comId, String memberName) {
        this.type = type;
        this.userId = userId;
        this.roomId = roomId;
        this.comId = comId;
        this.memberName = memberName;
    }

    // ==================== Network requests ====================

    /**
     * 成员身份校验。
     */
    public void checkMember(RxFragmentActivity rxActivity, DataCallback callback) {
        okhttp3.RequestBody body = NetUtils.buildJsonRequestBody(
                "type", type, "userId", userId, "roomId", roomId, "comId", comId, "memberName", memberName);
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .memberCheck(body)
                .compose(rxActivity.bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultSubscriber<Object>() {
                    // The result type is Object, so the callback receives whatever memberCheck
                    // returns, with no specific bean type.
                    @Override
                    public void onSuccess(Object data) { callback.onSuccess(data); }

                    @Override
                    public void onFailure(Throwable e) { callback.onError(e.getMessage()); }

                    @Override
                    public void onFinish() {}
                });
    }

    /**
     * 成员注册提交。
     */
    public void registerAid(RxFragmentActivity rxActivity, DataCallback callback) {
        // Sends all seven fields, including the two owner values that only setAidRegisterData
        // sets.
        okhttp3.RequestBody body = NetUtils.buildJsonRequestBody(
                "proprietorMobile", proprietorMobile, "proprietorName", proprietorName,
                "memberName", memberName, "userId", userId, "type", type,
                "comId", comId, "roomId", roomId);
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .aidRegister(body)
                .compose(rxActivity.bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultSubscriber<ValidateResultBean>() {
                    @Override
                    public void onSuccess(ValidateResultBean data) { callback.onSuccess(data); }

                    // onError gets Throwable.getMessage(), which is null for exceptions built
                    // without a message.
                    @Override
                    public void onFailure(Throwable e) { callback.onError(e.getMessage()); }

                    @Override
                    public void onFinish() {}
                });
    }
}
