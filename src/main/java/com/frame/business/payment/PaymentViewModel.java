/*
 * Sends the checkout's payment calls. Each public method builds a JSON body from the signed-in
 * user's id plus its own fields, and takes the matching endpoint from a YasinApi client. It then
 * hands the call to request, which ties it to the activity's lifecycle and passes the result, or
 * the error message, to the caller's DataCallback. The methods share no state, so they can be
 * called in any order. The two payOrder overloads go to different endpoints.
 */
package com.frame.business.payment;

import app.base.RxSchedulers;
import app.base.net.ApiClient;
import app.base.net.ResultSubscriber;
import app.callback.DataCallback;

import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.cylenex.proprietor.api.YasinApi;
import com.cylenex.proprietor.entity.LifePayPayStatusDataBean;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import io.reactivex.Flowable;
import okhttp3.RequestBody;

/**
 * 收银台：按所选支付方式支付订单、查询订单支付状态、上报支付失败
 */
public class PaymentViewModel {

    /**
     * 商城订单支付
     */
    public void payOrder(RxFragmentActivity activity, String orderNo, String payWay, DataCallback callback) {
        // The user id is read from the stored login on every call. Fields are passed as name and
        // value pairs.
        RequestBody body = NetUtils.buildJsonRequestBody(
                "userId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId(),
                "orderNo", orderNo,
                "payWay", payWay);
        request(activity, ApiClient.INSTANCE.createApi(YasinApi.class).settlementPayOrder(body), callback);
    }

    /**
     * 业主端订单支付；钱包支付时带加密后的支付密码，预缴充值（payType 4）时带预缴科目
     */
    public void payOrder(RxFragmentActivity activity, String orderNo, String payType, String payWay, String payPwd,
                         String goodId, DataCallback callback) {
        // Compared with the shop-order overload, this one also sends payType, payPwd and goodId,
        // and it calls payMethod rather than settlementPayOrder.
        RequestBody body = NetUtils.buildJsonRequestBody(
                "userId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId(),
                "orderNo", orderNo,
                "payType", payType,
                "payWay", payWay,
                "payPwd", payPwd,
                "goodId", goodId);
        request(activity, ApiClient.INSTANCE.createApi(YasinApi.class).payMethod(body), callback);
    }

    /**
     * 订单支付状态，orderStatus 1 为已支付
     */
    public void queryPayStatus(RxFragmentActivity activity, String orderNo, DataCallback<LifePayPayStatusDataBean> callback) {
        RequestBody body = NetUtils.buildJsonRequestBody(
                "userId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId(),
                "orderNo", orderNo);
        request(activity, ApiClient.INSTANCE.createApi(YasinApi.class).getStatusByPayId(body), callback);
    }

    /**
     * 第三方支付失败或取消时，放开该缴费类型下未支付的订单
     */
    public void failPayOrder(RxFragmentActivity activity, String itemType, DataCallback<ResponseBean> callback) {
        RequestBody body = NetUtils.buildJsonRequestBody(
                "userId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId(),
                "itemType", itemType);
        request(activity, ApiClient.INSTANCE.createApi(YasinApi.class).payOrderFail(body), callback);
    }

    /**
     * Shared by all four calls. The callback parameter is a raw DataCallback, so the bean is
     * passed on unchecked; the typed callbacks on the public methods only serve as a hint to
     * callers.
     */
    private <T> void request(RxFragmentActivity activity, Flowable<T> flowable, DataCallback callback) {
        // bindToLifecycle ends the subscription when the activity reaches the matching closing
        // lifecycle event, so results that arrive after that are dropped.
        flowable.compose(activity.<T>bindToLifecycle())
                .compose(RxSchedulers.<T>ioMain())
                .subscribe(new ResultSubscriber<T>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(T bean) {
                        callback.onSuccess(bean);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // Only the message reaches the caller. Throwable.getMessage can return
                        // null, so onError may receive null.
                        callback.onError(t.getMessage());
                    }
                });
    }
}
