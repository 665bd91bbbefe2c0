/*
 * Fetches the steward ranking for the community of the signed-in user's default room and forwards
 * the MyManagerRankListBean result to a DataCallback.
 */
package app.charge.api;

import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.cylenex.proprietor.api.YasinApi;
import com.cylenex.proprietor.entity.MyManagerRankListBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import app.base.RxSchedulers;
import app.base.net.ApiClient;
import app.base.net.ResultSubscriber;
import app.callback.DataCallback;
import okhttp3.RequestBody;

public class StewardRankService {

    //查询管家排名
    public void loadStewardRank(RxFragmentActivity rxFragmentActivity
            , final DataCallback callBack) {
        // Only comId is sent, taken from the default room, so the ranking follows whichever room
        // is currently the default.
        RequestBody body = NetUtils.buildJsonRequestBody("comId",
                LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComId());
        // The subscription is bound to the activity's lifecycle. After the matching event, the
        // callback is no longer reached.
        ApiClient.INSTANCE.createApi(YasinApi.class).queryStewardRank(body)
                .compose(rxFragmentActivity.<MyManagerRankListBean>bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<MyManagerRankListBean>() {
                    @Override
                    public void onSuccess(MyManagerRankListBean result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        callBack.onError(throwable.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }




}
