/*
 * Shows a completed recharge: the amount, rounded to two decimals, and the payment method, both
 * taken from injected extras. The back button and the main button both open the wallet screen and
 * close this one. On destroy, three EventBus messages ask the quick-pay, confirm-pay-way and
 * balance-recharge screens to finish.
 */
package com.cylenex.proprietor.my.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.databinding.RechargeSuccessBinding;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/my/RechargeSuccessActivity")
public class RechargeSuccessActivity extends BaseActivity<RechargeSuccessBinding> {
    @Autowired(name = "money")
    public String money;
    @Autowired(name = "payName")
    public String payName;

    /**
     * 保留两位小数
     */
    public String formatMoney(Double f) {
        // The plain String.valueOf text is the fallback if formatting throws. For example, 12.5
        // becomes "12.50"; String.format uses the default locale, so some locales print a comma
        // instead of a point.
        String result = String.valueOf(f);
        try {
            result = String.format("%.2f", f);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void initData() {
        super.initData();
        // money must be a numeric string: Double.valueOf throws NumberFormatException on other
        // text and NullPointerException when the extra is missing.
        String money2 = formatMoney(Double.valueOf(money));
        bindingView.titleText.setText("￥" + money2);
        bindingView.detailText.setText("支付方式：" + payName);
    }

    public void initListener() {
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons do the same thing: open the wallet and then close this screen.
                ARouter.getInstance().build("/my/MyWalletActivity").navigation();
                finish();
            }
        });
        bindingView.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/my/MyWalletActivity").navigation();
                finish();
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so money and payName are set before creation goes
        // on.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        showContentView();
        initListener();
    }

    @Override
    public int getLayouyId() {
        return R.layout.activity_recharge_success;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These three messages are posted on every destroy, however the screen was left.
        EventBus.getDefault().post(new NetUtils.CtrlMessage("RechargeSuccessActivity", "finishQuickPayActivity"));
        EventBus.getDefault().post(new NetUtils.CtrlMessage("RechargeSuccessActivity", "finishConfirmPayWayActivity"));
        EventBus.getDefault().post(new NetUtils.CtrlMessage("RechargeSuccessActivity", "finishBalanceRechargeActivity"));
    }
}
