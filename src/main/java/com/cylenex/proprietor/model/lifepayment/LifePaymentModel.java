/*
 * Fetches life-payment data for the logged-in user: unpaid bills of the default room, payment
 * records for a date, and the detail and the bills of one payment. Each method builds a JSON body
 * from values read fresh from LoginInfoManager plus its own arguments, calls one YasinApi
 * endpoint, binds the request to the given fragment's or activity's lifecycle and relays the
 * result or the error message to the DataCallback. No state is kept between calls, and nothing
 * here shows progress, so callers handle loading and empty results themselves.
 */
package com.cylenex.proprietor.model.lifepayment;

import app.base.RxSchedulers;
import app.base.net.ApiClient;
import app.base.net.ResultSubscriber;
import app.callback.DataCallback;

import com.trello.rxlifecycle2.components.support.RxFragment;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.cylenex.proprietor.api.YasinApi;
import com.cylenex.proprietor.entity.LifePaymentListBean;
import com.cylenex.proprietor.entity.LifePaymentPrepayHistoryListDetailBean;
import com.cylenex.proprietor.entity.LifePaymentpayHistoryBillListBean;
import com.cylenex.proprietor.entity.LifePaymentpayHistoryListBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import okhttp3.RequestBody;

/**
 * 生活缴费：房间账单、缴费记录
 */
public class LifePaymentModel {

    /**
     * 默认房间的未缴账单，按费项分组
     */
    public void getLifePaymentList(RxFragment fragment, DataCallback<LifePaymentListBean> callback) {
        // Room keys come from the user's default room at call time, so the list follows whichever
        // room is default then; a logged-in user with a default room is required.
        RequestBody body = NetUtils.buildJsonRequestBody(
                "userId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId(),
                "comId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComId(),
                "roomId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomId(),
                "roomNo", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomNo());
        // bindToLifecycle ends the stream at the fragment's matching lifecycle event, so the
        // callback is not reached once the fragment is gone.
        ApiClient.INSTANCE.createApi(YasinApi.class).getAccountListNew(body)
                .compose(fragment.bindToLifecycle())
                .compose(RxSchedulers.ioMain())
                .subscribe(new ResultSubscriber<LifePaymentListBean>() {
                    // Nothing to do when the request ends; the callback has already received the
                    // success or the error.
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(LifePaymentListBean bean) {
                        callback.onSuccess(bean);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // Only the message is passed on, and Throwable may return null for it, so
                        // callers should expect a null error string.
                        callback.onError(t.getMessage());
                    }
                });
    }

    /**
     * 当前用户在所选日期（缴费记录页的年份）内的缴费记录
     */
    public void queryPayList(RxFragmentActivity activity, String date, DataCallback<LifePaymentpayHistoryListBean> callback) {
        // Sends the userId and the date string exactly as given; the format is whatever the caller
        // passes.
        RequestBody body = NetUtils.buildJsonRequestBody(
                "userId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId(),
                "date", date);
        // Bound to the activity's lifecycle, unlike getLifePaymentList, which binds to a fragment.
        ApiClient.INSTANCE.createApi(YasinApi.class).queryCloudPayListNew(body)
                .compose(activity.bindToLifecycle())
                .compose(RxSchedulers.ioMain())
                .subscribe(new ResultSubscriber<LifePaymentpayHistoryListBean>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(LifePaymentpayHistoryListBean bean) {
                        callback.onSuccess(bean);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // Same error handling as the other methods: only the message, possibly
                        // null, reaches the callback.
                        callback.onError(t.getMessage());
                    }
                });
    }

    /**
     * 一笔缴费记录的详情
     */
    public void queryPayDetail(RxFragmentActivity activity, String billOrderId, DataCallback<LifePaymentPrepayHistoryListDetailBean> callback) {
        // Same body shape as queryBillList; the two differ only in endpoint and result type.
        RequestBody body = NetUtils.buildJsonRequestBody(
                "userId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId(),
                "billOrderId", billOrderId);
        ApiClient.INSTANCE.createApi(YasinApi.class).getByOrderIdDetail(body)
                .compose(activity.bindToLifecycle())
                .compose(RxSchedulers.ioMain())
                .subscribe(new ResultSubscriber<LifePaymentPrepayHistoryListDetailBean>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(LifePaymentPrepayHistoryListDetailBean bean) {
                        callback.onSuccess(bean);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t.getMessage());
                    }
                });
    }

    /**
     * 一笔缴费记录所缴的账单
     */
    public void queryBillList(RxFragmentActivity activity, String billOrderId, DataCallback<LifePaymentpayHistoryBillListBean> callback) {
        RequestBody body = NetUtils.buildJsonRequestBody(
                "userId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId(),
                "billOrderId", billOrderId);
        // Returns the bills that this one payment covered, keyed by the same billOrderId used for
        // the detail.
        ApiClient.INSTANCE.createApi(YasinApi.class).livingPayServiceGetByBills(body)
                .compose(activity.bindToLifecycle())
                .compose(RxSchedulers.ioMain())
                .subscribe(new ResultSubscriber<LifePaymentpayHistoryBillListBean>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(LifePaymentpayHistoryBillListBean bean) {
                        callback.onSuccess(bean);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // Failures reach the caller only as the message, possibly null, with no
                        // retry here.
                        callback.onError(t.getMessage());
                    }
                });
    }
}
