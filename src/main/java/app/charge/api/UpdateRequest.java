/*
 * Asks the server for version update information and passes the result to a DataCallback. The
 * subscriber is built and marked silent before it is subscribed to the appUpdate call.
 */
package app.charge.api;

import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.cylenex.proprietor.api.YasinApi;
import com.cylenex.proprietor.entity.VersionUpdateBean;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import okhttp3.RequestBody;

import app.base.RxSchedulers;
import app.base.net.ApiClient;
import app.base.net.ResultSubscriber;
import app.callback.DataCallback;

public class UpdateRequest {
    public void checkUpdate(RxFragmentActivity activity,
                            final DataCallback callback) {
        // The request body has no fields.
        RequestBody body = NetUtils.buildJsonRequestBody();

        ResultSubscriber<VersionUpdateBean> subscriber = new ResultSubscriber<VersionUpdateBean>() {
            @Override
            public void onSuccess(VersionUpdateBean result) {
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(Throwable e) {
                // The stack trace is printed before the message is forwarded, so the full error
                // appears in the log even though the callback only gets the message.
                e.printStackTrace();
                callback.onError(e.getMessage());
            }

            @Override
            public void onFinish() {
            }
        };
        subscriber.setSilent(true);

        // Here ioMain is composed before bindToLifecycle, the reverse of the order used in the
        // other request classes.
        ApiClient.INSTANCE
                .createApi(YasinApi.class)
                .appUpdate(body)
                .compose(RxSchedulers.<VersionUpdateBean>ioMain())
                .compose(activity.<VersionUpdateBean>bindToLifecycle())
                .subscribe(subscriber);
    }
}
