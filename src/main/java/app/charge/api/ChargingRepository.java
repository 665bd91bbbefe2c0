/*
 * Sends the app's charging, coupon, banner, card-registration and payment requests to the backend
 * and hands each answer to a DataCallback. Each request method builds a JSON body from key/value
 * arguments, mixing its parameters with values read from LoginInfoManager. It then creates the
 * YasinApi service, binds the call to the given activity's or fragment's lifecycle, applies
 * RxSchedulers and subscribes with a ResultSubscriber. That subscriber passes the typed result to
 * callback.onSuccess and only the throwable's message to callback.onError; onFinish does nothing.
 * Two requests read public fields instead of parameters: getChargingTableList needs setQueryParams
 * first, addYzBill needs setBillDetails first, and both setters write the shared phone field.
 */
package app.charge.api;

import com.trello.rxlifecycle2.components.support.RxFragment;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.cylenex.proprietor.api.YasinApi;
import com.cylenex.proprietor.entity.AddYzBillBean;
import com.cylenex.proprietor.entity.CarChargeOrderDetailBean;
import com.cylenex.proprietor.entity.CarChargeOrderListBean;
import com.cylenex.proprietor.entity.CardRecordBean;
import com.cylenex.proprietor.entity.ChargePileInfoDetailBean;
import com.cylenex.proprietor.entity.ChargingPointsBean;
import com.cylenex.proprietor.entity.DevCodeDetailBean;
import com.cylenex.proprietor.entity.ElectricPointInfoBean;
import com.cylenex.proprietor.entity.ElectricRechargeInfoBean;
import com.cylenex.proprietor.entity.ElectricTimeListBean;
import com.cylenex.proprietor.entity.MyCouponBean;
import com.cylenex.proprietor.entity.OneCardBannerInfoBean;
import com.cylenex.proprietor.entity.OneCardRegisterBean;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import app.base.RxSchedulers;
import app.base.net.ApiClient;
import app.base.net.ResultSubscriber;
import app.callback.DataCallback;
import okhttp3.RequestBody;

/**
 * Keeps request state in public instance fields, so when one instance serves several screens, a
 * setter call made for one screen changes what another screen's later request sends.
 */
public class ChargingRepository {


    /**
     * Read once, when the repository is constructed, from the login info chain. Both getMyCoupons
     * overloads and addYzBill send it. setBillDetails overwrites it, so after that call the coupon
     * requests send the bill's user id instead of the one read at construction.
     */
    public String userId = LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId();

