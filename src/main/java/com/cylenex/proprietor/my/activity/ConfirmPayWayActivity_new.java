/*
 * Lists the payment methods available for an order and carries out the one the user picks.
 * onCreate injects the routed extras, and initPayWayData builds the list, choosing the query from
 * comeFrom and filling the adapter through payWayRespon. A tap on an item goes to the password
 * screen, the quick-pay screen or payMethod, which submits the order through PaymentViewModel and
 * then opens a browser, goToxiaochengxu, the ABC SDK or a result screen according to the pay way.
 * Payment outcomes return through onActivityResult, MyReceiver, the SDK callback or onResume;
 * except for onActivityResult, these go through findOrderPaySuccess, which checks the order status
 * before routing. EventBus messages refresh the list or close the screen.
 */
package com.cylenex.proprietor.my.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.databinding.ConfirmPayWayBinding;
import app.charge.api.WalletRepository;
import app.callback.DataCallback;
import app.base.net.ApiClient;
import app.json.JsonUtil;
import app.listener.ItemCallback;
import com.frame.business.payment.PaymentViewModel;
import com.frame.business.base.PayUtils;
import app.util.crypto.PasswordEncryptor;
import app.ui.anim.AppContextHolder;
import app.ui.dialog.DialogUtils;
import com.stats.event.OnEventManager;

import com.abchina.openbank.opensdk.ABCOpenSDKPayCallback;
import com.abchina.openbank.opensdk.ABCOpenSDKPayResult;
import com.abchina.openbank.opensdk.ABCOpenSdk;
import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.LifePayPayStatusDataBean;
import com.cylenex.proprietor.entity.PayMethodBean;
import com.cylenex.proprietor.entity.PayWayBean;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.proprietor.entity.WalletRechargeOrderBean;
import com.cylenex.proprietor.my.adapter.PayWayAdapter;
import com.cylenex.proprietor.wxapi.WXPayEntryActivity;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.net.URLDecoder;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

/**
 * The route path must match the string built in start(), since ARouter resolves this screen by it.
 */
@Route(path = "/my/ConfirmPayWayActivity_new")
public class ConfirmPayWayActivity_new extends BaseActivity<ConfirmPayWayBinding> {
    /**
     * Registered in onCreate and unregistered in onDestroy, so onCreate must have run before
     * onDestroy for the unregister to find it.
     */
    public MyReceiver mReceiver;
    /**
     * Set to the pay type after an external app payment is launched; while it is not empty, every
     * onResume queries the order status. Nothing in this class clears it again.
     */
    public String needCheckWay = "";
    /**
     * Cached insufficient-balance dialog; both buttons null it, so the next call to
     * showHaveNoMoneyDialog builds a new one.
     */
    public Dialog alertDialog;

    @Override
    public int getLayouyId() {
        return R.layout.activity_confirm_pay_way_new;
    }

    public static final int SDK_PAY_FLAG = 1002;

    /**
     * Request code for the password screen; onActivityResult only acts on results carrying it.
     */
    public static final int GETWALLETSSMCODE = 1001;
    /**
     * Routed extras are filled by ARouter.inject from the names used in start(); comeFrom decides
     * both which pay-mode query runs and which payOrder variant is sent.
     */
    @Autowired
    public String comeFrom;
    @Autowired
    public String objectName;
    @Autowired
    public String price;

    @Autowired
    public String orderNo;
    @Autowired
    public String payType;
    /**
     * start() never sets this directly; initPayWayData reads it out of intentBundle in the
     * "WalletRecharge" case, and the quickpay branch dereferences it.
     */
    @Autowired
    public WalletRechargeOrderBean walletRechargeOrderBean;
    /**
     * Created in onCreate before initPayWayData, because payment and status requests both go
     * through it.
     */
    public PaymentViewModel paymentViewMode;
    public WalletRepository walletRepository;
    public PayWayAdapter payWayAdapter;
    @Autowired
    public String goodId;
    @Autowired
    public String itemType;
    @Autowired
    public Bundle intentBundle;

