/*
 * Reads a repair work order's detail and handling result and posts a rating for it. Each method
 * puts the order code, and for detail and rating the logged-in user's id, into a JSON body, calls
 * the matching YasinApi endpoint, ties the request to the activity's lifecycle and applies the
 * shared RxSchedulers transformer. The DataCallback gets the bean on success or the throwable's
 * message on failure, and onFinish does nothing.
 */
package app.repair.api;

import app.base.RxSchedulers;
import app.base.net.ApiClient;
import app.base.net.ResultSubscriber;
import app.callback.DataCallback;

import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.cylenex.proprietor.api.YasinApi;
import com.cylenex.proprietor.entity.RepairDetailBean341;
import com.cylenex.proprietor.entity.RepairResultBean;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import okhttp3.RequestBody;

/**
 * 报修工单：详情与处理记录、处理结果、评价
 */
public class RepairWorkOrderApi {

    /**
     * Sends the code under the key workorderCode together with the user id, so a login is needed.
     */
    public void queryRepairDetail(RxFragmentActivity activity, String repairCode, DataCallback<RepairDetailBean341> callback) {
        RequestBody body = NetUtils.buildJsonRequestBody(
                "workorderCode", repairCode,
                "userId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId());
        ApiClient.INSTANCE.createApi(YasinApi.class).queryRepairInfo(body)
                .compose(activity.bindToLifecycle())
                .compose(RxSchedulers.ioMain())
                .subscribe(new ResultSubscriber<RepairDetailBean341>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(RepairDetailBean341 bean) {
                        callback.onSuccess(bean);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t.getMessage());
                    }
                });
    }

    public void queryRepairResult(RxFragmentActivity activity, String repairCode, DataCallback<RepairResultBean> callback) {
        // Only the order code is sent; this call does not read the login.
        RequestBody body = NetUtils.buildJsonRequestBody(
                "workorderCode", repairCode);
        // The lifecycle binding ends the request if the activity is destroyed first.
        ApiClient.INSTANCE.createApi(YasinApi.class).handleResult(body)
                .compose(activity.bindToLifecycle())
                .compose(RxSchedulers.ioMain())
                .subscribe(new ResultSubscriber<RepairResultBean>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(RepairResultBean bean) {
                        callback.onSuccess(bean);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t.getMessage());
                    }
                });
    }

    /**
     * 评价已完成的工单，score为1到5星
     */
    public void evaluateRepair(RxFragmentActivity activity, String repairCode, String score, DataCallback<ResponseBean> callback) {
        RequestBody body = NetUtils.buildJsonRequestBody(
                "workorderCode", repairCode,
                "score", score,
                "userId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId());
        ApiClient.INSTANCE.createApi(YasinApi.class).saveOrUpdateEvaluate(body)
                .compose(activity.bindToLifecycle())
                .compose(RxSchedulers.ioMain())
                .subscribe(new ResultSubscriber<ResponseBean>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(ResponseBean bean) {
                        callback.onSuccess(bean);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // Errors reach the caller as plain text only, and the text can be null.
                        callback.onError(t.getMessage());
                    }
                });
    }
}
