/*
 * Binds each fee entry of a room's bill into a checkable row. The checkbox mirrors the entry's
 * selection flag, and the receivable money is shown with two decimals. Meter readings and the
 * computed usage appear only for subject numbers "1003" and "1004".
 */
package com.cylenex.proprietor.LifePayment.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.syvivia.proprietor.R;
import app.databinding.LiftPaymentFeeBinding;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewHolder;
import com.cylenex.proprietor.entity.LifePaymentListBean;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class ChooseFeeItemAdapter extends BaseRecyclerViewAdapter<LifePaymentListBean.ResultBean.ListBean> {


    public final Activity activity;

    public ChooseFeeItemAdapter(Activity activity) {
        this.activity = activity;
    }


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_lift_payment_choose_fee);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<LifePaymentListBean.ResultBean.ListBean, LiftPaymentFeeBinding> {

        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);

        }

        @Override
        public void onBindViewHolder(LifePaymentListBean.ResultBean.ListBean item, int position) {
            // Holders are reused, so both branches are needed: the last entry in getData() hides
            // container, and every other row must show it again.
            if (position == getData().size() - 1) {
                binding.container.setVisibility(View.GONE);
            } else {
                binding.container.setVisibility(View.VISIBLE);
            }

            binding.checkBox.setChecked(item.isSelectValue());
            binding.totalText.setText(item.getSubName());
            binding.titleText.setText(item.getBillingCycleMonth());
            // An empty receivableMoney shows as 0.00; a non-numeric value throws
            // NumberFormatException from Double.valueOf.
            Double receivableDouble = 0d;
            if (!TextUtils.isEmpty(item.getReceivableMoney())) {
                receivableDouble = Double.valueOf(item.getReceivableMoney());
            }

            // The "0.00" pattern always prints two decimals; for example, "7" becomes 7.00 and
            // "3.456" becomes 3.46.
            DecimalFormat df = new DecimalFormat("0.00");
            BigDecimal big1 = new BigDecimal(receivableDouble.doubleValue());

            binding.priceText.setText(df.format(big1));

            if ("1003".equals(item.getSubjectNumber()) || "1004".equals(item.getSubjectNumber())) {

                binding.noteText.setVisibility(View.VISIBLE);
                binding.dateText.setVisibility(View.VISIBLE);
                binding.dateText.setText("读数:" + item.getLastNumber() + "-" + item.getCurrentNumber());
                Double userDouble = 0d;
                // Usage is the current reading minus the last one, or the current reading alone
                // when there is no last reading. For example, last "120" and current "135.5" give
                // 用量：15.50, while an empty current reading throws NumberFormatException.
                if (TextUtils.isEmpty(item.getLastNumber())) {
                    userDouble = Double.valueOf(item.getCurrentNumber());
                } else {
                    userDouble = Double.valueOf(item.getCurrentNumber()) - Double.valueOf(item.getLastNumber());
                }

                DecimalFormat userDf = new DecimalFormat("0.00");
                BigDecimal userBig1 = new BigDecimal(userDouble.doubleValue());
                binding.noteText.setText("用量：" + userDf.format(userBig1));
            } else {
                // Hidden again for other subjects so a reused row does not keep the readings of a
                // meter entry.
                binding.noteText.setVisibility(View.GONE);
                binding.dateText.setVisibility(View.GONE);
            }

            binding.unitText.setText("日期：" + item.getStartDate() + "-" + item.getEndDate());
        }
    }


}
