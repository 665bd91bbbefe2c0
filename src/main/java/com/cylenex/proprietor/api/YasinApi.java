/*
 * Declares the HTTP endpoints this client calls, as a Retrofit service interface whose methods
 * hold no logic of their own. Each method's annotations give a POST path and, for some, a fixed
 * header; Retrofit turns a call into a request carrying the caller's RequestBody unchanged. Every
 * method except loginByTest takes such a body, and every method returns a Flowable that parses the
 * response into the named bean. Methods with no Domain-Name header use only the relative path,
 * while the rest add a commonAPI or dianshangAPI value. The getDoorList path is declared twice
 * with different result beans, so the bean a caller gets depends on which method it calls.
 */
package com.cylenex.proprietor.api;

import com.cylenex.proprietor.entity.AddYzBillBean;
import com.cylenex.proprietor.entity.AdvertisementBean;
import com.cylenex.proprietor.entity.BankCardInfoBean;
import com.cylenex.proprietor.entity.BankListBean;
import com.cylenex.proprietor.entity.CalendarListBean;
import com.cylenex.proprietor.entity.CarChargeOrderDetailBean;
import com.cylenex.proprietor.entity.CarChargeOrderListBean;
import com.cylenex.proprietor.entity.CardListBean;
import com.cylenex.proprietor.entity.CardRecordBean;
import com.cylenex.proprietor.entity.ChargePileInfoDetailBean;
import com.cylenex.proprietor.entity.ChargingPointsBean;
import com.cylenex.proprietor.entity.CommentAvgBean;
import com.cylenex.proprietor.entity.CommunityAllCommuityActivityMesDataBean;
import com.cylenex.proprietor.entity.CommunityBlockBean;
import com.cylenex.proprietor.entity.CommunityLifeKnowledgeMesDataBean;
import com.cylenex.proprietor.entity.CommunityListDataBean;
import com.cylenex.proprietor.entity.CommunityListDetailsDataBean;
import com.cylenex.proprietor.entity.CustomPostBean;
import com.cylenex.proprietor.entity.DefaultRoomInfoBean;
import com.cylenex.proprietor.entity.DevCodeDetailBean;
import com.cylenex.proprietor.entity.ElectricPointInfoBean;
import com.cylenex.proprietor.entity.ElectricRechargeInfoBean;
import com.cylenex.proprietor.entity.ElectricTimeListBean;
import com.cylenex.proprietor.entity.FaceDataBean;
import com.cylenex.proprietor.entity.FuseQRCodeBean;
import com.cylenex.proprietor.entity.GateBean;
import com.cylenex.proprietor.entity.GoodsOrderListBean;
import com.cylenex.proprietor.entity.HasDoorBean;
import com.cylenex.proprietor.entity.HomeBannerDataBean;
import com.cylenex.proprietor.entity.HomeDaimondPositionBean;
import com.cylenex.proprietor.entity.HomeHotPostDataBean;
import com.cylenex.proprietor.entity.InsertVisitorBean;
import com.cylenex.proprietor.entity.IntegralExchangeRecordBean;
import com.cylenex.proprietor.entity.IntegralGoodsBean;
import com.cylenex.proprietor.entity.IsFaceBean;
import com.cylenex.proprietor.entity.IsHasCircleBean;
import com.cylenex.proprietor.entity.LifePayCalculatecardelayDataBean;
import com.cylenex.proprietor.entity.LifePayDetailsDataBean;
import com.cylenex.proprietor.entity.LifePayOrderDetailsDataBean;
import com.cylenex.proprietor.entity.LifePayPayStatusDataBean;
import com.cylenex.proprietor.entity.LifePayReceiptInfoDataBean;
import com.cylenex.proprietor.entity.LifePayTypeListDataBean;
import com.cylenex.proprietor.entity.LifePaymentListBean;
import com.cylenex.proprietor.entity.LifePaymentPrepayHistoryListDetailBean;
import com.cylenex.proprietor.entity.LifePaymentpayHistoryBillListBean;
import com.cylenex.proprietor.entity.LifePaymentpayHistoryListBean;
import com.cylenex.proprietor.entity.MainCallLiftBean;
import com.cylenex.proprietor.entity.ManagerCommentBean;
import com.cylenex.proprietor.entity.MessageBean;
import com.cylenex.proprietor.entity.MyCouponBean;
import com.cylenex.proprietor.entity.MyCouponsIsReadBean;
import com.cylenex.proprietor.entity.MyJionNewsDataBean;
import com.cylenex.proprietor.entity.MyJoinPostListDataBean;
import com.cylenex.proprietor.entity.MyManagerBean_new;
import com.cylenex.proprietor.entity.MyManagerRankListBean;
import com.cylenex.proprietor.entity.MyOrderCountBean;
import com.cylenex.proprietor.entity.MyPointMallListBean;
import com.cylenex.proprietor.entity.MyPointTaskListBean;
import com.cylenex.proprietor.entity.MyRoomListBean;
import com.cylenex.proprietor.entity.NewLifePayDetailsDataBean;
import com.cylenex.proprietor.entity.NewLifePayListDataBean;
import com.cylenex.proprietor.entity.NewLifePayOrderDetailsBean;
import com.cylenex.proprietor.entity.NewLifePayOrderDetailsDataBean;
import com.cylenex.proprietor.entity.NewLifePayTypeListDataBean;
import com.cylenex.proprietor.entity.NoticeListDataBean;
import com.cylenex.proprietor.entity.OneCardBannerInfoBean;
import com.cylenex.proprietor.entity.OneCardRegisterBean;
import com.cylenex.proprietor.entity.ParkingNoBean;
import com.cylenex.proprietor.entity.PayWayBean;
import com.cylenex.proprietor.entity.PrepaymentBeforeCostBean;
import com.cylenex.proprietor.entity.PrestoreOrDeductionListBean;
import com.cylenex.proprietor.entity.PrestoreSubjectListBean;
import com.cylenex.proprietor.entity.ProductSearchHotListBean;
import com.cylenex.proprietor.entity.QueryRepairTypeBean;
import com.cylenex.proprietor.entity.QuickPaySSMCodeBean;
import com.cylenex.proprietor.entity.ReceiptBean;
import com.cylenex.proprietor.entity.RefundCauseTypeBean;
import com.cylenex.proprietor.entity.RefundMoneyTypeBean;
import com.cylenex.proprietor.entity.RefundOrderDetailBean;
import com.cylenex.proprietor.entity.RefundOrderListBean;
import com.cylenex.proprietor.entity.RepairDetailBean341;
import com.cylenex.proprietor.entity.RepairHistoryBean341;
import com.cylenex.proprietor.entity.RepairOrderBean;
import com.cylenex.proprietor.entity.RepairPayInfoBean;
import com.cylenex.proprietor.entity.RepairResultBean;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.proprietor.entity.SaveFaceResultBean;
import com.cylenex.proprietor.entity.SaveOrderPrestoreBean;
import com.cylenex.proprietor.entity.SaveRepairInfoBean;
import com.cylenex.proprietor.entity.SelectBuildListBean;
import com.cylenex.proprietor.entity.SelectCommunityListBean;
import com.cylenex.proprietor.entity.SelectRoomListBean;
import com.cylenex.proprietor.entity.ServiceCommentBean;
import com.cylenex.proprietor.entity.ServiceOldVersionServiceOrderListDataBean;
import com.cylenex.proprietor.entity.ServiceOrderDetailsBean;
import com.cylenex.proprietor.entity.ServiceOrderDetailsBean360;
import com.cylenex.proprietor.entity.ServiceOrderListDataBean;
import com.cylenex.proprietor.entity.ServicePositionSetNewBean;
import com.cylenex.proprietor.entity.UpdateMyDefaultRoomBean;
import com.cylenex.proprietor.entity.UserInfoBean;
import com.cylenex.proprietor.entity.ValidateResultBean;
import com.cylenex.proprietor.entity.VersionUpdateBean;
import com.cylenex.proprietor.entity.WalletBalanceBean;
import com.cylenex.proprietor.entity.WalletLimitBean;
import com.cylenex.proprietor.entity.WalletRechargeOrderBean;
import com.cylenex.proprietor.entity.WalletRecordBean;
import com.cylenex.proprietor.guanlinbluetooth.entity.EntranceListByMiliBean;
import com.cylenex.yasinframe.entity.LoginInfoBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation of this interface at runtime from the annotations alone.
 * Editing a path, header or return type here therefore changes the request or the parsing for
 * every caller at once, with no other code to update. The paths have no leading slash, so Retrofit
 * resolves each one against the base URL's path instead of the host root. The returned Flowable is
 * cold: nothing is sent until something subscribes, and each new subscription, including a retry,
 * sends another POST. With Retrofit's RxJava 2 adapter, an HTTP error status reaches the
 * subscriber through onError rather than as a bean.
 */
