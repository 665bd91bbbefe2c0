/*
 * Maps each layout resource of the app to a small local id and, given an inflated root view,
 * builds the matching binding object after checking the view's tag. getDataBinder looks the
 * resource up in layoutIdByResource, rejects untagged views, and routes local ids 1 to 220 in
 * blocks of 50 to five private switch methods. Each of those methods compares the tag with the
 * layout's expected tag string and either constructs the binding class or throws. getLayoutId runs
 * the reverse path from a tag string through LayoutTagIds, convertBrIdToString reads
 * BindableNames, and collectDependencies names one more mapper. All four tables are filled once in
 * static initializers and this class only reads them afterward, so a new layout needs matching
 * entries in the constants, layoutIdByResource, the right switch block and LayoutTagIds.
 */
package com.syvivia.proprietor;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;

import app.databinding.AboutUsBindingImpl;
import app.databinding.AddAdviceBindingImpl;
import app.databinding.AddRepairBindingImpl;
import app.databinding.AddVisitorBindingImpl;
import app.databinding.ActivityAdviceBindingImpl;
import app.databinding.AdviceDetailBindingImpl;
import app.databinding.BalanceRechargeBindingImpl;
import app.databinding.ActivityBaseBindingImpl;
import app.databinding.BlankActivityBindingImpl;
import app.databinding.BankListBindingImpl;
import app.databinding.BindCardNumberBindingImpl;
import app.databinding.BoundCardPhoneNumberBindingImpl;
import app.databinding.BoundCardSuccessBindingImpl;
import app.databinding.ActivityBrowserBindingImpl;
import app.databinding.BrowserQuickpayBindingImpl;
import app.databinding.CaptureFaceBindingImpl;
import app.databinding.ActivityCarChargedInfoBindingImpl;
import app.databinding.PaySuccessBindingImpl;
import app.databinding.CarInChargingBindingImpl;
import app.databinding.CarRechargeRecordListBindingImpl;
import app.databinding.ActivityCardRecordBindingImpl;
import app.databinding.ChangeAddressActivityBindingImpl;
import app.databinding.ChargingBikeBindingImpl;
import app.databinding.ChargingBikeFinishBindingImpl;
import app.databinding.ChargingBikeFinishRecordBindingImpl;
import app.databinding.ChargingBikeTimeLoadingBindingImpl;
import app.databinding.ActivityChargingBikeTimeNewBindingImpl;
import app.databinding.ChargingPileInfoBindingImpl;
import app.databinding.CheweizulinBindingImpl;
import app.databinding.ActivityParkingLeaseDetailsBindingImpl;
import app.databinding.FailedDetailsBindingImpl;
import app.databinding.ChoosePileBindingImpl;
import app.databinding.ChooseFeeItemBindingImpl;
import app.databinding.ActivityCommunityBulletinBindingImpl;
import app.databinding.CommunityListDetailsActivityBindingImpl;
import app.databinding.InputPasswordBindingImpl;
import app.databinding.ConfirmPayWayBindingImpl;
import app.databinding.ExperienceOpenGateBindingImpl;
import app.databinding.ActivityExperienceOpendoorRemoteBindingImpl;
import app.databinding.ActivityFaceRecognitionHelpBindingImpl;
import app.databinding.FaceRecognitionResultBindingImpl;
import app.databinding.ForgetPwdBindingImpl;
import app.databinding.ActivityGenerateVisitorQrcodeBindingImpl;
import app.databinding.BoundCardBindingImpl;
import app.databinding.CheckIdBindingImpl;
import app.databinding.GoLoginBindingImpl;
import app.databinding.GuideOneCardRechargeBindingImpl;
import app.databinding.IdVerificationActivityBindingImpl;
import app.databinding.IndexBindingImpl;
import app.databinding.IntegralBindingImpl;
import app.databinding.ActivityIntegralExchangeRecordBindingImpl;
import app.databinding.IntegralPayStatusBindingImpl;
import app.databinding.ActivityLeaseHousesBindingImpl;
import app.databinding.LifeKnowledgeMesListBindingImpl;
import app.databinding.LifePaymentBindingImpl;
import app.databinding.ActivityLifePaymentListBindingImpl;
import app.databinding.LifePaymentMainBindingImpl;
import app.databinding.LifePaymentPayHistoryBindingImpl;
import app.databinding.PayHistoryBillListBindingImpl;
import app.databinding.LifePaymentPayHistoryDetailBindingImpl;
import app.databinding.LifePaymentPrepayHistoryActivityBindingImpl;
import app.databinding.LifePaymentRechargeBindingImpl;
import app.databinding.LifePaymentRechargeListBindingImpl;
import app.databinding.LifepayDetailsBindingImpl;
import app.databinding.LifepayOrderDetailsBindingImpl;
import app.databinding.ActivityLifepayPayDetailsBindingImpl;
import app.databinding.LoginBindingImpl;
import app.databinding.MainBindingImpl;
import app.databinding.ActivityMainManagementBindingImpl;
import app.databinding.OpenDoorRemoteBindingImpl;
import app.databinding.ManagerCommentBindingImpl;
import app.databinding.MessageBindingImpl;
import app.databinding.ModifyPasswordBindingImpl;
import app.databinding.MyBankCardActivityBindingImpl;
import app.databinding.MyCardDetailBindingImpl;
import app.databinding.MyCardVoucherBindingImpl;
import app.databinding.MyCouponBindingImpl;
import app.databinding.MyHouseBindingImpl;
import app.databinding.ActivityMyManagerNewBindingImpl;
import app.databinding.MyManagerRanklistBindingImpl;
import app.databinding.MyPostBindingImpl;
import app.databinding.ActivityMySetBindingImpl;
import app.databinding.MyShoppingOrderBindingImpl;
import app.databinding.MyWalletBindingImpl;
import app.databinding.LifePayDetailsBindingImpl;
import app.databinding.NewLifePayPayDetailsBindingImpl;
import app.databinding.NewCheweiguanliActivityBindingImpl;
import app.databinding.OpenGateBindingImpl;
import app.databinding.PayStatusBindingImpl;
import app.databinding.PersonalInfoBindingImpl;
import app.databinding.PostBindingImpl;
import app.databinding.ActivityProductSearchBindingImpl;
import app.databinding.QuickPayBindingImpl;
import app.databinding.QuickPayWalletBindingImpl;
import app.databinding.RechargeSuccessBindingImpl;
import app.databinding.RegisterBindingImpl;
import app.databinding.RepairBindingImpl;
import app.databinding.RepairDetailBindingImpl;
import app.databinding.ActivityRepairResultBindingImpl;
import app.databinding.SelectBuildActivityBindingImpl;
import app.databinding.SelectCommunityBindingImpl;
import app.databinding.SelectRoomBindingImpl;
import app.databinding.ServiceCommentBindingImpl;
import app.databinding.ServiceOrderCommentBindingImpl;
import app.databinding.ServiceOrderDetailsBindingImpl;
import app.databinding.ServiceOrderRefundAfterDetailsBindingImpl;
import app.databinding.ServiceOrderRefundBindingImpl;
import app.databinding.ServiceOrderRefundCommitBindingImpl;
import app.databinding.ServicePayBindingImpl;
import app.databinding.SetNewPwdBindingImpl;
import app.databinding.SignInBindingImpl;
import app.databinding.SignInRulesBindingImpl;
import app.databinding.SplashActivityBindingImpl;
import app.databinding.SuggestionsBindingImpl;
import app.databinding.UseInFragmentBindingImpl;
import app.databinding.ValidateIdentityBindingImpl;
import app.databinding.ActivityValidateResultBindingImpl;
import app.databinding.VideoCallinBindingImpl;
import app.databinding.WalletRechargeSuccessBindingImpl;
import app.databinding.WalletRecordBindingImpl;
import app.databinding.YunduijiangHelpBindingImpl;
import app.databinding.ServiceFragmentItemBindingImpl;
import app.databinding.CaptureBindingImpl;
import app.databinding.ChargeAddressDialogBindingImpl;
import app.databinding.DialogHomeAdBindingImpl;
import app.databinding.RechargeWalletDialogBindingImpl;
import app.databinding.ServiceMyCouponDialogBindingImpl;
import app.databinding.FragmentImageBindingImpl;
import app.databinding.FragmentBaseBindingImpl;
import app.databinding.FragmentCarRechargeRecordBindingImpl;
import app.databinding.CommunityFragmentBindingImpl;
import app.databinding.FaceRecognitionFourBindingImpl;
import app.databinding.FaceRecognitionOneBindingImpl;
import app.databinding.FaceRecognitionThreeBindingImpl;
import app.databinding.FaceRecognitionTwoBindingImpl;
import app.databinding.FragmentLifePaymentCarpaymentBindingImpl;
import app.databinding.LifePaymentHistoryBindingImpl;
import app.databinding.FragmentLifePaymentPrepayBindingImpl;
import app.databinding.LifePaymentRoomPaymentBindingImpl;
import app.databinding.MainNewsBindingImpl;
import app.databinding.FragmentMyBindingImpl;
import app.databinding.FragmentMyHouseAllBindingImpl;
import app.databinding.FragmentMyHouseMemberBindingImpl;
import app.databinding.MyJoinArticleFragmentBindingImpl;
import app.databinding.MyOrderFragmentBindingImpl;
import app.databinding.RecyclerViewBindingImpl;
import app.databinding.CouponListBindingImpl;
import app.databinding.ServiceFragmentBindingImpl;
import app.databinding.ShijiBindingImpl;
import app.databinding.BankListItemBindingImpl;
import app.databinding.ItemCallLiftBindingImpl;
import app.databinding.CarChargingPileInfoPriceBindingImpl;
import app.databinding.CarRechargeRecordItemBindingImpl;
import app.databinding.ItemCardRecordBindingImpl;
import app.databinding.ItemChargingPilePositionBindingImpl;
import app.databinding.ItemChargingpilePriceBindingImpl;
import app.databinding.ChargingPileTimeBindingImpl;
import app.databinding.CommunityActivityItemBindingImpl;
import app.databinding.CommunityItemBindingImpl;
import app.databinding.CommunityAdapterItemBindingImpl;
import app.databinding.CommunityBlockBindingImpl;
import app.databinding.CommunityBulletinBindingImpl;
import app.databinding.CommunityDetailsItemBindingImpl;
import app.databinding.CommunityKnowledgeAdapterBindingImpl;
import app.databinding.DiamondPositionBindingImpl;
import app.databinding.GateItemBindingImpl;
import app.databinding.ItemGuanlinOpendoorRemoteAdapterBindingImpl;
import app.databinding.ItemHomeCommunityAdapterBindingImpl;
import app.databinding.ItemHouseMemberBindingImpl;
import app.databinding.IntegralExchangeRecordBindingImpl;
import app.databinding.IntegralGoodsItemBindingImpl;
import app.databinding.LifepayItemBindingImpl;
import app.databinding.LifepayMainItemBindingImpl;
import app.databinding.LifepayDetailsItemBindingImpl;
import app.databinding.LiftPaymentFeeBindingImpl;
import app.databinding.LiftPaymentPayHistoryBindingImpl;
import app.databinding.LiftPaymentBillItemBindingImpl;
import app.databinding.LiftPaymentRoomPaymentItemBindingImpl;
import app.databinding.ManagerCommentTagBindingImpl;
import app.databinding.ItemManagerRankBindingImpl;
import app.databinding.ItemMessageBindingImpl;
import app.databinding.ItemMyBankCardBindingImpl;
import app.databinding.MyCardBindingImpl;
import app.databinding.MyCouponItemBindingImpl;
import app.databinding.MyHousesItemBindingImpl;
import app.databinding.MyJoinNewsItemBindingImpl;
import app.databinding.MyPointMallItemBindingImpl;
import app.databinding.MyPointTaskBindingImpl;
import app.databinding.MyPostItemBindingImpl;
import app.databinding.NewLifePayDetailsListBindingImpl;
import app.databinding.NewLifepayListItemBindingImpl;
import app.databinding.NewLifepayMainItemBindingImpl;
import app.databinding.ItemPaySueecssCouponListAdapterBindingImpl;
import app.databinding.ItemPayWayBindingImpl;
import app.databinding.ItemPostBlockBindingImpl;
import app.databinding.PrepaymentListBindingImpl;
import app.databinding.RefundDetailPicItemBindingImpl;
import app.databinding.ItemRepairHistoryBindingImpl;
import app.databinding.RepairHistoryItemBindingImpl;
import app.databinding.RepairResultItemBindingImpl;
import app.databinding.ItemServiceListProductBindingImpl;
import app.databinding.ItemServiceListAdapterBindingImpl;
import app.databinding.ServiceListRefundProductListBindingImpl;
import app.databinding.ServiceOrderCommentProductBindingImpl;
import app.databinding.ServiceOrderProductBindingImpl;
import app.databinding.RefundProductItemBindingImpl;
import app.databinding.ItemServiceOrderRefundChooseProductBindingImpl;
import app.databinding.ItemServiceOrderRefundProductCommitBindingImpl;
import app.databinding.ServiceRefundListBindingImpl;
import app.databinding.SwipeCardItemBindingImpl;
import app.databinding.WalletRecordItemBindingImpl;
import app.databinding.ExpandableDriveCarContentBindingImpl;
import app.databinding.DriveCarHeadBindingImpl;
import app.databinding.ExpandableReportFixBindingImpl;
import app.databinding.LayoutExpandableReportFixHeadBindingImpl;
import app.databinding.OldVersionActivityMyPostBindingImpl;
import app.databinding.OldVersionServiceOrderDetailsBindingImpl;
import app.databinding.ServiceOldVersionFragmentRecyclerviewBindingImpl;
import app.databinding.ServiceListItemBindingImpl;
import app.databinding.ViewServiceSectionHeaderBindingImpl;

