/*
 * Shows a charge in progress and lets the user stop it. On create it loads the order detail once,
 * with order type "1", and fills the labels; nothing refreshes it after that. Stopping asks for
 * confirmation, calls endCharge and posts a refresh message for the record list. It then replaces
 * this screen with CarChargedInfoActivity for the same order with notPay set, so that screen
 * requests order type "3".
 */
package com.cylenex.proprietor.carRecharge.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import app.databinding.CarInChargingBinding;
import app.charge.api.ChargingRepository;
import app.ui.DebouncedClickListener;
import app.ui.ImageUtils;
import app.ui.dialog.DialogUtils;
import app.callback.DataCallback;

import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.CarChargeOrderDetailBean;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/chargingPile/CarInChargingActivity")
public class CarInChargingActivity extends BaseActivity<CarInChargingBinding> {

    @Override
    public int getLayouyId() {
        return R.layout.activity_car_in_charging;
    }

    @Autowired
    public String connectorId;
    @Autowired
    public String chargeStatus;
    @Autowired
    public String startChargeSeq;

    public ChargingRepository myCouponVieModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        // Created before the dialog and the detail request that use it, both set up later in
        // onCreate.
        myCouponVieModel = new ChargingRepository();
        // The content shows at once, so the labels keep their layout defaults until the detail
        // response arrives.
        showContentView();
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ImageUtils.loadResImage(this, R.drawable.image_car_in_charging, bindingView.imageView);
        bindingView.actionButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                DialogUtils.showConfirmDialog(CarInChargingActivity.this, "", true, new DialogUtils.ConfirmListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        // The progress indicator covers the endCharge request and is dismissed on
                        // both success and error.
                        showProgress("");
                        myCouponVieModel.endCharge(CarInChargingActivity.this, connectorId, startChargeSeq, new DataCallback<ResponseBean>() {
                            @Override
                            public void onSuccess(ResponseBean responseBean) {
                                dismissProgress();
                                NetUtils.CtrlMessage message = new NetUtils.CtrlMessage( "CarRechargRecordListActivity", "refresh");
                                EventBus.getDefault().post(message);
                                // Passes the same connector, status and sequence to the detail
                                // screen, plus notPay set to true so it uses order type "3".
                                ARouter.getInstance().build("/chargingPile/CarChargedInfoActivity")
                                        .withString("connectorId", connectorId)
                                        .withString("chargeStatus", chargeStatus)
                                        .withString("startChargeSeq", startChargeSeq)
                                        .withBoolean("notPay", true)
                                        .navigation();
                                // Finishing after navigating means Back from the detail screen
                                // does not come back to this one.
                                finish();
                            }

                            @Override
                            public void onError(String msg) {
                                dismissProgress();
                                ToastUtils.show(msg);
                            }
                        });
                    }
                }).show();
            }
        });

        // No progress indicator here; a null bean or result leaves the labels unchanged, and an
        // error only shows a toast.
        myCouponVieModel.getChargeOrderDetail(this, "1", startChargeSeq, connectorId, new DataCallback<CarChargeOrderDetailBean>() {
            @Override
            public void onSuccess(CarChargeOrderDetailBean carChargeOrderDetailBean) {
                if (carChargeOrderDetailBean != null && carChargeOrderDetailBean.getResult() != null) {
                    CarChargeOrderDetailBean.ResultBean result = carChargeOrderDetailBean.getResult();

                    // The labels hold other fields than their names suggest, for example titleText
                    // shows total power and priceText the duration; the +"" turns each value into
                    // text, with null shown as "null".
                    bindingView.titleText.setText(result.getTotalPower() + "");
                    bindingView.priceText.setText(result.getDuration() + "");
                    bindingView.dateText.setText(result.getComName());
                    bindingView.statusText.setText(result.getEquipmentId());
                    bindingView.remarkText.setText(result.getEquipmentType());
                    bindingView.infoText.setText(result.getTotalMoney());
                }

            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }
        });
    }
}
