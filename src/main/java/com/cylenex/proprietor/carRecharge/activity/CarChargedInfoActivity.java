/*
 * Shows the details of one charging order, named by startChargeSeq and connectorId from the
 * intent, and lets the user pay for it or delete it. initData requests the detail with an order
 * type chosen from notPay, fills the labels, and shows one of the two buttons based on the charge
 * status. Paying opens the pay-way screen; a later pay-success event clears notPay and reloads the
 * page. Deleting asks for confirmation, calls the repository, posts a refresh message for the
 * record list and closes this screen.
 */
package com.cylenex.proprietor.carRecharge.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import app.databinding.ActivityCarChargedInfoBinding;
import app.callback.DataCallback;
import app.charge.api.ChargingRepository;
import app.ui.DebouncedClickListener;
import app.ui.dialog.DialogUtils;

import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.CarChargeOrderDetailBean;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.proprietor.my.activity.ConfirmPayWayActivity_new;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.ThreadMode;

import com.alibaba.android.arouter.launcher.ARouter;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/chargingPile/CarChargedInfoActivity")
public class CarChargedInfoActivity extends BaseActivity<ActivityCarChargedInfoBinding> {

    @Override
    public int getLayouyId() {
        return R.layout.activity_car_charged_info;
    }

    /**
     * CarInChargingActivity passes true here after ending a charge, which switches the detail
     * request to order type "3".
     */
    @Autowired
    public boolean notPay;
    @Autowired
    public String connectorId;
    @Autowired
    public String chargeStatus;
    @Autowired
    public String startChargeSeq;//订单编号。

    /**
     * Stays null until a detail load succeeds with isOrder "1"; while it is null the pay button
     * does nothing.
     */
    public CarChargeOrderDetailBean mCarChargeOrderDetailBean;
    /**
     * Each place that makes a request re-creates it when null, so no call depends on the
     * assignment in onCreate having run first.
     */
    public ChargingRepository myCouponVieModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so the intent extras are already in the fields
        // when the base class's setup runs.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        myCouponVieModel = new ChargingRepository();
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        bindingView.secondaryButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                if (mCarChargeOrderDetailBean != null) {
                    // Passes the loaded order's pay price and sequence number with type "5"; the
                    // null check above keeps this from running before a detail has loaded.
                    ConfirmPayWayActivity_new.start("CarChargedInfoActivity",
                            "",
                            mCarChargeOrderDetailBean.getResult().getPayPrice(),
                            mCarChargeOrderDetailBean.getResult().getStartChargeSeq(),
                            "5", "", "", null);

                }
            }
        });
        bindingView.primaryButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                // Deletion happens only after the user confirms; cancelling leaves everything as
                // it was.
                DialogUtils.showConfirmDialog(CarChargedInfoActivity.this, "", true, new DialogUtils.ConfirmListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        if (myCouponVieModel == null) {
                            myCouponVieModel = new ChargingRepository();
                        }
                        // Uses startChargeSeq from the intent rather than the loaded bean, so the
                        // request does not need a loaded detail.
                        myCouponVieModel.delChargeOrder(CarChargedInfoActivity.this, startChargeSeq, new DataCallback<ResponseBean>() {
                            @Override
                            public void onSuccess(ResponseBean responseBean) {
                                ToastUtils.show(responseBean.getMsg());
                                // Posts a refresh message addressed to
                                // CarRechargRecordListActivity before this screen finishes.
                                NetUtils.CtrlMessage message = new NetUtils.CtrlMessage( "CarRechargRecordListActivity", "refresh");
                                EventBus.getDefault().post(message);
                                finish();
                            }

                            @Override
                            public void onError(String msg) {
                                ToastUtils.show(msg);
                            }
                        });
                    }
                }).show();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        showProgress("");
        if (myCouponVieModel == null) {
            myCouponVieModel = new ChargingRepository();
        }
        // The order type is "5" by default and "3" while notPay is true; onMessageEvent clears
        // notPay, so the reload after payment uses "5".
        String orderType = "5";
        if (notPay) {
            orderType = "3";
        }
        myCouponVieModel.getChargeOrderDetail(this, orderType, startChargeSeq, connectorId, new DataCallback<CarChargeOrderDetailBean>() {
            @Override
            public void onSuccess(CarChargeOrderDetailBean carChargeOrderDetailBean) {
                dismissProgress();
                if (carChargeOrderDetailBean != null && carChargeOrderDetailBean.getResult() != null) {
                    // Only isOrder "1" fills the page. Any other value shows a dialog: confirm
                    // calls initData again, and cancel opens the home route and closes this
                    // screen.
                    if ("1".equals(carChargeOrderDetailBean.getResult().getIsOrder())) {
                        showContentView();
                        mCarChargeOrderDetailBean = carChargeOrderDetailBean;
                        CarChargeOrderDetailBean.ResultBean result = carChargeOrderDetailBean.getResult();
                        // Status "3" shows only the pay button; any other status shows only the
                        // delete button.
                        if ("3".equals(result.getChargeStatus())) {
                            bindingView.secondaryButton.setVisibility(View.VISIBLE);
                            bindingView.primaryButton.setVisibility(View.GONE);
                            bindingView.textView12.setText("");
                        } else {
                            bindingView.secondaryButton.setVisibility(View.GONE);
                            bindingView.primaryButton.setVisibility(View.VISIBLE);
                            bindingView.textView12.setText("");
                        }
                        // Concatenating with "" turns the value into a String whatever the
                        // getter's type, so setText always gets text; a null value shows as
                        // "null".
                        bindingView.textView13.setText(result.getPayPrice()+"");
                        bindingView.textView13.setIncludeFontPadding(false);
                        bindingView.textView8.setText(result.getTotalMoney()+"");
                        bindingView.textView10.setText(result.getDuration());
                        bindingView.textView11.setText(result.getTotalPower()+"");
                        bindingView.textView3.setText(result.getStopReason());
                        bindingView.textView4.setText(result.getStartChargeSeq());
                        bindingView.textView1.setText(result.getStartTime());
                        // The start time fills two labels.
                        bindingView.textView9.setText(result.getStartTime());
                        bindingView.textView2.setText(result.getEndTime());

                        bindingView.textView6.setText(result.getComName());
                        bindingView.textView5.setText(result.getEquipmentId());
                        bindingView.textView7.setText(result.getEquipmentType());
                    } else {
                        DialogUtils.showConfirmWithTwoButtonsDialog(CarChargedInfoActivity.this, "", "", "", true,
                                new DialogUtils.ConfirmListener() {
                                    @Override
                                    public void onCancel() {
                                        ARouter.getInstance().build("/home/MainActivity").navigation();
                                        finish();
                                    }

                                    @Override
                                    public void onConfirm() {
                                        initData();
                                    }
                                }
                        ).show();
                    }
                } else {
                    ToastUtils.show(carChargeOrderDetailBean.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                // Hides the progress indicator on failure as well, so the loading state ends on
                // both paths.
                dismissProgress();
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * Runs on the main thread because initData touches views. It reacts only to the
     * CarRechargPaySuccess refresh message, which clears notPay and reloads the page with order
     * type "5".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(NetUtils.CtrlMessage event) {
        if ("CarRechargPaySuccess".equals(event.ctrl) && "refresh".equals(event.message)) {
            notPay = false;
            initData();
        }
    }
}