public interface YasinApi {

    //-----=========================addYzBill===========================----begin

    /**
     * 翼站充值
     */
    @POST("proprietorAppService/OneCardService/addYzBill")
    Flowable<AddYzBillBean> addYzBill(@Body RequestBody requestBody);
    //-----=========================addYzBill===========================----end


    //-----=========================登录注册修改密码===========================----begin

    /**
     * 1.1 登录接口
     */
    @Headers({"Domain-Name: commonAPI"})
    @POST("proprietorAppService/userService/userMobileLogin")
    Flowable<LoginInfoBean> loginByPassword(@Body RequestBody requestBody);

    /**
     * 1.1 登录接口
     */
    @Headers({"Domain-Name: commonAPI"})
    @POST("proprietorAppService/userService/tokenLogin")
    Flowable<LoginInfoBean> tokenLogin(@Body RequestBody requestBody);

    /**
     * 1.1 登录接口
     */
    @Headers({"Domain-Name: commonAPI"})
    @POST("proprietorAppService/userService/smsLogin")
    Flowable<LoginInfoBean> loginBySMS(@Body RequestBody requestBody);

    /**
     * 1.2 loginByTest
     */
    @POST("proprietorAppService/userService/loginByTest")
    Flowable<LoginInfoBean> loginByTest();

    /**
     * 1.2 注册
     */
    @Headers({"Domain-Name: commonAPI"})
    @POST("proprietorAppService/userService/register")
    Flowable<LoginInfoBean> register(@Body RequestBody requestBody);

    /**
     * 1.3 业主识别注册
     */
    @Headers({"Domain-Name: commonAPI"})
    @POST("proprietorAppService/userService/aidRegister")
    Flowable<ValidateResultBean> aidRegister(@Body RequestBody requestBody);

    /**
     * 1.4 身份认证
     */
    @Headers({"Domain-Name: commonAPI"})
    @POST("proprietorAppService/userService/idVerification")
    Flowable<ValidateResultBean> idVerification(@Body RequestBody requestBody);

    /**
     * 1.6获取验证码
     */
    @POST("proprietorAppService/userService/sendSMSCode")
    Flowable<ResponseBean> getSMSCode(@Body RequestBody requestBody);

    /**
     * 1.7验证手机验证码
     */
    @POST("proprietorAppService/userService/checkPhoneSMSCode")
    Flowable<ResponseBean> checkPhoneSMSCode(@Body RequestBody requestBody);

    /**
     * 1.8小区/楼盘查询
     */
    @Headers({"Domain-Name: commonAPI"})
    @POST("proprietorAppService/userService/queryCommunityList")
    Flowable<SelectCommunityListBean> queryCommunityList(@Body RequestBody requestBody);

    /**
     * 1.9楼栋查询
     */
    @Headers({"Domain-Name: commonAPI"})
    @POST("proprietorAppService/userService/queryBuildingList")
    Flowable<SelectBuildListBean> queryBuildingList(@Body RequestBody requestBody);

    /**
     * 1.10房间查询
     */
    @Headers({"Domain-Name: commonAPI"})
    @POST("proprietorAppService/userService/queryRoomList")
    Flowable<SelectRoomListBean> queryRoomList(@Body RequestBody requestBody);

    /**
     * 1.11修改密码
     */
    @POST("proprietorAppService/userService/updatePassword")
    Flowable<ResponseBean> updatePassword(@Body RequestBody requestBody);

    /**
     * 1.12 通过手机号重置密码
     */
    @POST("proprietorAppService/userService/updatePasswordByPhone")
    Flowable<ResponseBean> updatePasswordByPhone(@Body RequestBody requestBody);

    /**
     * 保存推送ID
     */
    @POST("proprietorAppService/userService/saveUserPushId")
    Flowable<ResponseBean> saveUserPushId(@Body RequestBody requestBody);

    /**
     * 退出登录时注销推送
     */
    @POST("proprietorAppService/userService/logoutJpush")
    Flowable<ResponseBean> logoutJpush(@Body RequestBody requestBody);
    //-----=========================登录注册修改密码===========================----end


    //-----=========================我的===========================----begin
    /**
     * 2.1个人信息相关
     */
    @Headers({"Domain-Name: commonAPI"})
    @POST("proprietorAppService/baseService/getUserInfo")
    Flowable<UserInfoBean> getUserInfo(@Body RequestBody requestBody);

    /**
     * Unlike getUserInfo just above, this declaration has no Domain-Name header, so the request
     * goes out with only the relative baseService path. The interface places no limit on the body.
     * The caller chooses the media type and content of the RequestBody, such as JSON or multipart,
     * and Retrofit passes it on as given. The result is only a ResponseBean, so any new image
     * reference must come from elsewhere, for example a later getUserInfo call. Because the
     * Flowable is cold, the upload happens only on subscription, and each further subscription
     * sends the same body again.
     */
    @POST("proprietorAppService/baseService/updateUserImage")
    Flowable<ResponseBean> updateUserImage(@Body RequestBody requestBody);

