/*
 * Lists the rooms of one building unit. setRoomQuery stores the building id, unit code and user
 * id, and loadRoomList posts them to queryRoomList. loadRoomList then hands the
 * SelectRoomListBean, or the error message, to a DataCallback. The query uses the fields as they
 * are when loadRoomList runs, so setRoomQuery must come first.
 */
package app.account.verify;

import android.app.Activity;

import app.databinding.SelectRoomBinding;

import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.cylenex.proprietor.api.YasinApi;
import com.cylenex.proprietor.entity.SelectRoomListBean;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import app.base.RxSchedulers;
import app.base.net.ApiClient;
import app.base.net.ResultSubscriber;
import app.callback.DataCallback;

public class RoomListModel {
    public Activity activity;
    public SelectRoomBinding view;
    /**
     * Null until setRoomQuery runs; after that they are sent exactly as stored, including empty
     * strings.
     */
    public String buildId, unitCode, userId;

    public RoomListModel(Activity activity, SelectRoomBinding view) {
        this.activity = activity;
        this.view = view;
    }

    // ==================== Data setters ====================

    public void setRoomQuery(String buildId, String unitCode, String userId) {
        this.buildId = buildId;
        this.unitCode = unitCode;
        this.userId = userId;
    }

    // ==================== Network requests ====================

    /**
     * 按楼栋+单元查询房间列表。
     */
    public void loadRoomList(RxFragmentActivity rxActivity, DataCallback callback) {
        okhttp3.RequestBody body = NetUtils.buildJsonRequestBody(
                "buildId", buildId, "unitCode", unitCode, "userId", userId);
        // Lifecycle binding comes before the scheduler transformer, the same order as every other
        // request in these models except the unbound activity report.
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .queryRoomList(body)
                .compose(rxActivity.bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultSubscriber<SelectRoomListBean>() {
                    @Override
                    public void onSuccess(SelectRoomListBean data) { callback.onSuccess(data); }

                    @Override
                    public void onFailure(Throwable e) { callback.onError(e.getMessage()); }

                    @Override
                    public void onFinish() {}
                });
    }
}
