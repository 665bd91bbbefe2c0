/*
 * Wraps the owner-side HTTP endpoints, one method each. Each request method builds a JSON body,
 * creates the service from ApiClient, binds the call to a fragment's or activity's lifecycle,
 * applies the shared scheduler transformer and forwards the outcome to a DataCallback. Body values
 * come from three places: method parameters, the logged-in user read from LoginInfoManager at call
 * time, and public fields that the setXxx methods fill beforehand. Several setters write the same
 * fields, so for field-driven requests the matching setter must run first, and the last setter
 * called decides what is sent.
 */
package app.jmessage.login;

import android.text.TextUtils;

import app.base.ui.BaseModel;

import app.base.RxSchedulers;
import app.base.net.ApiClient;
import app.base.net.ResultSubscriber;
import app.callback.DataCallback;

import com.trello.rxlifecycle2.components.support.RxFragment;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.cylenex.proprietor.api.YasinApi;
import com.cylenex.proprietor.entity.FuseQRCodeBean;
import com.cylenex.proprietor.entity.GateBean;
import com.cylenex.proprietor.entity.GoodsOrderListBean;
import com.cylenex.proprietor.entity.HasDoorBean;
import com.cylenex.proprietor.entity.HomeBannerDataBean;
import com.cylenex.proprietor.entity.InsertVisitorBean;
import com.cylenex.proprietor.entity.LifePayCalculatecardelayDataBean;
import com.cylenex.proprietor.entity.LifePayDetailsDataBean;
import com.cylenex.proprietor.entity.LifePayOrderDetailsDataBean;
import com.cylenex.proprietor.entity.LifePayReceiptInfoDataBean;
import com.cylenex.proprietor.entity.LifePayTypeListDataBean;
import com.cylenex.proprietor.entity.MainCallLiftBean;
import com.cylenex.proprietor.entity.MyOrderCountBean;
import com.cylenex.proprietor.entity.NewLifePayDetailsDataBean;
import com.cylenex.proprietor.entity.NewLifePayListDataBean;
import com.cylenex.proprietor.entity.NewLifePayOrderDetailsBean;
import com.cylenex.proprietor.entity.NewLifePayOrderDetailsDataBean;
import com.cylenex.proprietor.entity.NewLifePayTypeListDataBean;
import com.cylenex.proprietor.entity.NoticeListDataBean;
import com.cylenex.proprietor.entity.ParkingNoBean;
import com.cylenex.proprietor.entity.ReceiptBean;
import com.cylenex.proprietor.entity.RepairOrderBean;
import com.cylenex.proprietor.entity.RepairPayInfoBean;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.proprietor.entity.ServicePositionSetNewBean;
import com.cylenex.proprietor.entity.UserInfoBean;
import com.cylenex.proprietor.guanlinbluetooth.entity.EntranceListByMiliBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import okhttp3.RequestBody;

/**
 * 业主端接口请求
 */
public class ProprietorRepository implements BaseModel {

    //缴费参数
    public String months;
    /**
     * Shared by setReceiptParams, setCostParams, setLiveCostParams and setOrderParams. addReceipt,
     * calculateCost, loadLiveCostList and payLifeOrder each post whatever value the most recent of
     * those setters stored.
     */
    public String itemType;
    public String roomName;
    /**
     * Written by six setters: setRepairOrderParams, setCostParams, setLiveCostParams,
     * setOrderParams, setCarPayParams and setCarParams. It is read by addRepairOrder,
     * calculateCost, calculateCardelay, loadLiveCostList, payLifeOrder, loadRepairPayInfo and
     * addCarFeeOrder, so skipping a request's own setter posts a room left over from another flow.
     */
    public String roomId;
    /**
     * Written by setCostParams, setLiveCostParams, setOrderParams, setCarPayParams and
     * setQRCodeParams. createQRCode posts this field under the key "roomCode", not "roomNo".
     */
    public String roomNo;

    //提交报修订单
    public String receiptInfoId;
    /**
     * Read only by addRepairOrder, because loadRepairPayInfo takes its own repairCode parameter,
     * which shadows this field. receiptInfoId above is written by both setRepairOrderParams and
     * setOrderParams.
     */
    public String repairCode;

    //生活缴费参数
    public String feeType;

    //门禁参数
    public String deviceName;
    public String neighNo;
    public String neighStructure;
    public String deviceNo;
    /**
     * Set only by setDoorParams and posted only by openDoor, as "read_head_no".
     */
    public String readHeadNo;
    /**
     * Written by setDoorContext, setVisitorParams and setCarParams, and read by submitVisitor,
     * setDefaultDoor and addCarFeeOrder. Every other request that sends a userId reads it from
     * LoginInfoManager instead, so these three may post an id different from the logged-in user's.
     * It stays null until one of those setters runs.
     */
    public String userId;

