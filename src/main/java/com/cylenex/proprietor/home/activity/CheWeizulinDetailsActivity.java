/*
 * Shows the lease found for a plate and lets the user place a fee order for it. ARouter injection
 * fills the plate, space, dates, day counts and amount from the extras before super.onCreate.
 * initData writes these into the views, derives the used-time progress and a whole-number amount,
 * and wires the pay button. That button sets the plate, default-room id and user id on
 * ProprietorRepository and calls addCarFeeOrder. On success it hands the order's name, amount and
 * number to ConfirmPayWayActivity_new; on failure it opens the failed-details screen.
 */
package com.cylenex.proprietor.home.activity;

import android.os.Bundle;
import android.view.View;

import app.databinding.ActivityParkingLeaseDetailsBinding;
import app.jmessage.login.ProprietorRepository;
import app.callback.DataCallback;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.LifePayOrderDetailsDataBean;
import com.cylenex.proprietor.my.activity.ConfirmPayWayActivity_new;
import com.cylenex.yasinframe.entity.LoginInfoManager;

/**
 * 停车位租赁详情
 */
@Route(path = "/home/CheWeizulinDetailsActivity")
public class CheWeizulinDetailsActivity extends BaseActivity<ActivityParkingLeaseDetailsBinding> {

    public ProprietorRepository mHomeViewMode;

    @Autowired
    public String plate;

    @Autowired
    public String parkSpaceName;

    @Autowired
    public String startTime;

    @Autowired
    public String endTime;

    @Autowired
    public int diffDay;

    @Autowired
    public int totalDay;

    @Autowired
    public String totalAmount;

    private void initListener() {
        bindingView.refreshLayout.setPureScrollModeOn();
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bindingView.toolBar.setRightTextViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/home/LifePaymentListActivity")
                        .withString("showPaymentType", "租赁")
                        .navigation();
            }
        });
    }

    @Override
    public void initData() {
        bindingView.textView3.setText(plate);
        // Tapping anywhere on the content layout closes the screen, just like the back button.
        bindingView.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //车位
        bindingView.textView2.setText(parkSpaceName);
        //多少天
        bindingView.textView4.setText("剩余" + diffDay + "天");
        //进度条
        bindingView.progressBar.setProgress((int) ((1 - (float) diffDay / totalDay) * 100));
        //开始时间
        bindingView.textView5.setText(startTime);
        //结束时间
        bindingView.textView1.setText(endTime);
        //金额
        if (totalAmount.contains(".")) {
            totalAmount = String.valueOf((int) (Double.valueOf(totalAmount) * 100) / 100);
        }
        bindingView.textView6.setText("12个月/¥ " + totalAmount);
        bindingView.primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mHomeViewMode == null) {
                    mHomeViewMode = new ProprietorRepository();
                }
                // The order is built from the injected plate plus the current default room id and
                // user id; these are set on the repository before addCarFeeOrder, because that
                // call takes no such arguments.
                mHomeViewMode.setCarParams(plate,
                        LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomId(),
                        LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getUserId());
                mHomeViewMode.addCarFeeOrder(CheWeizulinDetailsActivity.this, new DataCallback<LifePayOrderDetailsDataBean>() {
                    @Override
                    public void onSuccess(LifePayOrderDetailsDataBean dataBean) {
                        showContentView();
                        ConfirmPayWayActivity_new.start("LifePay", dataBean.getResult().getObjectName(),
                                dataBean.getResult().getAmount(), dataBean.getResult().getOrderNo(), "3", "", "4", null);
                    }

                    @Override
                    public void onError(String error) {
                        ARouter.getInstance()
                                .build("/home/CheWeizulinFailedDetailsActivity")
                                .navigation();
                    }
                });
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the extra-backed fields are already set when
        // the base class starts building the screen.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        showLoading();
        showContentView();
        initListener();
    }

    @Override
    public int getLayouyId() {
        return R.layout.activity_cheweizulin_details;
    }
}
