/*
 * Binds one bill line of a payment record: its charge period, item type name and actual amount,
 * plus a prestore amount row only when prestore was used.
 */
package com.cylenex.proprietor.LifePayment.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.syvivia.proprietor.R;
import app.databinding.LiftPaymentBillItemBinding;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewHolder;
import com.cylenex.proprietor.entity.LifePaymentpayHistoryBillListBean;

public class PaymentPayHistoryBillListAdapter extends BaseRecyclerViewAdapter<LifePaymentpayHistoryBillListBean.ResultBean> {

    public Activity activity;

    public PaymentPayHistoryBillListAdapter(Activity activity) {
        this.activity = activity;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_lift_payment_pay_history_bill_list);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<LifePaymentpayHistoryBillListBean.ResultBean, LiftPaymentBillItemBinding> {

        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(LifePaymentpayHistoryBillListBean.ResultBean item, int position) {

            // statusText carries the period, formatted as "start - end" with spaces around the
            // hyphen, and dateText carries the item type name.
            binding.statusText.setText(item.getStartDate() + " - " + item.getEndDate());

            binding.dateText.setText(item.getItemTypeName());

            // Amounts are shown as returned, with no rounding or decimal formatting.
            binding.amountText.setText("¥ " + item.getActualMoney() );

            // Only the exact value "1" shows the prestore row. Any other value, including empty or
            // null, hides it, which also resets reused rows.
            if (!TextUtils.isEmpty(item.getIsUsePrestore()) && "1".equals(item.getIsUsePrestore())) {
                binding.itemLayout.setVisibility(View.VISIBLE);
                binding.floorText.setText("¥ " + item.getPrestoreMoney());
            } else {
                binding.itemLayout.setVisibility(View.GONE);
            }


        }
    }
}
