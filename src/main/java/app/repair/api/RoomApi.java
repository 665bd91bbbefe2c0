/*
 * Loads the rooms the server lists for the logged-in user. It sends the user id in a JSON body to
 * the YasinApi endpoint, ties the request to the activity's lifecycle, applies the shared
 * RxSchedulers transformer, and passes the bean or the error message to the callback.
 */
package app.repair.api;

import app.base.RxSchedulers;
import app.base.net.ApiClient;
import app.base.net.ResultSubscriber;
import app.callback.DataCallback;

import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.cylenex.proprietor.api.YasinApi;
import com.cylenex.proprietor.entity.MyRoomListBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import okhttp3.RequestBody;

/**
 * 选择地址：当前用户已认证的房屋
 */
public class RoomApi {

    public void queryCheckedRooms(RxFragmentActivity activity, DataCallback<MyRoomListBean> callback) {
        // The user id is read from the stored login, so a login must exist first.
        RequestBody body = NetUtils.buildJsonRequestBody(
                "userId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId());
        ApiClient.INSTANCE.createApi(YasinApi.class).queryMyCheckedRoomList(body)
                .compose(activity.bindToLifecycle())
                .compose(RxSchedulers.ioMain())
                .subscribe(new ResultSubscriber<MyRoomListBean>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(MyRoomListBean bean) {
                        callback.onSuccess(bean);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // The throwable's message can be null, and it is passed on unchanged.
                        callback.onError(t.getMessage());
                    }
                });
    }
}