    /**
     * 2.2个人中心查询我的房间列表
     */
    @Headers({"Domain-Name: commonAPI"})
    @POST("proprietorAppService/userService/queryMyRoomList")
    Flowable<MyRoomListBean> queryMyRoomList(@Body RequestBody requestBody);

    /**
     * 默认房间
     */
    @Headers({"Domain-Name: commonAPI"})
    @POST("proprietorAppService/userService/queryMyRooms")
    Flowable<DefaultRoomInfoBean> queryMyRooms(@Body RequestBody requestBody);

    /**
     * 2.3 我的房间:查询已审核房间列表
     */
    @Headers({"Domain-Name: commonAPI"})
    @POST("proprietorAppService/userService/queryMyCheckedRoomList")
    Flowable<MyRoomListBean> queryMyCheckedRoomList(@Body RequestBody requestBody);

    /**
     * 我的房间:审核
     */
    @POST("proprietorAppService/userService/auditMember")
    Flowable<ResponseBean> auditMember(@Body RequestBody requestBody);

    //-----=========================我的===========================----end


    //-----=========================行政管家===========================----begin

    /**
     * 1.1 查询房间管家
     */
    @POST("proprietorAppService/userService/queryRoomSteward")
    Flowable<MyManagerBean_new> queryRoomSteward(@Body RequestBody requestBody);

    /**
     * 1.2 首页新版本-查询快捷服务、分类、咨询、新闻接口
     */
    @POST("proprietorAppService/baseService/positionSetNew")
    Flowable<ServicePositionSetNewBean> positionSetNew(@Body RequestBody requestBody);

    /**
     * 客服经理-身份验证
     */
    @Headers({"Domain-Name: commonAPI"})
    @POST("proprietorAppService/userService/memberCheck")
    Flowable<ValidateResultBean> memberCheck(@Body RequestBody requestBody);

    /**
     * 2.8 管家评价相关-保存管家评价
     */
    @POST("proprietorAppService/userService/saveStewardAppraise")
    Flowable<ResponseBean> saveStewardAppraise(@Body RequestBody requestBody);

    /**
     * 2.9 管家评价相关-查询
     */
    @POST("proprietorAppService/userService/queryStewardAppraise")
    Flowable<ManagerCommentBean> queryStewardAppraise(@Body RequestBody requestBody);

    //-----=========================行政管家===========================----end

    //-----=========================打电话===========================----begin---------------

    /**
     * 6.1 获取行政经理信息
     */
    @POST("proprietorAppService/userService/queryStewardRank")
    Flowable<MyManagerRankListBean> queryStewardRank(@Body RequestBody requestBody);

    //-----=========================打电话===========================----end

    //-----=========================保修单相关===========================----begin

    /**
     * 报事报修-查询问题类型
     */
    @POST("proprietorAppService/QCXRepairService/queryRepairType")
    Flowable<QueryRepairTypeBean> queryRepairType(@Body RequestBody requestBody);

    /**
     * 报事报修-查询可提交历史报事报修
     */
    @POST("proprietorAppService/QCXRepairService/queryRepairListInfo")
    Flowable<RepairHistoryBean341> queryRepairListInfo(@Body RequestBody requestBody);

    /**
     * 首页新版本-报修-查询详情
     */
    @POST("proprietorAppService/QCXRepairService/queryRepairInfo")
    Flowable<RepairDetailBean341> queryRepairInfo(@Body RequestBody requestBody);

    /*
     * 报事报修-保存
     */
    @POST("proprietorAppService/QCXRepairService/saveRepairInfo")
    Flowable<SaveRepairInfoBean> saveRepairInfo(@Body RequestBody requestBody);

    /*
     * 报事报修-查询弹框信息
     */
    @POST("proprietorAppService/QCXRepairService/handleResult")
    Flowable<RepairResultBean> handleResult(@Body RequestBody requestBody);

    /**
     * 报事报修-保存服务评价
     */
    @POST("proprietorAppService/QCXRepairService/saveOrUpdateEvaluate")
    Flowable<ResponseBean> saveOrUpdateEvaluate(@Body RequestBody requestBody);

    /**
     * 报事报修-查询支付信息
     */
    @POST("proprietorAppService/QCXRepairService/payInfo")
    Flowable<RepairPayInfoBean> payInfo(@Body RequestBody requestBody);

    /**
     * 报事报修-创建订单
     */
    @POST("proprietorAppService/QCXRepairService/repairOrderAdd")
    Flowable<RepairOrderBean> repairOrderAdd(@Body RequestBody requestBody);
    //-----=========================保修单相关===========================----end

    //-----=========================积分商城===========================----begin
    /**
     * 商品积分兑换
     */
    @POST("proprietorAppService/userService/goodsIntegralList")
    Flowable<IntegralGoodsBean> goodsIntegralList(@Body RequestBody requestBody);

    /**
     * 我的积分兑换记录
     */
    @POST("proprietorAppService/userService/exchangeRecord")
    Flowable<IntegralExchangeRecordBean> exchangeRecord(@Body RequestBody requestBody);

    /**
     * 积分商城列表
     */
    @POST("proprietorAppService/userService/pointMallList")
    Flowable<MyPointMallListBean> getMyPointMallList(@Body RequestBody requestBody);

    /**
     * 积分任务列表
     */
    @POST("proprietorAppService/userService/pointTaskList")
    Flowable<MyPointTaskListBean> getMyPointTaskList(@Body RequestBody requestBody);

    //-----=========================积分商城===========================----end


    //-----=========================小区公告===========================----begin
    /**
     * 小区公告
     */
    @POST("proprietorAppService/communityActivityService/noticeList")
    Flowable<NoticeListDataBean> noticeList(@Body RequestBody requestBody);

    //-----=========================小区公告===========================----end


    //-----=========================社区===========================----begin
    /**
     * 我发布的发帖
     */
    @POST("proprietorAppService/communityActivityService/myPost")
    Flowable<CommunityListDataBean> myPost(@Body RequestBody requestBody);

    /**
     * 我参与的发帖
     */
    @POST("proprietorAppService/communityActivityService/myJoinPost")
    Flowable<MyJoinPostListDataBean> myJoinPost(@Body RequestBody requestBody);

    /**
     * 首页-获取活动社区版块信息
     */
    @POST("proprietorAppService/communityActivityService/getHomeInfo")
    Flowable<HomeBannerDataBean> getHomeInfo(@Body RequestBody requestBody);

    /**
     * 小区活动
     */
    @POST("proprietorAppService/communityActivityService/getAllCommuityActivityMes")
    Flowable<CommunityAllCommuityActivityMesDataBean> getAllCommuityActivityMes(@Body RequestBody requestBody);

    /**
     * 生活知识
     */
    @POST("proprietorAppService/communityActivityService/getAllLifeKnowledgeMes")
    Flowable<CommunityLifeKnowledgeMesDataBean> getAllLifeKnowledgeMes(@Body RequestBody requestBody);

    /**
     * 热门发帖|生活知识资讯|小区活动资讯|首页-热门发帖
     */
    @POST("proprietorAppService/communityActivityService/hotPost")
    Flowable<HomeHotPostDataBean> hotPost(@Body RequestBody requestBody);

