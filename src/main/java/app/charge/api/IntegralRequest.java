/*
 * Wraps two paged requests for the points feature: the user's exchange records and the list of
 * goods that can be bought with points. Each method builds a JSON body, gets the YasinApi service
 * from ApiClient, ties the call to the given activity's lifecycle, applies RxSchedulers.ioMain and
 * hands the outcome to a DataCallback. The two methods share no state.
 */
package app.charge.api;

import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.cylenex.proprietor.api.YasinApi;
import com.cylenex.proprietor.entity.IntegralExchangeRecordBean;
import com.cylenex.proprietor.entity.IntegralGoodsBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import okhttp3.RequestBody;

import app.base.RxSchedulers;
import app.base.net.ApiClient;
import app.base.net.ResultSubscriber;
import app.callback.DataCallback;

public class IntegralRequest {

    /**
     * 积分兑换记录
     */
    public void queryExchangeRecords(final RxFragmentActivity activity,
                                     int startPage,
                                     final DataCallback callback) {
        // The phone number comes from the login info chain, so a user must be logged in before
        // this is called. The page number is sent as a string (page 3 becomes "3") and the page
        // size is always 10.
        RequestBody body = NetUtils.buildJsonRequestBody(
                "phone", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getMobile(),
                "startPage", startPage + "",
                "pageSize", "10");
        // bindToLifecycle disposes the subscription when the activity reaches the matching
        // lifecycle event, so the callback is not reached after that.
        ApiClient.INSTANCE
                .createApi(YasinApi.class)
                .exchangeRecord(body)
                .compose(activity.<IntegralExchangeRecordBean>bindToLifecycle())
                .compose(RxSchedulers.<IntegralExchangeRecordBean>ioMain())
                .subscribe(new ResultSubscriber<IntegralExchangeRecordBean>() {
                    @Override
                    public void onSuccess(IntegralExchangeRecordBean result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Only the message is passed on, and Throwable.getMessage can be null.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }


    /**
     * 请求商品列表
     */
    public void queryGoods(final RxFragmentActivity activity,
                           int startPage,
                           final DataCallback callback) {

        // Unlike the record query, this body has no phone field, so the goods list does not depend
        // on the logged-in user.
        RequestBody body = NetUtils.buildJsonRequestBody(
                "startPage", startPage + "",
                "pageSize", "10");

        ApiClient.INSTANCE
                .createApi(YasinApi.class)
                .goodsIntegralList(body)
                .compose(activity.<IntegralGoodsBean>bindToLifecycle())
                .compose(RxSchedulers.<IntegralGoodsBean>ioMain())
                .subscribe(new ResultSubscriber<IntegralGoodsBean>() {
                    @Override
                    public void onSuccess(IntegralGoodsBean result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Failures reach the caller as a message string only, as in the record
                        // query.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }
}
