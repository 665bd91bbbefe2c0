/*
 * Sends the two message-center requests, a paged message list and a mark-as-read update, through
 * the service interface that ApiClient.INSTANCE creates. Each result or error message goes to the
 * caller's DataCallback. Both methods build a JSON body with NetUtils, compose
 * RxSchedulers.ioMain(), and subscribe with a ResultSubscriber whose success and failure hooks
 * pass straight to the callback. Only the list request is also bound to an activity lifecycle.
 */
package app.api;

import app.base.RxSchedulers;
import app.base.net.ApiClient;
import app.base.net.ResultSubscriber;
import app.callback.DataCallback;

import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.cylenex.proprietor.api.YasinApi;
import com.cylenex.proprietor.entity.MessageBean;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import okhttp3.RequestBody;

public class MessageApi {
    public void getMessageList(RxFragmentActivity activity,int m_iPage,DataCallback callback){
        // Page size is fixed at 10 and the page number is sent as a string, so page 3 becomes "3".
        // The user id is read from the logged-in user at call time, so a user must already be
        // loaded.
        RequestBody body = NetUtils.buildJsonRequestBody(
                "startPage",""+m_iPage,
                "pageSize","10",
                "userId",LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId()
        );

        // bindToLifecycle makes RxLifecycle dispose the request when the activity reaches the
        // matching end event, after which neither callback method runs.
        ApiClient.INSTANCE.createApi(YasinApi.class).userMessageList(body)
                .compose(activity.bindToLifecycle())
                .compose(RxSchedulers.ioMain())
                .subscribe(new ResultSubscriber<MessageBean>() {
                    // Completion needs no work here; the caller learns the outcome only through
                    // onSuccess or onError.
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(MessageBean msgListBean) {
                        callback.onSuccess(msgListBean);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // getMessage() returns null for a throwable created without a message, so
                        // onError may receive null.
                        callback.onError(t.getMessage());
                    }
                });
    }

    /**
     * Takes no activity, so this request is not tied to any lifecycle. messageIds is sent as given
     * in a single string field.
     */
    public void markMessagesRead(String messageIds,DataCallback callback){
        RequestBody body1 = NetUtils.buildJsonRequestBody(
                "messageIds",messageIds
        );
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .updateMessagesByRead(body1)
                .compose(RxSchedulers.ioMain())
                .subscribe(new ResultSubscriber<ResponseBean>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        callback.onSuccess(responseBean);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onError(t.getMessage());
                    }
                });
    }
}