    /**
     * 我参与的文章
     */
    @POST("proprietorAppService/userService/articleList")
    Flowable<CommunityLifeKnowledgeMesDataBean> getMyJionArticleList(@Body RequestBody requestBody);

    /**
     * 我的资讯
     */
    @POST("proprietorAppService/informationService/getMyInformations")
    Flowable<MyJionNewsDataBean> getMyInformations(@Body RequestBody requestBody);

    /**
     * 社区-查询多个版块信息
     */
    @POST("proprietorAppService/communityActivityService/getCustomList")
    Flowable<CommunityBlockBean> getCustomList(@Body RequestBody requestBody);

    /**
     * 社区-发帖
     */
    @POST("proprietorAppService/communityActivityService/createPostNew")
    Flowable<ResponseBean> createPostNew(@Body RequestBody requestBody);

    /**
     * 问题列表
     */
    @POST("proprietorAppService/communityActivityService/getCustomPostList")
    Flowable<CustomPostBean> getCustomPostList(@Body RequestBody requestBody);

    /**
     * 社区-帖子详情
     */
    @POST("proprietorAppService/communityActivityService/getOnePostMes")
    Flowable<CommunityListDetailsDataBean> getCommunityListDetailsData(@Body RequestBody requestBody);

    /**
     * 社区-帖子评论
     */
    @POST("proprietorAppService/communityActivityService/postComment")
    Flowable<ResponseBean> getCommunityPostCommentData(@Body RequestBody requestBody);

    /**
     * 社区-帖子点赞
     */
    @POST("proprietorAppService/communityActivityService/postThumbUp")
    Flowable<ResponseBean> getCommunityThumbUpData(@Body RequestBody requestBody);

    /**
     * 社区-删除评论
     */
    @POST("proprietorAppService/communityActivityService/delComment")
    Flowable<ResponseBean> delComment(@Body RequestBody requestBody);

    /**
     * 社区-删除帖子
     */
    @POST("proprietorAppService/communityActivityService/delPost")
    Flowable<ResponseBean> delPost(@Body RequestBody requestBody);

    /**
     * 社区-是否有圈子
     */
    @POST("proprietorAppService/communityActivityService/isHasCircle")
    Flowable<IsHasCircleBean> isHasCircle(@Body RequestBody requestBody);


    /**
     * 获取我的消息
     */
    @POST("proprietorAppService/communityActivityService/userMessageList")
    Flowable<MessageBean> userMessageList(@Body RequestBody requestBody);

    /**
     * 社区-点击单个消息修改状态为“已读”
     */
    @POST("proprietorAppService/communityActivityService/updateMessagesByRead")
    Flowable<ResponseBean> updateMessagesByRead(@Body RequestBody requestBody);


    //-----=========================社区===========================----end


    //-----=========================智能门锁模块===========================----begin

    /**
     * 智能门锁-我的门禁列表
     */
    @POST("proprietorAppService/OneCardService/getDoorList")
    Flowable<EntranceListByMiliBean> getDoorList_Guanlin(@Body RequestBody requestBody);

    /**
     * 授权平台-智能门禁-修改默认房间
     */
    @Headers({"Domain-Name: commonAPI"})
    @POST("proprietorAppService/userService/updateMyDefaultRoom")
    Flowable<UpdateMyDefaultRoomBean> updateMyDefaultRoom(@Body RequestBody requestBody);

    /**
     * 查询用户签到记录
     */
    @POST("proprietorAppService/baseService/getUserCheck")
    Flowable<CalendarListBean> getUserCheck(@Body RequestBody requestBody);

    /**
     * 首页-正在充电界面点击结束充电
     */
    @POST("proprietorAppService/homeService/endCharge")
    Flowable<ResponseBean> endCharge(@Body RequestBody requestBody);

    /**
     * 首页非授权平台——组件——根据经纬度判断是否在小区里面
     */
    @POST("proprietorAppService/OneCardService/hasDoor")
    Flowable<HasDoorBean> hasDoor(@Body RequestBody requestBody);

    //-----=========================智能门锁模块===========================----end


    //-----=========================一卡通模块===========================----begin
    /**
     * 56. 获取充电点
     */
    @POST("proprietorAppService/OneCardService/getChargingPoints")
    Flowable<ChargingPointsBean> getChargingPoints(@Body RequestBody requestBody);

    /**
     * 57. 获取充电桩信息
     */
    @POST("proprietorAppService/OneCardService/getDevDetail")
    Flowable<ChargePileInfoDetailBean> getDevDetail(@Body RequestBody requestBody);

    /**
     * 64. 获取设备详情
     */
    @POST("proprietorAppService/OneCardService/getDevCodeDetail")
    Flowable<DevCodeDetailBean> getDevCodeDetail(@Body RequestBody requestBody);

    /**
     * 59. 开始充电
     */
    @POST("proprietorAppService/OneCardService/startCharge")
    Flowable<DevCodeDetailBean> startCharge(@Body RequestBody requestBody);

    /**
     * 60. 快充绑定(常用支付方式收费)
     */
    @POST("proprietorAppService/OneCardService/charging")
    Flowable<ResponseBean> charging(@Body RequestBody requestBody);

    /**
     * 62. 充电订单记录
     */
    @POST("proprietorAppService/OneCardService/chargingTableList")
    Flowable<CardRecordBean> chargingTableList(@Body RequestBody requestBody);

    /**
     * 64. 充电订单详情
     */
    @POST("proprietorAppService/OneCardService/getChargeOrderDetail")
    Flowable<CarChargeOrderDetailBean> getChargeOrderDetail(@Body RequestBody requestBody);

    /**
     * 获取充电订单列表
     */
    @POST("proprietorAppService/OneCardService/getChargeOrderList")
    Flowable<CarChargeOrderListBean> getChargeOrderList(@Body RequestBody requestBody);

    /**
     * 删除充电订单
     */
    @POST("proprietorAppService/OneCardService/delChargeOrder")
    Flowable<ResponseBean> delChargeOrder(@Body RequestBody requestBody);

    /**
     * 充电桩充电悬浮窗开启关闭
     */
    @POST("proprietorAppService/OneCardService/electricChargingDetail")
    Flowable<ResponseBean> electricChargingDetail(@Body RequestBody requestBody);

    /**
     * 40.首页小区一卡通组件——组件——获取小区一卡通信息
     */
    @POST("proprietorAppService/OneCardService/oneCardBannerInfo")
    Flowable<OneCardBannerInfoBean> oneCardBannerInfo(@Body RequestBody requestBody);

    /**
     * 41.页小区一卡通组件——组件——点击快捷支付调取接口
     */
    @POST("proprietorAppService/OneCardService/cardQuickPay")
    Flowable<ResponseBean> cardQuickPay(@Body RequestBody requestBody);

