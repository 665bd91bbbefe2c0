/*
 * Sends order, refund, coupon and product-search requests for the logged-in user. Every method
 * follows the same path: it packs its arguments and login data from the LoginInfoManager singleton
 * into a JSON request body, asks ApiClient for a YasinApi proxy, ties the resulting Observable to
 * the lifecycle of the passed activity or fragment, applies RxSchedulers, and relays the outcome
 * to a DataCallback. The cached userId field is the only state the methods share; the user's name,
 * default room and community are read again on every call. Many requests come in pairs that differ
 * only in whether an RxFragmentActivity or an RxFragment owns the subscription, and no method
 * returns a value.
 */
package app.order.service;

import app.base.RxSchedulers;
import app.base.net.ApiClient;
import app.base.net.ResultSubscriber;
import app.callback.DataCallback;
import app.base.ui.BaseModel;

import com.trello.rxlifecycle2.components.support.RxFragment;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.cylenex.proprietor.api.YasinApi;
import com.cylenex.proprietor.entity.MyCouponsIsReadBean;
import com.cylenex.proprietor.entity.ProductSearchHotListBean;
import com.cylenex.proprietor.entity.RefundCauseTypeBean;
import com.cylenex.proprietor.entity.RefundMoneyTypeBean;
import com.cylenex.proprietor.entity.RefundOrderDetailBean;
import com.cylenex.proprietor.entity.RefundOrderListBean;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.proprietor.entity.ServiceOldVersionServiceOrderListDataBean;
import com.cylenex.proprietor.entity.ServiceOrderDetailsBean;
import com.cylenex.proprietor.entity.ServiceOrderDetailsBean360;
import com.cylenex.proprietor.entity.ServiceOrderListDataBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

/**
 * Keeps no subscription references. Each call starts its own request, and only the lifecycle
 * binding passed in by the caller can end it early.
 */
public class ServiceOrderRepository implements BaseModel {

    /**
     * Evaluated once, when the repository is constructed, so it keeps the id of whoever was logged
     * in at that moment. A repository that outlives an account switch sends the old id, while the
     * userName values fetched inside the methods are current. If any getter in this chain returns
     * null, construction throws NullPointerException.
     */
    public String userId = LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId();

