/*
 * Confirms a completed charge payment, showing the amount and the payment method from the intent.
 * Each of the three exits first posts the CarRechargPaySuccess refresh message, which makes
 * CarChargedInfoActivity reload, and then closes. The toolbar back and submit buttons open the
 * home route; the other button opens the recharge scanner.
 */
package com.cylenex.proprietor.carRecharge.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import app.databinding.PaySuccessBinding;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.zxing2.Capture4RechargeActivity;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/chargingPile/CarChargedPaySuccessActivity")
public class CarChargedPaySuccessActivity extends BaseActivity<PaySuccessBinding> {

    @Override
    public int getLayouyId() {
        return R.layout.activity_car_charged_pay_success;
    }

    @Autowired
    public String payMoney;
    @Autowired
    public String payWay;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injects before super.onCreate so payMoney and payWay are set before they are shown
        // below.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        showContentView();
        bindingView.mTitleText.setText(payMoney);
        bindingView.mMessageText.setText(payWay);

        bindingView.mToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posted before navigating away so any subscribed screen, such as the charge
                // detail, reloads its order.
                NetUtils.CtrlMessage message = new NetUtils.CtrlMessage( "CarRechargPaySuccess", "refresh");
                EventBus.getDefault().post(message);
                ARouter.getInstance().build("/home/MainActivity").navigation();
                finish();
            }
        });

        bindingView.mSubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetUtils.CtrlMessage message = new NetUtils.CtrlMessage( "CarRechargPaySuccess", "refresh");
                EventBus.getDefault().post(message);
                ARouter.getInstance().build("/home/MainActivity").navigation();
                finish();
            }
        });

        bindingView.mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetUtils.CtrlMessage message = new NetUtils.CtrlMessage( "CarRechargPaySuccess", "refresh");
                EventBus.getDefault().post(message);
                // Opens the scanner with a plain Intent rather than a route, so no extras are
                // passed to it.
                startActivity(new Intent(CarChargedPaySuccessActivity.this, Capture4RechargeActivity.class));
                finish();
            }
        });
    }
}