    //新增发票参数
    public String receiptType;
    public String receiptTitle;
    public String taxpayerName;
    public String taxpayerNum;

    //生活缴费参数
    public String startMonth;
    public String endMonth;
    /**
     * Posted only by payLifeOrder after setOrderParams. payCloudAccount and payCloudAccountNew
     * take their own isUsePoint parameter, which shadows this field.
     */
    public String isUsePoint;

    //车辆缴费参数
    public String plate;

    //停车场查询
    public String comId;
    /**
     * Read by loadParkingInfo and queryParkingInfo. comId is also written by setQRCodeParams, so
     * calling that setter changes the community a later parking query sends unless
     * setParkingParams runs again. The account-list methods take parkNo as a parameter and do not
     * touch this field.
     */
    public String parkNo;

    //访客预约
    public String name;
    public String mobile;
    public String visitDesc;
    public String visitTime;
    public String hasCar;
    public String visitPlate;

    //二维码
    public String validTime;
    public String business;
    /**
     * Posted only by createQRCode. openDoor sends the mobile number from the login info, not this
     * field or the visitor's mobile.
     */
    public String phone;

    //未使用
    public String spare;
    public String reserved;
    public String extra;



    /**
     * Stores what setDefaultDoor posts. It also overwrites userId, which submitVisitor and
     * addCarFeeOrder send as well, so calling it between a visitor or car setter and its request
     * changes that request's user.
     */
    public void setDoorContext(String userId, String neighNo, String neighStructure, String deviceNo) {
        this.userId = userId;
        this.neighNo = neighNo;
        this.neighStructure = neighStructure;
        this.deviceNo = deviceNo;
    }

