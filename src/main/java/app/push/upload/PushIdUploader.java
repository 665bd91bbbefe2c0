/*
 * Uploads the device's push registration id, tags and user code to the server as one JSON request
 * through the saveUserPushId API. The call is bound to the activity's lifecycle and runs on an IO
 * thread, with results delivered on the main thread to a DataCallback.
 */
package app.push.upload;

import app.base.RxSchedulers;
import app.base.net.ApiClient;
import app.base.net.ResultSubscriber;
import app.callback.DataCallback;
import app.base.ui.BaseModel;

import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.cylenex.proprietor.api.YasinApi;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import okhttp3.RequestBody;

public class PushIdUploader implements BaseModel {
    /**
     * Sent as the pushType field of every upload. It is public and non-final, so a caller can
     * change it before calling uploadPushId.
     */
    public String pushType = "Android";

    public void uploadPushId(RxFragmentActivity activity, String pushId, String tags, String userCode, final DataCallback callback) {
        // The arguments alternate key and value: userId takes userCode, registrationId takes
        // pushId, then pushType and tags.
        RequestBody requestBody = NetUtils.buildJsonRequestBody("userId", userCode, "registrationId", pushId, "pushType", pushType, "tags", tags);

        // The bindToLifecycle step ends the subscription at the activity's matching lifecycle
        // event, so the callback is not reached after that.
        ApiClient.INSTANCE.createApi(YasinApi.class).saveUserPushId(requestBody)
                .compose(activity.bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultSubscriber<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean bean) {
                        callback.onSuccess(bean);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // Only the throwable's message is passed on, and that message can be null.
                        callback.onError(t.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }
}
