/*
 * Loads one page of the logged-in user's repair records of a given category. The body carries the
 * page number, a fixed page size, the category and the user id; the request is tied to the
 * activity's lifecycle and the result or error message goes to the callback.
 */
package app.repair.api;

import app.base.RxSchedulers;
import app.base.net.ApiClient;
import app.base.net.ResultSubscriber;
import app.callback.DataCallback;

import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.cylenex.proprietor.api.YasinApi;
import com.cylenex.proprietor.entity.RepairHistoryBean341;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import okhttp3.RequestBody;

/**
 * 报事报修记录
 */
public class RepairHistoryApi {

    /**
     * 查询当前用户某一类别的记录，每页10条，新提交的在前
     */
    public void queryRepairHistory(RxFragmentActivity activity, int startPage, String category,
                                   DataCallback<RepairHistoryBean341> callback) {
        RequestBody body = NetUtils.buildJsonRequestBody(
                "startPage", "" + startPage,
                "pageSize", "10",
                "category", category,
                "userId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId());
        // Binding to the activity lifecycle cuts the request when the page goes away.
        ApiClient.INSTANCE.createApi(YasinApi.class).queryRepairListInfo(body)
                .compose(activity.bindToLifecycle())
                .compose(RxSchedulers.ioMain())
                .subscribe(new ResultSubscriber<RepairHistoryBean341>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(RepairHistoryBean341 bean) {
                        callback.onSuccess(bean);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // Only the message reaches the caller, and it can be null.
                        callback.onError(t.getMessage());
                    }
                });
    }
}
