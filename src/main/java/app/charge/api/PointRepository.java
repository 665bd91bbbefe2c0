/*
 * Loads point-mall items, point tasks and check-in data for the logged-in user, and calls a
 * points-check endpoint. Each method builds a JSON body from the user held by LoginInfoManager and
 * sends one request bound to the calling activity's lifecycle. It then passes the parsed bean or
 * the error message to the DataCallback. loadUserCheck and checkUserPoint first copy ids into the
 * shared public fields, so those fields hold whatever the latest of these two calls wrote.
 */
package app.charge.api;

import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.cylenex.proprietor.api.YasinApi;
import com.cylenex.proprietor.entity.CalendarListBean;
import com.cylenex.proprietor.entity.MyPointMallListBean;
import com.cylenex.proprietor.entity.MyPointTaskListBean;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import app.base.RxSchedulers;
import app.base.net.ApiClient;
import app.base.net.ResultSubscriber;
import app.callback.DataCallback;

import okhttp3.RequestBody;

public class PointRepository {

  /**
   * Overwritten by loadUserCheck and checkUserPoint on each call; it becomes an empty string when
   * the login result has no user.
   */
  public String userId;
  /**
   * Written only by loadUserCheck: the default room's community id, or an empty string when there
   * is no user or no default room.
   */
  public String comId;

  /**
   * Identifies the user by mobile number alone. The login chain is read without null checks, so a
   * logged-in user must be present.
   */
  public void loadPointMall(RxFragmentActivity activity,
      DataCallback callback) {
    RequestBody requestBody = NetUtils.buildJsonRequestBody("phone",
        LoginInfoManager.getInstance()
            .getLoginInfo()
            .getResult()
            .getUser()
            .getMobile());
    ApiClient.INSTANCE.createApi(YasinApi.class)
        .getMyPointMallList(requestBody)
        .compose(activity.bindToLifecycle())
        .compose(RxSchedulers.applySchedulers())
        .subscribe(new ResultSubscriber<MyPointMallListBean>() {
          @Override public void onSuccess(MyPointMallListBean data) {
            callback.onSuccess(data);
          }

          @Override public void onFailure(Throwable t) {
            callback.onError(t.getMessage());
          }

          // Nothing happens on completion; callers learn the outcome only through onSuccess or
          // onError.
          @Override public void onFinish() { }
        });
  }

  /**
   * Only the default room is null-checked here, not the user, so this also expects a logged-in
   * user.
   */
  public void loadPointTasks(RxFragmentActivity activity,
      DataCallback callback) {
    // A user without a default room sends an empty room id, as in loadUserCheck.
    RequestBody requestBody = NetUtils.buildJsonRequestBody("userId",
        LoginInfoManager.getInstance()
            .getLoginInfo()
            .getResult()
            .getUser()
            .getUserId(), "roomId", LoginInfoManager.getInstance()
            .getLoginInfo()
            .getResult()
            .getUser()
            .getDefaultRoom() == null ? "" : LoginInfoManager.getInstance()
            .getLoginInfo()
            .getResult()
            .getUser()
            .getDefaultRoom()
            .getRoomId());
    ApiClient.INSTANCE.createApi(YasinApi.class)
        .getMyPointTaskList(requestBody)
        .compose(activity.bindToLifecycle())
        .compose(RxSchedulers.applySchedulers())
        .subscribe(new ResultSubscriber<MyPointTaskListBean>() {
          @Override public void onSuccess(MyPointTaskListBean data) {
            callback.onSuccess(data);
          }

          @Override public void onFailure(Throwable t) {
            callback.onError(t.getMessage());
          }

          @Override public void onFinish() { }
        });
  }

  public void loadUserCheck(RxFragmentActivity activity, DataCallback
      callback) {
    // The nested checks fall back to empty strings instead of failing. With no user, userId and
    // comId are both sent as "". A user without a default room keeps its real id and gets comId
    // "".
    if (LoginInfoManager.getInstance()
        .getLoginInfo()
        .getResult()
        .getUser() == null) {
      userId = "";
      comId = "";
    } else {
      userId = LoginInfoManager.getInstance()
          .getLoginInfo()
          .getResult()
          .getUser()
          .getUserId();
      if (LoginInfoManager.getInstance()
          .getLoginInfo()
          .getResult()
          .getUser()
          .getDefaultRoom() == null) {
        comId = "";
      } else {
        comId = LoginInfoManager.getInstance()
            .getLoginInfo()
            .getResult()
            .getUser()
            .getDefaultRoom()
            .getComId();
      }
    }
    // Built from the fields written just above, so the ids sent match the login state at the time
    // of this call.
    RequestBody requestBody = NetUtils.buildJsonRequestBody("userId", userId,
        "comId", comId);
    ApiClient.INSTANCE.createApi(YasinApi.class)
        .getUserCheck(requestBody)
        .compose(activity.bindToLifecycle())
        .compose(RxSchedulers.applySchedulers())
        .subscribe(new ResultSubscriber<CalendarListBean>() {
          @Override public void onSuccess(CalendarListBean data) {
            callback.onSuccess(data);
          }

          @Override public void onFailure(Throwable t) {
            callback.onError(t.getMessage());
          }

          @Override public void onFinish() { }
        });
  }

  /**
   * Sends only the user id and leaves comId untouched, so any value from an earlier loadUserCheck
   * stays in that field.
   */
  public void checkUserPoint(RxFragmentActivity activity, DataCallback
      callback) {
    if (LoginInfoManager.getInstance()
        .getLoginInfo()
        .getResult()
        .getUser() == null) {
      userId = "";
    } else {
      userId = LoginInfoManager.getInstance()
          .getLoginInfo()
          .getResult()
          .getUser()
          .getUserId();
    }
    RequestBody requestBody =
        NetUtils.buildJsonRequestBody("userId", userId);
    ApiClient.INSTANCE.createApi(YasinApi.class)
        .userCheckForPoint(requestBody)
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