    /**
     * 42.首页小区一卡通组件——组件——一卡通模块点击进入页面接口
     */
    @POST("proprietorAppService/OneCardService/chargePageBanner")
    Flowable<OneCardBannerInfoBean> chargePageBanner(@Body RequestBody requestBody);

    /**
     * 43.小区明细展示接口电量总览
     */
    @POST("proprietorAppService/OneCardService/electricPointInfo")
    Flowable<ElectricPointInfoBean> electricPointInfo(@Body RequestBody requestBody);

    /**
     * 44.小区明细展示接口-用电时段分析
     */
    @POST("proprietorAppService/OneCardService/electricTimeList")
    Flowable<ElectricTimeListBean> electricTimeList(@Body RequestBody requestBody);

    /**
     * 45.小区明细展示接口-用电充值分析
     */
    @POST("proprietorAppService/OneCardService/electricRechargeInfo")
    Flowable<ElectricRechargeInfoBean> electricRechargeInfo(@Body RequestBody requestBody);


    /**
     * 首页小区一卡通组件——组件——点击进入门禁展示页面
     */
    @POST("proprietorAppService/OneCardService/openGuanLinControl")
    Flowable<ResponseBean> openGuanLinControl(@Body RequestBody requestBody);

    /**
     * a1221首页小区一卡通组件——组件——获取门禁数量
     */
    @POST("proprietorAppService/OneCardService/getDoorList")
    Flowable<GateBean> getDoorList_Lilin(@Body RequestBody requestBody);

    /**
     * a1221首页小区一卡通组件——门禁展示——点击开锁
     */
    @POST("proprietorAppService/OneCardService/defaultDoorControl")
    Flowable<ResponseBean> defaultDoor(@Body RequestBody requestBody);

    /**
     * a1221首页小区一卡通组件——门禁展示——开锁入口点击调用接口
     */
    @POST("proprietorAppService/OneCardService/checkCom")
    Flowable<ResponseBean> checkCom(@Body RequestBody requestBody);

    /**
     * a1221首页小区一卡通组件——门禁展示——点击开锁(拿钥匙)
     */
    @POST("proprietorAppService/OneCardService/openDoorControl")
    Flowable<ResponseBean> openDoor(@Body RequestBody requestBody);

    //车辆注册
    @POST("proprietorAppService/OneCardService/OneCardRegister")
    Flowable<OneCardRegisterBean> OneCardRegister(@Body RequestBody requestBody);

    //-----=========================一卡通模块===========================----end


    //-----=========================反馈评论===========================----begin
    /**
     * 首页-我的评价-服务调评相关-保存评价
     */
    @POST("proprietorAppService/baseService/insertGradeService")
    Flowable<ResponseBean> insertGradeService(@Body RequestBody requestBody);

    /**
     * 首页-我的评价-服务评价详情
     */
    @POST("proprietorAppService/baseService/queryGradeSerciceDetail")
    Flowable<ServiceCommentBean> queryGradeSerciceDetail(@Body RequestBody requestBody);

    /**
     * 首页-我的评价-服务评价
     */
    @POST("proprietorAppService/baseService/queryDetailCountAvg")
    Flowable<CommentAvgBean> queryDetailCountAvg(@Body RequestBody requestBody);

    /**
     * 首页-意见反馈
     */
    @POST("proprietorAppService/baseService/createFeedBack")
    Flowable<ResponseBean> createFeedBack(@Body RequestBody requestBody);


    //-----=========================反馈评论===========================----end


    //-----=========================其他===========================----begin

    /**
     * 获取启动页图片
     */
    @POST("proprietorAppService/baseService/getStartPage")
    Flowable<AdvertisementBean> getStartPage(@Body RequestBody requestBody);

    /**
     * 1首页—获取版本更新接口
     */
    @Headers({"Domain-Name: commonAPI"})
    @POST("proprietorAppService/baseService/appUpdate")
    Flowable<VersionUpdateBean> appUpdate(@Body RequestBody requestBody);

    /**
     * 首页-金刚区位置设置
     */
    @POST("proprietorAppService/baseService/positionSet")
    Flowable<HomeDaimondPositionBean> homePositionSet(@Body RequestBody requestBody);

    /**
     * 首页-是否呼梯组件
     */
    @POST("proprietorAppService/baseService/isCallLadder")
    Flowable<MainCallLiftBean> isCallLadder(@Body RequestBody requestBody);

    /**
     * 首页-呼叫电梯
     */
    @POST("proprietorAppService/baseService/callLadder")
    Flowable<ResponseBean> callLadder(@Body RequestBody requestBody);

    /**
     * 首页-查询人脸信息
     */
    @POST("proprietorAppService/baseService/FaceData")
    Flowable<FaceDataBean> FaceData(@Body RequestBody requestBody);

    /**
     * 首页-是否人面组件
     */
    @POST("proprietorAppService/baseService/isFace")
    Flowable<IsFaceBean> isFace(@Body RequestBody requestBody);

    /**
     * 首页-删除人脸信息
     */
    @POST("proprietorAppService/baseService/delFaces")
    Flowable<ResponseBean> delFaces(@Body RequestBody requestBody);


    /**
     * 23生成录入照片二维码
     */
    @POST("proprietorAppService/baseService/fuseQRCode")
    Flowable<FuseQRCodeBean> fuseQRCode(@Body RequestBody requestBody);


    /**
     * 首页-保存人脸信息
     */
    @POST("proprietorAppService/baseService/saveFace")
    Flowable<SaveFaceResultBean> saveFace(@Body RequestBody requestBody);

    /**
     * 访客登记
     */
    @POST("proprietorAppService/baseService/insertVisitor")
    Flowable<InsertVisitorBean> insertVisitor(@Body RequestBody requestBody);

    /**
     * 首页-用户签到签退相关-查询当前是否已签到
     */
    @POST("proprietorAppService/baseService/userCheckForPoint")
    Flowable<ResponseBean> userCheckForPoint(@Body RequestBody requestBody);

    /**
     * 保存订单评价
     */
    @POST("proprietorAppService/userService/saveOrderComment")
    Flowable<ResponseBean> saveOrderComment(@Body RequestBody requestBody);

    /**
     * 检测APP的是否成功推送的
     */
    @POST("proprietorAppService/baseService/updateIsPush")
    Flowable<ResponseBean> updateIsPush(@Body RequestBody requestBody);

    /**
     * 保存房屋租售信息
     */
    @POST("proprietorAppService/homeService/saveHouseRental")
    Flowable<ResponseBean> saveHouseRental(@Body RequestBody requestBody);

    /**
     * 支付方式
     */
    @POST("proprietorAppService/homeService/payMethod")
    Flowable<ResponseBean> payMethod(@Body RequestBody requestBody);

    /**
     * 用户活跃统计
     */
    @POST("proprietorAppService/homeService/userActiveCount")
    Flowable<ResponseBean> userActiveCount(@Body RequestBody requestBody);

    //-----=========================其他===========================----end


    //-----====================   首页————生活缴费    ==============----begin

