/*
 * Shows the details of one charging connector and lets the user start charging on it. onCreate
 * injects the routed extras, then wires the back, price and start buttons. It also asks
 * ChargingRepository for the device detail, stores the result in mchargePileInfoDetailBean and
 * fills the labels from it. The price label opens a dialog only after that detail has arrived.
 * Starting a charge shows progress and calls startCharge with connectorId. On success it routes to
 * the in-charging screen with the sequence returned in the response, then closes this screen.
 */
package com.cylenex.proprietor.carRecharge.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.databinding.ChargingPileInfoBinding;
import app.callback.DataCallback;
import app.charge.api.ChargingRepository;
import app.ui.DebouncedClickListener;

import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.carRecharge.adapter.PileInfoPriceListAdapter;
import com.cylenex.proprietor.entity.ChargePileInfoDetailBean;
import com.cylenex.proprietor.entity.DevCodeDetailBean;

@Route(path = "/chargingPile/ChargingPileInfoActivity")
public class ChargingPileInfoActivity extends BaseActivity<ChargingPileInfoBinding> {
    @Autowired
    public String connectorId;
    @Autowired
    public String chargeStatus;
    @Autowired
    public String startChargeSeq;
    /**
     * Null until getDevDetail succeeds. Both the price dialog guard and showPriceInfoDialog depend
     * on it.
     */
    public ChargePileInfoDetailBean mchargePileInfoDetailBean;

    /**
     * Serves both the detail request and the start-charge request. It is created in onCreate
     * before any listener that uses it is attached.
     */
    public ChargingRepository myCouponVieModel;

    @Override
    public int getLayouyId() {
        return R.layout.activity_charging_pile_info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so connectorId and chargeStatus are already set
        // when the label and requests below read them.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        showContentView();
        myCouponVieModel = new ChargingRepository();

        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bindingView.infoLabelSix.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                // If the detail request has not returned yet, or has failed, the tap does nothing.
                if (mchargePileInfoDetailBean != null)
                    showPriceInfoDialog(mchargePileInfoDetailBean);
            }
        });
        bindingView.infoLabelThree.setText("充电桩编号：" + connectorId);
        bindingView.confirmButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                showProgress("开始充电...");
                myCouponVieModel.startCharge(ChargingPileInfoActivity.this, connectorId,new DataCallback<DevCodeDetailBean>() {
                    @Override
                    public void onSuccess(DevCodeDetailBean data) {
                        dismissProgress();
                        // The new screen gets the startChargeSeq from this response, not the value
                        // received in this activity's intent. chargeStatus and connectorId are
                        // forwarded unchanged.
                        ARouter.getInstance().
                                build("/chargingPile/CarInChargingActivity").
                                withString("connectorId", connectorId).
                                withString("chargeStatus", chargeStatus)
                                .withString("startChargeSeq", data.getResult().getStartChargeSeq())
                                .navigation();
                        // Finishing removes this screen from the back stack, so pressing back on
                        // the charging screen does not return here.
                        finish();
                    }

                    @Override
                    public void onError(String errmsg) {
                        ToastUtils.show(errmsg);
                        // Progress is dismissed on both the success and error paths, so a failed
                        // start does not leave the indicator showing.
                        dismissProgress();
                    }
                });
            }
        });
        // The request is made once per onCreate. On error only a toast appears, the labels keep
        // their layout values and the price label stays inert.
        myCouponVieModel.getDevDetail(ChargingPileInfoActivity.this, chargeStatus,
                connectorId,
                new DataCallback<ChargePileInfoDetailBean>() {
                    @Override
                    public void onSuccess(ChargePileInfoDetailBean data) {
                        mchargePileInfoDetailBean = data;
                        bindingView.infoLabelTwo.setText(data.getResult().getComName());
                        bindingView.infoLabelFive.setText(data.getResult().getEquipmentType());
                        bindingView.infoLabelFour.setText(data.getResult().getServiceTime());
                        bindingView.infoLabelOne.setText(data.getResult().getServiceCharge());
                    }

                    @Override
                    public void onError(String message) {
                        ToastUtils.show(message);
                    }
                });
    }

    /**
     * Builds a new dialog on every call. The price rows come straight from
     * data.getResult().getList().
     */
    public void showPriceInfoDialog(ChargePileInfoDetailBean data) {
        final Dialog dialog = new Dialog(this, R.style.AnimationDialogNoTitleRoundCornerStyle);
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_car_pile_info, null);
        dialog.setContentView(v);
        // The dialog can be closed with back, by touching outside it, or with the close icon wired
        // below.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        RecyclerView foodList = (RecyclerView) v.findViewById(R.id.rc_pile_iinfo_price);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        foodList.setLayoutManager(linearLayoutManager);
        PileInfoPriceListAdapter recordlistAdapter = new PileInfoPriceListAdapter();
        foodList.setAdapter(recordlistAdapter);
        recordlistAdapter.addAll(data.getResult().getList());
        ImageView ivClose = (ImageView) v.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


}
