/*
 * Loads the community list with a request body that carries no parameters. It forwards the
 * SelectCommunityListBean, or the failure message, to the given DataCallback. Unlike the building
 * and room list models, it needs no setter call before the request.
 */
package app.account.verify;

import android.app.Activity;

import app.databinding.SelectCommunityBinding;

import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.cylenex.proprietor.api.YasinApi;
import com.cylenex.proprietor.entity.SelectCommunityListBean;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import app.base.RxSchedulers;
import app.base.net.ApiClient;
import app.base.net.ResultSubscriber;
import app.callback.DataCallback;

public class CommunityListModel {
    public Activity activity;
    public SelectCommunityBinding view;

    public CommunityListModel(Activity activity, SelectCommunityBinding view) {
        this.activity = activity;
        this.view = view;
    }

    public void loadCommunityList(RxFragmentActivity rxActivity, DataCallback callback) {
        okhttp3.RequestBody body = NetUtils.buildJsonRequestBody();
        // bindToLifecycle ties the subscription to rxActivity, so RxLifecycle disposes it at the
        // matching lifecycle end event and no callback runs after that.
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .queryCommunityList(body)
                .compose(rxActivity.bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultSubscriber<SelectCommunityListBean>() {
                    @Override
                    public void onSuccess(SelectCommunityListBean data) { callback.onSuccess(data); }

                    // onError receives Throwable.getMessage(), which can be null.
                    @Override
                    public void onFailure(Throwable e) { callback.onError(e.getMessage()); }

                    @Override
                    public void onFinish() {}
                });
    }
}
