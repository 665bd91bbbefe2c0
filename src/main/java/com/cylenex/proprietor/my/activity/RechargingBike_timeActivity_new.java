/*
 * Shows a charging session in progress. On arrival from RechargingBikeActivity only orderNumber is
 * known, so the device name and charge duration are fetched; other callers pass deviceName and
 * chargeTime as route extras, which are shown directly. An arrow animation plays while the screen
 * is open. When the screen is destroyed it posts an EventBus control message asking the capture
 * screen to finish.
 */
package com.cylenex.proprietor.my.activity;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.databinding.ActivityChargingBikeTimeNewBinding;
import app.charge.api.ChargingRepository;
import app.ui.DebouncedClickListener;
import app.callback.DataCallback;
import app.json.JsonUtil;
import app.ui.anim.StatusBarUtils;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.ElectricChargingDetailBean;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/my/RechargingBike_timeActivity_new")
public class RechargingBike_timeActivity_new extends BaseActivity<ActivityChargingBikeTimeNewBinding> {
    @Autowired
    public String useId;
    @Autowired
    public String orderNumber;
    @Autowired
    public String deviceName;
    @Autowired
    public String chargeTime;
    @Autowired
    public String comeFrom;


    /**
     * Created when the field is declared, so the null check in getChargingDetail only matters if
     * the field is cleared later.
     */
    public ChargingRepository myCouponVieModel = new ChargingRepository();

    public void getChargingDetail(String orderNumber) {
        if (myCouponVieModel == null) {
            myCouponVieModel = new ChargingRepository();
        }
        myCouponVieModel.getElectricChargingDetail(this, orderNumber, new DataCallback<ResponseBean>() {

            @Override
            public void onSuccess(ResponseBean result) {
                ElectricChargingDetailBean resultBean = JsonUtil.fromJson(JsonUtil.toJson(result.getResult()), ElectricChargingDetailBean.class);

                bindingView.deviceNameText.setText(resultBean.getDeviceName());
                // A charge time that truncates to 0 means charging until full; for example "2.5"
                // shows "2小时" and "0.0" shows "充满自动断电".
                if(Double.valueOf(resultBean.getChargeHour()).intValue()==0){
                    bindingView.unitText.setText("充满自动断电");
                }else {
                    bindingView.unitText.setText(Double.valueOf(resultBean.getChargeHour()).intValue() + "小时");
                }
                bindingView.valueText.setText("根据实际功率计费，充满后自动扣取余额");
                bindingView.titleText.setText("示例能源平台");

            }

            // Errors are ignored, so the views keep their layout defaults.
            @Override
            public void onError(String message) {

            }
        });
    }

    @Override
    public void initData() {
        showContentView();
        // The arrow icon's drawable has to be an AnimationDrawable for this cast to work; start is
        // called only when the animation is not already running.
        AnimationDrawable animationDrawable = (AnimationDrawable) bindingView.arrowIcon.getDrawable();
        if(!animationDrawable.isRunning()){
            animationDrawable.start();
        }
        initListener();

        // Only this exact comeFrom value triggers the network fetch.
        if ("RechargingBikeActivity".equals(comeFrom)) {
            getChargingDetail(orderNumber);

        } else {
            // An empty deviceName clears the text.
            if (!"".equals(deviceName)) {
                bindingView.deviceNameText.setText(deviceName);
            } else {
                bindingView.deviceNameText.setText("");
            }

            // chargeTime is parsed as a double only when non-empty: "0" shows the full-charge
            // label, "3" shows "3小时" from the raw string, and an empty string falls back to the
            // full-charge label.
            if (!"".equals(chargeTime)) {
                if (Double.valueOf(chargeTime).intValue() == 0) {
                    bindingView.unitText.setText("充满自动断电");
                } else {
                    bindingView.unitText.setText(chargeTime + "小时");
                }
            } else {
                bindingView.unitText.setText( "充满自动断电");
            }
        }
    }

    public void initListener() {
        bindingView.toolBar.setBackOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                finish();
            }
        });
        bindingView.firstRow.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                // Opens card details without parameters and closes this screen.
                ARouter.getInstance().build("/my/MyCardDetailActivity").navigation();
                finish();
            }
        });
        bindingView.submitButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        // Posted on every destroy, including a plain back press; the receiver matches on the
        // sender and command strings.
        EventBus.getDefault().post(new NetUtils.CtrlMessage("RechargingBike_timeActivity_new", "finishChargeCaptureActivity"));
        // Unregisters only when registered, which avoids the error EventBus raises for a
        // subscriber that was never registered.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public int getLayouyId() {
        return R.layout.activity_charging_bike_time_new;
    }

    @Override
    public void initStatusBar() {
        StatusBarUtils.setColor(this, getResources().getColor(R.color.charge_status_bar_color), 0);
        StatusBarUtils.setLightMode(this);
    }
}
