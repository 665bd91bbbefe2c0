/*
 * Wraps the wallet, bank-card, quick-pay, recharge and refund requests for the logged-in user.
 * Many calls are two-step: the caller stores inputs through a setter that writes shared public
 * fields, then calls the matching request method, which reads those fields to build its JSON body.
 * Other methods take their inputs as parameters or read the user straight from LoginInfoManager.
 * Each request is bound to the calling activity's lifecycle and passes the parsed bean or the
 * error message to the DataCallback. Several setters write the same fields, so the most recent
 * setter call decides what a later request sends.
 */
package app.charge.api;

import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.cylenex.proprietor.api.YasinApi;
import com.cylenex.proprietor.entity.BankCardInfoBean;
import com.cylenex.proprietor.entity.BankListBean;
import com.cylenex.proprietor.entity.CardListBean;
import com.cylenex.proprietor.entity.PayWayBean;
import com.cylenex.proprietor.entity.QuickPaySSMCodeBean;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.proprietor.entity.WalletBalanceBean;
import com.cylenex.proprietor.entity.WalletLimitBean;
import com.cylenex.proprietor.entity.WalletRechargeOrderBean;
import com.cylenex.proprietor.entity.WalletRecordBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import app.base.RxSchedulers;
import app.base.net.ApiClient;
import app.base.net.ResultSubscriber;
import app.callback.DataCallback;

import okhttp3.RequestBody;

public class WalletRepository {
  /**
   * Written by seven setters and read by getUserBalance, queryVerifyCode, requestQuickPayCode,
   * bindSecondCard, submitRecharge, getBankCardInfo and bindFirstCard. Whichever setter ran last
   * supplies the id those requests send.
   */
  public String userId;
  /**
   * Shared by setBankInfo and setQuickPayInfo. For example, setBankInfo(..., "A", ...) followed by
   * setQuickPayInfo("B", ...) makes a later bindFirstCard send bankName "B". Call the matching
   * setter right before its request.
   */
  public String bankName;
  /**
   * Filled by setCardNumber and read only by queryBankName.
   */
  public String cardPrefix;
  /**
   * Filled by setBankInfo and read only by bindFirstCard.
   */
  public String bankAccount;
  public String bankType;
  /**
   * idCard, phone and realName are filled together by setIdentityInfo and read only by
   * queryVerifyCode.
   */
  public String idCard;
  public String phone;
  public String realName;
  /**
   * Filled by setUserAndCode and sent under the key "code" by bindSecondCard.
   */
  public String verifyCode;
  /**
   * Filled by setQuickPayInfo and read by requestQuickPayCode; submitQuickPay takes its own
   * objectName parameter instead.
   */
  public String objectName;
  /**
   * Shared by setQuickPayInfo, which feeds requestQuickPayCode, and setAmountInfo, which feeds
   * submitRecharge. The later setter wins for both requests.
   */
  public String amount;
  /**
   * Written only by setAmountInfo and sent only by submitRecharge.
   */
  public String roomId;

  public void setUserId(String userId) {
    this.userId = userId;
  }

  /**
   * Does the same as setUserId; both only replace the shared user id.
   */
  public void updateUserId(String userId) {
    this.userId = userId;
  }

  /**
   * The value is sent under the key "topSix" by queryBankName, so it holds the leading digits of
   * a card number rather than the whole number.
   */
  public void setCardNumber(String cardPrefix) {
    this.cardPrefix = cardPrefix;
  }

  /**
   * Prepares bindFirstCard and also replaces the shared userId and bankName used by other
   * requests.
   */
  public void setBankInfo(String userId, String bankAccount,
      String bankName, String bankType) {
    this.userId = userId;
    this.bankAccount = bankAccount;
    this.bankName = bankName;
    this.bankType = bankType;
  }

  /**
   * Prepares queryVerifyCode, which sends realName under the key "name".
   */
  public void setIdentityInfo(String userId,
      String idCard, String phone, String realName) {
    this.userId = userId;
    this.idCard = idCard;
    this.phone = phone;
    this.realName = realName;
  }