    /**
     * 生活支付-查询生活账户列表
     */
    @POST("proprietorAppService/livingPayService/liveCostList")
    Flowable<LifePayTypeListDataBean> liveCostList(@Body RequestBody requestBody);

    /**
     * 生活支付-查询账单详情(活支-缴费记录-生活缴费详情->生活缴费-立即缴费按钮-组件)
     */
    @POST("proprietorAppService/livingPayService/calAccountList")
    Flowable<NewLifePayDetailsDataBean> calAccountList(@Body RequestBody requestBody);

    /**
     * 生活支付-生活收费调用订单补充详情调用接口
     */
    @POST("proprietorAppService/livingPayService/payOrderAddTwo")
    Flowable<LifePayOrderDetailsDataBean> payOrderAddTwo(@Body RequestBody requestBody);

    /**
     * 9.5生活支付-查询云缴费支付账单详情->云缴费查询判断地址
     */
    @POST("proprietorAppService/livingPayService/payOrderCloudAccount")
    Flowable<NewLifePayOrderDetailsDataBean> payOrderCloudAccount(@Body RequestBody requestBody);

    /**
     * 生活支付-云缴费支付下单(新)
     */
    @POST("proprietorAppService/livingPayService/payOrderCloudAccountNew")
    Flowable<NewLifePayOrderDetailsDataBean> payOrderCloudAccountNew(@Body RequestBody requestBody);

    /**
     * 9.51-a05 首页界面生活缴费组件入口处，生活缴费列表加载
     */
    @POST("proprietorAppService/livingPayService/getAccountList")
    Flowable<NewLifePayTypeListDataBean> getAccountList(@Body RequestBody requestBody);

    /**
     * 9.51-a05生活账户查询历史缴费列表
     */
    @POST("proprietorAppService/livingPayService/queryCloudPayList")
    Flowable<NewLifePayListDataBean> queryCloudPayList(@Body RequestBody requestBody);

    /**
     * 9.51-a05查询云缴费支付账单详情
     */
    @POST("proprietorAppService/livingPayService/queryCloudPayDetail")
    Flowable<NewLifePayOrderDetailsBean> queryCloudPayDetail(@Body RequestBody requestBody);

    /**
     * 9.51-a05查询当前用户是否可以进行云缴费帐单查询
     */
    @POST("proprietorAppService/livingPayService/canUserCloudAccount")
    Flowable<ResponseBean> canUserCloudAccount(@Body RequestBody requestBody);

    /**
     * 生活支付-生活支付首页-查询缴费类型详情(获取帐户下订单列表)
     */
    @POST("proprietorAppService/livingPayService/costCalculation")
    Flowable<LifePayDetailsDataBean> costCalculation(@Body RequestBody requestBody);

    /**
     * 生活支付-生活缴费-上传缴费记录信息
     */
    @POST("proprietorAppService/livingPayService/payOrderFail")
    Flowable<ResponseBean> payOrderFail(@Body RequestBody requestBody);

    /**
     * 生活支付-生活缴费界面轮询查询当前订单支付状态
     */
    @POST("proprietorAppService/userService/getStatusByPayId")
    Flowable<LifePayPayStatusDataBean> getStatusByPayId(@Body RequestBody requestBody);

    /**
     * 生活支付-生活支付-获取缴费后票据
     */
    @POST("proprietorAppService/livingPayService/receiptAdd")
    Flowable<LifePayReceiptInfoDataBean> receiptAdd(@Body RequestBody requestBody);

    /**
     * 10查询物业预存扣费科目
     */
    @POST("proprietorAppService/livingPayService/getPrestoreSubjectList")
    Flowable<PrestoreSubjectListBean> getPrestoreSubjectList(@Body RequestBody requestBody);

    /**
     * 9.53 a07 预存-新增预存扣费订单 (保存预存信息)
     */
    @POST("proprietorAppService/livingPayService/saveOrderPrestore")
    Flowable<SaveOrderPrestoreBean> saveOrderPrestore(@Body RequestBody requestBody);

    /**
     * 101查询物业缴费预存，扣款预存记录
     */
    @POST("proprietorAppService/livingPayService/getPrestoreOrDeductionList")
    Flowable<PrestoreOrDeductionListBean> getPrestoreOrDeductionList(@Body RequestBody requestBody);

    /**
     * 9.55 a07 预存-预存订单根据项目/房间code查询相关费用 (查询费用)
     */
    @POST("proprietorAppService/baseService/beforeCost")
    Flowable<PrepaymentBeforeCostBean> prepaymentBeforeCost(@Body RequestBody requestBody);


    /**
     * 9.58 a08 条形码缴费
     */
    @POST("proprietorAppService/walletService/queryCode")
    Flowable<ResponseBean> queryCode(@Body RequestBody requestBody);

    /**
     * 新增临停车订单（生活缴费-根据车牌号信息获取车牌号所对应的房间信息list）
     */
    @POST("proprietorAppService/livingPayService/queryParkingInfoList")
    Flowable<ParkingNoBean> queryParkingInfoList(@Body RequestBody requestBody);

    /**
     * 临停车支付完成后提交订单方法（生活缴费-临停车支付完成后提交订单）
     */
    @POST("proprietorAppService/livingPayService/carFeeOrderAddTwo")
    Flowable<LifePayOrderDetailsDataBean> carFeeOrderAddTwo(@Body RequestBody requestBody);


    /**
     * 7085生活支付-生活账户查询账单明细--查详情UI显示的地方
     */
    @POST("proprietorAppService/livingPayService/getAccountListNew")
    Flowable<LifePaymentListBean> getAccountListNew(@Body RequestBody requestBody);

    /**
     * 7086生活支付-生活缴费记录--（新的生活支付）
     */
    @POST("proprietorAppService/livingPayService/queryCloudPayListNew")
    Flowable<LifePaymentpayHistoryListBean> queryCloudPayListNew(@Body RequestBody requestBody);

    /**
     * 7084生活支付-生活缴费详情--生活账户查询账单明细-审批中查询最新账单
     */
    @POST("proprietorAppService/livingPayService/calculatecardelay")
    Flowable<LifePayCalculatecardelayDataBean> calculatecardelay(@Body RequestBody requestBody);

    /**
     * 7084生活支付-生活缴费-生活账户查询账单明细-账单详情
     */
    @POST("proprietorAppService/livingPayService/getByBills")
    Flowable<LifePaymentpayHistoryBillListBean> livingPayServiceGetByBills(@Body RequestBody requestBody);


    /**
     * 7085生活支付-查询预付费详情
     */
    @POST("proprietorAppService/livingPayService/getByOrderIdDetail")
    Flowable<LifePaymentPrepayHistoryListDetailBean> getByOrderIdDetail(@Body RequestBody requestBody);

    //-----====================首页————生活缴费    ==============----end


    //-----======================钱包======================----begin

    /**
     * 首绑银行卡第一步验证
     */
    @POST("proprietorAppService/walletService/firstTiedCard")
    Flowable<ResponseBean> firstTiedCard(@Body RequestBody requestBody);

