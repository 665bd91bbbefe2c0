/*
 * Shows the wallet screen: the balance, plus entries that route to card, recharge, voucher,
 * payment, home and help screens. comeFrom is injected from the launching intent before setup.
 * initData registers for EventBus messages and wires the click listeners. Every onResume fetches
 * the balance through WalletRepository and stores the result in walletBalanceBean, which the card
 * entry later reads to choose its target. The screen closes itself on a matching EventBus message,
 * and on destroy it posts refresh messages and unregisters.
 */
package com.cylenex.proprietor.my.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.databinding.MyWalletBinding;
import app.charge.api.WalletRepository;
import app.callback.DataCallback;
import app.ui.anim.AppContextHolder;
import app.ui.anim.StatusBarUtils;

import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.WalletBalanceBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import jiguang.chat.R;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/my/MyWalletActivity")
public class MyWalletActivity extends BaseActivity<MyWalletBinding> {

    @Autowired
    public String comeFrom;

    public WalletRepository walletRepository;
    /**
     * Holds the latest balance response; it stays null until the first successful load, and the
     * card entry treats null as not bound.
     */
    public WalletBalanceBean walletBalanceBean;


    @Override
    public int getLayouyId() {
        return com.syvivia.proprietor.R.layout.activity_my_wallet;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so comeFrom is already set from the intent when
        // the base class starts its setup.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // The check keeps a second initData call from registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        showContentView();
        initListener();
        // queryWalletBalance dereferences this field, so it must be set before the first balance
        // load from onResume.
        walletRepository = new WalletRepository();

        new ProgressLayout(AppContextHolder.getAppContext())
                .setColorSchemeResources(R.color.colorPrimary, com.syvivia.proprietor.R.color.green,
                        com.cylenex.yasinframe.R.color.Yellow, R.color.black);
        new LoadingView(AppContextHolder.getAppContext())
                .setBackground(getResources().getDrawable(com.cylenex.yasinframe.R.color.gray_bg));
    }

    public void initListener() {
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // 跳转到钱包记录界面
        bindingView.toolBar.setRightTextViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/my/WalletRecordActivity")
                        .navigation();
            }
        });

        bindingView.cardItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Status arrives as a string and is parsed through Double, so "1" and "1.0" both
                // give 1 and open recharge. A null response, a missing result, an empty status or
                // any other number opens the bind-card screen instead.
                if( walletBalanceBean != null && walletBalanceBean.getResult() != null && !TextUtils.isEmpty(walletBalanceBean.getResult().getStatus()) && Double.valueOf(walletBalanceBean.getResult().getStatus()).intValue() == 1 ){
                    // 跳转到余额充值activity
                    ARouter.getInstance().build("/my/BalanceRechargeActivity")
                            .navigation();
                }else{
                    // 跳转到绑定银行卡界面
                    ARouter.getInstance().build("/base/GoBoundCardActivity")
                            .navigation();
                }

            }
        });

        bindingView.balanceItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 跳转到银行卡界面
                ARouter.getInstance().build("/my/MyBankCardActivity")
                        .navigation();
            }
        });

        bindingView.withdrawItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 跳转到生活缴费界面
                ARouter.getInstance().build("/lifepayment/LifePaymentMainActivity")
                        .navigation();
            }
        });

        bindingView.bankItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A community id of -1 blocks the voucher screen. Missing login info or a
                // non-numeric id blocks it as well.
                try {
                    if( Double.valueOf(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComId()).intValue() == -1 ){
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

                // 跳转到购物卡卡券界面
                ARouter.getInstance().build("/my/MyCardVoucherActivity")
                        .navigation();
            }
        });

        bindingView.couponItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 跳转到展示主页
                EventBus.getDefault().post(new NetUtils.CtrlMessage("MyWalletActivity", "bottomPositionService"));
                // The control message is posted first, then the route to the main screen is
                // started.
                ARouter.getInstance().build("/home/MainActivity")
                        .navigation();
            }
        });

        bindingView.rechargeItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 跳转到钱包帮助页面
                ARouter.getInstance().build("/service/BrowserActivity")
                        .withString("webUrl", "/proprietorAppService/walletHelp.jsp")
                        .navigation();
            }
        });
    }

    @Override
    public void initStatusBar() {
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#FFCC00"), 0);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NetUtils.CtrlMessage message) {
        // 退出钱包
        if( "BoundCardSuccessActivity".equals(message.ctrl) && "finishMyWalletActivity".equals(message.message) ){
            // Only this exact sender and message pair closes the wallet; the activity is recorded
            // as current before finish is called.
            AppContextHolder.setCurrentActivity(MyWalletActivity.this);
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the balance text and walletBalanceBean are
        // refreshed after any screen opened from here comes back.
        queryWalletBalance();
    }

    public void queryWalletBalance() {
        // The user id is read again from LoginInfoManager on every call, so a changed login is
        // picked up on the next resume.
        walletRepository.setUserId(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId());
        walletRepository.getUserBalance(MyWalletActivity.this, new DataCallback<WalletBalanceBean>() {
            @Override
            public void onSuccess(WalletBalanceBean walletBalanceBean_data) {
                // Stored before any checks, so the card entry sees this response even when the
                // balance text falls back to 0.00.
                walletBalanceBean = walletBalanceBean_data;

                // An exception from isAllFieldNull is only logged; control then falls through and
                // reads the balance as usual.
                try {
                    if( isAllFieldNull(walletBalanceBean) ){
                        bindingView.balanceText.setText("0.00");
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if( !TextUtils.isEmpty(walletBalanceBean.getResult().getBalance()) ){
                    // The balance string is parsed to a Double and formatted; for example "12.5"
                    // becomes 12.5 and is shown as 12.50.
                    bindingView.balanceText.setText(formatMoney(Double.valueOf(walletBalanceBean.getResult().getBalance())));
                }else{
                    bindingView.balanceText.setText("0.00");

                }
            }

            @Override
            public void onError(final String errMsg) {
                // A failed request shows 0.00 and leaves walletBalanceBean holding the previous
                // response, if there was one.
                bindingView.balanceText.setText("0.00");
            }
        });
    }

    // 格式化金额，保留两位小数
    public String formatMoney(Double money){
        // String.valueOf is the fallback if formatting throws; %.2f rounds half up to two places,
        // so 3.456 shows as 3.46 and 7.0 as 7.00.
        String balanceStr = String.valueOf(money);
        try{
            // 保留两位小数点
            balanceStr = String.format("%.2f", money);
        }catch(Exception ex){
            ex.printStackTrace();
        }
        return balanceStr;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().post(new NetUtils.CtrlMessage("MyWalletActivity","refreshMyFragment"));

        // The pay-way refresh goes out only when the screen was opened with comeFrom set to
        // ConfirmPayWayActivity_new; the general refresh above is sent every time.
        if( "ConfirmPayWayActivity_new".equals(comeFrom) ){
            EventBus.getDefault().post(new NetUtils.CtrlMessage("MyWalletActivity","refreshPayWayList"));
        }

        // The check avoids unregistering an instance that was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