  /**
   * Prepares requestQuickPayCode. It overwrites bankName and amount, which bindFirstCard and
   * submitRecharge also read.
   */
  public void setQuickPayInfo(String bankName, String objectName,
      String amount, String userId) {
    this.bankName = bankName;
    this.objectName = objectName;
    this.amount = amount;
    this.userId = userId;
  }

  /**
   * Prepares bindSecondCard; the code is typically the one the server sent after queryVerifyCode
   * or requestQuickPayCode.
   */
  public void setUserAndCode(String userId, String verifyCode) {
    this.userId = userId;
    this.verifyCode = verifyCode;
  }

  /**
   * Prepares submitRecharge; amount and roomId are passed through as strings without checks.
   */
  public void setAmountInfo(String amount, String userId, String
      roomId) {
    this.amount = amount;
    this.userId = userId;
    this.roomId = roomId;
  }

  /**
   * Needs no input: the body is built with no key-value pairs, and the result is parsed as a
   * WalletLimitBean.
   */
  public void getRechargeLimit(RxFragmentActivity activity,
      DataCallback callback) {
    RequestBody requestBody = NetUtils.buildJsonRequestBody();
    ApiClient.INSTANCE.createApi(YasinApi.class)
        .getRechargeLimit(requestBody)
        .compose(activity.bindToLifecycle())
        .compose(RxSchedulers.applySchedulers())
        .subscribe(new ResultSubscriber<WalletLimitBean>() {
          @Override public void onSuccess(WalletLimitBean data) {
            callback.onSuccess(data);
          }

          @Override public void onFailure(Throwable t) {
            callback.onError(t.getMessage());
          }

          // The completion hook does nothing in every method of this class; results reach the
          // caller only through onSuccess or onError.
          @Override public void onFinish() {

          }
        });
  }

  /**
   * Reads the userId field, so one of the setters must have run first; otherwise the field is
   * still null when the body is built.
   */
  public void getUserBalance(RxFragmentActivity activity,
      DataCallback callback) {
    RequestBody requestBody =
        NetUtils.buildJsonRequestBody("userId", userId);
    ApiClient.INSTANCE.createApi(YasinApi.class)
        .getUserBalance(requestBody)
        .compose(activity.bindToLifecycle())
        .compose(RxSchedulers.applySchedulers())
        .subscribe(new ResultSubscriber<WalletBalanceBean>() {
          @Override public void onSuccess(WalletBalanceBean data) {
            callback.onSuccess(data);
          }

          @Override public void onFailure(Throwable t) {
            callback.onError(t.getMessage());
          }

          @Override public void onFinish() {

          }
        });
  }

  /**
   * Like getRechargeLimit, this sends a body with no key-value pairs.
   */
  public void queryBankList(RxFragmentActivity activity,
      DataCallback callback) {
    RequestBody requestBody = NetUtils.buildJsonRequestBody();
    ApiClient.INSTANCE.createApi(YasinApi.class)
        .queryBankList(requestBody)
        .compose(activity.bindToLifecycle())
        .compose(RxSchedulers.applySchedulers())
        .subscribe(new ResultSubscriber<BankListBean>() {
          @Override public void onSuccess(BankListBean data) {
            callback.onSuccess(data);
          }

          @Override public void onFailure(Throwable t) {
            callback.onError(t.getMessage());
          }

          @Override public void onFinish() {

          }
        });
  }

  /**
   * Sends cardPrefix, set by setCardNumber, and parses the reply as a BankCardInfoBean, the same
   * type getBankCardInfo uses.
   */
  public void queryBankName(RxFragmentActivity activity,
      DataCallback callback) {
    RequestBody requestBody =
        NetUtils.buildJsonRequestBody("topSix", cardPrefix);
    ApiClient.INSTANCE.createApi(YasinApi.class)
        .queryBankName(requestBody)
        .compose(activity.bindToLifecycle())
        .compose(RxSchedulers.applySchedulers())
        .subscribe(new ResultSubscriber<BankCardInfoBean>() {
          @Override public void onSuccess(BankCardInfoBean data) {
            callback.onSuccess(data);
          }

          @Override public void onFailure(Throwable t) {
            callback.onError(t.getMessage());
          }

          @Override public void onFinish() {

          }
        });
  }

