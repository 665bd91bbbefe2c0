/*
 * Updates the logged-in user's nickname and avatar URL, and reports a push logout for this device.
 * Both updateUserProfile overloads build the same body and call the same endpoint. They differ
 * only in whether the request is bound to a fragment's or an activity's lifecycle. logoutPush
 * checks the login chain step by step, then sends the user id with the JPush registration id, with
 * no lifecycle binding.
 */
package app.charge.api;

import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.trello.rxlifecycle2.components.support.RxFragment;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.cylenex.proprietor.App;
import com.cylenex.proprietor.api.YasinApi;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import app.base.RxSchedulers;
import app.base.net.ApiClient;
import app.base.net.ResultSubscriber;
import app.callback.DataCallback;

import okhttp3.RequestBody;

public class UserProfileRepository {

  /**
   * Reads the user id without null checks, so a logged-in user is required before this is called.
   */
  public void updateUserProfile(RxFragment activity, String nickName,
      String imageUrl, DataCallback callback) {
    final String userId = LoginInfoManager.getInstance()
        .getLoginInfo()
        .getResult()
        .getUser()
        .getUserId();
    // Default body carrying only the user id. It is the one sent when both nickName and imageUrl
    // are empty or null, since TextUtils.isEmpty treats null as empty.
    RequestBody requestBody =
        NetUtils.buildJsonRequestBody("userId", userId);
    // Only non-empty values are sent. nickName "abc" with imageUrl "" sends userId and nickName.
    // imageUrl "a.png" with nickName null sends userId and imageUrl. Both set sends all three
    // keys.
    if (TextUtils.isEmpty(imageUrl) && !TextUtils.isEmpty(nickName)) {
      requestBody = NetUtils.buildJsonRequestBody("userId",
          userId, "nickName", nickName);
    } else if (!TextUtils.isEmpty(imageUrl) && TextUtils.isEmpty(
        nickName)) {
      requestBody =
          NetUtils.buildJsonRequestBody("userId", userId,
              "imageUrl", imageUrl);
    } else if (!TextUtils.isEmpty(imageUrl) && !TextUtils.isEmpty(
        nickName)) {
      requestBody = NetUtils.buildJsonRequestBody("userId",
          userId, "nickName", nickName,
          "imageUrl", imageUrl);
    }
    // Nickname-only, image-only and combined changes all go to the same endpoint; only the body
    // differs.
    ApiClient.INSTANCE.createApi(YasinApi.class)
        .updateUserImage(requestBody)
        .compose(activity.bindToLifecycle())
        .compose(RxSchedulers.applySchedulers())
        .subscribe(new ResultSubscriber<ResponseBean>() {
          // The bean is handed on unchanged; the callback decides what a successful response
          // means.
          @Override public void onSuccess(ResponseBean data) {
            callback.onSuccess(data);
          }

          @Override public void onFailure(Throwable t) {
            callback.onError(t.getMessage());
          }

          @Override public void onFinish() { }
        });
  }

  /**
   * Same body rules as the fragment overload above; a change to one should be made to both so they
   * keep sending the same keys.
   */
  public void updateUserProfile(RxFragmentActivity activity,
      String nickName, String imageUrl, DataCallback callback) {
    final String userId = LoginInfoManager.getInstance()
        .getLoginInfo()
        .getResult()
        .getUser()
        .getUserId();
    RequestBody requestBody =
        NetUtils.buildJsonRequestBody("userId", userId);
    if (TextUtils.isEmpty(imageUrl) && !TextUtils.isEmpty(nickName)) {
      requestBody = NetUtils.buildJsonRequestBody("userId",
          userId, "nickName", nickName);
    } else if (!TextUtils.isEmpty(imageUrl) && TextUtils.isEmpty(
        nickName)) {
      requestBody =
          NetUtils.buildJsonRequestBody("userId", userId,
              "imageUrl", imageUrl);
    } else if (!TextUtils.isEmpty(imageUrl) && !TextUtils.isEmpty(
        nickName)) {
      requestBody = NetUtils.buildJsonRequestBody("userId",
          userId, "nickName", nickName,
          "imageUrl", imageUrl);
    }
    ApiClient.INSTANCE.createApi(YasinApi.class)
        .updateUserImage(requestBody)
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

  /**
   * Any missing link in the login chain, or an empty user id, returns at once without calling the
   * callback, so a caller may get no reply at all.
   */
  public void logoutPush(DataCallback callback) {
    if (LoginInfoManager.getInstance().getLoginInfo() == null) {
      return;
    }
    if (LoginInfoManager.getInstance().getLoginInfo().getResult() == null) {
      return;
    }
    if (LoginInfoManager.getInstance()
        .getLoginInfo()
        .getResult()
        .getUser() == null) {
      return;
    }
    if (TextUtils.isEmpty(LoginInfoManager.getInstance()
        .getLoginInfo()
        .getResult()
        .getUser()
        .getUserId())) {
      return;
    }
    // The registration id comes from the JPush SDK for the application context, not from stored
    // login data.
    RequestBody requestBody =
        NetUtils.buildJsonRequestBody("userId", LoginInfoManager.getInstance()
                .getLoginInfo()
                .getResult()
                .getUser()
                .getUserId(),
            "registrationId", JPushInterface.getRegistrationID(App.getContext()));
    // Unlike the other requests here, this one is not bound to a lifecycle, so it is not cut off
    // when the screen that started it goes away.
    ApiClient.INSTANCE.createApi(YasinApi.class)
        .logoutJpush(requestBody)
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
