/*
 * Fetches the building list for one community. setComId stores the id, then loadBuildingList posts
 * it to queryBuildingList and passes the SelectBuildListBean, or the error message, to a
 * DataCallback. The body is built from the field at the moment of the call, so setComId has to run
 * first.
 */
package app.account.verify;

import android.app.Activity;

import app.databinding.SelectBuildActivityBinding;

import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.cylenex.proprietor.api.YasinApi;
import com.cylenex.proprietor.entity.SelectBuildListBean;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import app.base.RxSchedulers;
import app.base.net.ApiClient;
import app.base.net.ResultSubscriber;
import app.callback.DataCallback;

public class BuildingListModel {
    public Activity activity;
    public SelectBuildActivityBinding view;
    public String comId;

    public BuildingListModel(Activity activity, SelectBuildActivityBinding view) {
        this.activity = activity;
        this.view = view;
    }

    public void setComId(String comId) { this.comId = comId; }

    public void loadBuildingList(RxFragmentActivity rxActivity, DataCallback callback) {
        // If setComId was never called, comId is still null when this body is built.
        okhttp3.RequestBody body = NetUtils.buildJsonRequestBody("comId", comId);
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .queryBuildingList(body)
                .compose(rxActivity.bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultSubscriber<SelectBuildListBean>() {
                    @Override
                    public void onSuccess(SelectBuildListBean data) { callback.onSuccess(data); }

                    // Throwable.getMessage() can return null, so onError may receive null for an
                    // exception created without a message.
                    @Override
                    public void onFailure(Throwable e) { callback.onError(e.getMessage()); }

                    @Override
                    public void onFinish() {}
                });
    }
}
