/*
 * Makes the two network calls the splash screen uses: fetching the startup advert and logging in
 * with a saved token. Both build the API with ApiClient, tie the request to the activity's
 * lifecycle, run it on the IO scheduler and deliver on the main thread. Both then pass the result
 * to a DataCallback: success data as is, and failures as the exception's message.
 */
package com.cylenex.proprietor.welcome.viewmodel;

import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.cylenex.proprietor.api.YasinApi;
import com.cylenex.proprietor.entity.AdvertisementBean;
import com.cylenex.yasinframe.entity.LoginInfoBean;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import app.base.RxSchedulers;
import app.base.net.ApiClient;
import app.base.net.ResultSubscriber;
import app.callback.DataCallback;

/**
 * 启动页 Model — 启动页广告图和 token 登录。
 */
public class SplashViewModel {

    /**
     * 获取启动页广告图。
     */
    public void getAdvertisement(RxFragmentActivity rxActivity, DataCallback<AdvertisementBean> callback) {
        // The request has an empty JSON body.
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .getStartPage(NetUtils.buildJsonRequestBody())
                .compose(rxActivity.bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultSubscriber<AdvertisementBean>() {
                    @Override
                    public void onSuccess(AdvertisementBean data) { callback.onSuccess(data); }

                    // Only the message reaches the caller, and getMessage() can be null for some
                    // exceptions.
                    @Override
                    public void onFailure(Throwable e) { callback.onError(e.getMessage()); }

                    @Override
                    public void onFinish() {}
                });
    }

    /**
     * token 登录。
     */
    public void loginWithToken(RxFragmentActivity rxActivity, String token, DataCallback<LoginInfoBean> callback) {
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .tokenLogin(NetUtils.buildJsonRequestBody("token", token))
                .compose(rxActivity.bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultSubscriber<LoginInfoBean>() {
                    @Override
                    public void onSuccess(LoginInfoBean data) { callback.onSuccess(data); }

                    @Override
                    public void onFailure(Throwable e) { callback.onError(e.getMessage()); }

                    @Override
                    public void onFinish() {}
                });
    }
}
