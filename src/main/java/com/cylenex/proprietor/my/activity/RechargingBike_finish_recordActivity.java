/*
 * Shows the summary of a finished charging order. onCreate injects useId and orderNumber. The
 * initData override then shows the content, sets listeners that close the screen, and requests the
 * order detail by orderNumber. On success the generic result is converted into an
 * ElectricChargingDetailBean and written to the text views; on error a toast is shown and the
 * screen closes.
 */
package com.cylenex.proprietor.my.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.databinding.ChargingBikeFinishRecordBinding;
import app.ui.anim.StatusBarUtils;
import app.charge.api.ChargingRepository;
import app.ui.DebouncedClickListener;
import app.callback.DataCallback;
import app.json.JsonUtil;

import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.ElectricChargingDetailBean;
import com.cylenex.proprietor.entity.ResponseBean;

@Route(path = "/my/RechargingBike_finish_recordActivity")
public class RechargingBike_finish_recordActivity extends BaseActivity<ChargingBikeFinishRecordBinding> {
    @Autowired
    public String useId;
    @Autowired
    public String orderNumber;
    /**
     * Created on demand by electricChargingDetail.
     */
    public ChargingRepository myCouponVieModel;

    public void electricChargingDetail() {
        if (myCouponVieModel == null) {
            myCouponVieModel = new ChargingRepository();
        }

        myCouponVieModel.getElectricChargingDetail(this, orderNumber, new DataCallback<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean result) {
                // The untyped result object is serialized back to JSON and parsed again to turn it
                // into the typed detail bean.
                ElectricChargingDetailBean detailsBean = JsonUtil.fromJson(JsonUtil.toJson(result.getResult()), ElectricChargingDetailBean.class);

                // Points are printed as a double, so "3" shows as "已消费：3.0点"; minutes are
                // truncated, so "12.7" shows as 12分钟.
                bindingView.statusText.setText("已消费：" + Double.valueOf(detailsBean.getPoint()) + "点");
                bindingView.detailText.setText("已充电：" + Double.valueOf(detailsBean.getLengthMin()).intValue() + "分钟");
                // Maps the payment type to a label; a type that matches none of these three falls
                // back to the online card label.
                if ("CARD".equals(detailsBean.getType())) {
                    bindingView.amountText.setText("一卡通(线下版)");
                } else if ("APP".equals(detailsBean.getType())) {
                    bindingView.amountText.setText("一卡通(在线版)");
                } else if ("WECHAT".equals(detailsBean.getType())) {
                    bindingView.amountText.setText("微信支付");
                } else {
                    bindingView.amountText.setText("一卡通(在线版)");
                }

                bindingView.titleText.setText("示例能源");
                bindingView.noteText.setText(detailsBean.getStartTimeStr());
                bindingView.subtitleText.setText(detailsBean.getEndTimeStr());
            }

            @Override
            public void onError(String message) {
                ToastUtils.show(message);
                // Closes the screen on failure, since there is no detail to show.
                finish();
            }
        });
    }

    @Override
    public void initData() {
        showContentView();
        initListener();
        electricChargingDetail();
    }

    public void initListener() {
        bindingView.toolBar.setBackOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                finish();
            }
        });
        bindingView.actionButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The route fields must be injected before super.onCreate so orderNumber is set before the
        // detail request.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayouyId() {
        return R.layout.activity_charging_bike_finish_record;
    }

    @Override
    public void initStatusBar() {
        StatusBarUtils.setColor(this, getResources().getColor(R.color.charge_status_bar_color), 0);
        StatusBarUtils.setLightMode(this);
    }
}
