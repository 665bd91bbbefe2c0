/*
 * Fetches the steward details for the signed-in user's default room and forwards the
 * MyManagerBean_new result to a DataCallback. The room id comes from the LoginInfoManager
 * singleton.
 */
package app.charge.api;

import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.cylenex.proprietor.api.YasinApi;
import com.cylenex.proprietor.entity.MyManagerBean_new;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import app.base.RxSchedulers;
import app.base.net.ApiClient;
import app.base.net.ResultSubscriber;
import app.callback.DataCallback;
import okhttp3.RequestBody;

public class RoomStewardService {

    //获取房屋管家信息
    public void loadRoomSteward(RxFragmentActivity rxFragmentActivity,final DataCallback callBack){
        // roomId is the only field sent. If getDefaultRoom() returns null, a NullPointerException
        // is thrown here before any request.
        RequestBody body = NetUtils.buildJsonRequestBody("roomId",
                LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomId());
        ApiClient.INSTANCE.createApi(YasinApi.class).queryRoomSteward(body)
                .compose(rxFragmentActivity.<MyManagerBean_new>bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<MyManagerBean_new>() {
                    @Override
                    public void onSuccess(MyManagerBean_new result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // Only the message text reaches onError, and it can be null.
                        callBack.onError(throwable.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }


}
