/*
 * Sends and reads a steward's rating for a room. A caller fills the rating fields through
 * setAppraise and then calls saveAppraise, which sends them in a JSON body to saveStewardAppraise.
 * queryAppraise reads the rating for the logged-in user's default room. Both methods bind the
 * request to an activity's lifecycle, apply RxSchedulers.ioMain and report through a DataCallback.
 */
package app.charge.api;

import android.app.Activity;

import app.databinding.ManagerCommentBinding;

import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.cylenex.proprietor.api.YasinApi;
import com.cylenex.proprietor.entity.ManagerCommentBean;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import okhttp3.RequestBody;

import app.base.RxSchedulers;
import app.base.net.ApiClient;
import app.base.net.ResultSubscriber;
import app.callback.DataCallback;

public class StewardAppraiseRequest {
    /**
     * These fields hold the rating that saveAppraise sends. They stay null until setAppraise is
     * called.
     */
    public String roomId;
    public String userId;
    public String score;
    public String estimate;
    public String commentLabel;
    public ManagerCommentBinding presenter;
    public Activity activity;

    /**
     * The activity and binding given here are stored in fields. The request methods take their own
     * activity argument.
     */
    public StewardAppraiseRequest(Activity activity, ManagerCommentBinding
            commentActivity) {
        this.activity = activity;
        this.presenter = commentActivity;
    }

    /**
     * All five values are stored exactly as given. Calling this again replaces the rating that the
     * next saveAppraise sends.
     */
    public void setAppraise(String roomId, String userId, String score, String estimate, String commentLabel) {
        this.roomId = roomId;
        this.userId = userId;
        this.score = score;
        this.estimate = estimate;
        this.commentLabel = commentLabel;
    }

    /**
     * The activity argument is used only for the lifecycle binding. The body is built from the
     * fields at call time, so setAppraise must be called first or the values are sent as null.
     */
    public void saveAppraise(final RxFragmentActivity activity, final DataCallback
            callback) {
        // The field order here decides the key order in the JSON body: roomId, userId, score,
        // estimate, commentLabel.
        RequestBody body = NetUtils.buildJsonRequestBody(
                "roomId", roomId,
                "userId", userId,
                "score", score,
                "estimate", estimate,
                "commentLabel", commentLabel);

        ApiClient.INSTANCE
                .createApi(YasinApi.class)
                .saveStewardAppraise(body)
                .compose(activity.bindToLifecycle())
                .compose(RxSchedulers.ioMain())
                .subscribe(new ResultSubscriber <ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    public void queryAppraise(final RxFragmentActivity activity, final DataCallback
            callback) {
        // The room comes from the login info's default room, not from the roomId field, so a user
        // with a default room must be logged in.
        RequestBody body = NetUtils.buildJsonRequestBody(
                "roomId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser()
                        .getDefaultRoom().getRoomId());

        ApiClient.INSTANCE
                .createApi(YasinApi.class)
                .queryStewardAppraise(body)
                .compose(activity.bindToLifecycle())
                .compose(RxSchedulers.ioMain())
                .subscribe(new ResultSubscriber <ManagerCommentBean>() {
                    @Override
                    public void onSuccess(ManagerCommentBean result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Only the message string reaches the caller, which may be null.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }
}
