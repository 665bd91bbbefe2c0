/*
 * Drives SMS verification for a quick-pay top-up. Order details arrive as routed extras;
 * secondButton requests an SMS code whose reply supplies openId, and firstButton then submits the
 * six-character code through either the card or the general quick-pay call, chosen by comeFrom. A
 * successful code request starts a one-second Timer whose CountdownTask and CountdownUpdater
 * update secondButton through mHandler. A matching EventBus message closes the screen, and
 * onDestroy unregisters from EventBus, clears the handler and cancels the timer.
 */
package com.cylenex.proprietor.my.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import app.callback.DataCallback;
import app.charge.api.ChargingRepository;
import app.charge.api.WalletRepository;
import app.databinding.QuickPayBinding;
import app.ui.anim.AppContextHolder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.QuickPaySSMCodeBean;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.Timer;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：充值快捷支付充值短信校验
 */
@Route(path = "/my/QuickPayActivity")
public class QuickPayActivity extends BaseActivity<QuickPayBinding> {
    /**
     * Filled from Intent extras by the generated injector during onCreate; goodId is set to empty
     * in initData when missing.
     */
    @Autowired
    public String bankName, objectName, amount, orderNo, payType, toId, serviceUrl, goodId, payName,
            comeFrom, cardStatus, spepointId, chargeAccount, nominalValue, saleId;

    public WalletRepository walletRepository;
    /**
     * Empty until requestQuickPayCode succeeds, and firstButton refuses to submit while it is
     * empty, so a code must be requested before paying.
     */
    public String openId = "";
    /**
     * Used only by cardQuickPay.
     */
    public ChargingRepository myCouponVieModel;
    /**
     * Bound to the main looper so CountdownUpdater, posted from the Timer thread, can touch views.
     * onDestroy nulls it.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Replaced on each setTimer call; cancelled by CountdownUpdater when the count passes zero, or
     * in onDestroy.
     */
    public Timer timer;

    @Override
    public int getLayouyId() {
        return R.layout.activity_quick_pay;
    }

    @Override
    public void initData() {
        // Turns a null goodId into an empty string before it is passed to submitQuickPay.
        if (TextUtils.isEmpty(goodId)) {
            goodId = "";
        }
        // Guarded because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        walletRepository = new WalletRepository();
        myCouponVieModel = new ChargingRepository();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so the extras are already in the fields when the
        // base class's creation runs.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        showContentView();
        initListener();
    }

    public void initListener() {
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        bindingView.secondButton.setOnClickListener(new View.OnClickListener() {  //获取支付授权码
            @Override
            public void onClick(View view) {
                quickPaySmsCode();
            }
        });

        bindingView.firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks in order that a code was requested, that a code was typed and that it is
                // exactly six characters; only then is it submitted.
                if (TextUtils.isEmpty(openId)) {
                    ToastUtils.show("");
                } else if (TextUtils.isEmpty(bindingView.amountInput.getText().toString())) {
                    ToastUtils.show("");
                } else if (bindingView.amountInput.getText().toString().length() != 6) {
                    ToastUtils.show("");
                } else {
                    // Only this exact comeFrom value takes the card path; any other value,
                    // including null, uses quickPayFor.
                    if ("rechargeBike_BuyCardOrrecharge".equals(comeFrom)) {
                        cardQuickPay();
                    } else {
                        quickPayFor();
                    }
                }
            }
        });
    }

    //快捷支付信息提交
    public void quickPayFor() {
        // Stays disabled until one of the callbacks re-enables it, so a second submit cannot start
        // while the request is pending.
        bindingView.firstButton.setEnabled(false);
        showProgress("");
        walletRepository.submitQuickPay(QuickPayActivity.this, orderNo, payType, objectName, amount, openId, toId, bindingView.amountInput.getText().toString(), serviceUrl, goodId,
                new DataCallback<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean data) {
                        dismissProgress();
                        bindingView.firstButton.setEnabled(true);
                        // Wallet top-ups open the success screen with the amount and payName;
                        // other origins open the payment status screen tagged with comeFrom.
                        if ("WalletRecharge".equals(comeFrom)) {  //钱包页充值
                            ARouter.getInstance().build("/my/RechargeSuccessActivity").withString("money", amount).withString("payName", payName).navigation();
                        } else {
                            ARouter.getInstance().build("/payment/PayStatusActivity").withString("payFrom", comeFrom).navigation();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        dismissProgress();
                        bindingView.firstButton.setEnabled(true);
                        ToastUtils.show(msg);
                    }
                });
    }

    public void cardQuickPay() {
        // Unlike quickPayFor, this leaves firstButton enabled while the request runs.
        showProgress("");
        myCouponVieModel.cardQuickPay(QuickPayActivity.this, toId, objectName, payType, amount, cardStatus, spepointId, chargeAccount, nominalValue, saleId, openId,
                bindingView.amountInput.getText().toString(), new DataCallback<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean data) {
                        dismissProgress();
                        ARouter.getInstance().build("/payment/PayStatusActivity").withString("payFrom", comeFrom).navigation();
                    }

                    @Override
                    public void onError(String msg) {
                        dismissProgress();
                        ToastUtils.show(msg);
                    }
                });
    }

    //获取短信授权码
    public void quickPaySmsCode() {
        // Disabled at once so the code cannot be re-requested. Only an error re-enables it here;
        // on success the countdown takes over the button.
        bindingView.secondButton.setEnabled(false);
        // Stores the bank, object, amount and logged-in user's id on the repository ahead of
        // requestQuickPayCode.
        walletRepository.setQuickPayInfo(bankName, objectName, amount, LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId());
        showProgress("");
        walletRepository.requestQuickPayCode(QuickPayActivity.this, new DataCallback<QuickPaySSMCodeBean>() {
            @Override
            public void onSuccess(QuickPaySSMCodeBean data) {
                dismissProgress();
                // An empty openId counts as failure: the button stays disabled and no timer
                // starts.
                if (!TextUtils.isEmpty(data.getResult().getOpenId())) {
                    ToastUtils.show(data.getMsg());
                    openId = data.getResult().getOpenId();
                    setTimer();  //启动计时器
                } else {
                    ToastUtils.show("");
                }
            }

            @Override
            public void onError(String msg) {
                dismissProgress();
                bindingView.secondButton.setEnabled(true);
                ToastUtils.show(msg);
            }
        });
    }

    public void setTimer() {
        timer = new Timer();
        // Starts with no delay and fires every 1000 ms; each new CountdownTask starts again from
        // 120.
        timer.schedule(new CountdownTask(this), 0, 1000);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NetUtils.CtrlMessage event) {
        // Closes only on the exact ctrl and message pair sent by the recharge success screen.
        if ("RechargeSuccessActivity".equals(event.ctrl) && "finishQuickPayActivity".equals(event.message)) {
            AppContextHolder.onActivityFinish(this);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        if (mHandler != null) {
            // Drops any CountdownUpdater still queued, then the timer is stopped so no further
            // ticks are scheduled.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }//onDestroy
}