  /**
   * All four values come from the fields written by setIdentityInfo.
   */
  public void queryVerifyCode(RxFragmentActivity activity,
      DataCallback callback) {
    RequestBody requestBody = NetUtils.buildJsonRequestBody("userId", userId,
        "idCard", idCard,
        "phone", phone,
        "name", realName);
    ApiClient.INSTANCE.createApi(YasinApi.class)
        .queryCode(requestBody)
        .compose(activity.bindToLifecycle())
        .compose(RxSchedulers.applySchedulers())
        .subscribe(new ResultSubscriber<ResponseBean>() {
          @Override public void onSuccess(ResponseBean data) {
            callback.onSuccess(data);
          }

          @Override public void onFailure(Throwable t) {
            callback.onError(t.getMessage());
          }

          @Override public void onFinish() {

          }
        });
  }

  /**
   * Reads the user id from LoginInfoManager rather than the userId field. Unlike queryPayModes it
   * sends no type key.
   */
  public void queryDianshangPayModes(RxFragmentActivity activity, DataCallback callback) {
    RequestBody requestBody =
        NetUtils.buildJsonRequestBody("userId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId());
    ApiClient.INSTANCE.createApi(YasinApi.class)
        .queryPayModeDianshang(requestBody)
        .compose(activity.bindToLifecycle())
        .compose(RxSchedulers.applySchedulers())
        .subscribe(new ResultSubscriber<PayWayBean>() {
          @Override public void onSuccess(PayWayBean data) {
            callback.onSuccess(data);
          }

          @Override public void onFailure(Throwable t) {
            callback.onError(t.getMessage());
          }

          @Override public void onFinish() {

          }
        });
  }

  /**
   * Sends the four fields written by setQuickPayInfo and parses the reply as a
   * QuickPaySSMCodeBean.
   */
  public void requestQuickPayCode(RxFragmentActivity activity,
      DataCallback callback) {
    RequestBody requestBody = NetUtils.buildJsonRequestBody("bankName", bankName,
        "objectName", objectName,
        "amount", amount,
        "userId", userId);
    ApiClient.INSTANCE.createApi(YasinApi.class)
        .quickPaySmsCode(requestBody)
        .compose(activity.bindToLifecycle())
        .compose(RxSchedulers.applySchedulers())
        .subscribe(new ResultSubscriber<QuickPaySSMCodeBean>() {
          @Override public void onSuccess(QuickPaySSMCodeBean data) {
            callback.onSuccess(data);
          }

          @Override public void onFailure(Throwable t) {
            callback.onError(t.getMessage());
          }

          @Override public void onFinish() {

          }
        });
  }

  /**
   * Pairs the stored user id with the stored verification code, both from setUserAndCode unless a
   * later setter changed userId.
   */
  public void bindSecondCard(RxFragmentActivity activity,
      DataCallback callback) {
    RequestBody requestBody =
        NetUtils.buildJsonRequestBody("userId", userId, "code", verifyCode);
    ApiClient.INSTANCE.createApi(YasinApi.class)
        .secondTiedCard(requestBody)
        .compose(activity.bindToLifecycle())
        .compose(RxSchedulers.applySchedulers())
        .subscribe(new ResultSubscriber<ResponseBean>() {
          @Override public void onSuccess(ResponseBean data) {
            callback.onSuccess(data);
          }

          @Override public void onFailure(Throwable t) {
            callback.onError(t.getMessage());
          }

          @Override public void onFinish() {

          }
        });
  }

  /**
   * Sends amount, userId and roomId as left by setAmountInfo; the returned order bean is passed on
   * unchanged for the caller to act on.
   */
  public void submitRecharge(RxFragmentActivity activity,
      DataCallback callback) {
    RequestBody requestBody =
        NetUtils.buildJsonRequestBody("amount", amount, "userId", userId, "roomId", roomId);
    ApiClient.INSTANCE.createApi(YasinApi.class)
        .walletRecharge(requestBody)
        .compose(activity.bindToLifecycle())
        .compose(RxSchedulers.applySchedulers())
        .subscribe(new ResultSubscriber<WalletRechargeOrderBean>() {
          @Override public void onSuccess(WalletRechargeOrderBean data) {
            callback.onSuccess(data);
          }

          @Override public void onFailure(Throwable t) {
            callback.onError(t.getMessage());
          }

          @Override public void onFinish() {

          }
        });
  }

  /**
   * Reads the user id from the login data, not the userId field, unlike getBankCardInfo.
   */
  public void getBankCardList(RxFragmentActivity activity,
      DataCallback callback) {
    RequestBody requestBody = NetUtils.buildJsonRequestBody("userId", LoginInfoManager
        .getInstance()
        .getLoginInfo()
        .getResult()
        .getUser()
        .getUserId());
    ApiClient.INSTANCE.createApi(YasinApi.class)
        .getBankCard(requestBody)
        .compose(activity.bindToLifecycle())
        .compose(RxSchedulers.applySchedulers())
        .subscribe(new ResultSubscriber<CardListBean>() {
          @Override public void onSuccess(CardListBean data) {
            callback.onSuccess(data);
          }

          @Override public void onFailure(Throwable t) {
            callback.onError(t.getMessage());
          }

          @Override public void onFinish() {

          }
        });
  }

  public void getBankCardInfo(RxFragmentActivity activity,
      DataCallback callback) {
    RequestBody requestBody =
        NetUtils.buildJsonRequestBody("userId", userId);
    ApiClient.INSTANCE.createApi(YasinApi.class)
        .getCardInfo(requestBody)
        .compose(activity.bindToLifecycle())
        .compose(RxSchedulers.applySchedulers())
        .subscribe(new ResultSubscriber<BankCardInfoBean>() {
          @Override public void onSuccess(BankCardInfoBean data) {
            callback.onSuccess(data);
          }

          @Override public void onFailure(Throwable t) {
            callback.onError(t.getMessage());
          }

          @Override public void onFinish() {

          }
        });
  }

  /**
   * Pages are fixed at ten records and page is sent as a string. For example, page 3 with month
   * "m" sends startPage "3", pageSize "10" and month "m". The month value is passed as given.
   */
  public void loadRecordPage(RxFragmentActivity activity, int page, String
      month, DataCallback callback) {
    RequestBody requestBody = NetUtils.buildJsonRequestBody(
        "userId",
        LoginInfoManager.getInstance()
            .getLoginInfo()
            .getResult()
            .getUser()
            .getUserId(),
        "month", month,
        "startPage", String.valueOf(page),
        "pageSize", "10");
    ApiClient.INSTANCE.createApi(YasinApi.class)
        .getRecordList(requestBody)
        .compose(activity.bindToLifecycle())
        .compose(RxSchedulers.applySchedulers())
        .subscribe(new ResultSubscriber<WalletRecordBean>() {
          @Override public void onSuccess(WalletRecordBean data) {
            callback.onSuccess(data);
          }

          @Override public void onFailure(Throwable t) {
            callback.onError(t.getMessage());
          }

          @Override public void onFinish() {

          }
        });
  }

  /**
   * The type argument is sent as given, next to the logged-in user's id.
   */
  public void queryPayModes(RxFragmentActivity activity,
      String type, DataCallback callback) {
    RequestBody requestBody =
        NetUtils.buildJsonRequestBody("userId", LoginInfoManager.getInstance()
                .getLoginInfo()
                .getResult()
                .getUser()
                .getUserId(),
            "type", type);
    ApiClient.INSTANCE.createApi(YasinApi.class)
        .queryPayMode(requestBody)
        .compose(activity.bindToLifecycle())
        .compose(RxSchedulers.applySchedulers())
        .subscribe(new ResultSubscriber<PayWayBean>() {
          @Override public void onSuccess(PayWayBean data) {
            callback.onSuccess(data);
          }

          @Override public void onFailure(Throwable t) {
            callback.onError(t.getMessage());
          }

          @Override public void onFinish() {

          }
        });
  }

  public void bindFirstCard(RxFragmentActivity activity,
      DataCallback callback) {
    // Sends the setBankInfo fields, with bankAccount under the key "bankAcount" as written here.
    RequestBody requestBody = NetUtils.buildJsonRequestBody("userId", userId,
        "bankAcount", bankAccount,
        "bankName", bankName,
        "bankType", bankType);
    ApiClient.INSTANCE.createApi(YasinApi.class)
        .firstTiedCard(requestBody)
        .compose(activity.bindToLifecycle())
        .compose(RxSchedulers.applySchedulers())
        .subscribe(new ResultSubscriber<ResponseBean>() {
          @Override public void onSuccess(ResponseBean data) {
            callback.onSuccess(data);
          }

          @Override public void onFailure(Throwable t) {
            callback.onError(t.getMessage());
          }

          @Override public void onFinish() {

          }
        });
  }

  /**
   * Payment details come in as parameters; only userId, comName and roomNo come from the login
   * data. The last two are read from the user's default room without a null check, so a default
   * room must be set.
   */
  public void submitQuickPay(RxFragmentActivity activity,
      String orderNo, String payType, String objectName, String amount,
      String openId, String toId, String verifyCode, String serviceUrl,
      String goodId, DataCallback callback) {
    RequestBody requestBody = NetUtils.buildJsonRequestBody("orderNo", orderNo,
        "payType", payType,
        "objectName", objectName,
        "amount", amount,
        "openId", openId,
        "toId", toId,
        "verifyCode", verifyCode,
        "serviceUrl", serviceUrl,
        "goodId", goodId,
        "userId",
        LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId(),
        "comName", LoginInfoManager.getInstance()
            .getLoginInfo()
            .getResult()
            .getUser()
            .getDefaultRoom()
            .getComName(),
        "roomNo", LoginInfoManager.getInstance()
            .getLoginInfo()
            .getResult()
            .getUser()
            .getDefaultRoom()
            .getRoomNo());
    ApiClient.INSTANCE.createApi(YasinApi.class)
        .quickPayFor(requestBody)
        .compose(activity.bindToLifecycle())
        .compose(RxSchedulers.applySchedulers())
        .subscribe(new ResultSubscriber<ResponseBean>() {
          @Override public void onSuccess(ResponseBean data) {
            callback.onSuccess(data);
          }

          @Override public void onFailure(Throwable t) {
            callback.onError(t.getMessage());
          }

          @Override public void onFinish() {

          }
        });
  }

  /**
   * Sends the order id together with the logged-in user's id; nothing is read from the shared
   * fields.
   */
  public void applyRefund(RxFragmentActivity activity, String orderId,
      DataCallback callback) {
    RequestBody requestBody = NetUtils.buildJsonRequestBody("orderId", orderId,
        "userId", LoginInfoManager.getInstance()
            .getLoginInfo()
            .getResult()
            .getUser()
            .getUserId());
    ApiClient.INSTANCE.createApi(YasinApi.class)
        .applyForRefund(requestBody)
        .compose(activity.bindToLifecycle())
        .compose(RxSchedulers.applySchedulers())
        .subscribe(new ResultSubscriber<ResponseBean>() {
          @Override public void onSuccess(ResponseBean data) {
            callback.onSuccess(data);
          }

          @Override public void onFailure(Throwable t) {
            callback.onError(t.getMessage());
          }

          @Override public void onFinish() {

          }
        });
  }
}
