/*
 * Shows one payment record in detail. The record's bill order id arrives as the routed billOrderId
 * extra. initData styles the typeView row, asks LifePaymentModel for that record, and copies the
 * returned fields into the layout. After a successful load, typeView opens the bill list for the
 * record's own billOrderId.
 */
package com.cylenex.proprietor.LifePayment.activity;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import app.databinding.LifePaymentPayHistoryDetailBinding;
import com.cylenex.proprietor.Jchat.pickerimage.utils.ScreenUtil;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.LifePaymentPrepayHistoryListDetailBean;
import com.cylenex.proprietor.model.lifepayment.LifePaymentModel;
import app.callback.DataCallback;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/lifepayment/LifePaymentPayHistoryDetailActivity")
public class LifePaymentPayHistoryDetailActivity extends BaseActivity<LifePaymentPayHistoryDetailBinding> {

    @Override
    public int getLayouyId() {
        return R.layout.activity_life_payment_pay_histroy_detail;
    }

    @Autowired
    public String billOrderId;

    @Override
    public void initData() {
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Builds typeView's background in code: a white fill, 5dp corners and a 0.5dp stroke, with
        // the sizes converted to pixels by ScreenUtil.
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(ScreenUtil.dip2px(5.0f));
        gd.setColor(Color.WHITE);
        gd.setStroke(ScreenUtil.dip2px(0.5f), Color.parseColor(""));
        bindingView.typeView.setBackground(gd);

        showProgress("");
        // A new model instance is used for this load, and the progress shown just above is
        // dismissed on both callback paths.
        new LifePaymentModel().queryPayDetail(this, billOrderId, new DataCallback<LifePaymentPrepayHistoryListDetailBean>() {
            @Override
            public void onSuccess(LifePaymentPrepayHistoryListDetailBean result) {
                dismissProgress();
                final LifePaymentPrepayHistoryListDetailBean.ResultBean resultBean = result.getResult();
                // With no result, every view keeps its layout default and typeView gets no click
                // listener.
                if (resultBean == null) {
                    return;
                }
                // getPayMoney fills three views: discountView, feeView and remarkView.
                bindingView.discountView.setText(resultBean.getPayMoney());
                bindingView.noteView.setText(resultBean.getRoomInfo());
                bindingView.hintView.setText(resultBean.getSourceSn());
                bindingView.balanceView.setText(resultBean.getOwnerName());
                // Joins the two ends of the billing cycle with a hyphen: start "A" and end "B"
                // show "A-B". String concatenation turns a null end into the text "null".
                bindingView.timeView.setText(resultBean.getBillCycleStart() + "-" + resultBean.getBillCycleEnd());
                bindingView.methodView.setText(resultBean.getReceivableMoney());
                bindingView.feeView.setText(resultBean.getPayMoney());
                bindingView.statusView.setText(resultBean.getCustomerName());
                bindingView.totalView.setText(resultBean.getReceiveMan());
                bindingView.amountView.setText(resultBean.getConfirmReceiveNote());
                // Each trade-number row is made visible only when its number is non-empty. This
                // code never hides them, so a record without a number leaves the row at its layout
                // visibility.
                if (!TextUtils.isEmpty(resultBean.getOutTradeNo())) {
                    bindingView.leftContainer.setVisibility(View.VISIBLE);
                    bindingView.dateView.setText(resultBean.getOutTradeNo());
                }
                if (!TextUtils.isEmpty(resultBean.getOrderTradeNo())) {
                    bindingView.rightContainer.setVisibility(View.VISIBLE);
                    bindingView.priceView.setText(resultBean.getOrderTradeNo());
                }
                bindingView.orderView.setText(resultBean.getPayTypes());
                bindingView.remarkView.setText(resultBean.getPayMoney());
                bindingView.countView.setText(resultBean.getReceiveTime());
                bindingView.typeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passes the billOrderId from the loaded result, not the injected field,
                        // to the bill list screen. resultBean is final so this listener can
                        // capture it.
                        ARouter.getInstance().build("/lifepayment/LifePaymentPayHistoryBillListActivity")
                                .withString("billOrderId", resultBean.getBillOrderId())
                                .navigation();

                    }
                });

            }

            @Override
            public void onError(String msg) {
                // On failure the progress is dismissed and the message is shown as a toast; all
                // fields keep their layout defaults.
                dismissProgress();
                ToastUtils.show(msg);

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        showContentView();

    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }


}