    /**
     * Requires the login info, its result and its user to be non-null. If any of them is null, the
     * chained calls throw a NullPointerException here, before any request is made, and the
     * callback is never called. The default room may be null, because it is checked below.
     */
    public void loadUserInfo(RxFragment fragment, final DataCallback callback) {
        // This local variable shadows the comId field, so values stored by setParkingParams or
        // setQRCodeParams are neither read nor changed here. Its initial empty value is replaced
        // in both branches.
        String comId = "";
        // The && short-circuits, so a null default room never reaches getComId. TextUtils.isEmpty
        // is true for both null and "". For example, a default room whose comId is "" falls
        // through to the else branch and uses the result's default community id.
        if (null != LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom()
                && !TextUtils.isEmpty(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComId())) {
            comId = LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComId();
        } else {
            comId = LoginInfoManager.getInstance().getLoginInfo().getResult().getDefaultCommunityId();
        }
        // buildJsonRequestBody takes alternating key and value arguments. Here the user id is
        // posted as "userId" and the chosen id as "communityId".
        RequestBody body = NetUtils.buildJsonRequestBody(
                "userId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId(),
                "communityId", comId);
        // The usual chain: create the service, call the endpoint, bind to the fragment so
        // emissions stop once its lifecycle reaches the matching end event, apply the shared
        // schedulers, then subscribe. A response that arrives after that point is dropped by the
        // lifecycle binding and reaches neither callback method.
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .getUserInfo(body)
                .compose(fragment.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable disposable) {
                        // Uses toString(), which includes the exception's class name and is never
                        // null. Most other methods here pass getMessage(), which can be null for a
                        // Throwable built without a message. loadNoticeList and loadRepairPayInfo
                        // also use toString().
                        callback.onError(disposable.toString());
                    }

                    // Left empty in every method, so any work after success or failure has to be
                    // done in the callback's onSuccess or onError.
                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * When the login info, its result or its user is missing, userId is posted as an empty string
     * instead of throwing. The community id is taken from the login result's default
     * community, and is posted as an empty string when the login info or its result is missing.
     */
    public void loadHomeInfo(RxFragment fragment, DataCallback callback) {
        String user_id = "";
        String community_id = "";
        if (LoginInfoManager.getInstance().getLoginInfo() != null
                && LoginInfoManager.getInstance().getLoginInfo().getResult() != null) {
            // Unlike loadUserInfo, the default room's comId is not consulted here. Only the
            // result's default community id is used, whatever room is selected.
            community_id = LoginInfoManager.getInstance().getLoginInfo().getResult().getDefaultCommunityId();
        }
        if (LoginInfoManager.getInstance().getLoginInfo() != null
                && LoginInfoManager.getInstance().getLoginInfo().getResult() != null
                && LoginInfoManager.getInstance().getLoginInfo().getResult().getUser() != null) {
            user_id = LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId();
        }
        RequestBody body = NetUtils.buildJsonRequestBody(
                "communityId", community_id,
                "userId", user_id);
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .getHomeInfo(body)
                .compose(fragment.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<HomeBannerDataBean>() {
                    @Override
                    public void onSuccess(HomeBannerDataBean result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable disposable) {
                        // getMessage() may be null, so the callback's onError can receive null
                        // here.
                        callback.onError(disposable.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Needs a non-null default room as well as a logged-in user. Without it the chain throws
     * before the request. The response is delivered as a MainCallLiftBean.
     */
    public void checkCallLadder(final RxFragment fragment, final DataCallback callback) {
        RequestBody body = NetUtils.buildJsonRequestBody(
                "roomId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomId(),
                "userId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId());
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .isCallLadder(body)
                .compose(fragment.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<MainCallLiftBean>() {
                    @Override
                    public void onSuccess(MainCallLiftBean result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable disposable) {
                        callback.onError(disposable.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Posts only the three parameters, unchanged, and reads nothing from the login info or the
     * fields. It therefore works with no logged-in user, and the caller is responsible for every
     * value.
     */
    public void callElevator(final RxFragment fragment, String devNo, String lowerNum, String gid,
                             final DataCallback callback) {
        RequestBody body = NetUtils.buildJsonRequestBody(
                "devNo", devNo,
                "lowerNum", lowerNum,
                "gid", gid);
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .callLadder(body)
                .compose(fragment.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable disposable) {
                        callback.onError(disposable.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Must run before submitVisitor, which reads all seven fields. Overwriting userId here also
     * changes what setDefaultDoor and addCarFeeOrder post later.
     */
    public void setVisitorParams(String userId, String name, String mobile, String visitDesc,
                                 String visitTime, String hasCar, String visitPlate) {
        this.userId = userId;
        this.name = name;
        this.mobile = mobile;
        this.visitDesc = visitDesc;
        this.visitTime = visitTime;
        this.hasCar = hasCar;
        this.visitPlate = visitPlate;
    }

    /**
     * Bound to an activity rather than a fragment. userId is the field set by setVisitorParams,
     * not the logged-in user from LoginInfoManager.
     */
    public void submitVisitor(final RxFragmentActivity activity, final DataCallback callback) {
        RequestBody body = NetUtils.buildJsonRequestBody(
                "userId", this.userId,
                "name", name,
                "mobile", mobile,
                "visitDesc", visitDesc,
                "visitTime", visitTime,
                "hasCar", hasCar,
                "visitPlate", visitPlate
        );
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .insertVisitor(body)
                .compose(activity.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<InsertVisitorBean>() {
                    @Override
                    public void onSuccess(InsertVisitorBean result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable disposable) {
                        callback.onError(disposable.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Must run before addReceipt. Its itemType also overwrites the value calculateCost,
     * loadLiveCostList and payLifeOrder send.
     */
    public void setReceiptParams(String receiptType, String receiptTitle,
                                 String itemType, String taxpayerName, String taxpayerNum) {
        this.receiptType = receiptType;
        this.receiptTitle = receiptTitle;
        this.itemType = itemType;
        this.taxpayerName = taxpayerName;
        this.taxpayerNum = taxpayerNum;
    }

    /**
     * Posts only the five receipt fields. Unlike addRepairOrder, no user or room id is attached,
     * so the body carries nothing that identifies the caller beyond what the client sends with the
     * request itself.
     */
    public void addReceipt(final RxFragmentActivity activity, final DataCallback callback) {
        RequestBody body = NetUtils.buildJsonRequestBody(
                "itemType", itemType,
                "receiptType", receiptType,
                "receiptTitle", receiptTitle,
                "taxpayerName", taxpayerName,
                "taxpayerNum", taxpayerNum);
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .receiptAdd(body)
                .compose(activity.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<LifePayReceiptInfoDataBean>() {
                    @Override
                    public void onSuccess(LifePayReceiptInfoDataBean result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable disposable) {
                        callback.onError(disposable.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Fills the three fields addRepairOrder reads. roomId and receiptInfoId are shared with the
     * payment setters, so a later setCostParams or setOrderParams call changes what addRepairOrder
     * posts.
     */
    public void setRepairOrderParams(String roomId, String receiptInfoId, String repairCode) {
        this.roomId = roomId;
        this.receiptInfoId = receiptInfoId;
        this.repairCode = repairCode;
    }

    /**
     * Mixes field values from setRepairOrderParams with the logged-in user's id read at call time.
     * The login chain must be non-null.
     */
    public void addRepairOrder(final RxFragmentActivity activity, final DataCallback callback) {
        RequestBody body = NetUtils.buildJsonRequestBody(
                "roomId", roomId,
                "receiptInfoId", receiptInfoId,
                "repairCode", repairCode,
                "userId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId());
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .repairOrderAdd(body)
                .compose(activity.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<RepairOrderBean>() {
                    @Override
                    public void onSuccess(RepairOrderBean result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable disposable) {
                        callback.onError(disposable.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * isPush is posted as the given string, with no conversion or check. The user id comes from
     * the login info.
     */
    public void updatePushSetting(final RxFragmentActivity activity, String isPush, final DataCallback callback) {
        RequestBody body = NetUtils.buildJsonRequestBody("userId",
                LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId(),
                "isPush", isPush);
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .updateIsPush(body)
                .compose(activity.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable disposable) {
                        callback.onError(disposable.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * comId and roomNo both come from the user's default room, so it must be non-null. Only
     * itemType comes from the caller, and the ResponseBean result is passed through unchanged.
     */
    public void checkCloudAccount(final RxFragmentActivity activity, String itemType, final DataCallback callback) {
        RequestBody body = NetUtils.buildJsonRequestBody("comId",
                LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComId(),
                "itemType", itemType,
                "roomNo", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomNo());
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .canUserCloudAccount(body)
                .compose(activity.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable disposable) {
                        callback.onError(disposable.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Posts the key "comId", but fills it from the result's default community id, not the default
     * room's comId used by checkCloudAccount. The two can differ when the selected room belongs to
     * another community.
     */
    public void loadPositionSet(final RxFragment fragment, final DataCallback callback) {
        RequestBody body = NetUtils.buildJsonRequestBody(
                "comId", LoginInfoManager.getInstance().getLoginInfo().getResult().getDefaultCommunityId());
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .positionSetNew(body)
                .compose(fragment.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<ServicePositionSetNewBean>() {
                    @Override
                    public void onSuccess(ServicePositionSetNewBean result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable disposable) {
                        callback.onError(disposable.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Same endpoint and body as loadHasDoor. The only difference is that this one is bound to a
     * fragment's lifecycle.
     */
    public void checkHasDoor(final RxFragment fragment, final DataCallback callback) {
        RequestBody body = NetUtils.buildJsonRequestBody("comId", LoginInfoManager.getInstance().getLoginInfo().getResult().getDefaultCommunityId());
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .hasDoor(body)
                .compose(fragment.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<HasDoorBean>() {
                    @Override
                    public void onSuccess(HasDoorBean result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable disposable) {
                        callback.onError(disposable.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Activity-bound twin of checkHasDoor. It posts the default community id as "comId" and
     * returns a HasDoorBean.
     */
    public void loadHasDoor(final RxFragmentActivity activity, final DataCallback callback) {
        RequestBody body = NetUtils.buildJsonRequestBody("comId",
                LoginInfoManager.getInstance().getLoginInfo().getResult().getDefaultCommunityId());
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .hasDoor(body)
                .compose(activity.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<HasDoorBean>() {
                    @Override
                    public void onSuccess(HasDoorBean result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable disposable) {
                        callback.onError(disposable.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Posts the same three values as loadGateList: user id, default room id and default room
     * comId. The endpoint and the result type differ, so the two are not interchangeable.
     */
    public void loadGuanlinDoorList(final RxFragmentActivity activity, final DataCallback callback) {
        RequestBody body = NetUtils.buildJsonRequestBody("userId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId(),
                "roomId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomId(),
                "comId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComId());
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .getDoorList_Guanlin(body)
                .compose(activity.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<EntranceListByMiliBean>() {
                    @Override
                    public void onSuccess(EntranceListByMiliBean result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable disposable) {
                        callback.onError(disposable.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Same body as loadDoorList above, sent to the getDoorList_Lilin endpoint and returning a
     * GateBean.
     */
    public void loadGateList(final RxFragmentActivity activity, final DataCallback callback) {
        RequestBody body = NetUtils.buildJsonRequestBody("userId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId(),
                "roomId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomId(),
                "comId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComId());
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .getDoorList_Lilin(body)
                .compose(activity.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<GateBean>() {
                    @Override
                    public void onSuccess(GateBean result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable disposable) {
                        callback.onError(disposable.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Sends only the logged-in user's id. The result is the ReceiptBean for that user.
     */
    public void loadReceiptDefault(final RxFragmentActivity activity, final DataCallback callback) {
        RequestBody body = NetUtils.buildJsonRequestBody(
                "userId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId());
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .getReceiptDefault(body)
                .compose(activity.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<ReceiptBean>() {
                    @Override
                    public void onSuccess(ReceiptBean result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable disposable) {
                        callback.onError(disposable.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Must run before calculateCost. It overwrites itemType, roomName, roomId and roomNo, which
     * other payment and car requests also read.
     */
    public void setCostParams(String months, String itemType, String roomName, String roomId, String roomNo) {
        this.months = months;
        this.itemType = itemType;
        this.roomName = roomName;
        this.roomId = roomId;
        this.roomNo = roomNo;
    }

    /**
     * Combines the months and room fields from setCostParams with the current user's id. A missing
     * setter call leaves these fields at whatever an earlier setter stored, or null.
     */
    public void calculateCost(final RxFragmentActivity activity, final DataCallback callback) {
        RequestBody body = NetUtils.buildJsonRequestBody(
                "months", months,
                "itemType", itemType,
                "userId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId(),
                "roomId", roomId,
                "roomName", roomName,
                "roomNo", roomNo);
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .costCalculation(body)
                .compose(activity.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<LifePayDetailsDataBean>() {
                    @Override
                    public void onSuccess(LifePayDetailsDataBean result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable disposable) {
                        callback.onError(disposable.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Fills what openDoor sends. It shares neighNo, neighStructure and deviceNo with
     * setDoorContext, so calling either one changes what the other's request posts.
     */
    public void setDoorParams(String deviceName, String neighNo, String neighStructure, String deviceNo, String readHeadNo) {
        this.deviceName = deviceName;
        this.neighNo = neighNo;
        this.neighStructure = neighStructure;
        this.deviceNo = deviceNo;
        this.readHeadNo = readHeadNo;
    }

    /**
     * Posts the door fields under snake_case keys, plus the logged-in user's mobile number.
     * neighNo, neighStructure and deviceNo may have been last written by setDoorContext instead of
     * setDoorParams.
     */
    public void openDoor(final RxFragmentActivity activity, final DataCallback callback) {
        RequestBody body = NetUtils.buildJsonRequestBody(
                "device_name", deviceName,
                "neigh_no", neighNo,
                "neigh_structure", neighStructure,
                "device_no", deviceNo,
                "read_head_no", readHeadNo,
                "mobile", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getMobile());
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .openDoor(body)
                .compose(activity.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable disposable) {
                        callback.onError(disposable.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * comId comes from the default room, while roomNo, itemType and parkNo come from the caller.
     * loadAccountListByRoom sends the same body to the same endpoint but is bound to an activity.
     */
    public void loadAccountList(final RxFragment fragment, String roomNo, String itemType, String parkNo,
                                final DataCallback callback) {
        RequestBody body = NetUtils.buildJsonRequestBody(
                "comId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComId(),
                "roomNo", roomNo,
                "itemType", itemType,
                "parkNo", parkNo);
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .getAccountList(body)
                .compose(fragment.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<NewLifePayTypeListDataBean>() {
                    @Override
                    public void onSuccess(NewLifePayTypeListDataBean result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable disposable) {
                        callback.onError(disposable.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * page is converted with page + "", so page 3 is posted as "3". The page size is fixed at "10"
     * by this method. Whether pages start at 0 or 1 is decided by the caller.
     */
    public void loadNoticeList(final RxFragmentActivity activity, int page, final DataCallback callback) {
        RequestBody body = NetUtils.buildJsonRequestBody("startPage", page + "",
                "pageSize", "10",
                "communityId", LoginInfoManager.getInstance().getLoginInfo().getResult().getDefaultCommunityId());
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .noticeList(body)
                .compose(activity.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<NoticeListDataBean>() {
                    @Override
                    public void onSuccess(NoticeListDataBean result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable disposable) {
                        callback.onError(disposable.toString());
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Posts paging values the same way as loadNoticeList (for example page 1 becomes "1", size
     * "10"), plus the user id and the default room's id and number. loadCloudPayListForFragment is
     * identical except for the lifecycle owner.
     */
    public void loadCloudPayList(final RxFragmentActivity activity, int page, String itemType,
                                 final DataCallback callback) {
        RequestBody body = NetUtils.buildJsonRequestBody(
                "startPage", page + "",
                "pageSize", "10",
                "userId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId(),
                "roomId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomId(),
                "itemType", itemType,
                "roomNo", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomNo());
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .queryCloudPayList(body)
                .compose(activity.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<NewLifePayListDataBean>() {
                    @Override
                    public void onSuccess(NewLifePayListDataBean result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable disposable) {
                        callback.onError(disposable.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Fragment-bound copy of loadCloudPayList. It builds the same body and uses the same endpoint
     * and result type.
     */
    public void loadCloudPayListForFragment(final RxFragment fragment, int page, String itemType,
                                             final DataCallback callback) {
        RequestBody body = NetUtils.buildJsonRequestBody(
                "startPage", page + "",
                "pageSize", "10",
                "userId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId(),
                "roomId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomId(),
                "itemType", itemType,
                "roomNo", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomNo());
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .queryCloudPayList(body)
                .compose(fragment.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<NewLifePayListDataBean>() {
                    @Override
                    public void onSuccess(NewLifePayListDataBean result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable disposable) {
                        callback.onError(disposable.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Needs only the user id and the caller's billId. The response arrives as a
     * NewLifePayOrderDetailsBean.
     */
    public void loadCloudPayDetail(final RxFragmentActivity activity, String billId,
                                   final DataCallback callback) {
        RequestBody body = NetUtils.buildJsonRequestBody(
                "userId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId(),
                "billId", billId);
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .queryCloudPayDetail(body)
                .compose(activity.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<NewLifePayOrderDetailsBean>() {
                    @Override
                    public void onSuccess(NewLifePayOrderDetailsBean result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable disposable) {
                        callback.onError(disposable.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Reads plate, roomId, roomName and roomNo from the fields, which are exactly the four that
     * setCarPayParams fills. Call that setter first, or these may be values left over from another
     * flow.
     */
    public void calculateCardelay(final RxFragmentActivity activity, final DataCallback callback) {
        RequestBody body = NetUtils.buildJsonRequestBody(
                "plate", plate,
                "userId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId(),
                "roomId", roomId,
                "roomName", roomName,
                "roomNo", roomNo);
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .calculatecardelay(body)
                .compose(activity.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<LifePayCalculatecardelayDataBean>() {
                    @Override
                    public void onSuccess(LifePayCalculatecardelayDataBean result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable disposable) {
                        callback.onError(disposable.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Must run before loadLiveCostList. feeType is set only here, while the room fields and
     * itemType are shared with the other payment setters.
     */
    public void setLiveCostParams(String feeType, String itemType, String roomName, String roomId, String roomNo) {
        this.feeType = feeType;
        this.itemType = itemType;
        this.roomName = roomName;
        this.roomId = roomId;
        this.roomNo = roomNo;
    }

    /**
     * Sends the fields from setLiveCostParams together with the logged-in user's id. The response
     * is a LifePayTypeListDataBean.
     */
    public void loadLiveCostList(final RxFragmentActivity activity, final DataCallback callback) {
        RequestBody body = NetUtils.buildJsonRequestBody(
                "feeType", feeType,
                "itemType", itemType,
                "userId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId(),
                "roomId", roomId,
                "roomName", roomName,
                "roomNo", roomNo);
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .liveCostList(body)
                .compose(activity.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<LifePayTypeListDataBean>() {
                    @Override
                    public void onSuccess(LifePayTypeListDataBean result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable disposable) {
                        callback.onError(disposable.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Activity-bound twin of loadAccountList, with the same comId source from the default room and
     * the same endpoint.
     */
    public void loadAccountListByRoom(final RxFragmentActivity activity, String roomNo, String itemType, String parkNo,
                                      final DataCallback callback) {
        RequestBody body = NetUtils.buildJsonRequestBody(
                "comId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComId(),
                "roomNo", roomNo,
                "itemType", itemType,
                "parkNo", parkNo);
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .getAccountList(body)
                .compose(activity.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<NewLifePayTypeListDataBean>() {
                    @Override
                    public void onSuccess(NewLifePayTypeListDataBean result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable disposable) {
                        callback.onError(disposable.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * The list argument is posted as a single string without parsing, so its format is entirely
     * the caller's responsibility. comId comes from the default room and userId from the login
     * info.
     */
    public void calculateAccountList(final RxFragmentActivity activity, String roomNo, String itemType,
                                     String list, String parkNo, final DataCallback callback) {
        RequestBody body = NetUtils.buildJsonRequestBody(
                "comId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComId(),
                "roomNo", roomNo,
                "itemType", itemType,
                "userId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId(),
                "list", list,
                "parkNo", parkNo);
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .calAccountList(body)
                .compose(activity.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<NewLifePayDetailsDataBean>() {
                    @Override
                    public void onSuccess(NewLifePayDetailsDataBean result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable disposable) {
                        callback.onError(disposable.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Room name, number and id are taken from the login info's default room, not from the roomId
     * or roomName fields. The other eight values are passed through unchanged. payCloudAccountNew
     * sends the same body to a different endpoint.
     */
    public void payCloudAccount(final RxFragmentActivity activity, String itemType, String receiptInfoId, String isUsePoint,
                                String list, String parkNo, String isUsePrestore, String customerPrestoreId,
                                String balance, final DataCallback callback) {
        RequestBody body = NetUtils.buildJsonRequestBody(
                "userId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId(),
                "roomName", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomName(),
                "roomNo", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomNo(),
                "roomId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomId(),
                "itemType", itemType,
                "receiptInfoId", receiptInfoId,
                "isUsePoint", isUsePoint,
                "list", list,
                "parkNo", parkNo,
                "isUsePrestore", isUsePrestore,
                "customerPrestoreId", customerPrestoreId,
                "balance", balance);
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .payOrderCloudAccount(body)
                .compose(activity.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<NewLifePayOrderDetailsDataBean>() {
                    @Override
                    public void onSuccess(NewLifePayOrderDetailsDataBean result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable disposable) {
                        callback.onError(disposable.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Same twelve keys and value sources as payCloudAccount. It calls payOrderCloudAccountNew and
     * is bound to a fragment instead of an activity.
     */
    public void payCloudAccountNew(final RxFragment fragment, String itemType, String receiptInfoId, String isUsePoint,
                                   String list, String parkNo, String isUsePrestore, String customerPrestoreId,
                                   String balance, final DataCallback callback) {
        RequestBody body = NetUtils.buildJsonRequestBody(
                "userId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId(),
                "roomName", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomName(),
                "roomNo", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomNo(),
                "roomId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomId(),
                "itemType", itemType,
                "receiptInfoId", receiptInfoId,
                "isUsePoint", isUsePoint,
                "list", list,
                "parkNo", parkNo,
                "isUsePrestore", isUsePrestore,
                "customerPrestoreId", customerPrestoreId,
                "balance", balance);
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .payOrderCloudAccountNew(body)
                .compose(fragment.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<NewLifePayOrderDetailsDataBean>() {
                    @Override
                    public void onSuccess(NewLifePayOrderDetailsDataBean result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable disposable) {
                        callback.onError(disposable.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Must run before payLifeOrder, which reads every field set here. receiptInfoId and the room
     * fields are shared, so it also changes what addRepairOrder and the cost requests post.
     */
    public void setOrderParams(String startMonth, String endMonth, String receiptInfoId,
                               String roomId, String roomName, String itemType,
                               String isUsePoint, String roomNo) {
        this.startMonth = startMonth;
        this.endMonth = endMonth;
        this.receiptInfoId = receiptInfoId;
        this.roomId = roomId;
        this.roomName = roomName;
        this.itemType = itemType;
        this.isUsePoint = isUsePoint;
        this.roomNo = roomNo;
    }

    /**
     * Posts the month range and room data from setOrderParams, along with the user id read from
     * the login info at call time.
     */
    public void payLifeOrder(final RxFragmentActivity activity, final DataCallback callback) {
        RequestBody body = NetUtils.buildJsonRequestBody(
                "startMonth", startMonth,
                "endMonth", endMonth,
                "itemType", itemType,
                "userId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId(),
                "roomNo", roomNo,
                "roomId", roomId,
                "roomName", roomName,
                "receiptInfoId", receiptInfoId,
                "isUsePoint", isUsePoint);
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .payOrderAddTwo(body)
                .compose(activity.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<LifePayOrderDetailsDataBean>() {
                    @Override
                    public void onSuccess(LifePayOrderDetailsDataBean result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable disposable) {
                        callback.onError(disposable.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * repairCode is the parameter, which shadows the field of the same name. roomId is still the
     * field, so it reflects whichever setter last wrote it.
     */
    public void loadRepairPayInfo(final RxFragmentActivity activity, String repairCode, final DataCallback callback) {
        RequestBody body = NetUtils.buildJsonRequestBody(
                "repairCode", repairCode,
                "userId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId(),
                "roomId", roomId);
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .payInfo(body)
                .compose(activity.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<RepairPayInfoBean>() {
                    @Override
                    public void onSuccess(RepairPayInfoBean result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable disposable) {
                        // Passes toString() to onError, so the message includes the exception
                        // class and is never null.
                        callback.onError(disposable.toString());
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Sets the four fields calculateCardelay reads, but not userId. addCarFeeOrder called after
     * only this setter therefore posts the userId left by setDoorContext, setVisitorParams or
     * setCarParams, or null if none of them ran.
     */
    public void setCarPayParams(String plate, String roomName, String roomId, String roomNo) {
        this.plate = plate;
        this.roomName = roomName;
        this.roomId = roomId;
        this.roomNo = roomNo;
    }

    /**
     * Reads plate, roomId and userId from the fields, which are exactly the three setCarParams
     * fills. The user id is not taken from the login info.
     */
    public void addCarFeeOrder(final RxFragmentActivity activity, final DataCallback callback) {
        RequestBody body = NetUtils.buildJsonRequestBody(
                "plate", plate,
                "roomId", roomId,
                "userId", userId);
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .carFeeOrderAddTwo(body)
                .compose(activity.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<LifePayOrderDetailsDataBean>() {
                    @Override
                    public void onSuccess(LifePayOrderDetailsDataBean result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable disposable) {
                        callback.onError(disposable.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Fills the five fields createQRCode reads. roomNo and comId are shared, so this also changes
     * later cost and parking requests.
     */
    public void setQRCodeParams(String roomNo, String comId, String phone, String validTime, String business) {
        this.roomNo = roomNo;
        this.comId = comId;
        this.phone = phone;
        this.validTime = validTime;
        this.business = business;
    }

    /**
     * Posts the roomNo field under the key "roomCode". The other four keys match their field
     * names.
     */
    public void createQRCode(final RxFragmentActivity activity, final DataCallback callback) {
        RequestBody body = NetUtils.buildJsonRequestBody(
                "roomCode", roomNo,
                "comId", comId,
                "phone", phone,
                "validTime", validTime,
                "business", business);
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .fuseQRCode(body)
                .compose(activity.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<FuseQRCodeBean>() {
                    @Override
                    public void onSuccess(FuseQRCodeBean result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable disposable) {
                        callback.onError(disposable.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Posts the caller's code together with the result's default community id as "comId". No door
     * fields are involved.
     */
    public void openGuanlinDoor(final RxFragmentActivity activity, String code, final DataCallback callback) {
        RequestBody body = NetUtils.buildJsonRequestBody(
                "comId", LoginInfoManager.getInstance().getLoginInfo().getResult().getDefaultCommunityId(),
                "code", code);
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .openGuanLinControl(body)
                .compose(activity.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable disposable) {
                        callback.onError(disposable.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Fills the three fields addCarFeeOrder reads. plate and roomId are shared with
     * setCarPayParams, and userId with setDoorContext and setVisitorParams.
     */
    public void setCarParams(String plate, String roomId, String userId) {
        this.plate = plate;
        this.roomId = roomId;
        this.userId = userId;
    }

    /**
     * Must run before loadParkingInfo or queryParkingInfo. A later setQRCodeParams call replaces
     * comId.
     */
    public void setParkingParams(String comId, String parkNo) {
        this.comId = comId;
        this.parkNo = parkNo;
    }

    /**
     * Fragment-bound. queryParkingInfo sends the same two fields to the same endpoint from an
     * activity.
     */
    public void loadParkingInfo(final RxFragment fragment, final DataCallback callback) {
        RequestBody body = NetUtils.buildJsonRequestBody(
                "comId", comId,
                "parkNo", parkNo);
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .queryParkingInfoList(body)
                .compose(fragment.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<ParkingNoBean>() {
                    @Override
                    public void onSuccess(ParkingNoBean result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable disposable) {
                        callback.onError(disposable.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Activity-bound twin of loadParkingInfo, returning the same ParkingNoBean type.
     */
    public void queryParkingInfo(final RxFragmentActivity activity, final DataCallback callback) {
        RequestBody body = NetUtils.buildJsonRequestBody(
                "comId", comId,
                "parkNo", parkNo);
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .queryParkingInfoList(body)
                .compose(activity.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<ParkingNoBean>() {
                    @Override
                    public void onSuccess(ParkingNoBean result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable disposable) {
                        callback.onError(disposable.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Posts the user id and the default room's id, so the default room must be non-null.
     */
    public void loadMyOrderCount(final RxFragment fragment, final DataCallback callback) {
        RequestBody body = NetUtils.buildJsonRequestBody(
                "userId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId(),
                "roomId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomId());
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .getMyOrderCount(body)
                .compose(fragment.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<MyOrderCountBean>() {
                    @Override
                    public void onSuccess(MyOrderCountBean result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable disposable) {
                        callback.onError(disposable.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Sends the userId, neighNo, neighStructure and deviceNo fields, normally from setDoorContext.
     * The door keys are snake_case like openDoor's, while userId stays camelCase.
     */
    public void setDefaultDoor(final RxFragmentActivity activity, final DataCallback callback) {
        RequestBody body = NetUtils.buildJsonRequestBody(
                "userId", userId,
                "neigh_no", neighNo,
                "neigh_structure", neighStructure,
                "device_no", deviceNo);
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .defaultDoor(body)
                .compose(activity.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable disposable) {
                        callback.onError(disposable.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Same body as loadMyOrderCount, sent to getOrderListNew. The callback parameter is called
     * loadCallback here but is used the same way as elsewhere.
     */
    public void loadGoodsOrderList(final RxFragment fragment, final DataCallback loadCallback) {
        RequestBody body = NetUtils.buildJsonRequestBody("userId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId(),
                "roomId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomId());
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .getOrderListNew(body)
                .compose(fragment.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<GoodsOrderListBean>() {
                    @Override
                    public void onSuccess(GoodsOrderListBean result) {
                        loadCallback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable disposable) {
                        loadCallback.onError(disposable.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }
}