    /**
     * Asks for the charging points of one site. The parameter shepointId is sent under the key
     * "spepointId" and phone under "phone".
     */
    public void getChargingPoints(RxFragmentActivity context,String shepointId, String phone, DataCallback callback) {

        // Arguments are given as key then value, so this call yields a body with two entries,
        // spepointId and phone.
        RequestBody requestBody = NetUtils.buildJsonRequestBody("spepointId", shepointId,
                "phone", phone);
        // createApi builds the service for this call. RxLifecycle's bindToLifecycle ends the
        // subscription when the activity reaches the matching teardown event, so a request still
        // running when the screen is destroyed never reaches the callback.
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .getChargingPoints(requestBody)
                .compose(context.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<ChargingPointsBean>() {
                    // Forwards the parsed ChargingPointsBean unchanged; nothing in the result is
                    // checked here, so the caller decides what counts as a usable answer.
                    @Override
                    public void onSuccess(ChargingPointsBean result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Only the message string reaches the caller. Throwable.getMessage can
                        // return null, so onError may receive null, and the exception type and
                        // stack trace are lost.
                        callback.onError(e.getMessage());
                    }

                    // Left empty in every request method here, so the caller must clear any
                    // loading state in its own onSuccess and onError handling.
                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * Looks up the state of one port on an electric device. All four identifiers are passed
     * through as given, with no check for null or empty strings.
     */
    public void getElectricPointInfo(RxFragmentActivity context, String deviceCode, String port, String deviceType, String factoryType, DataCallback callback) {
        // The body's key order is deviceCode, port, factoryType, deviceType, which differs from
        // the parameter order, so keep each key next to its own value when editing.
        RequestBody requestBody = NetUtils.buildJsonRequestBody("deviceCode", deviceCode,
                "port", port, "factoryType", factoryType, "deviceType",deviceType);
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .electricPointInfo(requestBody)
                .compose(context.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<ElectricPointInfoBean>() {
                    @Override
                    public void onSuccess(ElectricPointInfoBean result) {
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

    /**
     * Checks the community of the user's default room. The comId is read at call time, so it
     * follows whatever default room the login info holds then, unlike the userId field, which is
     * fixed at construction.
     */
    public void checkCom(RxFragmentActivity context, DataCallback callback) {
        RequestBody requestBody = NetUtils.buildJsonRequestBody("comId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComId());
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .checkCom(requestBody)
                .compose(context.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<ResponseBean>() {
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

    /**
     * Fetches the user's coupons filtered by useType, sent as "isUse". The user id comes from the
     * userId field, not from the login info at call time.
     */
    public void getMyCoupons(RxFragmentActivity context, String useType, DataCallback callback) {
        RequestBody requestBody = NetUtils.buildJsonRequestBody("userId", userId,
                "isUse", useType);
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .getMyCoupons(requestBody)
                .compose(context.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<MyCouponBean>() {
                    @Override
                    public void onSuccess(MyCouponBean result) {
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

    /**
     * Requests the card banner for the login result's default community id, sent as "communityId".
     */
    public void getOneCardBannerInfo(RxFragmentActivity context, DataCallback callback) {
        RequestBody requestBody = NetUtils.buildJsonRequestBody("communityId", LoginInfoManager.getInstance().getLoginInfo().getResult().getDefaultCommunityId());
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .oneCardBannerInfo(requestBody)
                .compose(context.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<OneCardBannerInfoBean>() {
                    @Override
                    public void onSuccess(OneCardBannerInfoBean result) {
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

    /**
     * Fills the three fields read by getChargingTableList and must run before it. The arguments
     * land under different names: status becomes phone, startPage becomes createTime and endPage
     * becomes pageNumber. For example, setQueryParams("p", "t", "2") makes the next list request
     * send phone "p", createTimeStr "t" and pageNumber "2".
     */
    public void setQueryParams(String status, String startPage, String endPage) {
        // setBillDetails also writes phone, so whichever of the two setters ran last decides the
        // phone sent by both getChargingTableList and addYzBill.
        this.phone = status;
        this.createTime = startPage;
        this.pageNumber = endPage;
    }

    /**
     * Requests recharge info for one site, identified by spepointId.
     */
    public void getElectricRechargeInfo(RxFragmentActivity context, String spepointId, DataCallback callback) {
        RequestBody requestBody = NetUtils.buildJsonRequestBody("spepointId", spepointId);
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .electricRechargeInfo(requestBody)
                .compose(context.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<ElectricRechargeInfoBean>() {
                    @Override
                    public void onSuccess(ElectricRechargeInfoBean result) {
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

    public void getElectricTimeList(RxFragmentActivity context, DataCallback callback) {
        // No key/value pairs are given, so the request carries no parameters from this class or
        // from the login info.
        RequestBody requestBody = NetUtils.buildJsonRequestBody();
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .electricTimeList(requestBody)
                .compose(context.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<ElectricTimeListBean>() {
                    @Override
                    public void onSuccess(ElectricTimeListBean result) {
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


    /**
     * Starts a charge on one connector, with phone and room id taken from the login info. The
     * result is read as a DevCodeDetailBean, the same type getDevCodeDetail returns.
     */
    public void startCharge(RxFragmentActivity context, String connectorId, DataCallback callback) {
        // The LoginInfoManager chain is walked again on each call, so a changed mobile or default
        // room is picked up on the next start.
        RequestBody requestBody = NetUtils.buildJsonRequestBody("phone", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getMobile(),
                "roomId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomId(),
                "connectorId", connectorId);
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .startCharge(requestBody)
                .compose(context.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<DevCodeDetailBean>() {
                    @Override
                    public void onSuccess(DevCodeDetailBean detailBean) {
                        callback.onSuccess(detailBean);
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        callback.onError(error.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * The devCode parameter is sent under "connectorId", the same key that startCharge, endCharge
     * and getDevDetail use for the connector.
     */
    public void getDevCodeDetail(RxFragmentActivity context, String devCode, DataCallback callback) {
        RequestBody requestBody = NetUtils.buildJsonRequestBody("connectorId", devCode);
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .getDevCodeDetail(requestBody)
                .compose(context.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<DevCodeDetailBean>() {
                    @Override
                    public void onSuccess(DevCodeDetailBean detailBean) {
                        callback.onSuccess(detailBean);
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        callback.onError(error.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Same request and body as the activity overload of getMyCoupons; only the lifecycle owner
     * differs, so the fragment's own lifecycle ends the subscription.
     */
    public void getMyCoupons(RxFragment context, String useType, DataCallback callback) {

        RequestBody requestBody = NetUtils.buildJsonRequestBody("userId", userId,
                "isUse", useType);
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .getMyCoupons(requestBody)
                .compose(context.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<MyCouponBean>() {
                    @Override
                    public void onSuccess(MyCouponBean result) {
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

    /**
     * Starts charging on a device port, using the login mobile as phone. waitTime is sent as
     * "chargeTime" and portName as "portName", both as strings with no conversion.
     */
    public void charging(RxFragmentActivity context, String devCode, String port, String waitTime, String portName, DataCallback callback) {
        RequestBody requestBody = NetUtils.buildJsonRequestBody("deviceCode", devCode,
                "port", port, "phone", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getMobile(), "chargeTime", waitTime, "portName",portName);
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .charging(requestBody)
                .compose(context.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean cardResult) {
                        callback.onSuccess(cardResult);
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

    /**
     * setQueryParams sets these three and getChargingTableList reads them; phone is also set by
     * setBillDetails and read by addYzBill. They start as null, so a list request made before any
     * setter passes null values to the body builder.
     */
    public String phone;
    public String createTime;
    public String pageNumber;

    /**
     * Requests one page of the record list from the fields phone, createTime and pageNumber, which
     * setQueryParams fills. The page size is fixed at the string "10" for every page.
     */
    public void getChargingTableList(RxFragmentActivity context, DataCallback callback) {

        // The createTime field goes out under the key "createTimeStr".
        RequestBody requestBody = NetUtils.buildJsonRequestBody("phone",phone,
                "createTimeStr", createTime,  "pageNumber",pageNumber,"pageSize",
                "10");

        ApiClient.INSTANCE.createApi(YasinApi.class)
                .chargingTableList(requestBody)
                .compose(context.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<CardRecordBean>() {
                    @Override
                    public void onSuccess(CardRecordBean cardResult) {
                        callback.onSuccess(cardResult);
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

    /**
     * Registers the user for the card. The userId and phone parameters shadow the fields of the
     * same names, so those fields are neither read nor changed here. deviceId is sent as "idCard"
     * and registerType as "actionType"; comId and userName come from the login info.
     */
    public void oneCardRegister(RxFragmentActivity context, String userId, String phone, String registerType, String deviceId, DataCallback callback) {
        RequestBody requestBody = NetUtils.buildJsonRequestBody("userId", userId,
                "phone", phone,
                "actionType", registerType,
                "comId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComId(),
                "idCard",deviceId,
                "userName", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getName() );
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .OneCardRegister(requestBody)
                .compose(context.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<OneCardRegisterBean>() {
                    @Override
                    public void onSuccess(OneCardRegisterBean oneCardRegisterBean) {
                        callback.onSuccess(oneCardRegisterBean);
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

    /**
     * Requests pile detail for one connector: status is sent as "chargeStatus" and deviceId as
     * "connectorId".
     */
    public void getDevDetail(RxFragmentActivity context,  String status, String deviceId, DataCallback callback) {
        RequestBody requestBody = NetUtils.buildJsonRequestBody("chargeStatus", status,
                "connectorId",deviceId);
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .getDevDetail(requestBody)
                .compose(context.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<ChargePileInfoDetailBean>() {
                    @Override
                    public void onSuccess(ChargePileInfoDetailBean cardResult) {
                        callback.onSuccess(cardResult);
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

    /**
     * Sends the default room's comId under the key "communityId". getOneCardBannerInfo uses the
     * same key but sends the login result's default community id. Both parse an
     * OneCardBannerInfoBean.
     */
    public void getChargePageBanner(RxFragmentActivity context, DataCallback callback) {
        RequestBody requestBody = NetUtils.buildJsonRequestBody("communityId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComId());
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .chargePageBanner(requestBody)
                .compose(context.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<OneCardBannerInfoBean>() {
                    @Override
                    public void onSuccess(OneCardBannerInfoBean result) {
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

    /**
     * Fragment overload of checkCom, with the same body and result handling as the activity
     * version.
     */
    public void checkCom(RxFragment context, DataCallback callback) {
        RequestBody requestBody = NetUtils.buildJsonRequestBody("comId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComId());
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .checkCom(requestBody)
                .compose(context.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<ResponseBean>() {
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

    /**
     * 快捷支付
     */
    public void cardQuickPay(RxFragmentActivity context, String chargeMetod,String node, String payType, String priceStr, String cardStatus,
                                   String addr, String chargeAccount, String price, String saleId, String phoneNo1, String verifyCode, DataCallback callback) {

        // Maps the parameters to the server's keys: chargeMetod to toId, node to objectName,
        // priceStr to amount, addr to spepointId, price to nominalValue and phoneNo1 to openId.
        // payType, cardStatus, chargeAccount, saleId and verifyCode keep their own names. User id,
        // room id, room number, community name and community id come from the login info at call
        // time, not from this class's fields.
        RequestBody requestBody = NetUtils.buildJsonRequestBody("toId", chargeMetod,
                "objectName", node,"payType",payType,"amount",priceStr,"cardStatus",cardStatus,"spepointId",addr,"chargeAccount",chargeAccount,"nominalValue",
                price,"saleId",saleId,"openId",phoneNo1,"verifyCode",verifyCode,
                "userId",LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId(),
                "roomId",LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomId(),
                "roomNo",LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomNo() ,
                "comName",LoginInfoManager.getInstance().getLoginInfo().getResult().getDefaultCommunityName(),
                "comId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComId());
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .cardQuickPay(requestBody)
                .compose(context.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean banner) {
                        callback.onSuccess(banner);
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

    /**
     * Set by setBillDetails so that addYzBill can send them; no other method here writes them.
     */
    public String roomId;
    public String nominalValue;
    public String saleId;
    public String comId;
    public String givingAmount;
    public String chargeAmount;
    public String payType;

    /**
     * Stores the bill values that addYzBill sends and must run before it. roomID becomes roomId,
     * rechargeMoney becomes nominalValue, phoneId becomes phone, officeId becomes saleId and
     * preMoney becomes givingAmount. It also replaces userId and phone, which the coupon requests
     * and getChargingTableList read.
     */
    public void setBillDetails(String roomID, String userId, String rechargeMoney,
                                String phoneId, String officeId,
                                String comId,String preMoney,String chargeAmount,String payType, String objectName) {
        this.roomId = roomID;
        this.userId = userId;
        this.nominalValue = rechargeMoney;
        this.phone = phoneId;
        this.saleId = officeId;
        this.comId = comId;
        this.givingAmount = preMoney;
        this.chargeAmount = chargeAmount;
        this.payType = payType;
        this.objectName = objectName;
    }

    /**
     * Set by setBillDetails and sent by addYzBill under "objectName".
     */
    public String objectName;

    /**
     * Creates a bill from the fields set by setBillDetails. Any field not yet set is passed as
     * null, and userId keeps the value read at construction unless setBillDetails has replaced it.
     */
    public void addYzBill(RxFragmentActivity context, DataCallback callback) {
        // The payType key always carries the fixed string "12" in this body.
        RequestBody requestBody = NetUtils.buildJsonRequestBody("roomId", roomId,
                "userId", userId,
                "nominalValue", nominalValue,
                "phone", phone,
                "saleId", saleId ,
                "comId", comId,
                "givingAmount",givingAmount,
                "chargeAmount",chargeAmount,
                "payType","12",
                "objectName",objectName);
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .addYzBill(requestBody)
                .compose(context.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<AddYzBillBean>() {
                    @Override
                    public void onSuccess(AddYzBillBean cardResult) {
                        callback.onSuccess(cardResult);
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

    /**
     * Stops a charge. chargeSeq is sent as "startChargeSeq", the key getChargeOrderDetail and
     * delChargeOrder also use, and devCode as "connectorId".
     */
    public void endCharge(RxFragmentActivity context, String devCode, String chargeSeq, DataCallback callback) {
        // The phone is the login mobile read at call time, as in startCharge, so both ends of a
        // charge send the same user while the login is unchanged.
        RequestBody requestBody = NetUtils.buildJsonRequestBody("phone", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getMobile(),
                "startChargeSeq", chargeSeq,
                "connectorId", devCode);
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .endCharge(requestBody)
                .compose(context.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean detailBean) {
                        callback.onSuccess(detailBean);
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        callback.onError(error.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                });

    }


    /**
     * 获取电动车充电详情
     */
    public void getElectricChargingDetail(RxFragmentActivity context, String orderNumber, DataCallback callback) {
        // Only the order number is sent, and the answer is parsed as a plain ResponseBean rather
        // than a detail type.
        RequestBody requestBody = NetUtils.buildJsonRequestBody("orderNumber", orderNumber);
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .electricChargingDetail(requestBody)
                .compose(context.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean detailBean) {
                        callback.onSuccess(detailBean);
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        callback.onError(error.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                });

    }



    /**
     * Requests one order's detail. orderId goes out as "startChargeSeq" and devCode as
     * "connectorId", together with the login mobile and the given status.
     */
    public void getChargeOrderDetail(RxFragmentActivity context, String status, String orderId, String devCode, DataCallback callback) {
        RequestBody requestBody = NetUtils.buildJsonRequestBody("phone", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getMobile(),
                "chargeStatus", status,
                "connectorId", devCode,
                "startChargeSeq", orderId);
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .getChargeOrderDetail(requestBody)
                .compose(context.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<CarChargeOrderDetailBean>() {
                    @Override
                    public void onSuccess(CarChargeOrderDetailBean detailBean) {
                        callback.onSuccess(detailBean);
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        callback.onError(error.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                });

    }

    /**
     * Pages through orders for the login mobile, with the page size fixed at "10". The int
     * startPage is turned into text with String.valueOf, so 2 is sent as "2". Only a fragment can
     * be the lifecycle owner here.
     */
    public void getChargeOrderList(RxFragment context, String status, int startPage, DataCallback callback) {
        RequestBody requestBody = NetUtils.buildJsonRequestBody("phone", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getMobile(),
                "chargeStatus", status,
                "pageSize", "10",
                "startPage", String.valueOf(startPage));
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .getChargeOrderList(requestBody)
                .compose(context.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<CarChargeOrderListBean>() {
                    @Override
                    public void onSuccess(CarChargeOrderListBean detailBean) {
                        callback.onSuccess(detailBean);
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        callback.onError(error.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Deletes one order by its sequence, sent as "startChargeSeq", with the login mobile as phone.
     */
    public void delChargeOrder(RxFragmentActivity context, String chargeOrderId, DataCallback callback) {
        RequestBody requestBody = NetUtils.buildJsonRequestBody("phone", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getMobile(),"startChargeSeq", chargeOrderId);
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .delChargeOrder(requestBody)
                .compose(context.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean detailBean) {
                        callback.onSuccess(detailBean);
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        callback.onError(error.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                });

    }

}
