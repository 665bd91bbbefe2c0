/*
 * Shows an animated loading screen while it polls the charging-detail service for the order number
 * passed in through ARouter. initData starts the animation, makes the back image close the screen
 * and sends the first query. After that, queryChargeDetail and queryChargeDetailLater call each
 * other, one request at a time with a 3000 ms gap, until a pay status other than 0 arrives or the
 * activity is finishing. A pay status of 1 moves on to the charging-time screen, and other
 * statuses show the server message and close.
 */
package com.cylenex.proprietor.my.activity;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import app.databinding.ChargingBikeTimeLoadingBinding;
import app.ui.anim.StatusBarUtils;
import app.callback.DataCallback;
import app.json.JsonUtil;
import app.charge.api.ChargingRepository;
import com.alibaba.android.arouter.launcher.ARouter;

import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.QueryChargeDetailBean;
import com.cylenex.proprietor.entity.ResponseBean;

@Route(path = "/my/RechargingBike_time_loadingActivity")
public class RechargingBike_time_loadingActivity extends BaseActivity<ChargingBikeTimeLoadingBinding> {

    /**
     * Filled from the "orderNumber" intent extra by ARouter injection in onCreate; it is sent
     * unchanged with every query and passed on to the next screen.
     */
    @Autowired
    public String orderNumber;

    @Override
    public void initData() {
        showContentView();
        // The cast assumes secondImage holds an AnimationDrawable, and start is skipped when the
        // animation is already running.
        AnimationDrawable drawable = (AnimationDrawable) bindingView.secondImage.getDrawable();
        if (!drawable.isRunning()){
            drawable.start();
        }
        bindingView.firstImage.setOnClickListener(v -> finish());

        queryChargeDetail();
    }

    @Override
    public void initStatusBar() {
        StatusBarUtils.setColor(this, getResources().getColor(R.color.charge_status_bar_color), 0);
        StatusBarUtils.applyStyle(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so orderNumber is already set for anything the base
        // class triggers during creation.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayouyId() {
        return R.layout.activity_charging_bike_time_loading;
    }

    /**
     * 查询充电详情
     */
    public void queryChargeDetail(){
        // Once the activity is finishing, a pending delayed call does nothing here, which ends the
        // polling chain.
        if (!isFinishing()){
            new ChargingRepository().getElectricChargingDetail(
                    this, orderNumber, new DataCallback<ResponseBean>() {
                        @Override
                        public void onSuccess(ResponseBean data) {
                            // The result is converted by writing it to JSON and reading it back as
                            // a QueryChargeDetailBean.
                            QueryChargeDetailBean bean = JsonUtil.fromJson(JsonUtil.toJson(
                                    data.getResult()), QueryChargeDetailBean.class);
                            // Status 1 opens the charging-time screen with useId and orderNumber
                            // and closes this one; status 0 polls again; status 3 and any other
                            // value show the message and close.
                            if (bean.getPayStatus() == 1){
                                ARouter.getInstance().build("/my/RechargingBike_timeActivity")
                                        .withString("useId", bean.getUseId())
                                        .withString("orderNumber", orderNumber).navigation();
                                finish();
                            }else if (bean.getPayStatus() == 0){
                                queryChargeDetailLater();
                            }else if (bean.getPayStatus() == 3){
                                ToastUtils.show(data.getMsg());
                                finish();
                            }else{
                                ToastUtils.show(data.getMsg());
                                finish();
                            }
                        }

                        // An error shows the message and asks again after 3000 ms, so the
                        // loading screen keeps polling.
                        @Override
                        public void onError(String message) {
                            ToastUtils.show(message);
                            queryChargeDetailLater();
                        }
                    });
        }
    }

    private void queryChargeDetailLater() {
        // Each call schedules exactly one more query 3000 ms later on the main thread, so each
        // response leads to at most one follow-up request.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                queryChargeDetail();
            }
        }, 3000);
    }
}