    /**
     * 绑定银行卡第二步
     */
    @POST("proprietorAppService/walletService/secondTiedCard")
    Flowable<ResponseBean> secondTiedCard(@Body RequestBody requestBody);

    /**
     * 钱包余额
     */
    @POST("proprietorAppService/walletService/getUserBalance")
    Flowable<WalletBalanceBean> getUserBalance(@Body RequestBody requestBody);

    /**
     * 钱包——充值金额限制
     */
    @POST("proprietorAppService/walletService/getRechargeLimit")
    Flowable<WalletLimitBean> getRechargeLimit(@Body RequestBody requestBody);

    /**
     * 钱包——充值取现记录查询
     */
    @POST("proprietorAppService/walletService/getRecordList")
    Flowable<WalletRecordBean> getRecordList(@Body RequestBody requestBody);

    /**
     * 钱包——查询银行列表
     */
    @POST("proprietorAppService/walletService/queryBankList")
    Flowable<BankListBean> queryBankList(@Body RequestBody requestBody);

    /**
     * 钱包——查询银行卡所属银行
     */
    @POST("proprietorAppService/walletService/queryBankName")
    Flowable<BankCardInfoBean> queryBankName(@Body RequestBody requestBody);

    /**
     * 钱包充值-下单
     */
    @POST("proprietorAppService/walletService/walletRecharge")
    Flowable<WalletRechargeOrderBean> walletRecharge(@Body RequestBody requestBody);

    /**
     * 钱包——查询支付方式
     */
    @POST("proprietorAppService/walletService/queryPayMode")
    Flowable<PayWayBean> queryPayMode(@Body RequestBody requestBody);

    /**
     * 钱包——查询已绑定银行卡列表
     */
    @POST("proprietorAppService/walletService/getBankCard")
    Flowable<CardListBean> getBankCard(@Body RequestBody requestBody);

    /**
     * 钱包——查询银行卡信息
     */
    @POST("proprietorAppService/walletService/getCardInfo")
    Flowable<BankCardInfoBean> getCardInfo(@Body RequestBody requestBody);

    /**
     * 钱包——申请退款
     */
    @POST("proprietorAppService/walletService/applyForRefund")
    Flowable<ResponseBean> applyForRefund(@Body RequestBody requestBody);

    /**
     * 快捷支付
     */
    @POST("proprietorAppService/walletService/quickPayFor")
    Flowable<ResponseBean> quickPayFor(@Body RequestBody requestBody);

    /**
     * 快捷支付-获取短信验证码
     */
    @POST("proprietorAppService/walletService/quickPaySmsCode")
    Flowable<QuickPaySSMCodeBean> quickPaySmsCode(@Body RequestBody requestBody);

    //-----======================钱包======================----end


    //-----======================下单支付======================----begin
    /**
     * 购物车---缴纳订单--预支付(传递不同的payType，就可以调用不同平台接口)
     */
    @Headers({"Domain-Name: dianshangAPI"})
    @POST("api/settlement/payOrder")
    Flowable<ResponseBean> settlementPayOrder(@Body RequestBody requestBody);

    /**
     * 查询电商支付方式
     */
    @Headers({"Domain-Name: dianshangAPI"})
    @POST("api/settlement/payType")
    Flowable<PayWayBean> queryPayModeDianshang(@Body RequestBody requestBody);
    //-----======================下单支付======================----end


    /**
     * 商品搜索——热门排行和历史搜索
     */
    @Headers({"Domain-Name: dianshangAPI"})
    @POST("api/search/hotList")
    Flowable<ProductSearchHotListBean> getSearchHotList(@Body RequestBody requestBody);

    /**
     * Parses the response into the same ProductSearchHotListBean type that getSearchHotList uses,
     * even though the path is conditionInfo rather than hotList. A change to that bean's fields
     * therefore affects how both responses are read. Both responses must also keep a shape the
     * bean can accept, or fields will be missed or parsing will fail. Like the other dianshangAPI
     * calls, it sends the Domain-Name header with that value, and its api/search path has no
     * proprietorAppService prefix. The caller builds the whole request body, including whatever
     * narrows the history, and nothing here adds or checks fields.
     */
    @Headers({"Domain-Name: dianshangAPI"})
    @POST("api/search/conditionInfo")
    Flowable<ProductSearchHotListBean> getSearchHistoryList(@Body RequestBody requestBody);

    /**
     * Posts to api/search/remove and returns only a ResponseBean, so the caller learns whether the
     * removal succeeded but gets no updated list back. A screen showing the history has to call
     * getSearchHistoryList again, or clear its own copy, to stay in step with the server. Which
     * entries are removed is decided entirely by the RequestBody the caller builds, because
     * nothing here adds parameters. As a cold Flowable, it sends the removal only on subscription,
     * and each resubscription repeats it.
     */
    @Headers({"Domain-Name: dianshangAPI"})
    @POST("api/search/remove")
    Flowable<ResponseBean> cleanSearchHistoryList(@Body RequestBody requestBody);



    /**
     * 查询默认发票信息
     */
    @POST("proprietorAppService/userService/getReceiptDefault")
    Flowable<ReceiptBean> getReceiptDefault(@Body RequestBody requestBody);

    /**
     * 电商订单列表
     */
    @Headers({"Domain-Name: dianshangAPI"})
    @POST("api/order/list")
    Flowable<ServiceOrderListDataBean> getOrderList(@Body RequestBody requestBody);

    @Headers({"Domain-Name: dianshangAPI"})
    @POST("api/order/detail")
    Flowable<ServiceOrderDetailsBean> getOrderListDetail(@Body RequestBody requestBody);

    /**
     * Returns a MyOrderCountBean from api/order/count, which holds whatever counts the server
     * sends for that endpoint. It is a read-only query, so calling it again after orderReceive,
     * orderClose, deleteOrder or orderRefund is how a caller would get figures that reflect those
     * changes. Nothing in this interface caches results. Each subscription to the returned
     * Flowable posts a fresh request, and the caller decides how often that happens. Like the
     * other calls in this group, it sends the dianshangAPI Domain-Name header.
     */
    @Headers({"Domain-Name: dianshangAPI"})
    @POST("api/order/count")
    Flowable<MyOrderCountBean> getMyOrderCount(@Body RequestBody requestBody);

    /**
     * Posts to api/order/receive to change an order's state, and reports only success or failure
     * through a ResponseBean. Any new order status has to be fetched again with getOrderListDetail
     * or getOrderList. Because the Flowable sends a new POST on every subscription, a retry
     * operator or a second subscriber repeats the action on the server. Callers should subscribe
     * once per user action. The order to act on is named only inside the caller's RequestBody.
     */
    @Headers({"Domain-Name: dianshangAPI"})
    @POST("api/order/receive")
    Flowable<ResponseBean> orderReceive(@Body RequestBody requestBody);

