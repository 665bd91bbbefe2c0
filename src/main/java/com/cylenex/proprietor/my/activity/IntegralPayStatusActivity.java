/*
 * Shows a confirmation screen for a points payment. onCreate first injects the routed "cost"
 * extra, then runs the base setup, shows the content, wires listeners and fills the status texts.
 * The toolbar back button and both buttons post a CtrlMessage from "IntegralPayStatusActivity"
 * asking other screens to finish before this one closes. Only the second button also opens the
 * exchange record screen.
 */
package com.cylenex.proprietor.my.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.DebouncedClickListener;
import app.databinding.IntegralPayStatusBinding;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/my/IntegralPayStatusActivity")
public class IntegralPayStatusActivity extends BaseActivity<IntegralPayStatusBinding> {

    @Autowired
    public String cost;

    @Override
    public int getLayouyId() {
        return R.layout.activity_integral_paystatus;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so cost is already set when the amount text is
        // filled below.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        showLoading();
        showContentView();

        initListener();

        bindingView.payStatusText.setText("支付成功");
        bindingView.payAmountText.setText(cost);
        bindingView.payTimeText.setText("积分");
    }

    private void initListener() {
        bindingView.refreshLayout.setPureScrollModeOn();
        bindingView.toolBar.setBackOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                // Subscribers that match this ctrl and message can close themselves, so earlier
                // screens of the payment flow do not stay under this one.
                EventBus.getDefault().post((new NetUtils.CtrlMessage("IntegralPayStatusActivity", "finishOtherActivity")));
                finish();
            }
        });

        bindingView.firstButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                EventBus.getDefault().post((new NetUtils.CtrlMessage("IntegralPayStatusActivity", "finishOtherActivity")));
                finish();
            }
        });

        bindingView.secondButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                EventBus.getDefault().post((new NetUtils.CtrlMessage("IntegralPayStatusActivity", "finishOtherActivity")));
                // The record screen is launched before this activity finishes, so the app moves
                // straight to it.
                ARouter.getInstance().build("/my/IntegralExchangeRecordActivity").navigation();
                finish();
            }
        });
    }
}
