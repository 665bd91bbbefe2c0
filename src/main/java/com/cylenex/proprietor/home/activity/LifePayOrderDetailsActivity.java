/*
 * Shows one fee bill identified by the routed billId. onCreate injects billId, then wires the back
 * button and the secondLayout link to the payment main screen. initData requests the bill through
 * ProprietorRepository and fills the views in its callback, and onRefresh repeats that request.
 * For item types "1" and "2", an extra section shows two readings and their difference.
 */
package com.cylenex.proprietor.home.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.databinding.LifepayOrderDetailsBinding;
import app.jmessage.login.ProprietorRepository;
import app.callback.DataCallback;

import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.NewLifePayOrderDetailsBean;

/**
 * 缴费订单详情
 */
@Route(path = "/home/LifePayOrderDetailsActivity")
public class LifePayOrderDetailsActivity extends BaseActivity<LifepayOrderDetailsBinding> {

    @Autowired
    public String billId;

    @Override
    public int getLayouyId() {
        return R.layout.activity_lifepay_order_details;
    }

    /**
     * Created on the first initData call and reused by every later refresh.
     */
    public ProprietorRepository homeViewMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        initListener();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        initData();
    }

    @Override
    public void initData() {
        if (homeViewMode == null) {
            homeViewMode = new ProprietorRepository();
        }
        //请求网络
        homeViewMode.loadCloudPayDetail(this, billId, new DataCallback<NewLifePayOrderDetailsBean>() {
            @Override
            public void onSuccess(NewLifePayOrderDetailsBean data) {
                showContentView();
                // A null result returns right after showContentView. The views keep their layout
                // defaults, or on a refresh the previous bill's values.
                if (data.getResult() == null) {
                    return;
                }
                // Several views hold data other than their names suggest. productPriceText shows
                // the billing period, totalPriceText the receivable amount, quantityText the
                // actual amount and payAmountText the trade name.
                bindingView.productNameText.setText("缴费项目：" + data.getResult().getItemTypeName());
                bindingView.productPriceText.setText(data.getResult().getStartDate() + " - " + data.getResult().getEndDate());
                bindingView.orderTimeText.setText(data.getResult().getOperateTime());
                bindingView.totalPriceText.setText(data.getResult().getReceivableMoney() + "元");
                bindingView.discountText.setText(data.getResult().getDiscountMoney() + "元");
                bindingView.quantityText.setText(data.getResult().getActualMoney() + "元");
                bindingView.payAmountText.setText(data.getResult().getTradeName());
                if (!TextUtils.isEmpty(data.getResult().getIsUsePrestore()) && "1".equals(data.getResult().getIsUsePrestore())) {
                    bindingView.firstLayout.setVisibility(View.VISIBLE);
                    bindingView.payTypeText.setText(data.getResult().getPrestoreSubject());
                    bindingView.orderNumberText.setText("\uffe5" + data.getResult().getPrestoreMoney());
                } else {
                    bindingView.firstLayout.setVisibility(View.GONE);
                }
                // For item types "2" and "1", the contact views show the current and last
                // readings, and orderStatusText shows their difference.
                if ("2".equals(data.getResult().getItemType()) || "1".equals(data.getResult().getItemType())) {
                    bindingView.thirdLayout.setVisibility(View.VISIBLE);
                    bindingView.contactNameText.setText(data.getResult().getCurrentNumber());
                    bindingView.contactPhoneText.setText(data.getResult().getLastNumber());
                    if (!TextUtils.isEmpty(data.getResult().getCurrentNumber()) && !TextUtils.isEmpty(data.getResult().getLastNumber())) {
                        // Both readings are parsed as doubles, and the difference is printed with
                        // two decimals in the default locale. For example, current "120.5" and
                        // last "100" give "20.50"; if either reading is empty the difference is
                        // blank.
                        Double currentNumber = Double.valueOf(data.getResult().getCurrentNumber());
                        Double lastNumber = Double.valueOf(data.getResult().getLastNumber());
                        bindingView.orderStatusText.setText(String.format("%.2f", (currentNumber - lastNumber)));
                    } else {
                        bindingView.orderStatusText.setText("");
                    }
                } else {
                    bindingView.thirdLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String error) {
                // A failed request shows the error state and the message. A later onRefresh calls
                // initData again.
                showError();
                ToastUtils.show(error);
            }
        });
    }

    private void initListener() {
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //缴费管理
        bindingView.secondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/lifepayment/LifePaymentMainActivity").navigation();
            }
        });
    }
}