    /**
     * Each argument becomes an extra whose key matches the injected field; for a wallet recharge
     * the bundle must carry "walletRechargeOrderBean".
     */
    public static void start(String comeFrom, String objectName, String price, String orderNo, String payType, String goodId, String itemType, Bundle intentBundle) {
        ARouter.getInstance().build("/my/ConfirmPayWayActivity_new")
                .withString("price", price)
                .withString("orderNo", orderNo)
                .withString("objectName", objectName)
                .withString("payType", payType)
                .withString("comeFrom", comeFrom)
                .withString("goodId", goodId)
                .withString("itemType", itemType)
                .withBundle("intentBundle", intentBundle)
                .navigation();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection has to come before initPayWayData, which reads comeFrom, intentBundle and
        // price.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        showContentView();
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        paymentViewMode = new PaymentViewModel();
        initPayWayData();
        //注册广播
        mReceiver = new MyReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(WXPayEntryActivity.resultAction);
        // Listens for the result broadcast sent under WXPayEntryActivity.resultAction, whose
        // "state" extra MyReceiver interprets.
        registerReceiver(mReceiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // EventBus registration happens lazily in initPayWayData, so it is checked here before
        // unregistering.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        unregisterReceiver(mReceiver);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NetUtils.CtrlMessage message) {
        if ("RechargeSuccessActivity".equals(message.ctrl)) {
            if ("finishConfirmPayWayActivity".equals(message.message)) {
                AppContextHolder.clearActivity(this);
                finish();
            }
            return;
        }
        if ("QuickPayBrowserActivity".equals(message.ctrl)) {
            if ("refreshPayWayList".equals(message.message)) {
                initPayWayData();
            }
            return;
        }
        if ("MyWalletActivity".equals(message.ctrl)) {
            if ("refreshPayWayList".equals(message.message)) {
                initPayWayData();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //此处获取订单状态
        if (!TextUtils.isEmpty(needCheckWay)) {
            findOrderPaySuccess(needCheckWay);
        }
    }

    /**
     * Every call creates a fresh adapter and repository, so a refresh replaces the old list rather
     * than appending to it. The query key is "0" for "WalletRecharge", comeFrom itself for
     * "dianshang" and "1" otherwise.
     */
    public void initPayWayData() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ConfirmPayWayActivity_new.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        bindingView.payWayList.setLayoutManager(linearLayoutManager);
        payWayAdapter = new PayWayAdapter();
        bindingView.payWayList.setAdapter(payWayAdapter);
        bindingView.payWayList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Hidden by default; queryPayMode shows it again only for the "0" key.
        bindingView.payGroupView.setVisibility(View.GONE);
        walletRepository = new WalletRepository();
        if ("WalletRecharge".equals(comeFrom)) {
            // intentBundle must be non-null on this path or the cast line throws.
            walletRechargeOrderBean = (WalletRechargeOrderBean) intentBundle.getSerializable("walletRechargeOrderBean");
            queryPayMode("0");
        } else if ("dianshang".equals(comeFrom)) {
            queryPayMode(comeFrom);
        } else {
            queryPayMode("1");
        }
        bindingView.payHintText.setText(price);

        // Listeners are attached after the adapter is replaced, so they bind to the new instance.
        initListener();

    }

    public void initListener() {
        payWayAdapter.setOnItemClickListener(new ItemCallback<PayWayBean.ResultBean>() {
            @Override
            public void accept(PayWayBean.ResultBean resultBean, int id) {
                // The community id is parsed as a double and truncated; a value of -1 blocks every
                // payment with a tip before any branch runs.
                if ((Double.valueOf(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComId())).intValue() == -1) {
                    ToastUtils.show(getResources().
                            getString(R.string.experience_community_pay_tips));
                    return;
                }
                // Dispatches on the item's pay type string; "onecardpay" deliberately does
                // nothing.
                if (resultBean.getPayType().equals("onecardpay")) {
                    // 一卡通支付不做处理
                } else if (resultBean.getPayType().equals("wallet")) {
                    // getOther holds the balance for wallet items; an empty value makes the tap do
                    // nothing.
                    if (!TextUtils.isEmpty(resultBean.getOther())) {
                        // Compared numerically, so with other "50.00" and price "49.9" the
                        // password screen opens, while other "30" shows the insufficient-balance
                        // dialog. Both strings must parse as numbers.
                        if (Double.valueOf(resultBean.getOther()) >= Double.valueOf(price)) {
                            Intent intent;
                            intent = new Intent(ConfirmPayWayActivity_new.this, ConfirmPayInputPasswordActivity.class);
                            startActivityForResult(intent, GETWALLETSSMCODE);
                        } else {
                            //钱包余额不足
                            showHaveNoMoneyDialog();
                        }
                    }
                } else if (resultBean.getPayType().equals("quickpay")) {
                    // Order details come from walletRechargeOrderBean, so this branch only works
                    // when the screen was opened for a wallet recharge.
                    ARouter.getInstance().build("/my/QuickPayActivity")
                            .withString("bankName", resultBean.getOther())
                            .withString("objectName", walletRechargeOrderBean.getResult().getObjectName())
                            .withString("amount", walletRechargeOrderBean.getResult().getAmount())
                            .withString("orderNo", walletRechargeOrderBean.getResult().getOrderNo())
                            .withString("payType", walletRechargeOrderBean.getResult().getPayType())
                            .withString("payName", resultBean.getPayName())
                            .withString("", walletRechargeOrderBean.getResult().getToId())
                            .withString("serviceUrl", walletRechargeOrderBean.getResult().getServiceUrl())
                            .withString("goodId", goodId)
                            .withString("comeFrom", comeFrom)
                            .navigation();
                } else if (resultBean.getPayType().equals("alipay")) {
                    // needCheckWay is set only after payMethod starts, so the next onResume polls
                    // the order status.
                    if (PayUtils.isAlipayInstalled(ConfirmPayWayActivity_new.this)) {
                        payMethod("", resultBean.getPayType());
                        needCheckWay = resultBean.getPayType();
                    } else {
                        //未安装支付宝客户端
                        ToastUtils.show("");
                    }
                } else if (resultBean.getPayType().equals("wechat")) {
                    if (PayUtils.isWechatInstalled(ConfirmPayWayActivity_new.this)) {
                        payMethod("", resultBean.getPayType());
                        needCheckWay = resultBean.getPayType();
                    } else {
                        ToastUtils.show("");
                    }
                } else {
                    // Any other pay type, such as "abcpay", is submitted directly and does not set
                    // needCheckWay; its result arrives through a callback instead.
                    payMethod("", resultBean.getPayType());
                }
            }
        });
        // The card-binding page URL is built from the API host and the logged-in user's id; the
        // same community-id check blocks it.
        bindingView.payGroupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((Double.valueOf(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComId())).intValue() == -1) {
                    ToastUtils.show(getResources().
                            getString(R.string.experience_community_bound_card_tips));
                } else {
                    ARouter.getInstance().build("/my/QuickPayBrowserActivity")
                            .withString("webUrl", ApiClient.INSTANCE.getHOST() + "proprietorAppService/homeViewService/quickPayTiedCard?userId="
                                    + LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId())
                            .navigation();
                }
            }
        });

    }

    /**
     * Reuses the dialog while it exists. Confirm routes to the wallet with a comeFrom tag so the
     * wallet can later send "refreshPayWayList"; cancel reloads the list.
     */
    public void showHaveNoMoneyDialog() {
        if (null == alertDialog) {
            alertDialog = DialogUtils.showConfirmWithTwoButtonsDialog(ConfirmPayWayActivity_new.this
                    , ""
                    , ""
                    , ""
                    , true
                    , new DialogUtils.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            if (alertDialog != null && alertDialog.isShowing()) {
                                alertDialog.dismiss();
                            }
                            alertDialog = null;
                            ARouter.getInstance().build("/my/MyWalletActivity").withString("comeFrom", "ConfirmPayWayActivity_new").navigation();
                        }

                        @Override
                        public void onCancel() {
                            if (alertDialog != null && alertDialog.isShowing()) {
                                alertDialog.dismiss();
                            }
                            alertDialog = null;
                            initPayWayData();
                        }
                    });
        }
        alertDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The RESULT_OK check keeps a cancelled password screen, which may deliver null data, from
        // reaching payMethod.
        if (requestCode == GETWALLETSSMCODE && resultCode == RESULT_OK) {
            payMethod(data.getStringExtra("password"), "wallet");
        }
    }


    /**
     * code is the plain password and is empty for every pay way except the wallet; it is encrypted
     * before sending. "dianshang" orders use the shorter payOrder form without payType, password
     * or goodId, and goodId is sent only when payType is "4".
     */
    public void payMethod(String code, String payWay) {
        DataCallback payRespon = new DataCallback<ResponseBean>() {

            @Override
            public void onSuccess(ResponseBean result) {
                dismissProgress();
                // Handles zero-price orders: price "0.00" parses to 0.0, and a "paySuccess" result
                // goes straight to the status page. A non-empty price must be numeric here.
                if (!TextUtils.isEmpty(price) && (0 == Double.valueOf(price)) && "paySuccess".equals((String) result.getResult())) {
                    ARouter.getInstance().build("/payment/PayStatusActivity").withString("payFrom", comeFrom).navigation();

                    finish();
                } else {
                    if ("alipay".equals(payWay)) {
                        // For "alipay" the result is a URL string that is opened in the in-app
                        // browser.
                        String alipayMsg = (String) result.getResult();
                        ARouter.getInstance().build("/service/BrowserActivity").withString("webUrl", alipayMsg).navigation();
                    } else if ("wechat".equals(payWay)) {
                        // The untyped result is serialised back to JSON so it can be mapped onto
                        // PayMethodBean; the URL is decoded before use.
                        PayMethodBean payMethodBean = JsonUtil.fromJson(JsonUtil.toJson(result.getResult()), PayMethodBean.class);
                        goToxiaochengxu(payMethodBean.getAppid(), URLDecoder.decode(payMethodBean.getUrl()));
                    } else if ("wallet".equals(payWay)) {
                        // payType is parsed, so "1" and "1.0" both take this branch; "5" parses to
                        // 5 and falls through to the charging-pile check.
                        if (!TextUtils.isEmpty(payType) && (Double.valueOf(payType)).intValue() == 1) {
                            ARouter.getInstance().build("/payment/PayStatusActivity").withString("payFrom", comeFrom).withString("payType", payType).navigation();
                        } else if ("5".equals(payType)) {
                            ARouter.getInstance().build("/chargingPile/CarChargedPaySuccessActivity")
                                    .withString("payMoney", price)
                                    .withString("payWay", "")
                                    .navigation();
                            finish();
                        } else {//钱包，跳支付成功页面
                            ARouter.getInstance().build("/payment/PayStatusActivity").withString("payFrom", comeFrom).navigation();
                        }
                    } else if ("abcpay".equals(payWay)) {
                        PayMethodBean payMethodBean = JsonUtil.fromJson(JsonUtil.toJson(result.getResult()), PayMethodBean.class);
                        ABCpay(payMethodBean);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                dismissProgress();
                ToastUtils.show(msg);
            }
        };
        // The progress indicator is shown before the request, and both callbacks dismiss it.
        showProgress("");
        if ("dianshang".equals(comeFrom)) {
            paymentViewMode.payOrder(ConfirmPayWayActivity_new.this, orderNo, payWay, payRespon);
        } else {
            paymentViewMode.payOrder(ConfirmPayWayActivity_new.this, orderNo, payType, payWay, TextUtils.isEmpty(code) ? "" : PasswordEncryptor.encrypt(code), "4".equals(payType) ? goodId : "", payRespon);
        }
    }

    /**
     * States 0 (success), -2 and -1 are handled; -2 and -1 both report failure to the server
     * through setPayOrderFail, and any other state is ignored. The intent must carry extras.
     */
    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            // getInt returns 0 when "state" is missing, so a missing value is treated as success.
            int code = bundle.getInt("state");
            if (code == 0) {
                OnEventManager.onEvent(ConfirmPayWayActivity_new.this, "pay_count");
                // Success is confirmed by querying the server rather than by the broadcast alone.
                findOrderPaySuccess("");
            } else if (code == -2) {
                setPayOrderFail();
                ToastUtils.show("");
            } else if (code == -1) {
                setPayOrderFail();
                ToastUtils.show(TextUtils.isEmpty(bundle.getString("errStr")) ? "" : bundle.getString("errStr"));
            }
        }
    }

    /**
     * payWay is forwarded only to the charging-pile success screen. Order status "1" means paid;
     * any other status shows a toast and leaves the screen open, so a later onResume can poll
     * again.
     */
    private void findOrderPaySuccess(final String payWay) {
        paymentViewMode.queryPayStatus(ConfirmPayWayActivity_new.this, orderNo, new DataCallback<LifePayPayStatusDataBean>() {
            @Override
            public void onSuccess(LifePayPayStatusDataBean result) {
                if ("1".equals(result.getResult().getOrderStatus())) {//支付状态：1已支付
                    ToastUtils.show("");
                    // The same payType routing as the wallet branch of payMethod, but every branch
                    // here also finishes this screen.
                    if (!TextUtils.isEmpty(payType) && (Double.valueOf(payType)).intValue() == 1) {
                        ARouter.getInstance().build("/payment/PayStatusActivity").withString("payFrom", comeFrom).withString("payType", payType).navigation();
                        finish();
                    } else if (!TextUtils.isEmpty(payType) && "5".equals(payType)) {//充电桩订单
                        ARouter.getInstance().build("/chargingPile/CarChargedPaySuccessActivity")
                                .withString("payMoney", price)
                                .withString("payWay", payWay)
                                .navigation();
                        finish();
                    } else {
                        ARouter.getInstance().build("/payment/PayStatusActivity").withString("payFrom", comeFrom).navigation();
                        finish();
                    }
                } else {
                    ToastUtils.show("\u652f\u4ed8\u7ed3\u679c\u6b63\u5728\u540c\u6b65");
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }
        });
    }


    /**
     * The "0" key marks a wallet recharge, the only case that shows the card-binding group;
     * "dianshang" uses its own query, and other keys are passed to queryPayModes.
     */
    public void queryPayMode(String payFrom) {// 0钱包充值
        if (payFrom.equals("0")) {
            bindingView.payGroupView.setVisibility(View.VISIBLE);
        } else {
            bindingView.payGroupView.setVisibility(View.GONE);
        }
        showProgress("");
        if ("dianshang".equals(comeFrom)) {
            walletRepository.queryDianshangPayModes(ConfirmPayWayActivity_new.this, payWayRespon);
        } else {
            walletRepository.queryPayModes(ConfirmPayWayActivity_new.this, payFrom, payWayRespon);
        }
    }

    /**
     * Shared callback for both pay-mode queries. A null or empty result leaves the list empty, and
     * an error also hides the card-binding group.
     */
    public DataCallback<PayWayBean> payWayRespon = new DataCallback<PayWayBean>() {
        @Override
        public void onSuccess(PayWayBean result) {
            dismissProgress();
            if (result.getResult() != null && result.getResult().size() != 0) {
                // Items are appended, which relies on initPayWayData having just replaced the
                // adapter to avoid duplicates.
                payWayAdapter.addAll(result.getResult());
                payWayAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onError(String msg) {
            dismissProgress();
            bindingView.payGroupView.setVisibility(View.GONE);
            ToastUtils.show(msg);
        }
    };

    /**
     * Only runs when itemType was passed in; success needs no action, and errors are shown as a
     * toast.
     */
    private void setPayOrderFail() {
        if (!TextUtils.isEmpty(itemType)) {
            paymentViewMode.failPayOrder(ConfirmPayWayActivity_new.this, itemType,
                    new DataCallback<ResponseBean>() {

                        @Override
                        public void onError(String msg) {
                            ToastUtils.show(msg);
                        }

                        @Override
                        public void onSuccess(ResponseBean result) {
                        }
                    });
        }
    }

    /**
     * Builds the SDK parameter map from the signed fields in the server's pay response, with a
     * fixed "abcpay" channel. A reported success is still confirmed through findOrderPaySuccess,
     * while cancel and failure only show a toast.
     */
    public void ABCpay(PayMethodBean mPayMethodBean) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("random", mPayMethodBean.getRandom());
        hashMap.put("", mPayMethodBean.getRst());
        hashMap.put("timestamp", mPayMethodBean.getTimestamp());
        hashMap.put("sign", mPayMethodBean.getSign());
        hashMap.put("appid", "");
        hashMap.put("channel", "abcpay");
        ABCOpenSdk.callPay(ConfirmPayWayActivity_new.this, hashMap, new ABCOpenSDKPayCallback() {

            @Override
            public void payCancel() {
                ToastUtils.show("");
            }

            @Override
            public void payFailure(ABCOpenSDKPayResult payResult) {
                ToastUtils.show("" + payResult.getMessage());
            }

            @Override
            public void paySuccess() {
                ToastUtils.show("");
                findOrderPaySuccess("");
            }

        });
    }
}
