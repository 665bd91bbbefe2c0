/*
 * Sends a user's feedback text and image list to the server and passes the response or the error
 * message to a DataCallback. Callers first store the user id, text and image list with
 * setFeedbackContent, then call submitFeedback, which reads those three fields to build the JSON
 * body.
 */
package app.charge.api;

import android.app.Activity;

import app.databinding.SuggestionsBinding;

import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.cylenex.proprietor.api.YasinApi;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;
import com.cylenex.yasinframe.mvpframe.takephoto.model.TResult;

import app.base.RxSchedulers;
import app.base.net.ApiClient;
import app.base.net.ResultSubscriber;
import app.callback.DataCallback;

import okhttp3.RequestBody;

public class FeedbackRepository {

  public String userId;
  public String content;
  public String imageUrls;
  public SuggestionsBinding photoHelper;
  public Activity activity;
  public TResult photo;

  public FeedbackRepository(Activity activity,
      SuggestionsBinding photoHelper) {
    this.activity = activity;
    this.photoHelper = photoHelper;
  }

  /**
   * Must run before submitFeedback, because the request body is built from these fields; any field
   * left unset is still null when the body is built.
   */
  public void setFeedbackContent(String userId, String content,
      String imageUrls) {
    this.userId = userId;
    this.content = content;
    this.imageUrls = imageUrls;
  }

  /**
   * The request is bound to the lifecycle of the activity passed in here, not the activity field.
   * On failure only the throwable's message reaches the callback.
   */
  public void submitFeedback(RxFragmentActivity activity,
      DataCallback callback) {
    RequestBody requestBody = NetUtils.buildJsonRequestBody("userId", userId,
        "opContent", content, "imagesUrl", imageUrls);
    ApiClient.INSTANCE.createApi(YasinApi.class)
        .createFeedBack(requestBody)
        .compose(activity.bindToLifecycle())
        .compose(RxSchedulers.applySchedulers())
        .subscribe(new ResultSubscriber<ResponseBean>() {
          @Override public void onSuccess(ResponseBean data) {
            callback.onSuccess(data);
          }

          @Override public void onFailure(Throwable t) {
            callback.onError(t.getMessage());
          }

          @Override public void onFinish() { }
        });
  }
}
