/*
 * Binds one payment history record into a card showing the room, amount paid, billing cycle,
 * payment time and payment method. A bordered status label opens the bill lines of that record by
 * its billOrderId.
 */
package com.cylenex.proprietor.LifePayment.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvivia.proprietor.R;
import app.databinding.LiftPaymentPayHistoryBinding;
import com.cylenex.proprietor.Jchat.pickerimage.utils.ScreenUtil;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewHolder;
import com.cylenex.proprietor.entity.LifePaymentpayHistoryListBean;

public class PaymentPayHistoryListAdapter extends BaseRecyclerViewAdapter<LifePaymentpayHistoryListBean.ResultBean.ListBean> {

    public Activity activity;

    public PaymentPayHistoryListAdapter(Activity activity) {
        this.activity = activity;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_lift_payment_pay_history);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<LifePaymentpayHistoryListBean.ResultBean.ListBean, LiftPaymentPayHistoryBinding> {

        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            // The bordered background is built once per holder in the constructor, not on each
            // bind: a white fill, 5dp corners and a 0.5dp orange stroke.
            GradientDrawable toMessDrawable = new GradientDrawable();
            toMessDrawable.setCornerRadius(ScreenUtil.dip2px(5));
            toMessDrawable.setColor(Color.WHITE);
            toMessDrawable.setStroke(ScreenUtil.dip2px(0.5f), Color.parseColor("#fb6920"));
            binding.statusText.setBackground(toMessDrawable);
        }

        @Override
        public void onBindViewHolder(LifePaymentpayHistoryListBean.ResultBean.ListBean item, int position) {
            // Each label is a literal Chinese prefix joined to the raw bean value, with no
            // formatting of the values.
            binding.amountText.setText(item.getRoomInfo());

            binding.remarkText.setText("支付金额: ¥" + item.getPayMoney());

            binding.dateText.setText("计费周期:  " + item.getBillCycleStart() + "-" + item.getBillCycleEnd());

            binding.payTypeText.setText("支付时间:  " + item.getReceiveTime());

            binding.actionText.setText("支付方式:  " + item.getPayTypes());

            // The listener is replaced on every bind, so a reused holder always opens the record
            // it currently shows; billOrderId is passed as a string extra to the bill-list route.
            binding.statusText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ARouter.getInstance().build("/lifepayment/LifePaymentPayHistoryBillListActivity").withString("billOrderId", item.getBillOrderId()).navigation();
                }
            });

            // Any non-empty isWxPay value hides nameText and container, whatever the value is, so
            // "0" hides them too; only null or empty shows them.
            if (!TextUtils.isEmpty(item.getIsWxPay())) {
                binding.nameText.setVisibility(View.GONE);
                binding.container.setVisibility(View.GONE);
            } else {
                binding.nameText.setVisibility(View.VISIBLE);
                binding.container.setVisibility(View.VISIBLE);
            }

        }
    }
}