import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Central lookup between layout resource ids, tag strings and binding classes. The LAYOUT_
 * constants are local ids numbered 1 to 220 without gaps, and the block routing in getDataBinder
 * depends on that numbering. A layout is handled only if its resource id is in layoutIdByResource
 * and its local id has a case in the creation method for its block.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold.
   * getDataBinder treats 0 as "layout not handled", so a layout given id 0 could never be bound.
   */
  public static final int LAYOUT_ACTIVITYABOUTUS = 1;

  public static final int LAYOUT_ACTIVITYADDADVICE = 2;

  public static final int LAYOUT_ACTIVITYADDREPAIR341 = 3;

  public static final int LAYOUT_ACTIVITYADDVISITOR = 4;

  public static final int LAYOUT_ACTIVITYADVICE = 5;

  public static final int LAYOUT_ACTIVITYADVICEDETAIL = 6;

  public static final int LAYOUT_ACTIVITYBALANCERECHARGE = 7;

  public static final int LAYOUT_ACTIVITYBASE = 8;

  public static final int LAYOUT_ACTIVITYBLANK = 9;

  public static final int LAYOUT_ACTIVITYBOUNDCARDBANKLIST = 10;

  public static final int LAYOUT_ACTIVITYBOUNDCARDCARDNUMBER = 11;

  public static final int LAYOUT_ACTIVITYBOUNDCARDPHONENUMBER = 12;

  public static final int LAYOUT_ACTIVITYBOUNDCARDSUCESS = 13;

  public static final int LAYOUT_ACTIVITYBROWSER = 14;

  public static final int LAYOUT_ACTIVITYBROWSERQUICKPAY = 15;

  public static final int LAYOUT_ACTIVITYCAPTURE4FACE = 16;

  public static final int LAYOUT_ACTIVITYCARCHARGEDINFO = 17;

  public static final int LAYOUT_ACTIVITYCARCHARGEDPAYSUCCESS = 18;

  public static final int LAYOUT_ACTIVITYCARINCHARGING = 19;

  public static final int LAYOUT_ACTIVITYCARRECHARGERECORDLIST = 20;

  public static final int LAYOUT_ACTIVITYCARDRECORD = 21;

  public static final int LAYOUT_ACTIVITYCHANGEADDRESS = 22;

  public static final int LAYOUT_ACTIVITYCHARGINGBIKE = 23;

  public static final int LAYOUT_ACTIVITYCHARGINGBIKEFINISH = 24;

  public static final int LAYOUT_ACTIVITYCHARGINGBIKEFINISHRECORD = 25;

  public static final int LAYOUT_ACTIVITYCHARGINGBIKETIMELOADING = 26;

  public static final int LAYOUT_ACTIVITYCHARGINGBIKETIMENEW = 27;

  public static final int LAYOUT_ACTIVITYCHARGINGPILEINFO = 28;

  public static final int LAYOUT_ACTIVITYCHEWEIZULIN = 29;

  public static final int LAYOUT_ACTIVITYCHEWEIZULINDETAILS = 30;

  public static final int LAYOUT_ACTIVITYCHEWEIZULINFAILEDDETAILS = 31;

  public static final int LAYOUT_ACTIVITYCHOOSECHARGINGPILE = 32;

  public static final int LAYOUT_ACTIVITYCHOOSEFEEITEM = 33;

  public static final int LAYOUT_ACTIVITYCOMMUNITYBULLETIN = 34;

  public static final int LAYOUT_ACTIVITYCOMMUNITYLISTDETAILS = 35;

  public static final int LAYOUT_ACTIVITYCONFIRMPAYINPUTPASSWPRD = 36;

  public static final int LAYOUT_ACTIVITYCONFIRMPAYWAYNEW = 37;

  public static final int LAYOUT_ACTIVITYEXPERIENCEOPENGATE = 38;

  public static final int LAYOUT_ACTIVITYEXPERIENCEOPENDOORREMOTE = 39;

  public static final int LAYOUT_ACTIVITYFACERECOGNITIONHELP = 40;

  public static final int LAYOUT_ACTIVITYFACERECOGNITIONRESULT = 41;

  public static final int LAYOUT_ACTIVITYFORGETPWD = 42;

  public static final int LAYOUT_ACTIVITYGENERATEVISITORQRCODE = 43;

  public static final int LAYOUT_ACTIVITYGOBOUNDCARD = 44;

  public static final int LAYOUT_ACTIVITYGOCHECKID = 45;

  public static final int LAYOUT_ACTIVITYGOLOGIN = 46;

  public static final int LAYOUT_ACTIVITYGUIDEONECARDRECHARGE = 47;

  public static final int LAYOUT_ACTIVITYIDVERIFICATION = 48;

  public static final int LAYOUT_ACTIVITYINDEX = 49;

  /**
   * Id 50 is the last id of the first block: (50 - 1) / 50 = 0, so it is handled by
   * createBindings1To50.
   */
  public static final int LAYOUT_ACTIVITYINTEGRAL = 50;

  /**
   * Id 51 opens the second block: (51 - 1) / 50 = 1 routes it to createBindings51To100, so its
   * case must live there and not in the first method.
   */
  public static final int LAYOUT_ACTIVITYINTEGRALEXCHANGERECORD = 51;

  public static final int LAYOUT_ACTIVITYINTEGRALPAYSTATUS = 52;

  public static final int LAYOUT_ACTIVITYLEASEHOUSES = 53;

  public static final int LAYOUT_ACTIVITYLIFEKNOWLEDGEMESLIST = 54;

  public static final int LAYOUT_ACTIVITYLIFEPAYMENT = 55;

  public static final int LAYOUT_ACTIVITYLIFEPAYMENTLIST = 56;

  public static final int LAYOUT_ACTIVITYLIFEPAYMENTMAIN = 57;

  public static final int LAYOUT_ACTIVITYLIFEPAYMENTPAYHISTROY = 58;

  public static final int LAYOUT_ACTIVITYLIFEPAYMENTPAYHISTROYBILLLIST = 59;

  public static final int LAYOUT_ACTIVITYLIFEPAYMENTPAYHISTROYDETAIL = 60;

  public static final int LAYOUT_ACTIVITYLIFEPAYMENTPREPAYHISTORY = 61;

  public static final int LAYOUT_ACTIVITYLIFEPAYMENTRECHARGE = 62;

  public static final int LAYOUT_ACTIVITYLIFEPAYMENTRECHARGELIST = 63;

  public static final int LAYOUT_ACTIVITYLIFEPAYDETAILS = 64;

  public static final int LAYOUT_ACTIVITYLIFEPAYORDERDETAILS = 65;

  public static final int LAYOUT_ACTIVITYLIFEPAYPAYDETAILS = 66;

  public static final int LAYOUT_ACTIVITYLOGIN = 67;

  public static final int LAYOUT_ACTIVITYMAIN = 68;

  public static final int LAYOUT_ACTIVITYMAINGUANLIN = 69;

  public static final int LAYOUT_ACTIVITYMAINGUANLINOPENDOORREMOTE = 70;

  public static final int LAYOUT_ACTIVITYMANAGERCOMMENT = 71;

  public static final int LAYOUT_ACTIVITYMESSAGE = 72;

  public static final int LAYOUT_ACTIVITYMODIFYPASSWORD = 73;

  public static final int LAYOUT_ACTIVITYMYBANKCARD = 74;

  public static final int LAYOUT_ACTIVITYMYCARDDETAIL = 75;

  public static final int LAYOUT_ACTIVITYMYCARDVOUCHER = 76;

  public static final int LAYOUT_ACTIVITYMYCOUPON = 77;

  public static final int LAYOUT_ACTIVITYMYHOUSE = 78;

  public static final int LAYOUT_ACTIVITYMYMANAGERNEW = 79;

  public static final int LAYOUT_ACTIVITYMYMANAGERRANKLIST = 80;

  public static final int LAYOUT_ACTIVITYMYPOST = 81;

  public static final int LAYOUT_ACTIVITYMYSET = 82;

  public static final int LAYOUT_ACTIVITYMYSHOPPINGORDER = 83;

  public static final int LAYOUT_ACTIVITYMYWALLET = 84;

  public static final int LAYOUT_ACTIVITYNEWLIFEPAYDETAILS = 85;

  public static final int LAYOUT_ACTIVITYNEWLIFEPAYPAYDETAILS = 86;

  public static final int LAYOUT_ACTIVITYNEWCHEWEIGUANLI = 87;

  public static final int LAYOUT_ACTIVITYOPENGATE = 88;

  public static final int LAYOUT_ACTIVITYPAYSTATUS = 89;

  public static final int LAYOUT_ACTIVITYPERSONALINFO = 90;

  public static final int LAYOUT_ACTIVITYPOST = 91;

  public static final int LAYOUT_ACTIVITYPRODUCTSEARCH = 92;

  public static final int LAYOUT_ACTIVITYQUICKPAY = 93;

  public static final int LAYOUT_ACTIVITYQUICKPAYWALLET = 94;

  public static final int LAYOUT_ACTIVITYRECHARGESUCCESS = 95;

  public static final int LAYOUT_ACTIVITYREGISTER = 96;

  public static final int LAYOUT_ACTIVITYREPAIR341 = 97;

  public static final int LAYOUT_ACTIVITYREPAIRDETAIL341 = 98;

  public static final int LAYOUT_ACTIVITYREPAIRRESULT = 99;

  /**
   * Id 100 is the upper bound of the second block: (100 - 1) / 50 = 1, so it stays in
   * createBindings51To100.
   */
  public static final int LAYOUT_ACTIVITYSELECTBUILD = 100;

  /**
   * Id 101 starts the third block: (101 - 1) / 50 = 2 sends it to createBindings101To150.
   */
  public static final int LAYOUT_ACTIVITYSELECTCOMMUNITY = 101;

  public static final int LAYOUT_ACTIVITYSELECTROOM = 102;

  public static final int LAYOUT_ACTIVITYSERVICECOMMENT = 103;

  public static final int LAYOUT_ACTIVITYSERVICEORDERCOMMENT = 104;

  public static final int LAYOUT_ACTIVITYSERVICEORDERDETAILS = 105;

  public static final int LAYOUT_ACTIVITYSERVICEORDERREFUNDAFTERDETAILS = 106;

  public static final int LAYOUT_ACTIVITYSERVICEORDERREFUNDCHOOSEPRODUCT = 107;

  public static final int LAYOUT_ACTIVITYSERVICEORDERREFUNDCOMMIT = 108;

  public static final int LAYOUT_ACTIVITYSERVICEPAY = 109;

  public static final int LAYOUT_ACTIVITYSETNEWPWD = 110;

  public static final int LAYOUT_ACTIVITYSIGNIN = 111;

  public static final int LAYOUT_ACTIVITYSIGNINRULES = 112;

  public static final int LAYOUT_ACTIVITYSPLASH = 113;

  public static final int LAYOUT_ACTIVITYSUGGESTIONS = 114;

  public static final int LAYOUT_ACTIVITYUSEINFRAGMENT = 115;

  public static final int LAYOUT_ACTIVITYVALIDATEIDENTITY = 116;

  public static final int LAYOUT_ACTIVITYVALIDATERESULT = 117;

  public static final int LAYOUT_ACTIVITYVIDEOCALLIN = 118;

  public static final int LAYOUT_ACTIVITYWALLETRECHARGESUCCESS = 119;

  public static final int LAYOUT_ACTIVITYWALLETRECORD = 120;

  public static final int LAYOUT_ACTIVITYYUNDUIJIANGHELP = 121;

  /**
   * From this id on the names start with prefixes other than activity, but the numbering carries
   * straight on; 122 still falls in the third block because (122 - 1) / 50 = 2.
   */
  public static final int LAYOUT_ADAPTERSERVICEFRAGMENTITEM = 122;

  public static final int LAYOUT_CAPTURE2 = 123;

  public static final int LAYOUT_DIALOGCHARGECHOOSEADDRESSANDTIME = 124;

  public static final int LAYOUT_DIALOGHOMEAD = 125;

  public static final int LAYOUT_DIALOGRECHARGEWALLET = 126;

  public static final int LAYOUT_DIALOGSERVICEMYCOUPON = 127;

  public static final int LAYOUT_FRAGEMENTIMAGE = 128;

  public static final int LAYOUT_FRAGMENTBASE = 129;

  public static final int LAYOUT_FRAGMENTCARRECHARGERECORD = 130;

  public static final int LAYOUT_FRAGMENTCOMMUNITY = 131;

  public static final int LAYOUT_FRAGMENTFACERECOGNITIONFOUR = 132;

  public static final int LAYOUT_FRAGMENTFACERECOGNITIONONE = 133;

  public static final int LAYOUT_FRAGMENTFACERECOGNITIONTHREE = 134;

  public static final int LAYOUT_FRAGMENTFACERECOGNITIONTWO = 135;

  public static final int LAYOUT_FRAGMENTLIFEPAYMENTCARPAYMENT = 136;

  public static final int LAYOUT_FRAGMENTLIFEPAYMENTPERPAYHISTORY = 137;

  public static final int LAYOUT_FRAGMENTLIFEPAYMENTPREPAY = 138;

  public static final int LAYOUT_FRAGMENTLIFEPAYMENTROOMPAYMENT = 139;

  public static final int LAYOUT_FRAGMENTMAINNEWS = 140;

  public static final int LAYOUT_FRAGMENTMY = 141;

  public static final int LAYOUT_FRAGMENTMYHOUSEALL = 142;

  public static final int LAYOUT_FRAGMENTMYHOUSEMEMBER = 143;

  public static final int LAYOUT_FRAGMENTMYJIONARTICLE = 144;

  public static final int LAYOUT_FRAGMENTMYORDER = 145;

  public static final int LAYOUT_FRAGMENTRECYCLERVIEW = 146;

  public static final int LAYOUT_FRAGMENTRECYCLERVIEWCOUPON = 147;

  public static final int LAYOUT_FRAGMENTSERVICE = 148;

  /**
   * Id 149: (149 - 1) / 50 = 2, so it is handled by createBindings101To150 together with id 150
   * below.
   */
  public static final int LAYOUT_FRAGMENTSHIJI = 149;

  /**
   * Id 150 closes the third block: (150 - 1) / 50 = 2.
   */
  public static final int LAYOUT_ITEMBANKLIST = 150;

  /**
   * Id 151 opens the fourth block: (151 - 1) / 50 = 3 routes it to createBindings151To200.
   */
  public static final int LAYOUT_ITEMCALLLIFT = 151;

  public static final int LAYOUT_ITEMCARCHARGINGPILEINFOPRICE = 152;

  public static final int LAYOUT_ITEMCARRECHARGERECORDLISTADAPTER = 153;

  public static final int LAYOUT_ITEMCARDRECORD = 154;

  public static final int LAYOUT_ITEMCHARGINGPILEPOSITON = 155;

  public static final int LAYOUT_ITEMCHARGINGPILEPRICE = 156;

  public static final int LAYOUT_ITEMCHARGINGPILETIME = 157;

  public static final int LAYOUT_ITEMCOMMUNITYACTIVITYADAPTER = 158;

  public static final int LAYOUT_ITEMCOMMUNITYADAPTER = 159;

  public static final int LAYOUT_ITEMCOMMUNITYADAPTER360 = 160;

  public static final int LAYOUT_ITEMCOMMUNITYBLOCK = 161;

  public static final int LAYOUT_ITEMCOMMUNITYBULLETIN = 162;

  public static final int LAYOUT_ITEMCOMMUNITYDETAILSADAPTER = 163;

  public static final int LAYOUT_ITEMCOMMUNITYKNOWLEDGEADAPTER = 164;

  public static final int LAYOUT_ITEMDIAMONDPOSITION = 165;

  public static final int LAYOUT_ITEMGATE = 166;

  public static final int LAYOUT_ITEMGUANLINOPENDOORREMOTEADAPTER = 167;

  public static final int LAYOUT_ITEMHOMECOMMUNITYADAPTER = 168;

  public static final int LAYOUT_ITEMHOUSEMEMBER = 169;

  public static final int LAYOUT_ITEMINTEGRALEXCHANGERECORD = 170;

  public static final int LAYOUT_ITEMINTEGRALGOODS = 171;

  public static final int LAYOUT_ITEMLIFEPAYLISTADAPTER = 172;

  public static final int LAYOUT_ITEMLIFEPAYMAINLIST = 173;

  public static final int LAYOUT_ITEMLIFEPAYPAYDETAILSLIST = 174;

  public static final int LAYOUT_ITEMLIFTPAYMENTCHOOSEFEE = 175;

  public static final int LAYOUT_ITEMLIFTPAYMENTPAYHISTORY = 176;

  public static final int LAYOUT_ITEMLIFTPAYMENTPAYHISTORYBILLLIST = 177;

  public static final int LAYOUT_ITEMLIFTPAYMENTROOMPAYMENT = 178;

  public static final int LAYOUT_ITEMMANAGERCOMMENTTAG = 179;

  public static final int LAYOUT_ITEMMANAGERRANK = 180;

  public static final int LAYOUT_ITEMMESSAGE = 181;

  public static final int LAYOUT_ITEMMYBANKCARD = 182;

  public static final int LAYOUT_ITEMMYCARD = 183;

  public static final int LAYOUT_ITEMMYCOUPON = 184;

  public static final int LAYOUT_ITEMMYHOUSESALL = 185;

  public static final int LAYOUT_ITEMMYJIONNEWS = 186;

  public static final int LAYOUT_ITEMMYPOINTMALL = 187;

  public static final int LAYOUT_ITEMMYPOINTTASK = 188;

  public static final int LAYOUT_ITEMMYPOSTADAPTER = 189;

  public static final int LAYOUT_ITEMNEWLIFEPAYDETAILSLIST = 190;

  public static final int LAYOUT_ITEMNEWLIFEPAYLISTADAPTER = 191;

  public static final int LAYOUT_ITEMNEWLIFEPAYMAINLIST = 192;

  public static final int LAYOUT_ITEMPAYSUEECSSCOUPONLISTADAPTER = 193;

  public static final int LAYOUT_ITEMPAYWAY = 194;

  public static final int LAYOUT_ITEMPOSTBLOCK = 195;

  public static final int LAYOUT_ITEMPREPAYMENTLIST = 196;

  public static final int LAYOUT_ITEMREFUNDAFTERDETAILPIC = 197;

  public static final int LAYOUT_ITEMREPAIRHISTORY = 198;

  public static final int LAYOUT_ITEMREPAIRHISTORY341 = 199;

  /**
   * Id 200 closes the fourth block: (200 - 1) / 50 = 3.
   */
  public static final int LAYOUT_ITEMREPAIRRESULT = 200;

  /**
   * Id 201 opens the last block: (201 - 1) / 50 = 4 routes it to createBindings201To220.
   */
  public static final int LAYOUT_ITEMSERVICELISTPRODUCTLIST = 201;

  public static final int LAYOUT_ITEMSERVICELISTADAPTER = 202;

  public static final int LAYOUT_ITEMSERVICELISTREFUNDPRODUCTLIST = 203;

  public static final int LAYOUT_ITEMSERVICEORDERCOMMENTPRODUCT = 204;

  public static final int LAYOUT_ITEMSERVICEORDERDETAILSPRODUCT = 205;

  public static final int LAYOUT_ITEMSERVICEORDERREFUNDAFTERDETAILSPRODUCT = 206;

  public static final int LAYOUT_ITEMSERVICEORDERREFUNDCHOOSEPRODUCT = 207;

  public static final int LAYOUT_ITEMSERVICEORDERREFUNDPRODUCTCOMMIT = 208;

  public static final int LAYOUT_ITEMSERVICEREFUNDLISTADAPTER = 209;

  public static final int LAYOUT_ITEMSWIPECARD = 210;

  public static final int LAYOUT_ITEMWALLETRECORD = 211;

  public static final int LAYOUT_LAYOUTEXPANDABLEDRIVECARCONTENT = 212;

  public static final int LAYOUT_LAYOUTEXPANDABLEDRIVECARHEAD = 213;

  public static final int LAYOUT_LAYOUTEXPANDABLEREPORTFIXCONTENT = 214;

  public static final int LAYOUT_LAYOUTEXPANDABLEREPORTFIXHEAD = 215;

  public static final int LAYOUT_SERVICEOLDVERSIONACTIVITYMYPOST = 216;

  public static final int LAYOUT_SERVICEOLDVERSIONACTIVITYSERVICEORDERDETAILS = 217;

  public static final int LAYOUT_SERVICEOLDVERSIONFRAGMENTRECYCLERVIEW = 218;

  public static final int LAYOUT_SERVICEOLDVERSIONITEMSERVICELISTADAPTER = 219;

  /**
   * Highest local id. A new layout would take 221; (221 - 1) / 50 = 4 still routes it to
   * createBindings201To220, which needs a new case for it. Ids from 251 upward give a block index
   * of 5, which getDataBinder has no branch for.
   */
  public static final int LAYOUT_VIEWSERVICESECTIONHEADER = 220;

  /**
   * Keys are R.layout resource ids and values are the local ids above. The initial capacity
   * matches the 220 entries put in the static block. A resource missing from this table makes
   * getDataBinder return null for its views.
   */
  public static final SparseIntArray layoutIdByResource = new SparseIntArray(220);

  static {
    // Each put links one R.layout resource to its local id. The same resource must also appear in
    // LayoutTagIds under its tag string, and its local id must have a case in the creation method
    // for its block, or binding that layout fails or yields null.
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_add_advice, LAYOUT_ACTIVITYADDADVICE);
    // Resource activity_add_repair341 gets local id 3; (3 - 1) / 50 = 0, so createBindings1To50
    // builds it.
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_add_repair341, LAYOUT_ACTIVITYADDREPAIR341);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_add_visitor, LAYOUT_ACTIVITYADDVISITOR);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_advice, LAYOUT_ACTIVITYADVICE);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_advice_detail, LAYOUT_ACTIVITYADVICEDETAIL);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_balance_recharge, LAYOUT_ACTIVITYBALANCERECHARGE);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_blank, LAYOUT_ACTIVITYBLANK);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_boundcard_banklist, LAYOUT_ACTIVITYBOUNDCARDBANKLIST);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_boundcard_cardnumber, LAYOUT_ACTIVITYBOUNDCARDCARDNUMBER);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_boundcard_phonenumber, LAYOUT_ACTIVITYBOUNDCARDPHONENUMBER);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_boundcardsucess, LAYOUT_ACTIVITYBOUNDCARDSUCESS);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_browser, LAYOUT_ACTIVITYBROWSER);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_browser_quickpay, LAYOUT_ACTIVITYBROWSERQUICKPAY);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_capture4face, LAYOUT_ACTIVITYCAPTURE4FACE);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_car_charged_info, LAYOUT_ACTIVITYCARCHARGEDINFO);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_car_charged_pay_success, LAYOUT_ACTIVITYCARCHARGEDPAYSUCCESS);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_car_in_charging, LAYOUT_ACTIVITYCARINCHARGING);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_car_recharge_record_list, LAYOUT_ACTIVITYCARRECHARGERECORDLIST);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_card_record, LAYOUT_ACTIVITYCARDRECORD);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_change_address, LAYOUT_ACTIVITYCHANGEADDRESS);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_charging_bike, LAYOUT_ACTIVITYCHARGINGBIKE);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_charging_bike_finish, LAYOUT_ACTIVITYCHARGINGBIKEFINISH);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_charging_bike_finish_record, LAYOUT_ACTIVITYCHARGINGBIKEFINISHRECORD);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_charging_bike_time_loading, LAYOUT_ACTIVITYCHARGINGBIKETIMELOADING);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_charging_bike_time_new, LAYOUT_ACTIVITYCHARGINGBIKETIMENEW);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_charging_pile_info, LAYOUT_ACTIVITYCHARGINGPILEINFO);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_cheweizulin, LAYOUT_ACTIVITYCHEWEIZULIN);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_cheweizulin_details, LAYOUT_ACTIVITYCHEWEIZULINDETAILS);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_cheweizulin_failed_details, LAYOUT_ACTIVITYCHEWEIZULINFAILEDDETAILS);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_choose_charging_pile, LAYOUT_ACTIVITYCHOOSECHARGINGPILE);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_choose_fee_item, LAYOUT_ACTIVITYCHOOSEFEEITEM);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_community_bulletin, LAYOUT_ACTIVITYCOMMUNITYBULLETIN);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_community_list_details, LAYOUT_ACTIVITYCOMMUNITYLISTDETAILS);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_confirm_pay_inputpasswprd, LAYOUT_ACTIVITYCONFIRMPAYINPUTPASSWPRD);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_confirm_pay_way_new, LAYOUT_ACTIVITYCONFIRMPAYWAYNEW);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_experience_open_gate, LAYOUT_ACTIVITYEXPERIENCEOPENGATE);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_experience_opendoor_remote, LAYOUT_ACTIVITYEXPERIENCEOPENDOORREMOTE);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_face_recognition_help, LAYOUT_ACTIVITYFACERECOGNITIONHELP);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_face_recognition_result, LAYOUT_ACTIVITYFACERECOGNITIONRESULT);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_forget_pwd, LAYOUT_ACTIVITYFORGETPWD);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_generate_visitor_qrcode, LAYOUT_ACTIVITYGENERATEVISITORQRCODE);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_go_bound_card, LAYOUT_ACTIVITYGOBOUNDCARD);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_go_check_id, LAYOUT_ACTIVITYGOCHECKID);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_go_login, LAYOUT_ACTIVITYGOLOGIN);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_guideonecardrecharge, LAYOUT_ACTIVITYGUIDEONECARDRECHARGE);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_id_verification, LAYOUT_ACTIVITYIDVERIFICATION);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_index, LAYOUT_ACTIVITYINDEX);
    // Last entry of the first block: activity_integral maps to 50.
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_integral, LAYOUT_ACTIVITYINTEGRAL);
    // activity_integral_exchange_record maps to 51, the first id handled by createBindings51To100.
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_integral_exchange_record, LAYOUT_ACTIVITYINTEGRALEXCHANGERECORD);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_integral_paystatus, LAYOUT_ACTIVITYINTEGRALPAYSTATUS);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_lease_houses, LAYOUT_ACTIVITYLEASEHOUSES);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_life_knowledge_mes_list, LAYOUT_ACTIVITYLIFEKNOWLEDGEMESLIST);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_life_payment, LAYOUT_ACTIVITYLIFEPAYMENT);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_life_payment_list, LAYOUT_ACTIVITYLIFEPAYMENTLIST);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_life_payment_main, LAYOUT_ACTIVITYLIFEPAYMENTMAIN);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_life_payment_pay_histroy, LAYOUT_ACTIVITYLIFEPAYMENTPAYHISTROY);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_life_payment_pay_histroy_bill_list, LAYOUT_ACTIVITYLIFEPAYMENTPAYHISTROYBILLLIST);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_life_payment_pay_histroy_detail, LAYOUT_ACTIVITYLIFEPAYMENTPAYHISTROYDETAIL);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_life_payment_prepay_history, LAYOUT_ACTIVITYLIFEPAYMENTPREPAYHISTORY);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_life_payment_recharge, LAYOUT_ACTIVITYLIFEPAYMENTRECHARGE);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_life_payment_recharge_list, LAYOUT_ACTIVITYLIFEPAYMENTRECHARGELIST);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_lifepay_details, LAYOUT_ACTIVITYLIFEPAYDETAILS);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_lifepay_order_details, LAYOUT_ACTIVITYLIFEPAYORDERDETAILS);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_lifepay_pay_details, LAYOUT_ACTIVITYLIFEPAYPAYDETAILS);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_main_guanlin, LAYOUT_ACTIVITYMAINGUANLIN);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_main_guanlin_opendoor_remote, LAYOUT_ACTIVITYMAINGUANLINOPENDOORREMOTE);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_manager_comment, LAYOUT_ACTIVITYMANAGERCOMMENT);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_modify_password, LAYOUT_ACTIVITYMODIFYPASSWORD);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_my_bank_card, LAYOUT_ACTIVITYMYBANKCARD);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_my_card_detail, LAYOUT_ACTIVITYMYCARDDETAIL);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_my_card_voucher, LAYOUT_ACTIVITYMYCARDVOUCHER);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_my_coupon, LAYOUT_ACTIVITYMYCOUPON);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_my_house, LAYOUT_ACTIVITYMYHOUSE);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_my_manager_new, LAYOUT_ACTIVITYMYMANAGERNEW);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_my_manager_ranklist, LAYOUT_ACTIVITYMYMANAGERRANKLIST);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_my_post, LAYOUT_ACTIVITYMYPOST);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_my_set, LAYOUT_ACTIVITYMYSET);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_my_shopping_order, LAYOUT_ACTIVITYMYSHOPPINGORDER);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_new_life_pay_details, LAYOUT_ACTIVITYNEWLIFEPAYDETAILS);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_new_lifepay_pay_details, LAYOUT_ACTIVITYNEWLIFEPAYPAYDETAILS);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_newcheweiguanli, LAYOUT_ACTIVITYNEWCHEWEIGUANLI);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_open_gate, LAYOUT_ACTIVITYOPENGATE);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_paystatus, LAYOUT_ACTIVITYPAYSTATUS);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_personal_info, LAYOUT_ACTIVITYPERSONALINFO);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_post, LAYOUT_ACTIVITYPOST);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_product_search, LAYOUT_ACTIVITYPRODUCTSEARCH);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_quick_pay, LAYOUT_ACTIVITYQUICKPAY);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_quick_pay_wallet, LAYOUT_ACTIVITYQUICKPAYWALLET);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_recharge_success, LAYOUT_ACTIVITYRECHARGESUCCESS);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_repair_341, LAYOUT_ACTIVITYREPAIR341);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_repair_detail_341, LAYOUT_ACTIVITYREPAIRDETAIL341);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_repair_result, LAYOUT_ACTIVITYREPAIRRESULT);
    // activity_select_build maps to 100, the last id of the second block.
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_select_build, LAYOUT_ACTIVITYSELECTBUILD);
    // activity_select_community maps to 101, the first id of the third block.
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_select_community, LAYOUT_ACTIVITYSELECTCOMMUNITY);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_select_room, LAYOUT_ACTIVITYSELECTROOM);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_service_comment, LAYOUT_ACTIVITYSERVICECOMMENT);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_service_order_comment, LAYOUT_ACTIVITYSERVICEORDERCOMMENT);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_service_order_details, LAYOUT_ACTIVITYSERVICEORDERDETAILS);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_service_order_refund_after_details, LAYOUT_ACTIVITYSERVICEORDERREFUNDAFTERDETAILS);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_service_order_refund_choose_product, LAYOUT_ACTIVITYSERVICEORDERREFUNDCHOOSEPRODUCT);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_service_order_refund_commit, LAYOUT_ACTIVITYSERVICEORDERREFUNDCOMMIT);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_servicepay, LAYOUT_ACTIVITYSERVICEPAY);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_set_new_pwd, LAYOUT_ACTIVITYSETNEWPWD);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_sign_in_rules, LAYOUT_ACTIVITYSIGNINRULES);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_suggestions, LAYOUT_ACTIVITYSUGGESTIONS);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_use_in_fragment, LAYOUT_ACTIVITYUSEINFRAGMENT);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_validate_identity, LAYOUT_ACTIVITYVALIDATEIDENTITY);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_validate_result, LAYOUT_ACTIVITYVALIDATERESULT);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_video_callin, LAYOUT_ACTIVITYVIDEOCALLIN);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_wallet_rechargesuccess, LAYOUT_ACTIVITYWALLETRECHARGESUCCESS);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_wallet_record, LAYOUT_ACTIVITYWALLETRECORD);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.activity_yunduijiang_help, LAYOUT_ACTIVITYYUNDUIJIANGHELP);
    // adapter_service_fragment_item maps to 122; (122 - 1) / 50 = 2, so its case is in
    // createBindings101To150.
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.adapter_service_fragment_item, LAYOUT_ADAPTERSERVICEFRAGMENTITEM);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.capture2, LAYOUT_CAPTURE2);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.dialog_chargechooseaddressandtime, LAYOUT_DIALOGCHARGECHOOSEADDRESSANDTIME);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.dialog_home_ad, LAYOUT_DIALOGHOMEAD);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.dialog_rechargewallet, LAYOUT_DIALOGRECHARGEWALLET);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.dialog_service_my_coupon, LAYOUT_DIALOGSERVICEMYCOUPON);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.fragement_image, LAYOUT_FRAGEMENTIMAGE);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.fragment_base, LAYOUT_FRAGMENTBASE);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.fragment_car_recharge_record, LAYOUT_FRAGMENTCARRECHARGERECORD);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.fragment_community, LAYOUT_FRAGMENTCOMMUNITY);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.fragment_face_recognition_four, LAYOUT_FRAGMENTFACERECOGNITIONFOUR);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.fragment_face_recognition_one, LAYOUT_FRAGMENTFACERECOGNITIONONE);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.fragment_face_recognition_three, LAYOUT_FRAGMENTFACERECOGNITIONTHREE);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.fragment_face_recognition_two, LAYOUT_FRAGMENTFACERECOGNITIONTWO);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.fragment_life_payment_carpayment, LAYOUT_FRAGMENTLIFEPAYMENTCARPAYMENT);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.fragment_life_payment_perpay_history, LAYOUT_FRAGMENTLIFEPAYMENTPERPAYHISTORY);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.fragment_life_payment_prepay, LAYOUT_FRAGMENTLIFEPAYMENTPREPAY);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.fragment_life_payment_roompayment, LAYOUT_FRAGMENTLIFEPAYMENTROOMPAYMENT);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.fragment_main_news, LAYOUT_FRAGMENTMAINNEWS);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.fragment_my_house_all, LAYOUT_FRAGMENTMYHOUSEALL);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.fragment_my_house_member, LAYOUT_FRAGMENTMYHOUSEMEMBER);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.fragment_my_jion_article, LAYOUT_FRAGMENTMYJIONARTICLE);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.fragment_my_order, LAYOUT_FRAGMENTMYORDER);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.fragment_recyclerview, LAYOUT_FRAGMENTRECYCLERVIEW);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.fragment_recyclerview_coupon, LAYOUT_FRAGMENTRECYCLERVIEWCOUPON);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.fragment_service, LAYOUT_FRAGMENTSERVICE);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.fragment_shiji, LAYOUT_FRAGMENTSHIJI);
    // item_bank_list maps to 150, which still belongs to the third block because (150 - 1) / 50 =
    // 2.
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_bank_list, LAYOUT_ITEMBANKLIST);
    // item_call_lift maps to 151, the first id of createBindings151To200.
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_call_lift, LAYOUT_ITEMCALLLIFT);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_car_charging_pile_info_price, LAYOUT_ITEMCARCHARGINGPILEINFOPRICE);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_car_recharge_record_list_adapter, LAYOUT_ITEMCARRECHARGERECORDLISTADAPTER);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_card_record, LAYOUT_ITEMCARDRECORD);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_chargingpile_positon, LAYOUT_ITEMCHARGINGPILEPOSITON);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_chargingpile_price, LAYOUT_ITEMCHARGINGPILEPRICE);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_chargingpile_time, LAYOUT_ITEMCHARGINGPILETIME);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_community_activity_adapter, LAYOUT_ITEMCOMMUNITYACTIVITYADAPTER);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_community_adapter, LAYOUT_ITEMCOMMUNITYADAPTER);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_community_adapter_360, LAYOUT_ITEMCOMMUNITYADAPTER360);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_community_block, LAYOUT_ITEMCOMMUNITYBLOCK);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_community_bulletin, LAYOUT_ITEMCOMMUNITYBULLETIN);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_community_details_adapter, LAYOUT_ITEMCOMMUNITYDETAILSADAPTER);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_community_knowledge_adapter, LAYOUT_ITEMCOMMUNITYKNOWLEDGEADAPTER);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_diamond_position, LAYOUT_ITEMDIAMONDPOSITION);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_gate, LAYOUT_ITEMGATE);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_guanlin_opendoor_remote_adapter, LAYOUT_ITEMGUANLINOPENDOORREMOTEADAPTER);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_home_community_adapter, LAYOUT_ITEMHOMECOMMUNITYADAPTER);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_house_member, LAYOUT_ITEMHOUSEMEMBER);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_integral_exchange_record, LAYOUT_ITEMINTEGRALEXCHANGERECORD);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_integral_goods, LAYOUT_ITEMINTEGRALGOODS);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_lifepay_list_adapter, LAYOUT_ITEMLIFEPAYLISTADAPTER);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_lifepay_main_list, LAYOUT_ITEMLIFEPAYMAINLIST);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_lifepay_paydetails_list, LAYOUT_ITEMLIFEPAYPAYDETAILSLIST);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_lift_payment_choose_fee, LAYOUT_ITEMLIFTPAYMENTCHOOSEFEE);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_lift_payment_pay_history, LAYOUT_ITEMLIFTPAYMENTPAYHISTORY);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_lift_payment_pay_history_bill_list, LAYOUT_ITEMLIFTPAYMENTPAYHISTORYBILLLIST);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_lift_payment_room_payment, LAYOUT_ITEMLIFTPAYMENTROOMPAYMENT);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_manager_comment_tag, LAYOUT_ITEMMANAGERCOMMENTTAG);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_manager_rank, LAYOUT_ITEMMANAGERRANK);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_message, LAYOUT_ITEMMESSAGE);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_my_bank_card, LAYOUT_ITEMMYBANKCARD);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_my_card, LAYOUT_ITEMMYCARD);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_my_coupon, LAYOUT_ITEMMYCOUPON);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_my_houses_all, LAYOUT_ITEMMYHOUSESALL);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_my_jion_news, LAYOUT_ITEMMYJIONNEWS);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_my_point_mall, LAYOUT_ITEMMYPOINTMALL);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_my_point_task, LAYOUT_ITEMMYPOINTTASK);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_mypost_adapter, LAYOUT_ITEMMYPOSTADAPTER);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_new_life_pay_details_list, LAYOUT_ITEMNEWLIFEPAYDETAILSLIST);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_new_lifepay_list_adapter, LAYOUT_ITEMNEWLIFEPAYLISTADAPTER);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_new_lifepay_main_list, LAYOUT_ITEMNEWLIFEPAYMAINLIST);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_pay_sueecss_coupon_list_adapter, LAYOUT_ITEMPAYSUEECSSCOUPONLISTADAPTER);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_pay_way, LAYOUT_ITEMPAYWAY);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_post_block, LAYOUT_ITEMPOSTBLOCK);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_prepayment_list, LAYOUT_ITEMPREPAYMENTLIST);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_refund_after_detail_pic, LAYOUT_ITEMREFUNDAFTERDETAILPIC);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_repair_history, LAYOUT_ITEMREPAIRHISTORY);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_repair_history_341, LAYOUT_ITEMREPAIRHISTORY341);
    // item_repair_result maps to 200, the last id of the fourth block.
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_repair_result, LAYOUT_ITEMREPAIRRESULT);
    // item_service_list__product_list maps to 201, the first id of createBindings201To220.
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_service_list__product_list, LAYOUT_ITEMSERVICELISTPRODUCTLIST);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_service_list_adapter, LAYOUT_ITEMSERVICELISTADAPTER);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_service_list_refund_product_list, LAYOUT_ITEMSERVICELISTREFUNDPRODUCTLIST);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_service_order_comment_product, LAYOUT_ITEMSERVICEORDERCOMMENTPRODUCT);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_service_order_details_product, LAYOUT_ITEMSERVICEORDERDETAILSPRODUCT);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_service_order_refund_after_details_product, LAYOUT_ITEMSERVICEORDERREFUNDAFTERDETAILSPRODUCT);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_service_order_refund_choose_product, LAYOUT_ITEMSERVICEORDERREFUNDCHOOSEPRODUCT);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_service_order_refund_product_commit, LAYOUT_ITEMSERVICEORDERREFUNDPRODUCTCOMMIT);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_service_refund_list_adapter, LAYOUT_ITEMSERVICEREFUNDLISTADAPTER);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_swipe_card, LAYOUT_ITEMSWIPECARD);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.item_wallet_record, LAYOUT_ITEMWALLETRECORD);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.layout_expandable_drive_car_content, LAYOUT_LAYOUTEXPANDABLEDRIVECARCONTENT);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.layout_expandable_drive_car_head, LAYOUT_LAYOUTEXPANDABLEDRIVECARHEAD);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.layout_expandable_report_fix_content, LAYOUT_LAYOUTEXPANDABLEREPORTFIXCONTENT);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.layout_expandable_report_fix_head, LAYOUT_LAYOUTEXPANDABLEREPORTFIXHEAD);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.service_old_version_activity_my_post, LAYOUT_SERVICEOLDVERSIONACTIVITYMYPOST);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.service_old_version_activity_service_order_details, LAYOUT_SERVICEOLDVERSIONACTIVITYSERVICEORDERDETAILS);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.service_old_version_fragment_recyclerview, LAYOUT_SERVICEOLDVERSIONFRAGMENTRECYCLERVIEW);
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.service_old_version_item_service_list_adapter, LAYOUT_SERVICEOLDVERSIONITEMSERVICELISTADAPTER);
    // Final entry: view_service_section_header maps to 220, the highest local id in use.
    layoutIdByResource.put(com.syvivia.proprietor.R.layout.view_service_section_header, LAYOUT_VIEWSERVICESECTIONHEADER);
  }

  /**
   * Builds the binding for one root view. The resource id is turned into a local id, a view
   * without a tag is rejected, and the local id picks one of five creation methods. Returns null
   * when the resource id is not in layoutIdByResource. Otherwise it returns the new binding or
   * passes on the IllegalArgumentException thrown by the creation method when the tag does not
   * match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 when the resource id is absent, which the next check reads as
    // "not handled here".
    int localizedLayoutId = layoutIdByResource.get(layoutId);
    // Only ids 1 to 220 are stored, so this check separates known layouts from the 0 default; the
    // tag check and block routing are skipped for unknown layouts.
    if(localizedLayoutId > 0) {
      // The root view's tag holds the layout's tag string, which the creation methods compare with
      // the expected value for the layout.
      Object tag = view.getTag();
      if(tag == null) {
        // Thrown before any creation method runs, so the switch methods never receive a null tag
        // from this path.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into blocks of 50, each handled by its own creation method
      int targetIndex = (localizedLayoutId - 1) / 50;
      // Integer division after subtracting one puts each multiple of 50 in its own block: id 50
      // gives 49 / 50 = 0, id 51 gives 50 / 50 = 1, and id 220 gives 219 / 50 = 4.
      if (targetIndex == 0) {
        // targetIndex 0 means the local id is between 1 and 50, since the id is already known to
        // be positive.
        return createBindings1To50(bindingComponent, view, localizedLayoutId,tag);
      } else if (targetIndex == 1) {
        // targetIndex 1 covers ids 51 to 100.
        return createBindings51To100(bindingComponent, view, localizedLayoutId,tag);
      } else if (targetIndex == 2) {
        // targetIndex 2 covers ids 101 to 150.
        return createBindings101To150(bindingComponent, view, localizedLayoutId,tag);
      } else if (targetIndex == 3) {
        // targetIndex 3 covers ids 151 to 200.
        return createBindings151To200(bindingComponent, view, localizedLayoutId,tag);
      } else if (targetIndex == 4) {
        // targetIndex 4 covers ids 201 to 250; only 201 to 220 have cases in the called method, so
        // any other id in that range returns null from it.
        return createBindings201To220(bindingComponent, view, localizedLayoutId,tag);
      }
    }
    // Reached when the resource id is unknown (local id 0) or when a block index of 5 or more
    // would arise, which needs a local id above 250.
    return null;
  }

  /**
   * Array form used when a layout is bound from several root views. For a known layout it only
   * checks that the first view carries a tag and then returns null, so this mapper creates no
   * binding from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returns early on a null or empty array, which is what makes the views[0] access below safe.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view form: 0 means the resource id is not in layoutIdByResource.
    int localizedLayoutId = layoutIdByResource.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are not examined.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known ones whose first view has a tag.
    return null;
  }

  /**
   * Handles local ids 1 to 50. Each case accepts only the one tag string that LayoutTagIds also
   * uses as the key for that layout, constructs the binding class from the component and root
   * view, and throws IllegalArgumentException for any other tag.
   */
  private final ViewDataBinding createBindings1To50(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Switches on the local id constants; the cases run in the same order as the constants from 1
    // to 50.
    switch (localizedLayoutId) {
      // Local id 1, the first id of this block.
      case  LAYOUT_ACTIVITYABOUTUS: {
        // The string literal is the receiver of equals, so a tag that is not a String, or a tag
        // with a different value, gives false and leads to the throw below instead of a cast
        // failure.
        if ("layout/activity_about_us_0".equals(tag)) {
          return new AboutUsBindingImpl(bindingComponent,view);
        }
        // The message carries the layout name and the tag that was received, so a view inflated
        // from another layout or with a changed tag is identified by name.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYADDADVICE: {
        if ("layout/activity_add_advice_0".equals(tag)) {
          return new AddAdviceBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_add_advice is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYADDREPAIR341: {
        if ("layout/activity_add_repair341_0".equals(tag)) {
          return new AddRepairBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_add_repair341 is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYADDVISITOR: {
        if ("layout/activity_add_visitor_0".equals(tag)) {
          return new AddVisitorBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_add_visitor is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYADVICE: {
        if ("layout/activity_advice_0".equals(tag)) {
          return new ActivityAdviceBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_advice is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYADVICEDETAIL: {
        if ("layout/activity_advice_detail_0".equals(tag)) {
          return new AdviceDetailBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_advice_detail is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYBALANCERECHARGE: {
        if ("layout/activity_balance_recharge_0".equals(tag)) {
          return new BalanceRechargeBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_balance_recharge is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYBASE: {
        if ("layout/activity_base_0".equals(tag)) {
          return new ActivityBaseBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_base is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYBLANK: {
        if ("layout/activity_blank_0".equals(tag)) {
          return new BlankActivityBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_blank is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYBOUNDCARDBANKLIST: {
        if ("layout/activity_boundcard_banklist_0".equals(tag)) {
          // activity_boundcard_banklist uses BankListBindingImpl; the row layout item_bank_list
          // uses the different class BankListItemBindingImpl in createBindings101To150.
          return new BankListBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_boundcard_banklist is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYBOUNDCARDCARDNUMBER: {
        if ("layout/activity_boundcard_cardnumber_0".equals(tag)) {
          // activity_boundcard_cardnumber is bound by BindCardNumberBindingImpl, so the class name
          // does not follow the layout name here.
          return new BindCardNumberBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_boundcard_cardnumber is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYBOUNDCARDPHONENUMBER: {
        if ("layout/activity_boundcard_phonenumber_0".equals(tag)) {
          return new BoundCardPhoneNumberBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_boundcard_phonenumber is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYBOUNDCARDSUCESS: {
        if ("layout/activity_boundcardsucess_0".equals(tag)) {
          return new BoundCardSuccessBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_boundcardsucess is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYBROWSER: {
        if ("layout/activity_browser_0".equals(tag)) {
          return new ActivityBrowserBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_browser is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYBROWSERQUICKPAY: {
        if ("layout/activity_browser_quickpay_0".equals(tag)) {
          return new BrowserQuickpayBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_browser_quickpay is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYCAPTURE4FACE: {
        if ("layout/activity_capture4face_0".equals(tag)) {
          // activity_capture4face uses CaptureFaceBindingImpl, while capture2 in
          // createBindings101To150 uses CaptureBindingImpl; the two are separate classes.
          return new CaptureFaceBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_capture4face is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYCARCHARGEDINFO: {
        if ("layout/activity_car_charged_info_0".equals(tag)) {
          return new ActivityCarChargedInfoBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_car_charged_info is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYCARCHARGEDPAYSUCCESS: {
        if ("layout/activity_car_charged_pay_success_0".equals(tag)) {
          // activity_car_charged_pay_success uses PaySuccessBindingImpl, a different class from
          // PayStatusBindingImpl used for activity_paystatus in createBindings51To100.
          return new PaySuccessBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_car_charged_pay_success is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYCARINCHARGING: {
        if ("layout/activity_car_in_charging_0".equals(tag)) {
          return new CarInChargingBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_car_in_charging is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYCARRECHARGERECORDLIST: {
        if ("layout/activity_car_recharge_record_list_0".equals(tag)) {
          return new CarRechargeRecordListBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_car_recharge_record_list is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYCARDRECORD: {
        if ("layout/activity_card_record_0".equals(tag)) {
          return new ActivityCardRecordBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_card_record is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYCHANGEADDRESS: {
        if ("layout/activity_change_address_0".equals(tag)) {
          return new ChangeAddressActivityBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_change_address is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYCHARGINGBIKE: {
        if ("layout/activity_charging_bike_0".equals(tag)) {
          return new ChargingBikeBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_charging_bike is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYCHARGINGBIKEFINISH: {
        if ("layout/activity_charging_bike_finish_0".equals(tag)) {
          return new ChargingBikeFinishBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_charging_bike_finish is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYCHARGINGBIKEFINISHRECORD: {
        if ("layout/activity_charging_bike_finish_record_0".equals(tag)) {
          return new ChargingBikeFinishRecordBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_charging_bike_finish_record is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYCHARGINGBIKETIMELOADING: {
        if ("layout/activity_charging_bike_time_loading_0".equals(tag)) {
          return new ChargingBikeTimeLoadingBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_charging_bike_time_loading is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYCHARGINGBIKETIMENEW: {
        if ("layout/activity_charging_bike_time_new_0".equals(tag)) {
          return new ActivityChargingBikeTimeNewBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_charging_bike_time_new is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYCHARGINGPILEINFO: {
        if ("layout/activity_charging_pile_info_0".equals(tag)) {
          return new ChargingPileInfoBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_charging_pile_info is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYCHEWEIZULIN: {
        if ("layout/activity_cheweizulin_0".equals(tag)) {
          return new CheweizulinBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_cheweizulin is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYCHEWEIZULINDETAILS: {
        if ("layout/activity_cheweizulin_details_0".equals(tag)) {
          // activity_cheweizulin_details is bound by ActivityParkingLeaseDetailsBindingImpl; look
          // classes up by their case here, since their names do not always match the layout names.
          return new ActivityParkingLeaseDetailsBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_cheweizulin_details is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYCHEWEIZULINFAILEDDETAILS: {
        if ("layout/activity_cheweizulin_failed_details_0".equals(tag)) {
          // activity_cheweizulin_failed_details uses FailedDetailsBindingImpl.
          return new FailedDetailsBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_cheweizulin_failed_details is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYCHOOSECHARGINGPILE: {
        if ("layout/activity_choose_charging_pile_0".equals(tag)) {
          return new ChoosePileBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_charging_pile is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYCHOOSEFEEITEM: {
        if ("layout/activity_choose_fee_item_0".equals(tag)) {
          return new ChooseFeeItemBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_fee_item is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYCOMMUNITYBULLETIN: {
        if ("layout/activity_community_bulletin_0".equals(tag)) {
          return new ActivityCommunityBulletinBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_community_bulletin is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYCOMMUNITYLISTDETAILS: {
        if ("layout/activity_community_list_details_0".equals(tag)) {
          return new CommunityListDetailsActivityBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_community_list_details is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYCONFIRMPAYINPUTPASSWPRD: {
        if ("layout/activity_confirm_pay_inputpasswprd_0".equals(tag)) {
          // activity_confirm_pay_inputpasswprd is bound by InputPasswordBindingImpl; the tag
          // string keeps the layout's own spelling and must match it exactly.
          return new InputPasswordBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_pay_inputpasswprd is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYCONFIRMPAYWAYNEW: {
        if ("layout/activity_confirm_pay_way_new_0".equals(tag)) {
          return new ConfirmPayWayBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_pay_way_new is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYEXPERIENCEOPENGATE: {
        if ("layout/activity_experience_open_gate_0".equals(tag)) {
          return new ExperienceOpenGateBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_experience_open_gate is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYEXPERIENCEOPENDOORREMOTE: {
        if ("layout/activity_experience_opendoor_remote_0".equals(tag)) {
          return new ActivityExperienceOpendoorRemoteBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_experience_opendoor_remote is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYFACERECOGNITIONHELP: {
        if ("layout/activity_face_recognition_help_0".equals(tag)) {
          return new ActivityFaceRecognitionHelpBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_face_recognition_help is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYFACERECOGNITIONRESULT: {
        if ("layout/activity_face_recognition_result_0".equals(tag)) {
          return new FaceRecognitionResultBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_face_recognition_result is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYFORGETPWD: {
        if ("layout/activity_forget_pwd_0".equals(tag)) {
          return new ForgetPwdBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYGENERATEVISITORQRCODE: {
        if ("layout/activity_generate_visitor_qrcode_0".equals(tag)) {
          return new ActivityGenerateVisitorQrcodeBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_generate_visitor_qrcode is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYGOBOUNDCARD: {
        if ("layout/activity_go_bound_card_0".equals(tag)) {
          // activity_go_bound_card uses BoundCardBindingImpl, separate from
          // BoundCardPhoneNumberBindingImpl and BoundCardSuccessBindingImpl used above.
          return new BoundCardBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_go_bound_card is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYGOCHECKID: {
        if ("layout/activity_go_check_id_0".equals(tag)) {
          return new CheckIdBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_go_check_id is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYGOLOGIN: {
        if ("layout/activity_go_login_0".equals(tag)) {
          return new GoLoginBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_go_login is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYGUIDEONECARDRECHARGE: {
        if ("layout/activity_guideonecardrecharge_0".equals(tag)) {
          return new GuideOneCardRechargeBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_guideonecardrecharge is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYIDVERIFICATION: {
        if ("layout/activity_id_verification_0".equals(tag)) {
          return new IdVerificationActivityBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_id_verification is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYINDEX: {
        if ("layout/activity_index_0".equals(tag)) {
          return new IndexBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_index is invalid. Received: "+(tag==null ? "null" : tag));
      }
      // Local id 50, the last case of this block; its tag check works like every other case.
      case  LAYOUT_ACTIVITYINTEGRAL: {
        if ("layout/activity_integral_0".equals(tag)) {
          return new IntegralBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_integral is invalid. Received: "+(tag==null ? "null" : tag));
      }
    }
    // Reached only for an id without a case in this switch. getDataBinder calls this method only
    // with ids 1 to 50, and every one of them has a case, so this line is not reached from there.
    return null;
  }

  /**
   * Handles local ids 51 to 100 with the same pattern: exact tag match constructs the binding, any
   * other tag throws IllegalArgumentException naming the layout.
   */
  private final ViewDataBinding createBindings51To100(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      // Local id 51, the first id of this block.
      case  LAYOUT_ACTIVITYINTEGRALEXCHANGERECORD: {
        if ("layout/activity_integral_exchange_record_0".equals(tag)) {
          return new ActivityIntegralExchangeRecordBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_exchange_record is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYINTEGRALPAYSTATUS: {
        if ("layout/activity_integral_paystatus_0".equals(tag)) {
          return new IntegralPayStatusBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_paystatus is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYLEASEHOUSES: {
        if ("layout/activity_lease_houses_0".equals(tag)) {
          return new ActivityLeaseHousesBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_lease_houses is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYLIFEKNOWLEDGEMESLIST: {
        if ("layout/activity_life_knowledge_mes_list_0".equals(tag)) {
          return new LifeKnowledgeMesListBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_life_knowledge_mes_list is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYLIFEPAYMENT: {
        if ("layout/activity_life_payment_0".equals(tag)) {
          return new LifePaymentBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_life_payment is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYLIFEPAYMENTLIST: {
        if ("layout/activity_life_payment_list_0".equals(tag)) {
          return new ActivityLifePaymentListBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_life_payment_list is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYLIFEPAYMENTMAIN: {
        if ("layout/activity_life_payment_main_0".equals(tag)) {
          return new LifePaymentMainBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_life_payment_main is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYLIFEPAYMENTPAYHISTROY: {
        if ("layout/activity_life_payment_pay_histroy_0".equals(tag)) {
          // activity_life_payment_pay_histroy uses LifePaymentPayHistoryBindingImpl; the row
          // layout item_lift_payment_pay_history uses LiftPaymentPayHistoryBindingImpl in
          // createBindings151To200.
          return new LifePaymentPayHistoryBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_life_payment_pay_histroy is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYLIFEPAYMENTPAYHISTROYBILLLIST: {
        if ("layout/activity_life_payment_pay_histroy_bill_list_0".equals(tag)) {
          // activity_life_payment_pay_histroy_bill_list is bound by PayHistoryBillListBindingImpl,
          // not by a class named after the layout.
          return new PayHistoryBillListBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_life_payment_pay_histroy_bill_list is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYLIFEPAYMENTPAYHISTROYDETAIL: {
        if ("layout/activity_life_payment_pay_histroy_detail_0".equals(tag)) {
          return new LifePaymentPayHistoryDetailBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_life_payment_pay_histroy_detail is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYLIFEPAYMENTPREPAYHISTORY: {
        if ("layout/activity_life_payment_prepay_history_0".equals(tag)) {
          return new LifePaymentPrepayHistoryActivityBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_life_payment_prepay_history is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYLIFEPAYMENTRECHARGE: {
        if ("layout/activity_life_payment_recharge_0".equals(tag)) {
          return new LifePaymentRechargeBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_life_payment_recharge is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYLIFEPAYMENTRECHARGELIST: {
        if ("layout/activity_life_payment_recharge_list_0".equals(tag)) {
          return new LifePaymentRechargeListBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_life_payment_recharge_list is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYLIFEPAYDETAILS: {
        if ("layout/activity_lifepay_details_0".equals(tag)) {
          // activity_lifepay_details uses LifepayDetailsBindingImpl with a lower-case p, which is
          // a different class from LifePayDetailsBindingImpl used for
          // activity_new_life_pay_details further down.
          return new LifepayDetailsBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_lifepay_details is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYLIFEPAYORDERDETAILS: {
        if ("layout/activity_lifepay_order_details_0".equals(tag)) {
          return new LifepayOrderDetailsBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_lifepay_order_details is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYLIFEPAYPAYDETAILS: {
        if ("layout/activity_lifepay_pay_details_0".equals(tag)) {
          return new ActivityLifepayPayDetailsBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_lifepay_pay_details is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new LoginBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new MainBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYMAINGUANLIN: {
        if ("layout/activity_main_guanlin_0".equals(tag)) {
          // activity_main_guanlin is bound by ActivityMainManagementBindingImpl.
          return new ActivityMainManagementBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_main_guanlin is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYMAINGUANLINOPENDOORREMOTE: {
        if ("layout/activity_main_guanlin_opendoor_remote_0".equals(tag)) {
          // activity_main_guanlin_opendoor_remote is bound by OpenDoorRemoteBindingImpl, while
          // activity_experience_opendoor_remote uses ActivityExperienceOpendoorRemoteBindingImpl
          // in the first block.
          return new OpenDoorRemoteBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_main_guanlin_opendoor_remote is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYMANAGERCOMMENT: {
        if ("layout/activity_manager_comment_0".equals(tag)) {
          return new ManagerCommentBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_manager_comment is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new MessageBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYMODIFYPASSWORD: {
        if ("layout/activity_modify_password_0".equals(tag)) {
          return new ModifyPasswordBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_password is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYMYBANKCARD: {
        if ("layout/activity_my_bank_card_0".equals(tag)) {
          return new MyBankCardActivityBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_my_bank_card is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYMYCARDDETAIL: {
        if ("layout/activity_my_card_detail_0".equals(tag)) {
          return new MyCardDetailBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_my_card_detail is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYMYCARDVOUCHER: {
        if ("layout/activity_my_card_voucher_0".equals(tag)) {
          return new MyCardVoucherBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_my_card_voucher is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYMYCOUPON: {
        if ("layout/activity_my_coupon_0".equals(tag)) {
          return new MyCouponBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_my_coupon is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYMYHOUSE: {
        if ("layout/activity_my_house_0".equals(tag)) {
          return new MyHouseBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_my_house is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYMYMANAGERNEW: {
        if ("layout/activity_my_manager_new_0".equals(tag)) {
          return new ActivityMyManagerNewBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_my_manager_new is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYMYMANAGERRANKLIST: {
        if ("layout/activity_my_manager_ranklist_0".equals(tag)) {
          return new MyManagerRanklistBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_my_manager_ranklist is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYMYPOST: {
        if ("layout/activity_my_post_0".equals(tag)) {
          return new MyPostBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_my_post is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYMYSET: {
        if ("layout/activity_my_set_0".equals(tag)) {
          return new ActivityMySetBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_my_set is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYMYSHOPPINGORDER: {
        if ("layout/activity_my_shopping_order_0".equals(tag)) {
          return new MyShoppingOrderBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_my_shopping_order is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYMYWALLET: {
        if ("layout/activity_my_wallet_0".equals(tag)) {
          return new MyWalletBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYNEWLIFEPAYDETAILS: {
        if ("layout/activity_new_life_pay_details_0".equals(tag)) {
          // activity_new_life_pay_details uses LifePayDetailsBindingImpl with a capital P; do not
          // confuse it with LifepayDetailsBindingImpl for activity_lifepay_details.
          return new LifePayDetailsBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_new_life_pay_details is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYNEWLIFEPAYPAYDETAILS: {
        if ("layout/activity_new_lifepay_pay_details_0".equals(tag)) {
          return new NewLifePayPayDetailsBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_new_lifepay_pay_details is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYNEWCHEWEIGUANLI: {
        if ("layout/activity_newcheweiguanli_0".equals(tag)) {
          // activity_newcheweiguanli is bound by NewCheweiguanliActivityBindingImpl.
          return new NewCheweiguanliActivityBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_newcheweiguanli is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYOPENGATE: {
        if ("layout/activity_open_gate_0".equals(tag)) {
          return new OpenGateBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_open_gate is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYPAYSTATUS: {
        if ("layout/activity_paystatus_0".equals(tag)) {
          // activity_paystatus uses PayStatusBindingImpl, unrelated to
          // IntegralPayStatusBindingImpl used for activity_integral_paystatus.
          return new PayStatusBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_paystatus is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYPERSONALINFO: {
        if ("layout/activity_personal_info_0".equals(tag)) {
          return new PersonalInfoBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYPOST: {
        if ("layout/activity_post_0".equals(tag)) {
          return new PostBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_post is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYPRODUCTSEARCH: {
        if ("layout/activity_product_search_0".equals(tag)) {
          return new ActivityProductSearchBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_product_search is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYQUICKPAY: {
        if ("layout/activity_quick_pay_0".equals(tag)) {
          return new QuickPayBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_quick_pay is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYQUICKPAYWALLET: {
        if ("layout/activity_quick_pay_wallet_0".equals(tag)) {
          return new QuickPayWalletBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_quick_pay_wallet is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYRECHARGESUCCESS: {
        if ("layout/activity_recharge_success_0".equals(tag)) {
          return new RechargeSuccessBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_success is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new RegisterBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYREPAIR341: {
        if ("layout/activity_repair_341_0".equals(tag)) {
          // activity_repair_341 uses RepairBindingImpl, while activity_add_repair341 in the first
          // block uses AddRepairBindingImpl; the two tag strings also differ by an underscore
          // before 341.
          return new RepairBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_repair_341 is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYREPAIRDETAIL341: {
        if ("layout/activity_repair_detail_341_0".equals(tag)) {
          // activity_repair_detail_341 uses RepairDetailBindingImpl.
          return new RepairDetailBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_repair_detail_341 is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYREPAIRRESULT: {
        if ("layout/activity_repair_result_0".equals(tag)) {
          return new ActivityRepairResultBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_repair_result is invalid. Received: "+(tag==null ? "null" : tag));
      }
      // Local id 100, the last case of this block.
      case  LAYOUT_ACTIVITYSELECTBUILD: {
        if ("layout/activity_select_build_0".equals(tag)) {
          return new SelectBuildActivityBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_select_build is invalid. Received: "+(tag==null ? "null" : tag));
      }
    }
    // Reached only for an id without a case here; ids 51 to 100 from getDataBinder all have one.
    return null;
  }

  /**
   * Handles local ids 101 to 150, covering the remaining activity layouts and then the adapter,
   * dialog, fragment and first item layouts.
   */
  private final ViewDataBinding createBindings101To150(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      // Local id 101, the first id of this block.
      case  LAYOUT_ACTIVITYSELECTCOMMUNITY: {
        if ("layout/activity_select_community_0".equals(tag)) {
          return new SelectCommunityBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_select_community is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYSELECTROOM: {
        if ("layout/activity_select_room_0".equals(tag)) {
          return new SelectRoomBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_select_room is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYSERVICECOMMENT: {
        if ("layout/activity_service_comment_0".equals(tag)) {
          return new ServiceCommentBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_service_comment is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYSERVICEORDERCOMMENT: {
        if ("layout/activity_service_order_comment_0".equals(tag)) {
          return new ServiceOrderCommentBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_service_order_comment is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYSERVICEORDERDETAILS: {
        if ("layout/activity_service_order_details_0".equals(tag)) {
          return new ServiceOrderDetailsBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_service_order_details is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYSERVICEORDERREFUNDAFTERDETAILS: {
        if ("layout/activity_service_order_refund_after_details_0".equals(tag)) {
          return new ServiceOrderRefundAfterDetailsBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_service_order_refund_after_details is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYSERVICEORDERREFUNDCHOOSEPRODUCT: {
        if ("layout/activity_service_order_refund_choose_product_0".equals(tag)) {
          // activity_service_order_refund_choose_product uses ServiceOrderRefundBindingImpl; the
          // row layout item_service_order_refund_choose_product uses
          // ItemServiceOrderRefundChooseProductBindingImpl in createBindings201To220.
          return new ServiceOrderRefundBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_service_order_refund_choose_product is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYSERVICEORDERREFUNDCOMMIT: {
        if ("layout/activity_service_order_refund_commit_0".equals(tag)) {
          return new ServiceOrderRefundCommitBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_service_order_refund_commit is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYSERVICEPAY: {
        if ("layout/activity_servicepay_0".equals(tag)) {
          return new ServicePayBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_servicepay is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYSETNEWPWD: {
        if ("layout/activity_set_new_pwd_0".equals(tag)) {
          return new SetNewPwdBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_set_new_pwd is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYSIGNIN: {
        if ("layout/activity_sign_in_0".equals(tag)) {
          return new SignInBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYSIGNINRULES: {
        if ("layout/activity_sign_in_rules_0".equals(tag)) {
          return new SignInRulesBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in_rules is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new SplashActivityBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYSUGGESTIONS: {
        if ("layout/activity_suggestions_0".equals(tag)) {
          return new SuggestionsBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_suggestions is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYUSEINFRAGMENT: {
        if ("layout/activity_use_in_fragment_0".equals(tag)) {
          return new UseInFragmentBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_use_in_fragment is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYVALIDATEIDENTITY: {
        if ("layout/activity_validate_identity_0".equals(tag)) {
          return new ValidateIdentityBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_validate_identity is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYVALIDATERESULT: {
        if ("layout/activity_validate_result_0".equals(tag)) {
          return new ActivityValidateResultBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_validate_result is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYVIDEOCALLIN: {
        if ("layout/activity_video_callin_0".equals(tag)) {
          return new VideoCallinBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_video_callin is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYWALLETRECHARGESUCCESS: {
        if ("layout/activity_wallet_rechargesuccess_0".equals(tag)) {
          return new WalletRechargeSuccessBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_rechargesuccess is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYWALLETRECORD: {
        if ("layout/activity_wallet_record_0".equals(tag)) {
          return new WalletRecordBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_record is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ACTIVITYYUNDUIJIANGHELP: {
        if ("layout/activity_yunduijiang_help_0".equals(tag)) {
          return new YunduijiangHelpBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for activity_yunduijiang_help is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ADAPTERSERVICEFRAGMENTITEM: {
        if ("layout/adapter_service_fragment_item_0".equals(tag)) {
          // adapter_service_fragment_item uses ServiceFragmentItemBindingImpl, a different class
          // from ServiceFragmentBindingImpl used for fragment_service.
          return new ServiceFragmentItemBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for adapter_service_fragment_item is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_CAPTURE2: {
        if ("layout/capture2_0".equals(tag)) {
          return new CaptureBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for capture2 is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_DIALOGCHARGECHOOSEADDRESSANDTIME: {
        if ("layout/dialog_chargechooseaddressandtime_0".equals(tag)) {
          // dialog_chargechooseaddressandtime is bound by ChargeAddressDialogBindingImpl.
          return new ChargeAddressDialogBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for dialog_chargechooseaddressandtime is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_DIALOGHOMEAD: {
        if ("layout/dialog_home_ad_0".equals(tag)) {
          return new DialogHomeAdBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_ad is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_DIALOGRECHARGEWALLET: {
        if ("layout/dialog_rechargewallet_0".equals(tag)) {
          return new RechargeWalletDialogBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for dialog_rechargewallet is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_DIALOGSERVICEMYCOUPON: {
        if ("layout/dialog_service_my_coupon_0".equals(tag)) {
          return new ServiceMyCouponDialogBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for dialog_service_my_coupon is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_FRAGEMENTIMAGE: {
        if ("layout/fragement_image_0".equals(tag)) {
          // fragement_image uses FragmentImageBindingImpl; the tag string keeps the layout's
          // spelling, and it must stay identical to the LayoutTagIds key.
          return new FragmentImageBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for fragement_image is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_FRAGMENTBASE: {
        if ("layout/fragment_base_0".equals(tag)) {
          return new FragmentBaseBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_FRAGMENTCARRECHARGERECORD: {
        if ("layout/fragment_car_recharge_record_0".equals(tag)) {
          return new FragmentCarRechargeRecordBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_recharge_record is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_FRAGMENTCOMMUNITY: {
        if ("layout/fragment_community_0".equals(tag)) {
          return new CommunityFragmentBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_FRAGMENTFACERECOGNITIONFOUR: {
        if ("layout/fragment_face_recognition_four_0".equals(tag)) {
          return new FaceRecognitionFourBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for fragment_face_recognition_four is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_FRAGMENTFACERECOGNITIONONE: {
        if ("layout/fragment_face_recognition_one_0".equals(tag)) {
          return new FaceRecognitionOneBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for fragment_face_recognition_one is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_FRAGMENTFACERECOGNITIONTHREE: {
        if ("layout/fragment_face_recognition_three_0".equals(tag)) {
          return new FaceRecognitionThreeBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for fragment_face_recognition_three is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_FRAGMENTFACERECOGNITIONTWO: {
        if ("layout/fragment_face_recognition_two_0".equals(tag)) {
          return new FaceRecognitionTwoBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for fragment_face_recognition_two is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_FRAGMENTLIFEPAYMENTCARPAYMENT: {
        if ("layout/fragment_life_payment_carpayment_0".equals(tag)) {
          return new FragmentLifePaymentCarpaymentBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for fragment_life_payment_carpayment is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_FRAGMENTLIFEPAYMENTPERPAYHISTORY: {
        if ("layout/fragment_life_payment_perpay_history_0".equals(tag)) {
          // fragment_life_payment_perpay_history uses LifePaymentHistoryBindingImpl, while
          // activity_life_payment_prepay_history uses LifePaymentPrepayHistoryActivityBindingImpl
          // in the second block.
          return new LifePaymentHistoryBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for fragment_life_payment_perpay_history is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_FRAGMENTLIFEPAYMENTPREPAY: {
        if ("layout/fragment_life_payment_prepay_0".equals(tag)) {
          return new FragmentLifePaymentPrepayBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for fragment_life_payment_prepay is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_FRAGMENTLIFEPAYMENTROOMPAYMENT: {
        if ("layout/fragment_life_payment_roompayment_0".equals(tag)) {
          return new LifePaymentRoomPaymentBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for fragment_life_payment_roompayment is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_FRAGMENTMAINNEWS: {
        if ("layout/fragment_main_news_0".equals(tag)) {
          return new MainNewsBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_news is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_FRAGMENTMY: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_FRAGMENTMYHOUSEALL: {
        if ("layout/fragment_my_house_all_0".equals(tag)) {
          return new FragmentMyHouseAllBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_house_all is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_FRAGMENTMYHOUSEMEMBER: {
        if ("layout/fragment_my_house_member_0".equals(tag)) {
          return new FragmentMyHouseMemberBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_house_member is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_FRAGMENTMYJIONARTICLE: {
        if ("layout/fragment_my_jion_article_0".equals(tag)) {
          // fragment_my_jion_article is bound by MyJoinArticleFragmentBindingImpl.
          return new MyJoinArticleFragmentBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_jion_article is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_FRAGMENTMYORDER: {
        if ("layout/fragment_my_order_0".equals(tag)) {
          return new MyOrderFragmentBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_order is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_FRAGMENTRECYCLERVIEW: {
        if ("layout/fragment_recyclerview_0".equals(tag)) {
          // fragment_recyclerview uses RecyclerViewBindingImpl;
          // service_old_version_fragment_recyclerview has its own class in the last block.
          return new RecyclerViewBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for fragment_recyclerview is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_FRAGMENTRECYCLERVIEWCOUPON: {
        if ("layout/fragment_recyclerview_coupon_0".equals(tag)) {
          // fragment_recyclerview_coupon is bound by CouponListBindingImpl.
          return new CouponListBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for fragment_recyclerview_coupon is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_FRAGMENTSERVICE: {
        if ("layout/fragment_service_0".equals(tag)) {
          return new ServiceFragmentBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for fragment_service is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_FRAGMENTSHIJI: {
        if ("layout/fragment_shiji_0".equals(tag)) {
          return new ShijiBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for fragment_shiji is invalid. Received: "+(tag==null ? "null" : tag));
      }
      // Local id 150, the last case of this block.
      case  LAYOUT_ITEMBANKLIST: {
        if ("layout/item_bank_list_0".equals(tag)) {
          return new BankListItemBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_bank_list is invalid. Received: "+(tag==null ? "null" : tag));
      }
    }
    // Reached only for an id without a case here; ids 101 to 150 from getDataBinder all have one.
    return null;
  }

  /**
   * Handles local ids 151 to 200, which are item layouts used for list rows; same pattern of exact
   * tag match or IllegalArgumentException.
   */
  private final ViewDataBinding createBindings151To200(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      // Local id 151, the first id of this block.
      case  LAYOUT_ITEMCALLLIFT: {
        if ("layout/item_call_lift_0".equals(tag)) {
          return new ItemCallLiftBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_call_lift is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ITEMCARCHARGINGPILEINFOPRICE: {
        if ("layout/item_car_charging_pile_info_price_0".equals(tag)) {
          return new CarChargingPileInfoPriceBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_car_charging_pile_info_price is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ITEMCARRECHARGERECORDLISTADAPTER: {
        if ("layout/item_car_recharge_record_list_adapter_0".equals(tag)) {
          return new CarRechargeRecordItemBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_car_recharge_record_list_adapter is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ITEMCARDRECORD: {
        if ("layout/item_card_record_0".equals(tag)) {
          return new ItemCardRecordBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_card_record is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ITEMCHARGINGPILEPOSITON: {
        if ("layout/item_chargingpile_positon_0".equals(tag)) {
          return new ItemChargingPilePositionBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_chargingpile_positon is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ITEMCHARGINGPILEPRICE: {
        if ("layout/item_chargingpile_price_0".equals(tag)) {
          return new ItemChargingpilePriceBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_chargingpile_price is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ITEMCHARGINGPILETIME: {
        if ("layout/item_chargingpile_time_0".equals(tag)) {
          // item_chargingpile_time uses ChargingPileTimeBindingImpl, while the price row above
          // uses ItemChargingpilePriceBindingImpl; the class prefixes differ between neighbouring
          // cases.
          return new ChargingPileTimeBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_chargingpile_time is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ITEMCOMMUNITYACTIVITYADAPTER: {
        if ("layout/item_community_activity_adapter_0".equals(tag)) {
          return new CommunityActivityItemBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_community_activity_adapter is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ITEMCOMMUNITYADAPTER: {
        if ("layout/item_community_adapter_0".equals(tag)) {
          // item_community_adapter uses CommunityItemBindingImpl.
          return new CommunityItemBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_community_adapter is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ITEMCOMMUNITYADAPTER360: {
        if ("layout/item_community_adapter_360_0".equals(tag)) {
          // item_community_adapter_360 uses CommunityAdapterItemBindingImpl, a separate class from
          // the one for item_community_adapter just above.
          return new CommunityAdapterItemBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_community_adapter_360 is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ITEMCOMMUNITYBLOCK: {
        if ("layout/item_community_block_0".equals(tag)) {
          return new CommunityBlockBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_community_block is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ITEMCOMMUNITYBULLETIN: {
        if ("layout/item_community_bulletin_0".equals(tag)) {
          // item_community_bulletin uses CommunityBulletinBindingImpl; activity_community_bulletin
          // uses ActivityCommunityBulletinBindingImpl in the first block.
          return new CommunityBulletinBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_community_bulletin is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ITEMCOMMUNITYDETAILSADAPTER: {
        if ("layout/item_community_details_adapter_0".equals(tag)) {
          return new CommunityDetailsItemBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_community_details_adapter is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ITEMCOMMUNITYKNOWLEDGEADAPTER: {
        if ("layout/item_community_knowledge_adapter_0".equals(tag)) {
          return new CommunityKnowledgeAdapterBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_community_knowledge_adapter is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ITEMDIAMONDPOSITION: {
        if ("layout/item_diamond_position_0".equals(tag)) {
          return new DiamondPositionBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_diamond_position is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ITEMGATE: {
        if ("layout/item_gate_0".equals(tag)) {
          return new GateItemBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_gate is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ITEMGUANLINOPENDOORREMOTEADAPTER: {
        if ("layout/item_guanlin_opendoor_remote_adapter_0".equals(tag)) {
          return new ItemGuanlinOpendoorRemoteAdapterBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_guanlin_opendoor_remote_adapter is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ITEMHOMECOMMUNITYADAPTER: {
        if ("layout/item_home_community_adapter_0".equals(tag)) {
          return new ItemHomeCommunityAdapterBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_home_community_adapter is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ITEMHOUSEMEMBER: {
        if ("layout/item_house_member_0".equals(tag)) {
          return new ItemHouseMemberBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_house_member is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ITEMINTEGRALEXCHANGERECORD: {
        if ("layout/item_integral_exchange_record_0".equals(tag)) {
          // item_integral_exchange_record uses IntegralExchangeRecordBindingImpl, while
          // activity_integral_exchange_record uses ActivityIntegralExchangeRecordBindingImpl.
          return new IntegralExchangeRecordBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_integral_exchange_record is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ITEMINTEGRALGOODS: {
        if ("layout/item_integral_goods_0".equals(tag)) {
          return new IntegralGoodsItemBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_integral_goods is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ITEMLIFEPAYLISTADAPTER: {
        if ("layout/item_lifepay_list_adapter_0".equals(tag)) {
          return new LifepayItemBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_lifepay_list_adapter is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ITEMLIFEPAYMAINLIST: {
        if ("layout/item_lifepay_main_list_0".equals(tag)) {
          return new LifepayMainItemBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_lifepay_main_list is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ITEMLIFEPAYPAYDETAILSLIST: {
        if ("layout/item_lifepay_paydetails_list_0".equals(tag)) {
          return new LifepayDetailsItemBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_lifepay_paydetails_list is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ITEMLIFTPAYMENTCHOOSEFEE: {
        if ("layout/item_lift_payment_choose_fee_0".equals(tag)) {
          // item_lift_payment_choose_fee is bound by LiftPaymentFeeBindingImpl, separate from
          // ChooseFeeItemBindingImpl used for activity_choose_fee_item.
          return new LiftPaymentFeeBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_lift_payment_choose_fee is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ITEMLIFTPAYMENTPAYHISTORY: {
        if ("layout/item_lift_payment_pay_history_0".equals(tag)) {
          return new LiftPaymentPayHistoryBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_lift_payment_pay_history is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ITEMLIFTPAYMENTPAYHISTORYBILLLIST: {
        if ("layout/item_lift_payment_pay_history_bill_list_0".equals(tag)) {
          return new LiftPaymentBillItemBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_lift_payment_pay_history_bill_list is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ITEMLIFTPAYMENTROOMPAYMENT: {
        if ("layout/item_lift_payment_room_payment_0".equals(tag)) {
          return new LiftPaymentRoomPaymentItemBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_lift_payment_room_payment is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ITEMMANAGERCOMMENTTAG: {
        if ("layout/item_manager_comment_tag_0".equals(tag)) {
          return new ManagerCommentTagBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_manager_comment_tag is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ITEMMANAGERRANK: {
        if ("layout/item_manager_rank_0".equals(tag)) {
          return new ItemManagerRankBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_manager_rank is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ITEMMESSAGE: {
        if ("layout/item_message_0".equals(tag)) {
          return new ItemMessageBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_message is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ITEMMYBANKCARD: {
        if ("layout/item_my_bank_card_0".equals(tag)) {
          return new ItemMyBankCardBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_my_bank_card is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ITEMMYCARD: {
        if ("layout/item_my_card_0".equals(tag)) {
          // item_my_card uses MyCardBindingImpl; the detail screen activity_my_card_detail uses
          // MyCardDetailBindingImpl.
          return new MyCardBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_my_card is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ITEMMYCOUPON: {
        if ("layout/item_my_coupon_0".equals(tag)) {
          return new MyCouponItemBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_my_coupon is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ITEMMYHOUSESALL: {
        if ("layout/item_my_houses_all_0".equals(tag)) {
          return new MyHousesItemBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_my_houses_all is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ITEMMYJIONNEWS: {
        if ("layout/item_my_jion_news_0".equals(tag)) {
          return new MyJoinNewsItemBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_my_jion_news is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ITEMMYPOINTMALL: {
        if ("layout/item_my_point_mall_0".equals(tag)) {
          return new MyPointMallItemBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_my_point_mall is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ITEMMYPOINTTASK: {
        if ("layout/item_my_point_task_0".equals(tag)) {
          return new MyPointTaskBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_my_point_task is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ITEMMYPOSTADAPTER: {
        if ("layout/item_mypost_adapter_0".equals(tag)) {
          return new MyPostItemBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_mypost_adapter is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ITEMNEWLIFEPAYDETAILSLIST: {
        if ("layout/item_new_life_pay_details_list_0".equals(tag)) {
          return new NewLifePayDetailsListBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_new_life_pay_details_list is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ITEMNEWLIFEPAYLISTADAPTER: {
        if ("layout/item_new_lifepay_list_adapter_0".equals(tag)) {
          return new NewLifepayListItemBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_new_lifepay_list_adapter is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ITEMNEWLIFEPAYMAINLIST: {
        if ("layout/item_new_lifepay_main_list_0".equals(tag)) {
          return new NewLifepayMainItemBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_new_lifepay_main_list is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ITEMPAYSUEECSSCOUPONLISTADAPTER: {
        if ("layout/item_pay_sueecss_coupon_list_adapter_0".equals(tag)) {
          // item_pay_sueecss_coupon_list_adapter keeps that spelling in both its tag string and
          // its class name.
          return new ItemPaySueecssCouponListAdapterBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_pay_sueecss_coupon_list_adapter is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ITEMPAYWAY: {
        if ("layout/item_pay_way_0".equals(tag)) {
          return new ItemPayWayBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_pay_way is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ITEMPOSTBLOCK: {
        if ("layout/item_post_block_0".equals(tag)) {
          return new ItemPostBlockBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_post_block is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ITEMPREPAYMENTLIST: {
        if ("layout/item_prepayment_list_0".equals(tag)) {
          return new PrepaymentListBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_prepayment_list is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ITEMREFUNDAFTERDETAILPIC: {
        if ("layout/item_refund_after_detail_pic_0".equals(tag)) {
          return new RefundDetailPicItemBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_refund_after_detail_pic is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ITEMREPAIRHISTORY: {
        if ("layout/item_repair_history_0".equals(tag)) {
          // item_repair_history uses ItemRepairHistoryBindingImpl.
          return new ItemRepairHistoryBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_repair_history is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ITEMREPAIRHISTORY341: {
        if ("layout/item_repair_history_341_0".equals(tag)) {
          // item_repair_history_341 uses RepairHistoryItemBindingImpl, a separate class from the
          // one for item_repair_history just above.
          return new RepairHistoryItemBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_repair_history_341 is invalid. Received: "+(tag==null ? "null" : tag));
      }
      // Local id 200, the last case of this block.
      case  LAYOUT_ITEMREPAIRRESULT: {
        if ("layout/item_repair_result_0".equals(tag)) {
          return new RepairResultItemBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_repair_result is invalid. Received: "+(tag==null ? "null" : tag));
      }
    }
    // Reached only for an id without a case here; ids 151 to 200 from getDataBinder all have one.
    return null;
  }

  /**
   * Handles local ids 201 to 220. getDataBinder routes ids up to 250 here, so a layout numbered
   * 221 or higher needs a case in this switch as well as its entries in the tables.
   */
  private final ViewDataBinding createBindings201To220(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      // Local id 201; the tag string contains a double underscore, matching the layout name and
      // the LayoutTagIds key.
      case  LAYOUT_ITEMSERVICELISTPRODUCTLIST: {
        if ("layout/item_service_list__product_list_0".equals(tag)) {
          return new ItemServiceListProductBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_service_list__product_list is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ITEMSERVICELISTADAPTER: {
        if ("layout/item_service_list_adapter_0".equals(tag)) {
          return new ItemServiceListAdapterBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_service_list_adapter is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ITEMSERVICELISTREFUNDPRODUCTLIST: {
        if ("layout/item_service_list_refund_product_list_0".equals(tag)) {
          return new ServiceListRefundProductListBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_service_list_refund_product_list is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ITEMSERVICEORDERCOMMENTPRODUCT: {
        if ("layout/item_service_order_comment_product_0".equals(tag)) {
          return new ServiceOrderCommentProductBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_service_order_comment_product is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ITEMSERVICEORDERDETAILSPRODUCT: {
        if ("layout/item_service_order_details_product_0".equals(tag)) {
          // item_service_order_details_product is bound by ServiceOrderProductBindingImpl.
          return new ServiceOrderProductBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_service_order_details_product is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ITEMSERVICEORDERREFUNDAFTERDETAILSPRODUCT: {
        if ("layout/item_service_order_refund_after_details_product_0".equals(tag)) {
          // item_service_order_refund_after_details_product uses RefundProductItemBindingImpl,
          // while item_service_list_refund_product_list above uses
          // ServiceListRefundProductListBindingImpl.
          return new RefundProductItemBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_service_order_refund_after_details_product is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ITEMSERVICEORDERREFUNDCHOOSEPRODUCT: {
        if ("layout/item_service_order_refund_choose_product_0".equals(tag)) {
          return new ItemServiceOrderRefundChooseProductBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_service_order_refund_choose_product is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ITEMSERVICEORDERREFUNDPRODUCTCOMMIT: {
        if ("layout/item_service_order_refund_product_commit_0".equals(tag)) {
          return new ItemServiceOrderRefundProductCommitBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_service_order_refund_product_commit is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ITEMSERVICEREFUNDLISTADAPTER: {
        if ("layout/item_service_refund_list_adapter_0".equals(tag)) {
          // item_service_refund_list_adapter is bound by ServiceRefundListBindingImpl.
          return new ServiceRefundListBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_service_refund_list_adapter is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ITEMSWIPECARD: {
        if ("layout/item_swipe_card_0".equals(tag)) {
          return new SwipeCardItemBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_swipe_card is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_ITEMWALLETRECORD: {
        if ("layout/item_wallet_record_0".equals(tag)) {
          return new WalletRecordItemBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for item_wallet_record is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_LAYOUTEXPANDABLEDRIVECARCONTENT: {
        if ("layout/layout_expandable_drive_car_content_0".equals(tag)) {
          return new ExpandableDriveCarContentBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for layout_expandable_drive_car_content is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_LAYOUTEXPANDABLEDRIVECARHEAD: {
        if ("layout/layout_expandable_drive_car_head_0".equals(tag)) {
          // layout_expandable_drive_car_head uses DriveCarHeadBindingImpl, while its content
          // layout uses ExpandableDriveCarContentBindingImpl.
          return new DriveCarHeadBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for layout_expandable_drive_car_head is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_LAYOUTEXPANDABLEREPORTFIXCONTENT: {
        if ("layout/layout_expandable_report_fix_content_0".equals(tag)) {
          // layout_expandable_report_fix_content uses ExpandableReportFixBindingImpl, while the
          // head layout below uses LayoutExpandableReportFixHeadBindingImpl.
          return new ExpandableReportFixBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for layout_expandable_report_fix_content is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_LAYOUTEXPANDABLEREPORTFIXHEAD: {
        if ("layout/layout_expandable_report_fix_head_0".equals(tag)) {
          return new LayoutExpandableReportFixHeadBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for layout_expandable_report_fix_head is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_SERVICEOLDVERSIONACTIVITYMYPOST: {
        if ("layout/service_old_version_activity_my_post_0".equals(tag)) {
          // service_old_version_activity_my_post uses OldVersionActivityMyPostBindingImpl,
          // separate from MyPostBindingImpl for activity_my_post.
          return new OldVersionActivityMyPostBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for service_old_version_activity_my_post is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_SERVICEOLDVERSIONACTIVITYSERVICEORDERDETAILS: {
        if ("layout/service_old_version_activity_service_order_details_0".equals(tag)) {
          // service_old_version_activity_service_order_details uses
          // OldVersionServiceOrderDetailsBindingImpl, separate from
          // ServiceOrderDetailsBindingImpl.
          return new OldVersionServiceOrderDetailsBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for service_old_version_activity_service_order_details is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_SERVICEOLDVERSIONFRAGMENTRECYCLERVIEW: {
        if ("layout/service_old_version_fragment_recyclerview_0".equals(tag)) {
          return new ServiceOldVersionFragmentRecyclerviewBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for service_old_version_fragment_recyclerview is invalid. Received: "+(tag==null ? "null" : tag));
      }
      case  LAYOUT_SERVICEOLDVERSIONITEMSERVICELISTADAPTER: {
        if ("layout/service_old_version_item_service_list_adapter_0".equals(tag)) {
          // service_old_version_item_service_list_adapter is bound by ServiceListItemBindingImpl,
          // while item_service_list_adapter uses ItemServiceListAdapterBindingImpl.
          return new ServiceListItemBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for service_old_version_item_service_list_adapter is invalid. Received: "+(tag==null ? "null" : tag));
      }
      // Local id 220, the last case in use.
      case  LAYOUT_VIEWSERVICESECTIONHEADER: {
        if ("layout/view_service_section_header_0".equals(tag)) {
          return new ViewServiceSectionHeaderBindingImpl(bindingComponent,view);
        }
        throw new IllegalArgumentException("The tag for view_service_section_header is invalid. Received: "+(tag==null ? "null" : tag));
      }
    }
    // Returned for ids 221 to 250, which getDataBinder would route here but which have no case.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout resource id through LayoutTagIds.
   * Returns 0 for a null tag or a tag not in the map, so callers get the same "not found" value
   * that SparseIntArray uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first, so HashMap.get is never called with a null key here.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, and get yields null for a tag it does not know.
    Integer tmpVal = LayoutTagIds.tagToLayoutId.get(tag);
    // Unboxing happens only after the null check, so an unknown tag gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric bindable id into its name through BindableNames. SparseArray.get returns null
   * for keys it does not hold, so only ids 0 and 1 give a name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BindableNames.idToBindingName.get(localId);
  }

  /**
   * Returns the other mappers to be consulted along with this one. The list always holds exactly
   * one entry, a fresh instance of the library's base adapters mapper, created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because that class shares the simple name DataBinderMapperImpl with this
    // class.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of bindable variable names keyed by their numeric id, read by convertBrIdToString.
   */
  public static class BindableNames {
    /**
     * Filled once in the static block below with two entries.
     */
    public static final SparseArray<String> idToBindingName = new SparseArray<String>(3);
    static {
      // Id 0 is stored under the name "_all".
      idToBindingName.put(0, "_all");
      // Id 1 names the variable idVerificationModel; no other variable name is registered in this
      // table.
      idToBindingName.put(1, "idVerificationModel");
    }
  }

  /**
   * Table from a root view's tag string to its R.layout resource id, read by getLayoutId. Its keys
   * must be the same strings the creation methods compare, or a layout found here would still be
   * rejected there.
   */
  public static class LayoutTagIds {
    /**
     * The capacity argument matches the 220 entries put in the static block.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(220);
    static {
      // Each key is the exact tag string checked in the matching case above, and each value is the
      // same resource id used as the key in layoutIdByResource, which closes the loop from tag to
      // resource id to local id.
      tagToLayoutId.put("layout/activity_about_us_0", com.syvivia.proprietor.R.layout.activity_about_us);
      tagToLayoutId.put("layout/activity_add_advice_0", com.syvivia.proprietor.R.layout.activity_add_advice);
      tagToLayoutId.put("layout/activity_add_repair341_0", com.syvivia.proprietor.R.layout.activity_add_repair341);
      tagToLayoutId.put("layout/activity_add_visitor_0", com.syvivia.proprietor.R.layout.activity_add_visitor);
      tagToLayoutId.put("layout/activity_advice_0", com.syvivia.proprietor.R.layout.activity_advice);
      tagToLayoutId.put("layout/activity_advice_detail_0", com.syvivia.proprietor.R.layout.activity_advice_detail);
      tagToLayoutId.put("layout/activity_balance_recharge_0", com.syvivia.proprietor.R.layout.activity_balance_recharge);
      tagToLayoutId.put("layout/activity_base_0", com.syvivia.proprietor.R.layout.activity_base);
      tagToLayoutId.put("layout/activity_blank_0", com.syvivia.proprietor.R.layout.activity_blank);
      tagToLayoutId.put("layout/activity_boundcard_banklist_0", com.syvivia.proprietor.R.layout.activity_boundcard_banklist);
      tagToLayoutId.put("layout/activity_boundcard_cardnumber_0", com.syvivia.proprietor.R.layout.activity_boundcard_cardnumber);
      tagToLayoutId.put("layout/activity_boundcard_phonenumber_0", com.syvivia.proprietor.R.layout.activity_boundcard_phonenumber);
      tagToLayoutId.put("layout/activity_boundcardsucess_0", com.syvivia.proprietor.R.layout.activity_boundcardsucess);
      tagToLayoutId.put("layout/activity_browser_0", com.syvivia.proprietor.R.layout.activity_browser);
      tagToLayoutId.put("layout/activity_browser_quickpay_0", com.syvivia.proprietor.R.layout.activity_browser_quickpay);
      tagToLayoutId.put("layout/activity_capture4face_0", com.syvivia.proprietor.R.layout.activity_capture4face);
      tagToLayoutId.put("layout/activity_car_charged_info_0", com.syvivia.proprietor.R.layout.activity_car_charged_info);
      tagToLayoutId.put("layout/activity_car_charged_pay_success_0", com.syvivia.proprietor.R.layout.activity_car_charged_pay_success);
      tagToLayoutId.put("layout/activity_car_in_charging_0", com.syvivia.proprietor.R.layout.activity_car_in_charging);
      tagToLayoutId.put("layout/activity_car_recharge_record_list_0", com.syvivia.proprietor.R.layout.activity_car_recharge_record_list);
      tagToLayoutId.put("layout/activity_card_record_0", com.syvivia.proprietor.R.layout.activity_card_record);
      tagToLayoutId.put("layout/activity_change_address_0", com.syvivia.proprietor.R.layout.activity_change_address);
      tagToLayoutId.put("layout/activity_charging_bike_0", com.syvivia.proprietor.R.layout.activity_charging_bike);
      tagToLayoutId.put("layout/activity_charging_bike_finish_0", com.syvivia.proprietor.R.layout.activity_charging_bike_finish);
      tagToLayoutId.put("layout/activity_charging_bike_finish_record_0", com.syvivia.proprietor.R.layout.activity_charging_bike_finish_record);
      tagToLayoutId.put("layout/activity_charging_bike_time_loading_0", com.syvivia.proprietor.R.layout.activity_charging_bike_time_loading);
      tagToLayoutId.put("layout/activity_charging_bike_time_new_0", com.syvivia.proprietor.R.layout.activity_charging_bike_time_new);
      tagToLayoutId.put("layout/activity_charging_pile_info_0", com.syvivia.proprietor.R.layout.activity_charging_pile_info);
      tagToLayoutId.put("layout/activity_cheweizulin_0", com.syvivia.proprietor.R.layout.activity_cheweizulin);
      tagToLayoutId.put("layout/activity_cheweizulin_details_0", com.syvivia.proprietor.R.layout.activity_cheweizulin_details);
      tagToLayoutId.put("layout/activity_cheweizulin_failed_details_0", com.syvivia.proprietor.R.layout.activity_cheweizulin_failed_details);
      tagToLayoutId.put("layout/activity_choose_charging_pile_0", com.syvivia.proprietor.R.layout.activity_choose_charging_pile);
      tagToLayoutId.put("layout/activity_choose_fee_item_0", com.syvivia.proprietor.R.layout.activity_choose_fee_item);
      tagToLayoutId.put("layout/activity_community_bulletin_0", com.syvivia.proprietor.R.layout.activity_community_bulletin);
      tagToLayoutId.put("layout/activity_community_list_details_0", com.syvivia.proprietor.R.layout.activity_community_list_details);
      tagToLayoutId.put("layout/activity_confirm_pay_inputpasswprd_0", com.syvivia.proprietor.R.layout.activity_confirm_pay_inputpasswprd);
      tagToLayoutId.put("layout/activity_confirm_pay_way_new_0", com.syvivia.proprietor.R.layout.activity_confirm_pay_way_new);
      tagToLayoutId.put("layout/activity_experience_open_gate_0", com.syvivia.proprietor.R.layout.activity_experience_open_gate);
      tagToLayoutId.put("layout/activity_experience_opendoor_remote_0", com.syvivia.proprietor.R.layout.activity_experience_opendoor_remote);
      tagToLayoutId.put("layout/activity_face_recognition_help_0", com.syvivia.proprietor.R.layout.activity_face_recognition_help);
      tagToLayoutId.put("layout/activity_face_recognition_result_0", com.syvivia.proprietor.R.layout.activity_face_recognition_result);
      tagToLayoutId.put("layout/activity_forget_pwd_0", com.syvivia.proprietor.R.layout.activity_forget_pwd);
      tagToLayoutId.put("layout/activity_generate_visitor_qrcode_0", com.syvivia.proprietor.R.layout.activity_generate_visitor_qrcode);
      tagToLayoutId.put("layout/activity_go_bound_card_0", com.syvivia.proprietor.R.layout.activity_go_bound_card);
      tagToLayoutId.put("layout/activity_go_check_id_0", com.syvivia.proprietor.R.layout.activity_go_check_id);
      tagToLayoutId.put("layout/activity_go_login_0", com.syvivia.proprietor.R.layout.activity_go_login);
      tagToLayoutId.put("layout/activity_guideonecardrecharge_0", com.syvivia.proprietor.R.layout.activity_guideonecardrecharge);
      tagToLayoutId.put("layout/activity_id_verification_0", com.syvivia.proprietor.R.layout.activity_id_verification);
      tagToLayoutId.put("layout/activity_index_0", com.syvivia.proprietor.R.layout.activity_index);
      // Last layout of the first local id block; the order here follows the local ids but
      // getLayoutId does not depend on it.
      tagToLayoutId.put("layout/activity_integral_0", com.syvivia.proprietor.R.layout.activity_integral);
      tagToLayoutId.put("layout/activity_integral_exchange_record_0", com.syvivia.proprietor.R.layout.activity_integral_exchange_record);
      tagToLayoutId.put("layout/activity_integral_paystatus_0", com.syvivia.proprietor.R.layout.activity_integral_paystatus);
      tagToLayoutId.put("layout/activity_lease_houses_0", com.syvivia.proprietor.R.layout.activity_lease_houses);
      tagToLayoutId.put("layout/activity_life_knowledge_mes_list_0", com.syvivia.proprietor.R.layout.activity_life_knowledge_mes_list);
      tagToLayoutId.put("layout/activity_life_payment_0", com.syvivia.proprietor.R.layout.activity_life_payment);
      tagToLayoutId.put("layout/activity_life_payment_list_0", com.syvivia.proprietor.R.layout.activity_life_payment_list);
      tagToLayoutId.put("layout/activity_life_payment_main_0", com.syvivia.proprietor.R.layout.activity_life_payment_main);
      tagToLayoutId.put("layout/activity_life_payment_pay_histroy_0", com.syvivia.proprietor.R.layout.activity_life_payment_pay_histroy);
      tagToLayoutId.put("layout/activity_life_payment_pay_histroy_bill_list_0", com.syvivia.proprietor.R.layout.activity_life_payment_pay_histroy_bill_list);
      tagToLayoutId.put("layout/activity_life_payment_pay_histroy_detail_0", com.syvivia.proprietor.R.layout.activity_life_payment_pay_histroy_detail);
      tagToLayoutId.put("layout/activity_life_payment_prepay_history_0", com.syvivia.proprietor.R.layout.activity_life_payment_prepay_history);
      tagToLayoutId.put("layout/activity_life_payment_recharge_0", com.syvivia.proprietor.R.layout.activity_life_payment_recharge);
      tagToLayoutId.put("layout/activity_life_payment_recharge_list_0", com.syvivia.proprietor.R.layout.activity_life_payment_recharge_list);
      tagToLayoutId.put("layout/activity_lifepay_details_0", com.syvivia.proprietor.R.layout.activity_lifepay_details);
      tagToLayoutId.put("layout/activity_lifepay_order_details_0", com.syvivia.proprietor.R.layout.activity_lifepay_order_details);
      tagToLayoutId.put("layout/activity_lifepay_pay_details_0", com.syvivia.proprietor.R.layout.activity_lifepay_pay_details);
      tagToLayoutId.put("layout/activity_login_0", com.syvivia.proprietor.R.layout.activity_login);
      tagToLayoutId.put("layout/activity_main_0", com.syvivia.proprietor.R.layout.activity_main);
      tagToLayoutId.put("layout/activity_main_guanlin_0", com.syvivia.proprietor.R.layout.activity_main_guanlin);
      tagToLayoutId.put("layout/activity_main_guanlin_opendoor_remote_0", com.syvivia.proprietor.R.layout.activity_main_guanlin_opendoor_remote);
      tagToLayoutId.put("layout/activity_manager_comment_0", com.syvivia.proprietor.R.layout.activity_manager_comment);
      tagToLayoutId.put("layout/activity_message_0", com.syvivia.proprietor.R.layout.activity_message);
      tagToLayoutId.put("layout/activity_modify_password_0", com.syvivia.proprietor.R.layout.activity_modify_password);
      tagToLayoutId.put("layout/activity_my_bank_card_0", com.syvivia.proprietor.R.layout.activity_my_bank_card);
      tagToLayoutId.put("layout/activity_my_card_detail_0", com.syvivia.proprietor.R.layout.activity_my_card_detail);
      tagToLayoutId.put("layout/activity_my_card_voucher_0", com.syvivia.proprietor.R.layout.activity_my_card_voucher);
      tagToLayoutId.put("layout/activity_my_coupon_0", com.syvivia.proprietor.R.layout.activity_my_coupon);
      tagToLayoutId.put("layout/activity_my_house_0", com.syvivia.proprietor.R.layout.activity_my_house);
      tagToLayoutId.put("layout/activity_my_manager_new_0", com.syvivia.proprietor.R.layout.activity_my_manager_new);
      tagToLayoutId.put("layout/activity_my_manager_ranklist_0", com.syvivia.proprietor.R.layout.activity_my_manager_ranklist);
      tagToLayoutId.put("layout/activity_my_post_0", com.syvivia.proprietor.R.layout.activity_my_post);
      tagToLayoutId.put("layout/activity_my_set_0", com.syvivia.proprietor.R.layout.activity_my_set);
      tagToLayoutId.put("layout/activity_my_shopping_order_0", com.syvivia.proprietor.R.layout.activity_my_shopping_order);
      tagToLayoutId.put("layout/activity_my_wallet_0", com.syvivia.proprietor.R.layout.activity_my_wallet);
      tagToLayoutId.put("layout/activity_new_life_pay_details_0", com.syvivia.proprietor.R.layout.activity_new_life_pay_details);
      tagToLayoutId.put("layout/activity_new_lifepay_pay_details_0", com.syvivia.proprietor.R.layout.activity_new_lifepay_pay_details);
      tagToLayoutId.put("layout/activity_newcheweiguanli_0", com.syvivia.proprietor.R.layout.activity_newcheweiguanli);
      tagToLayoutId.put("layout/activity_open_gate_0", com.syvivia.proprietor.R.layout.activity_open_gate);
      tagToLayoutId.put("layout/activity_paystatus_0", com.syvivia.proprietor.R.layout.activity_paystatus);
      tagToLayoutId.put("layout/activity_personal_info_0", com.syvivia.proprietor.R.layout.activity_personal_info);
      tagToLayoutId.put("layout/activity_post_0", com.syvivia.proprietor.R.layout.activity_post);
      tagToLayoutId.put("layout/activity_product_search_0", com.syvivia.proprietor.R.layout.activity_product_search);
      tagToLayoutId.put("layout/activity_quick_pay_0", com.syvivia.proprietor.R.layout.activity_quick_pay);
      tagToLayoutId.put("layout/activity_quick_pay_wallet_0", com.syvivia.proprietor.R.layout.activity_quick_pay_wallet);
      tagToLayoutId.put("layout/activity_recharge_success_0", com.syvivia.proprietor.R.layout.activity_recharge_success);
      tagToLayoutId.put("layout/activity_register_0", com.syvivia.proprietor.R.layout.activity_register);
      tagToLayoutId.put("layout/activity_repair_341_0", com.syvivia.proprietor.R.layout.activity_repair_341);
      tagToLayoutId.put("layout/activity_repair_detail_341_0", com.syvivia.proprietor.R.layout.activity_repair_detail_341);
      tagToLayoutId.put("layout/activity_repair_result_0", com.syvivia.proprietor.R.layout.activity_repair_result);
      tagToLayoutId.put("layout/activity_select_build_0", com.syvivia.proprietor.R.layout.activity_select_build);
      tagToLayoutId.put("layout/activity_select_community_0", com.syvivia.proprietor.R.layout.activity_select_community);
      tagToLayoutId.put("layout/activity_select_room_0", com.syvivia.proprietor.R.layout.activity_select_room);
      tagToLayoutId.put("layout/activity_service_comment_0", com.syvivia.proprietor.R.layout.activity_service_comment);
      tagToLayoutId.put("layout/activity_service_order_comment_0", com.syvivia.proprietor.R.layout.activity_service_order_comment);
      tagToLayoutId.put("layout/activity_service_order_details_0", com.syvivia.proprietor.R.layout.activity_service_order_details);
      tagToLayoutId.put("layout/activity_service_order_refund_after_details_0", com.syvivia.proprietor.R.layout.activity_service_order_refund_after_details);
      tagToLayoutId.put("layout/activity_service_order_refund_choose_product_0", com.syvivia.proprietor.R.layout.activity_service_order_refund_choose_product);
      tagToLayoutId.put("layout/activity_service_order_refund_commit_0", com.syvivia.proprietor.R.layout.activity_service_order_refund_commit);
      tagToLayoutId.put("layout/activity_servicepay_0", com.syvivia.proprietor.R.layout.activity_servicepay);
      tagToLayoutId.put("layout/activity_set_new_pwd_0", com.syvivia.proprietor.R.layout.activity_set_new_pwd);
      tagToLayoutId.put("layout/activity_sign_in_0", com.syvivia.proprietor.R.layout.activity_sign_in);
      tagToLayoutId.put("layout/activity_sign_in_rules_0", com.syvivia.proprietor.R.layout.activity_sign_in_rules);
      tagToLayoutId.put("layout/activity_splash_0", com.syvivia.proprietor.R.layout.activity_splash);
      tagToLayoutId.put("layout/activity_suggestions_0", com.syvivia.proprietor.R.layout.activity_suggestions);
      tagToLayoutId.put("layout/activity_use_in_fragment_0", com.syvivia.proprietor.R.layout.activity_use_in_fragment);
      tagToLayoutId.put("layout/activity_validate_identity_0", com.syvivia.proprietor.R.layout.activity_validate_identity);
      tagToLayoutId.put("layout/activity_validate_result_0", com.syvivia.proprietor.R.layout.activity_validate_result);
      tagToLayoutId.put("layout/activity_video_callin_0", com.syvivia.proprietor.R.layout.activity_video_callin);
      tagToLayoutId.put("layout/activity_wallet_rechargesuccess_0", com.syvivia.proprietor.R.layout.activity_wallet_rechargesuccess);
      tagToLayoutId.put("layout/activity_wallet_record_0", com.syvivia.proprietor.R.layout.activity_wallet_record);
      tagToLayoutId.put("layout/activity_yunduijiang_help_0", com.syvivia.proprietor.R.layout.activity_yunduijiang_help);
      tagToLayoutId.put("layout/adapter_service_fragment_item_0", com.syvivia.proprietor.R.layout.adapter_service_fragment_item);
      tagToLayoutId.put("layout/capture2_0", com.syvivia.proprietor.R.layout.capture2);
      tagToLayoutId.put("layout/dialog_chargechooseaddressandtime_0", com.syvivia.proprietor.R.layout.dialog_chargechooseaddressandtime);
      tagToLayoutId.put("layout/dialog_home_ad_0", com.syvivia.proprietor.R.layout.dialog_home_ad);
      tagToLayoutId.put("layout/dialog_rechargewallet_0", com.syvivia.proprietor.R.layout.dialog_rechargewallet);
      tagToLayoutId.put("layout/dialog_service_my_coupon_0", com.syvivia.proprietor.R.layout.dialog_service_my_coupon);
      tagToLayoutId.put("layout/fragement_image_0", com.syvivia.proprietor.R.layout.fragement_image);
      tagToLayoutId.put("layout/fragment_base_0", com.syvivia.proprietor.R.layout.fragment_base);
      tagToLayoutId.put("layout/fragment_car_recharge_record_0", com.syvivia.proprietor.R.layout.fragment_car_recharge_record);
      tagToLayoutId.put("layout/fragment_community_0", com.syvivia.proprietor.R.layout.fragment_community);
      tagToLayoutId.put("layout/fragment_face_recognition_four_0", com.syvivia.proprietor.R.layout.fragment_face_recognition_four);
      tagToLayoutId.put("layout/fragment_face_recognition_one_0", com.syvivia.proprietor.R.layout.fragment_face_recognition_one);
      tagToLayoutId.put("layout/fragment_face_recognition_three_0", com.syvivia.proprietor.R.layout.fragment_face_recognition_three);
      tagToLayoutId.put("layout/fragment_face_recognition_two_0", com.syvivia.proprietor.R.layout.fragment_face_recognition_two);
      tagToLayoutId.put("layout/fragment_life_payment_carpayment_0", com.syvivia.proprietor.R.layout.fragment_life_payment_carpayment);
      tagToLayoutId.put("layout/fragment_life_payment_perpay_history_0", com.syvivia.proprietor.R.layout.fragment_life_payment_perpay_history);
      tagToLayoutId.put("layout/fragment_life_payment_prepay_0", com.syvivia.proprietor.R.layout.fragment_life_payment_prepay);
      tagToLayoutId.put("layout/fragment_life_payment_roompayment_0", com.syvivia.proprietor.R.layout.fragment_life_payment_roompayment);
      tagToLayoutId.put("layout/fragment_main_news_0", com.syvivia.proprietor.R.layout.fragment_main_news);
      tagToLayoutId.put("layout/fragment_my_0", com.syvivia.proprietor.R.layout.fragment_my);
      tagToLayoutId.put("layout/fragment_my_house_all_0", com.syvivia.proprietor.R.layout.fragment_my_house_all);
      tagToLayoutId.put("layout/fragment_my_house_member_0", com.syvivia.proprietor.R.layout.fragment_my_house_member);
      tagToLayoutId.put("layout/fragment_my_jion_article_0", com.syvivia.proprietor.R.layout.fragment_my_jion_article);
      tagToLayoutId.put("layout/fragment_my_order_0", com.syvivia.proprietor.R.layout.fragment_my_order);
      tagToLayoutId.put("layout/fragment_recyclerview_0", com.syvivia.proprietor.R.layout.fragment_recyclerview);
      tagToLayoutId.put("layout/fragment_recyclerview_coupon_0", com.syvivia.proprietor.R.layout.fragment_recyclerview_coupon);
      tagToLayoutId.put("layout/fragment_service_0", com.syvivia.proprietor.R.layout.fragment_service);
      tagToLayoutId.put("layout/fragment_shiji_0", com.syvivia.proprietor.R.layout.fragment_shiji);
      // item_bank_list here pairs with local id 150; a mismatch between this key and the tag
      // string in createBindings101To150 would make getLayoutId and getDataBinder disagree about
      // the layout.
      tagToLayoutId.put("layout/item_bank_list_0", com.syvivia.proprietor.R.layout.item_bank_list);
      tagToLayoutId.put("layout/item_call_lift_0", com.syvivia.proprietor.R.layout.item_call_lift);
      tagToLayoutId.put("layout/item_car_charging_pile_info_price_0", com.syvivia.proprietor.R.layout.item_car_charging_pile_info_price);
      tagToLayoutId.put("layout/item_car_recharge_record_list_adapter_0", com.syvivia.proprietor.R.layout.item_car_recharge_record_list_adapter);
      tagToLayoutId.put("layout/item_card_record_0", com.syvivia.proprietor.R.layout.item_card_record);
      tagToLayoutId.put("layout/item_chargingpile_positon_0", com.syvivia.proprietor.R.layout.item_chargingpile_positon);
      tagToLayoutId.put("layout/item_chargingpile_price_0", com.syvivia.proprietor.R.layout.item_chargingpile_price);
      tagToLayoutId.put("layout/item_chargingpile_time_0", com.syvivia.proprietor.R.layout.item_chargingpile_time);
      tagToLayoutId.put("layout/item_community_activity_adapter_0", com.syvivia.proprietor.R.layout.item_community_activity_adapter);
      tagToLayoutId.put("layout/item_community_adapter_0", com.syvivia.proprietor.R.layout.item_community_adapter);
      tagToLayoutId.put("layout/item_community_adapter_360_0", com.syvivia.proprietor.R.layout.item_community_adapter_360);
      tagToLayoutId.put("layout/item_community_block_0", com.syvivia.proprietor.R.layout.item_community_block);
      tagToLayoutId.put("layout/item_community_bulletin_0", com.syvivia.proprietor.R.layout.item_community_bulletin);
      tagToLayoutId.put("layout/item_community_details_adapter_0", com.syvivia.proprietor.R.layout.item_community_details_adapter);
      tagToLayoutId.put("layout/item_community_knowledge_adapter_0", com.syvivia.proprietor.R.layout.item_community_knowledge_adapter);
      tagToLayoutId.put("layout/item_diamond_position_0", com.syvivia.proprietor.R.layout.item_diamond_position);
      tagToLayoutId.put("layout/item_gate_0", com.syvivia.proprietor.R.layout.item_gate);
      tagToLayoutId.put("layout/item_guanlin_opendoor_remote_adapter_0", com.syvivia.proprietor.R.layout.item_guanlin_opendoor_remote_adapter);
      tagToLayoutId.put("layout/item_home_community_adapter_0", com.syvivia.proprietor.R.layout.item_home_community_adapter);
      tagToLayoutId.put("layout/item_house_member_0", com.syvivia.proprietor.R.layout.item_house_member);
      tagToLayoutId.put("layout/item_integral_exchange_record_0", com.syvivia.proprietor.R.layout.item_integral_exchange_record);
      tagToLayoutId.put("layout/item_integral_goods_0", com.syvivia.proprietor.R.layout.item_integral_goods);
      tagToLayoutId.put("layout/item_lifepay_list_adapter_0", com.syvivia.proprietor.R.layout.item_lifepay_list_adapter);
      tagToLayoutId.put("layout/item_lifepay_main_list_0", com.syvivia.proprietor.R.layout.item_lifepay_main_list);
      tagToLayoutId.put("layout/item_lifepay_paydetails_list_0", com.syvivia.proprietor.R.layout.item_lifepay_paydetails_list);
      tagToLayoutId.put("layout/item_lift_payment_choose_fee_0", com.syvivia.proprietor.R.layout.item_lift_payment_choose_fee);
      tagToLayoutId.put("layout/item_lift_payment_pay_history_0", com.syvivia.proprietor.R.layout.item_lift_payment_pay_history);
      tagToLayoutId.put("layout/item_lift_payment_pay_history_bill_list_0", com.syvivia.proprietor.R.layout.item_lift_payment_pay_history_bill_list);
      tagToLayoutId.put("layout/item_lift_payment_room_payment_0", com.syvivia.proprietor.R.layout.item_lift_payment_room_payment);
      tagToLayoutId.put("layout/item_manager_comment_tag_0", com.syvivia.proprietor.R.layout.item_manager_comment_tag);
      tagToLayoutId.put("layout/item_manager_rank_0", com.syvivia.proprietor.R.layout.item_manager_rank);
      tagToLayoutId.put("layout/item_message_0", com.syvivia.proprietor.R.layout.item_message);
      tagToLayoutId.put("layout/item_my_bank_card_0", com.syvivia.proprietor.R.layout.item_my_bank_card);
      tagToLayoutId.put("layout/item_my_card_0", com.syvivia.proprietor.R.layout.item_my_card);
      tagToLayoutId.put("layout/item_my_coupon_0", com.syvivia.proprietor.R.layout.item_my_coupon);
      tagToLayoutId.put("layout/item_my_houses_all_0", com.syvivia.proprietor.R.layout.item_my_houses_all);
      tagToLayoutId.put("layout/item_my_jion_news_0", com.syvivia.proprietor.R.layout.item_my_jion_news);
      tagToLayoutId.put("layout/item_my_point_mall_0", com.syvivia.proprietor.R.layout.item_my_point_mall);
      tagToLayoutId.put("layout/item_my_point_task_0", com.syvivia.proprietor.R.layout.item_my_point_task);
      tagToLayoutId.put("layout/item_mypost_adapter_0", com.syvivia.proprietor.R.layout.item_mypost_adapter);
      tagToLayoutId.put("layout/item_new_life_pay_details_list_0", com.syvivia.proprietor.R.layout.item_new_life_pay_details_list);
      tagToLayoutId.put("layout/item_new_lifepay_list_adapter_0", com.syvivia.proprietor.R.layout.item_new_lifepay_list_adapter);
      tagToLayoutId.put("layout/item_new_lifepay_main_list_0", com.syvivia.proprietor.R.layout.item_new_lifepay_main_list);
      tagToLayoutId.put("layout/item_pay_sueecss_coupon_list_adapter_0", com.syvivia.proprietor.R.layout.item_pay_sueecss_coupon_list_adapter);
      tagToLayoutId.put("layout/item_pay_way_0", com.syvivia.proprietor.R.layout.item_pay_way);
      tagToLayoutId.put("layout/item_post_block_0", com.syvivia.proprietor.R.layout.item_post_block);
      tagToLayoutId.put("layout/item_prepayment_list_0", com.syvivia.proprietor.R.layout.item_prepayment_list);
      tagToLayoutId.put("layout/item_refund_after_detail_pic_0", com.syvivia.proprietor.R.layout.item_refund_after_detail_pic);
      tagToLayoutId.put("layout/item_repair_history_0", com.syvivia.proprietor.R.layout.item_repair_history);
      tagToLayoutId.put("layout/item_repair_history_341_0", com.syvivia.proprietor.R.layout.item_repair_history_341);
      tagToLayoutId.put("layout/item_repair_result_0", com.syvivia.proprietor.R.layout.item_repair_result);
      // The double underscore in this key must match both the layout name and the tag compared in
      // createBindings201To220.
      tagToLayoutId.put("layout/item_service_list__product_list_0", com.syvivia.proprietor.R.layout.item_service_list__product_list);
      tagToLayoutId.put("layout/item_service_list_adapter_0", com.syvivia.proprietor.R.layout.item_service_list_adapter);
      tagToLayoutId.put("layout/item_service_list_refund_product_list_0", com.syvivia.proprietor.R.layout.item_service_list_refund_product_list);
      tagToLayoutId.put("layout/item_service_order_comment_product_0", com.syvivia.proprietor.R.layout.item_service_order_comment_product);
      tagToLayoutId.put("layout/item_service_order_details_product_0", com.syvivia.proprietor.R.layout.item_service_order_details_product);
      tagToLayoutId.put("layout/item_service_order_refund_after_details_product_0", com.syvivia.proprietor.R.layout.item_service_order_refund_after_details_product);
      tagToLayoutId.put("layout/item_service_order_refund_choose_product_0", com.syvivia.proprietor.R.layout.item_service_order_refund_choose_product);
      tagToLayoutId.put("layout/item_service_order_refund_product_commit_0", com.syvivia.proprietor.R.layout.item_service_order_refund_product_commit);
      tagToLayoutId.put("layout/item_service_refund_list_adapter_0", com.syvivia.proprietor.R.layout.item_service_refund_list_adapter);
      tagToLayoutId.put("layout/item_swipe_card_0", com.syvivia.proprietor.R.layout.item_swipe_card);
      tagToLayoutId.put("layout/item_wallet_record_0", com.syvivia.proprietor.R.layout.item_wallet_record);
      tagToLayoutId.put("layout/layout_expandable_drive_car_content_0", com.syvivia.proprietor.R.layout.layout_expandable_drive_car_content);
      tagToLayoutId.put("layout/layout_expandable_drive_car_head_0", com.syvivia.proprietor.R.layout.layout_expandable_drive_car_head);
      tagToLayoutId.put("layout/layout_expandable_report_fix_content_0", com.syvivia.proprietor.R.layout.layout_expandable_report_fix_content);
      tagToLayoutId.put("layout/layout_expandable_report_fix_head_0", com.syvivia.proprietor.R.layout.layout_expandable_report_fix_head);
      tagToLayoutId.put("layout/service_old_version_activity_my_post_0", com.syvivia.proprietor.R.layout.service_old_version_activity_my_post);
      tagToLayoutId.put("layout/service_old_version_activity_service_order_details_0", com.syvivia.proprietor.R.layout.service_old_version_activity_service_order_details);
      tagToLayoutId.put("layout/service_old_version_fragment_recyclerview_0", com.syvivia.proprietor.R.layout.service_old_version_fragment_recyclerview);
      tagToLayoutId.put("layout/service_old_version_item_service_list_adapter_0", com.syvivia.proprietor.R.layout.service_old_version_item_service_list_adapter);
      // Final entry, for local id 220; a new layout needs its tag string added here as well as its
      // entries in the other tables.
      tagToLayoutId.put("layout/view_service_section_header_0", com.syvivia.proprietor.R.layout.view_service_section_header);
    }
  }
}
