/*
 * Sends repair requests and reads repair categories for the logged-in user. Each method builds a
 * JSON body from key and value pairs, calls the YasinApi endpoint, binds the request to the given
 * activity's lifecycle and applies the shared RxSchedulers transformer. Results go to the
 * DataCallback: the bean on success, the throwable's message on failure. The user id and community
 * id come from LoginInfoManager, so a login must have been stored first.
 */
package app.repair.api;

import android.content.Context;

import app.base.RxSchedulers;
import app.base.net.ApiClient;
import app.base.net.ResultSubscriber;
import app.callback.DataCallback;

import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.cylenex.proprietor.api.YasinApi;
import com.cylenex.proprietor.entity.QueryRepairTypeBean;
import com.cylenex.proprietor.entity.SaveRepairInfoBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import okhttp3.RequestBody;

/**
 * 报事报修：提交工单、查询问题类型
 */
public class RepairApi {

    /**
     * 报事报修的类别：报事报修、投诉建议
     */
    public enum RepairType {
        /**
         * Sent by its name, so renaming a constant changes the value the server receives.
         */
        BSBX,
        TS
    }

    public Context context;

    public RepairApi(Context context) {
        this.context = context;
    }

    /**
     * 提交报修，图片、语音为已上传文件的地址，多个以";"分隔
     */
    public void submitRepair(RxFragmentActivity activity, String category, String subTypeId, String repairTypeId,
                             String content, String imageUrl, String voiceUrl, String comId, String buildId,
                             String unitCode, String roomId, DataCallback<SaveRepairInfoBean> callback) {
        // Keys and values alternate; userId is added here and the rest is sent as given, including
        // any nulls.
        RequestBody body = NetUtils.buildJsonRequestBody(
                "userId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId(),
                "category", category,
                "subTypeId", subTypeId,
                "repairTypeId", repairTypeId,
                "content", content,
                "imageUrl", imageUrl,
                "voiceUrl", voiceUrl,
                "comId", comId,
                "buildId", buildId,
                "unitCode", unitCode,
                "roomId", roomId);
        ApiClient.INSTANCE.createApi(YasinApi.class).saveRepairInfo(body)
                .compose(activity.bindToLifecycle())
                .compose(RxSchedulers.ioMain())
                .subscribe(new ResultSubscriber<SaveRepairInfoBean>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(SaveRepairInfoBean bean) {
                        callback.onSuccess(bean);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // The message can be null, and it is forwarded as it is.
                        callback.onError(t.getMessage());
                    }
                });
    }

    /**
     * 查询某一类别的问题类型（三级）
     */
    public void queryRepairType(RxFragmentActivity activity, RepairType type, DataCallback<QueryRepairTypeBean> callback) {
        RequestBody body = NetUtils.buildJsonRequestBody(
                "category", type == null ? "" : type.name(),
                "comId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComId());
        ApiClient.INSTANCE.createApi(YasinApi.class).queryRepairType(body)
                .compose(activity.bindToLifecycle())
                .compose(RxSchedulers.ioMain())
                .subscribe(new ResultSubscriber<QueryRepairTypeBean>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(QueryRepairTypeBean bean) {
                        callback.onSuccess(bean);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t.getMessage());
                    }
                });
    }
}