    /**
     * Sends only the cached userId. The server answer is handed on as a plain ResponseBean without
     * being inspected here, so the caller must read that bean to learn whether the update took
     * effect.
     */
    public void editMyCouponsIsRead(RxFragmentActivity rxFragmentActivity,DataCallback dataCallback){
        // Arguments to buildJsonRequestBody alternate key and value; here there is a single pair,
        // userId.
        RequestBody requestBody = NetUtils.buildJsonRequestBody("userId", userId);

        // createApi is called anew for every request. The first compose uses RxLifecycle to bind
        // the subscription to the activity, so it is disposed at the matching teardown event and
        // the callback no longer fires after that. The second compose applies the app's shared
        // scheduler setup.
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .setMyCouponsEditIsRead(requestBody)
                .compose(rxFragmentActivity.<ResponseBean >bindToLifecycle())
                .compose(RxSchedulers.<ResponseBean>applySchedulers())
                .subscribe(new ResultSubscriber<ResponseBean>() {
                    // The bean is passed on unchanged to a callback that does not know its type.
                    // The caller must know which bean this endpoint yields (ResponseBean here)
                    // before it can use the result.
                    @Override
                    public void onSuccess(ResponseBean data) {
                        dataCallback.onSuccess(data);
                    }

                    // Only the message string leaves this class, and the Throwable and its type
                    // are dropped. Throwable.getMessage returns null for exceptions created
                    // without a message, so onError may receive null.
                    @Override
                    public void onFailure(Throwable e) {
                        dataCallback.onError(e.getMessage());
                    }

                    // Left empty, so dataCallback gets no completion signal. A caller that shows a
                    // loading state has to clear it in both onSuccess and onError.
                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * Activity-bound variant. It sends userId alone, unlike the fragment overload below, which
     * also sends the current userName.
     */
    public void getMyCouponsIsRead(RxFragmentActivity rxFragmentActivity, DataCallback dataCallback){
        RequestBody requestBody = NetUtils.buildJsonRequestBody("userId",userId);

        // Calls the same getMyCouponsIsRead endpoint as the fragment overload. The server
        // therefore receives a body with or without userName, depending on which overload the
        // caller chose.
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .getMyCouponsIsRead(requestBody)
                .compose(rxFragmentActivity.<MyCouponsIsReadBean>bindToLifecycle())
                .compose(RxSchedulers.<MyCouponsIsReadBean>applySchedulers())
                .subscribe(new ResultSubscriber<MyCouponsIsReadBean>() {
                    @Override
                    public void onSuccess(MyCouponsIsReadBean data) {
                        dataCallback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dataCallback.onError(e.getMessage());
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }


    /**
     * Fragment-bound overload. The parameter is named like an activity but is an RxFragment, so
     * the request is disposed with the fragment's lifecycle rather than its host activity's.
     */
    public void getMyCouponsIsRead(RxFragment rxFragmentActivity, DataCallback dataCallback){
        // userName is read from the login singleton at call time, while userId comes from the
        // cached field, so the two can belong to different accounts after a switch.
        RequestBody requestBody = NetUtils.buildJsonRequestBody("userId",userId,
                "userName",LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getName());

        ApiClient.INSTANCE.createApi(YasinApi.class)
                .getMyCouponsIsRead(requestBody)
                .compose(rxFragmentActivity.<MyCouponsIsReadBean>bindToLifecycle())
                .compose(RxSchedulers.<MyCouponsIsReadBean>applySchedulers())
                .subscribe(new ResultSubscriber<MyCouponsIsReadBean>() {
                    @Override
                    public void onSuccess(MyCouponsIsReadBean data) {
                        dataCallback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dataCallback.onError(e.getMessage());
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * 旧版orderdetail360
     */
    public void getOldOrderDetailNew(RxFragmentActivity activity,String orderId,String roomId,DataCallback dataCallback){
        // Sends orderId, the current userName and the caller-supplied roomId; no userId goes into
        // this body.
        RequestBody requestBody = NetUtils.buildJsonRequestBody("orderId",orderId
                ,"userName",LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getName(),
                "roomId",roomId);

        // The response is parsed as ServiceOrderDetailsBean360, not as the ServiceOrderDetailsBean
        // that getOrderListDetail returns. Callers have to handle the two detail shapes
        // separately.
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .getOldOrderDetailNew(requestBody)
                .compose(activity.<ServiceOrderDetailsBean360>bindToLifecycle())
                .compose(RxSchedulers.<ServiceOrderDetailsBean360>applySchedulers())
                .subscribe(new ResultSubscriber<ServiceOrderDetailsBean360>() {
                    @Override
                    public void onSuccess(ServiceOrderDetailsBean360 data) {
                        dataCallback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dataCallback.onError(e.getMessage());
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * 原来版本的orderlist
     */
    public void getOldOrderList(RxFragment activity, int pageNo, String orderStatus,DataCallback dataCallback){
        // Page number and page size are sent as strings: pageNo 2 becomes "2", and the fixed size
        // becomes "10". This endpoint's page key is startPage, its status key is orderStatus, and
        // roomId always comes from the user's default room, never from the caller.
        RequestBody requestBody = NetUtils.buildJsonRequestBody("startPage",pageNo + "",
                "pageSize",10 + "","userId",userId,"orderStatus",orderStatus,
                "roomId",LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomId());

        // Results arrive as ServiceOldVersionServiceOrderListDataBean, a different type from the
        // ServiceOrderListDataBean that getOrderList returns.
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .getOldVersionOrderList(requestBody)
                .compose(activity.<ServiceOldVersionServiceOrderListDataBean>bindToLifecycle())
                .compose(RxSchedulers.<ServiceOldVersionServiceOrderListDataBean>applySchedulers())
                .subscribe(new ResultSubscriber<ServiceOldVersionServiceOrderListDataBean>() {
                    @Override
                    public void onSuccess(ServiceOldVersionServiceOrderListDataBean data) {
                        dataCallback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dataCallback.onError(e.getMessage());
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * 提交租房信息
     */
    public void saveHouseRental(RxFragmentActivity activity,String content,String imageUrls,DataCallback dataCallback){
        // Community and room come from the user's defaults at call time rather than from the
        // caller. imageUrls travels as one string, so several URLs must be joined into it before
        // the call.
        RequestBody requestBody = NetUtils.buildJsonRequestBody("content",content,
                "imageUrls",imageUrls,"comId", LoginInfoManager.getInstance().getLoginInfo().getResult().getDefaultCommunityId(),
                "roomId", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomId(),
                "userId", userId);

        // Answered with a generic ResponseBean. The caller learns the outcome only from what that
        // bean holds or from onError.
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .saveHouseRental(requestBody)
                .compose(activity.<ResponseBean>bindToLifecycle())
                .compose(RxSchedulers.<ResponseBean>applySchedulers())
                .subscribe(new ResultSubscriber<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean data) {
                        dataCallback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dataCallback.onError(e.getMessage());
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }
    /**
     * 获取售后订单详情
     */
    public void getRefundOrderDetail(RxFragmentActivity activity, String orderId, DataCallback dataCallback) {
        // The parameter named orderId is sent under the key refundId, so callers must pass the id
        // of the refund record, not the id of the original order.
        RequestBody requestBody = NetUtils.buildJsonRequestBody("userId",userId,
                "userName",LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getName(),
                "refundId",orderId);

        // The detail comes back as RefundOrderDetailBean, separate from both order detail types
        // used elsewhere in this class.
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .getRefundOrderDetail(requestBody)
                .compose(activity.<RefundOrderDetailBean>bindToLifecycle())
                .compose(RxSchedulers.<RefundOrderDetailBean>applySchedulers())
                .subscribe(new ResultSubscriber<RefundOrderDetailBean>() {
                    @Override
                    public void onSuccess(RefundOrderDetailBean data) {
                        dataCallback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dataCallback.onError(e.getMessage());
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * 退款
     */
    public void refundOrder(RxFragmentActivity activity, String orderId, String moneyType, String cause, String
            reason, String refundMoney, String imgList, List<ServiceOrderDetailsBean.ResultBean.OrderItemListBean> orderItemList, DataCallback dataCallback) {
        // All refund details go into one body. moneyType, cause, reason, refundMoney and imgList
        // are passed through as the caller's strings without any check here, so a value like
        // "12.50" versus "12.5" is the caller's choice. orderItemList is placed in the body as the
        // list object itself, next to the string values.
        RequestBody requestBody = NetUtils.buildJsonRequestBody("orderId",orderId,
                "moneyType",moneyType,"cause",cause,"reason",reason,"refundMoney",refundMoney,
                "imgList",imgList,"userId",userId,"userName",LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getName(),
                "orderItemList",orderItemList);

        // Posted through the orderRefund endpoint; success yields only a generic ResponseBean.
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .orderRefund(requestBody)
                .compose(activity.<ResponseBean>bindToLifecycle())
                .compose(RxSchedulers.<ResponseBean>applySchedulers())
                .subscribe(new ResultSubscriber<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean data) {
                        dataCallback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dataCallback.onError(e.getMessage());
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }
    /**
     * 获取售后订单列表
     */
    public void getRefundOrderList(RxFragment fragment, int pageNo, DataCallback dataCallback) {
        // Unlike the two order-list methods, pageNum and pageSize are passed as ints, not strings:
        // pageNo 1 goes in as the int 1, and the size as 10. The page key is pageNum, as in
        // getOrderList, not startPage.
        RequestBody requestBody = NetUtils.buildJsonRequestBody("userId",userId,
                "pageNum",pageNo,"pageSize",10);

        // Bound to the fragment, so a page that arrives after the fragment reaches its teardown
        // event never reaches dataCallback.
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .getRefundList(requestBody)
                .compose(fragment.<RefundOrderListBean>bindToLifecycle())
                .compose(RxSchedulers.<RefundOrderListBean>applySchedulers())
                .subscribe(new ResultSubscriber<RefundOrderListBean>() {
                    @Override
                    public void onSuccess(RefundOrderListBean data) {
                        dataCallback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dataCallback.onError(e.getMessage());
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * 删除订单
     *
     * @param orderId  订单id
     */
    public void deleteOrder(RxFragment fragment, String orderId, DataCallback dataCallback) {
        // Fragment-owned delete. Its body and endpoint match the activity overload below, and only
        // the lifecycle owner differs.
        RequestBody requestBody = NetUtils.buildJsonRequestBody("userId", userId,
                "userName", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getName(),
                "orderId",orderId);

        ApiClient.INSTANCE.createApi(YasinApi.class).deleteOrder(requestBody)
                .compose(fragment.<ResponseBean>bindToLifecycle())
                .compose(RxSchedulers.<ResponseBean>applySchedulers())
                .subscribe(new ResultSubscriber<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean data) {
                        dataCallback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dataCallback.onError(e.getMessage());
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * 删除订单
     *
     * @param orderId  订单id
     */
    public void deleteOrder(RxFragmentActivity activity, String orderId, DataCallback dataCallback) {
        // Activity-owned delete, sending the same userId, userName and orderId as the fragment
        // version. A change to one body has to be copied to the other to keep them in step.
        RequestBody requestBody = NetUtils.buildJsonRequestBody("userId", userId,
                "userName", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getName(),
                "orderId",orderId);

        ApiClient.INSTANCE.createApi(YasinApi.class).deleteOrder(requestBody)
                .compose(activity.<ResponseBean>bindToLifecycle())
                .compose(RxSchedulers.<ResponseBean>applySchedulers())
                .subscribe(new ResultSubscriber<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean data) {
                        dataCallback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dataCallback.onError(e.getMessage());
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * 订单关闭
     *
     * @param orderId  订单id
     */
    public void closeOrderList(RxFragmentActivity activity, String orderId, DataCallback dataCallback) {
        // Closing sends the same three fields as deleting; only the endpoint, orderClose, differs.
        RequestBody requestBody = NetUtils.buildJsonRequestBody("userId", userId,
                "userName", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getName()
                ,"orderId",orderId);

        ApiClient.INSTANCE.createApi(YasinApi.class).orderClose(requestBody)
                .compose(activity.<ResponseBean>bindToLifecycle())
                .compose(RxSchedulers.<ResponseBean>applySchedulers())
                .subscribe(new ResultSubscriber<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean data) {
                        dataCallback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dataCallback.onError(e.getMessage());
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * 订单关闭
     *
     * @param orderId  订单id
     */
    public void closeOrderList(RxFragment fragment,String orderId, DataCallback dataCallback) {
        // Fragment-owned counterpart of the activity closeOrderList above, with an identical body.
        RequestBody requestBody = NetUtils.buildJsonRequestBody("userId", userId,
                "userName", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getName()
                ,"orderId",orderId);

        ApiClient.INSTANCE.createApi(YasinApi.class).orderClose(requestBody)
                .compose(fragment.<ResponseBean>bindToLifecycle())
                .compose(RxSchedulers.<ResponseBean>applySchedulers())
                .subscribe(new ResultSubscriber<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean data) {
                        dataCallback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dataCallback.onError(e.getMessage());
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * 删除退单订单列表
     *
     * @param orderId  订单id
     */
    public void deleteRefundOrder(RxFragment fragment, String orderId, DataCallback dataCallback) {
        // As in getRefundOrderDetail, the orderId argument is sent as refundId. This request
        // exists only in a fragment-bound form.
        RequestBody requestBody = NetUtils.buildJsonRequestBody("userId", userId,
                "userName", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getName()
                ,"refundId",orderId);

        ApiClient.INSTANCE.createApi(YasinApi.class).deleteRefundOrder(requestBody)
                .compose(fragment.<ResponseBean>bindToLifecycle())
                .compose(RxSchedulers.<ResponseBean>applySchedulers())
                .subscribe(new ResultSubscriber<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean data) {
                        dataCallback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dataCallback.onError(e.getMessage());
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /*订单列表 查询*/
    public void getOrderList(RxFragment fragment,int pageNo, String status, DataCallback dataCallback) {
        // Current list endpoint: the page key is pageNum and the status key is statusId, where
        // getOldOrderList uses startPage and orderStatus. For example, pageNo 1 with status "2"
        // sends pageNum "1", pageSize "10", statusId "2", plus userId and the default room's id.
        RequestBody requestBody = NetUtils.buildJsonRequestBody("pageNum",pageNo + "",
                "pageSize",10 + "","statusId",status,"userId",userId,
                "roomId",LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomId());

        // The list arrives as ServiceOrderListDataBean and is forwarded without any filtering or
        // paging logic on this side.
        ApiClient.INSTANCE.createApi(YasinApi.class).getOrderList(requestBody)
                .compose(fragment.<ServiceOrderListDataBean>bindToLifecycle())
                .compose(RxSchedulers.<ServiceOrderListDataBean>applySchedulers())
                .subscribe(new ResultSubscriber<ServiceOrderListDataBean>() {
                    @Override
                    public void onSuccess(ServiceOrderListDataBean serviceOrderListDataBean) {
                        dataCallback.onSuccess(serviceOrderListDataBean);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dataCallback.onError(e.getMessage());
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /*订单详情 查询*/
    public void getOrderListDetail(RxFragmentActivity activity,String orderId, DataCallback dataCallback) {

        // Sends orderId alone, with no userId or userName, unlike most other order requests here.
        RequestBody requestBody = NetUtils.buildJsonRequestBody("orderId", orderId);

        ApiClient.INSTANCE.createApi(YasinApi.class).getOrderListDetail(requestBody)
                .compose(activity.<ServiceOrderDetailsBean>bindToLifecycle())
                .compose(RxSchedulers.<ServiceOrderDetailsBean>applySchedulers())
                .subscribe(new ResultSubscriber<ServiceOrderDetailsBean>() {
                    @Override
                    public void onSuccess(ServiceOrderDetailsBean data) {
                        dataCallback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dataCallback.onError(e.getMessage());
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }


    /**
     * 发表评论
     */
    public void insertOrderComment(RxFragmentActivity activity, String orderId, ArrayList<ServiceOrderDetailsBean.ResultBean.OrderItemListBean> commentList, DataCallback dataCallback) {
        // deliveryService and serviceAttitude are sent as empty strings on every call, so apart
        // from orderId only the contents of commentList vary between calls. commentList uses the
        // order-detail item type, so items taken from a ServiceOrderDetailsBean can be filled in
        // and passed back.
        RequestBody requestBody = NetUtils.buildJsonRequestBody("userId", userId,
                "comId", LoginInfoManager.getInstance().getLoginInfo().getResult().getDefaultCommunityId(),
                "commentList", commentList,"userName", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getName(),
                "deliveryService", "","serviceAttitude", "","orderId", orderId);

        // Posted through addProductOrderComment and answered with a generic ResponseBean.
        ApiClient.INSTANCE.createApi(YasinApi.class).addProductOrderComment(requestBody)
                .compose(activity.<ResponseBean>bindToLifecycle())
                .compose(RxSchedulers.<ResponseBean>applySchedulers())
                .subscribe(new ResultSubscriber<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean bean) {
                        dataCallback.onSuccess(bean);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dataCallback.onError(e.getMessage());
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * 获取退款方式
     */
    public void getRefundMoneyType(RxFragmentActivity activity, DataCallback dataCallback) {
        // Built with no key-value pairs, so the body carries no user or order identifier.
        RequestBody requestBody = NetUtils.buildJsonRequestBody();
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .getRefundMoneyType(requestBody)
                .compose(activity.<RefundMoneyTypeBean>bindToLifecycle())
                .compose(RxSchedulers.<RefundMoneyTypeBean>applySchedulers())
                .subscribe(new ResultSubscriber<RefundMoneyTypeBean>() {
                    @Override
                    public void onSuccess(RefundMoneyTypeBean data) {
                        dataCallback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dataCallback.onError(e.getMessage());
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * 获取退款原因
     */
    public void getRefundCauseType(RxFragmentActivity activity, DataCallback dataCallback) {
        // Uses the same empty body as getRefundMoneyType; the result is a RefundCauseTypeBean.
        RequestBody requestBody = NetUtils.buildJsonRequestBody();
        ApiClient.INSTANCE.createApi(YasinApi.class)
                .getRefundCauseType(requestBody)
                .compose(activity.<RefundCauseTypeBean>bindToLifecycle())
                .compose(RxSchedulers.<RefundCauseTypeBean>applySchedulers())
                .subscribe(new ResultSubscriber<RefundCauseTypeBean>() {
                    @Override
                    public void onSuccess(RefundCauseTypeBean data) {
                        dataCallback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dataCallback.onError(e.getMessage());
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }
    /**
     * 确认收货
     */
    public void orderReceive(RxFragmentActivity activity,String orderId, DataCallback dataCallback) {
        // Confirms receipt, sending the cached userId, the current userName and orderId.
        RequestBody requestBody = NetUtils.buildJsonRequestBody("userId", userId, "userName",
                LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getName(), "orderId", orderId);

        ApiClient.INSTANCE.createApi(YasinApi.class).orderReceive(requestBody)
                .compose(activity.<ResponseBean>bindToLifecycle())
                .compose(RxSchedulers.<ResponseBean>applySchedulers())
                .subscribe(new ResultSubscriber<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean data) {
                        dataCallback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dataCallback.onError(e.getMessage());
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * 确认收货
     */
    public void orderReceive(RxFragment fragment,String orderId, DataCallback dataCallback) {
        // Fragment-owned counterpart of the orderReceive above; endpoint and body are the same.
        RequestBody requestBody = NetUtils.buildJsonRequestBody("userId", userId, "userName",
                LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getName(), "orderId", orderId);

        ApiClient.INSTANCE.createApi(YasinApi.class).orderReceive(requestBody)
                .compose(fragment.<ResponseBean>bindToLifecycle())
                .compose(RxSchedulers.<ResponseBean>applySchedulers())
                .subscribe(new ResultSubscriber<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean data) {
                        dataCallback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dataCallback.onError(e.getMessage());
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * 热门搜索
     */
    public void getSearchHotList(RxFragmentActivity activity,DataCallback dataCallback){
        // The hot-search request sends only the cached userId.
        RequestBody requestBody = NetUtils.buildJsonRequestBody("userId",userId);

        ApiClient.INSTANCE.createApi(YasinApi.class).getSearchHotList(requestBody)
                .compose(activity.<ProductSearchHotListBean>bindToLifecycle())
                .compose(RxSchedulers.<ProductSearchHotListBean>applySchedulers())
                .subscribe(new ResultSubscriber<ProductSearchHotListBean>() {
                    @Override
                    public void onSuccess(ProductSearchHotListBean productListBean) {
                        dataCallback.onSuccess(productListBean);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dataCallback.onError(e.getMessage());
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * 历史搜索
     */
    public void getSearchHistoryList(RxFragmentActivity activity,DataCallback dataCallback){
        // History shares ProductSearchHotListBean with the hot list, so one result type covers
        // both searches on the caller's side.
        RequestBody requestBody = NetUtils.buildJsonRequestBody("userId",userId);

        ApiClient.INSTANCE.createApi(YasinApi.class).getSearchHistoryList(requestBody)
                .compose(activity.<ProductSearchHotListBean>bindToLifecycle())
                .compose(RxSchedulers.<ProductSearchHotListBean>applySchedulers())
                .subscribe(new ResultSubscriber<ProductSearchHotListBean>() {
                    @Override
                    public void onSuccess(ProductSearchHotListBean productListBean) {
                        dataCallback.onSuccess(productListBean);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dataCallback.onError(e.getMessage());
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * 清空历史搜索
     */
    public void getCleanSearchHistoryList(RxFragmentActivity activity,DataCallback dataCallback){
        // Clearing sends userId and is answered with a generic ResponseBean; the callback
        // parameter named productListBean holds that ResponseBean.
        RequestBody requestBody = NetUtils.buildJsonRequestBody("userId",userId);

        ApiClient.INSTANCE.createApi(YasinApi.class).cleanSearchHistoryList(requestBody)
                .compose(activity.<ResponseBean>bindToLifecycle())
                .compose(RxSchedulers.<ResponseBean>applySchedulers())
                .subscribe(new ResultSubscriber<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean productListBean) {
                        dataCallback.onSuccess(productListBean);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dataCallback.onError(e.getMessage());
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }
    /**
     * Sends the orderId argument under refundId to the cancelRefund endpoint, so it must be the
     * refund's id. userId and the current userName go with it.
     */
    public void cancelRefundOrder(RxFragmentActivity activity,String orderId, DataCallback dataCallback){
        RequestBody requestBody = NetUtils.buildJsonRequestBody("userId", userId, "userName",
                LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getName(), "refundId", orderId);

        ApiClient.INSTANCE.createApi(YasinApi.class).cancelRefund(requestBody)
                .compose(activity.<ResponseBean>bindToLifecycle())
                .compose(RxSchedulers.<ResponseBean>applySchedulers())
                .subscribe(new ResultSubscriber<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean data) {
                        dataCallback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dataCallback.onError(e.getMessage());
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * Fragment-owned counterpart of the cancelRefundOrder above, with the same body and endpoint.
     */
    public void cancelRefundOrder(RxFragment fragment, String orderId, DataCallback dataCallback){
        RequestBody requestBody = NetUtils.buildJsonRequestBody("userId", userId, "userName",
                LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getName(), "refundId", orderId);

        ApiClient.INSTANCE.createApi(YasinApi.class).cancelRefund(requestBody)
                .compose(fragment.<ResponseBean>bindToLifecycle())
                .compose(RxSchedulers.<ResponseBean>applySchedulers())
                .subscribe(new ResultSubscriber<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean data) {
                        dataCallback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dataCallback.onError(e.getMessage());
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }
}