    /**
     * Sends a close request for an order to api/order/close and gets back a ResponseBean. Its
     * shape matches orderReceive and deleteOrder: a caller-built body, the dianshangAPI header,
     * and a status-only reply. The endpoint is what tells the actions apart. Retrofit adds nothing
     * that separates one close from another, so subscribing twice sends the same body twice. After
     * a successful close, the order's new state is not in the reply and has to be read back
     * through the list or detail calls.
     */
    @Headers({"Domain-Name: dianshangAPI"})
    @POST("api/order/close")
    Flowable<ResponseBean> orderClose(@Body RequestBody requestBody);

    /**
     * Asks the server to remove an order through api/order/delete, with a ResponseBean as the only
     * result. Removing the entry from a list on screen, or reloading it, is up to the caller once
     * the reply reports success. This is separate from deleteRefundOrder further down. That call
     * uses api/refund/delete and acts on after-sales records rather than orders, so the two should
     * not be swapped. Resubscribing to the Flowable sends the delete again.
     */
    @Headers({"Domain-Name: dianshangAPI"})
    @POST("api/order/delete")
    Flowable<ResponseBean> deleteOrder(@Body RequestBody requestBody);

    /**
     * Starts an after-sales claim on an order through api/order/refund, and returns only a
     * ResponseBean. The refund reason and refund type values come from getRefundCauseType and
     * getRefundMoneyType further down. A caller would load those first and put the chosen values
     * into this body. Those two calls are separate requests, and nothing here makes them run in
     * order, so the caller has to do that. Once a claim exists, getRefundList,
     * getRefundOrderDetail, cancelRefund and deleteRefundOrder act on it through the api/refund
     * paths.
     */
    @Headers({"Domain-Name: dianshangAPI"})
    @POST("api/order/refund")
    Flowable<ResponseBean> orderRefund(@Body RequestBody requestBody);

    /**
     * 旧版订单列表与详情
     */
    @POST("proprietorAppService/userService/getOrderList")
    Flowable<ServiceOldVersionServiceOrderListDataBean> getOldVersionOrderList(@Body RequestBody requestBody);

    /**
     * Has no Domain-Name header and posts under proprietorAppService/userService, so it goes to
     * the same kind of relative path as the older getOldVersionOrderList above. It does not use
     * the dianshang api/order group. It parses into ServiceOrderDetailsBean360, which differs from
     * the ServiceOrderDetailsBean that getOrderListDetail returns. Code that shows order details
     * has to know which endpoint an order came from before choosing this call or that one, because
     * the two beans are separate types.
     */
    @POST("proprietorAppService/userService/getOrderDetailNew")
    Flowable<ServiceOrderDetailsBean360> getOldOrderDetailNew(@Body RequestBody requestBody);

    /**
     * Also has no Domain-Name header, and returns a GoodsOrderListBean from
     * userService/getOrderListNew. That bean is a third list type, apart from
     * ServiceOldVersionServiceOrderListDataBean from getOldVersionOrderList and
     * ServiceOrderListDataBean from getOrderList. The three list calls are not interchangeable:
     * each response has to be read through its own bean. Paging or filter fields, if any, travel
     * only in the caller's RequestBody.
     */
    @POST("proprietorAppService/userService/getOrderListNew")
    Flowable<GoodsOrderListBean> getOrderListNew(@Body RequestBody requestBody);


    /**
     * 取消退款
     */
    @Headers({"Domain-Name: dianshangAPI"})
    @POST("api/refund/cancelRefund")
    Flowable<ResponseBean> cancelRefund(@Body RequestBody requestBody);

    /**
     * 删除售后记录
     */
    @Headers({"Domain-Name: dianshangAPI"})
    @POST("api/refund/delete")
    Flowable<ResponseBean> deleteRefundOrder(@Body RequestBody requestBody);

    /*
     * 售后记录详情
     */
    @Headers({"Domain-Name: dianshangAPI"})
    @POST("api/refund/detail")
    Flowable<RefundOrderDetailBean> getRefundOrderDetail(@Body RequestBody requestBody);

    /**
     * Lists after-sales records from api/refund/list into a RefundOrderListBean, sending the
     * dianshangAPI Domain-Name header like the other refund calls. It is the read side of the
     * refund group. getRefundOrderDetail, cancelRefund and deleteRefundOrder each need the caller
     * to say which record to act on inside its own RequestBody. Since the interface adds no
     * parameters, any paging or status filter must also go in that body.
     */
    @Headers({"Domain-Name: dianshangAPI"})
    @POST("api/refund/list")
    Flowable<RefundOrderListBean> getRefundList(@Body RequestBody requestBody);

    /**
     * 发表评价
     */
    @Headers({"Domain-Name: dianshangAPI"})
    @POST("api/product/comment/addComment")
    Flowable<ResponseBean> addProductOrderComment(@Body RequestBody requestBody);

    /**
     * 获取退款原因/退款类型
     */
    @Headers({"Domain-Name: dianshangAPI"})
    @POST("api/dict/common/getRefundCauseType")
    Flowable<RefundCauseTypeBean> getRefundCauseType(@Body RequestBody requestBody);

    /**
     * Loads the refund money types as a RefundMoneyTypeBean from api/dict/common, while
     * getRefundCauseType just above loads the refund reasons from the same dictionary group. The
     * two are independent requests that can run in either order or together. A refund form that
     * needs both values has to wait for both Flowables before building the body for orderRefund.
     * Both send the dianshangAPI header, and each subscription fetches the list again, because
     * nothing here caches it.
     */
    @Headers({"Domain-Name: dianshangAPI"})
    @POST("api/dict/common/getRefundMoneyType")
    Flowable<RefundMoneyTypeBean> getRefundMoneyType(@Body RequestBody requestBody);

    /**
     * 我的优惠券
     */

    @Headers({"Domain-Name: dianshangAPI"})
    @POST("api/coupon/issue/list")
    Flowable<MyCouponBean> getMyCoupons(@Body RequestBody requestBody);

    /**
     * Returns a MyCouponsIsReadBean from api/coupon/issue/isRead, which is separate from the
     * coupon list that getMyCoupons returns as a MyCouponBean. A caller that needs read-state data
     * makes this call on its own. This method only reads. The call that writes the read state is
     * setMyCouponsEditIsRead on the editIsRead path just below, so calling this one changes
     * nothing on the server by itself.
     */
    @Headers({"Domain-Name: dianshangAPI"})
    @POST("api/coupon/issue/isRead")
    Flowable<MyCouponsIsReadBean> getMyCouponsIsRead(@Body RequestBody requestBody);

    /**
     * Posts to api/coupon/issue/editIsRead to update coupon read state, and returns only a
     * ResponseBean. If the caller wants to see the updated state, it has to call
     * getMyCouponsIsRead again. Which coupons are affected, and what state they get, is set
     * entirely by the caller's RequestBody. Each subscription sends the update again, and the
     * dianshangAPI Domain-Name header goes with it, as on every other coupon call.
     */
    @Headers({"Domain-Name: dianshangAPI"})
    @POST("api/coupon/issue/editIsRead")
    Flowable<ResponseBean> setMyCouponsEditIsRead(@Body RequestBody requestBody);
}
