/*
 * Lists prestore top-ups and deductions from item_prepayment_list, one ListBean per row. Each row
 * shows the subject, followed by the money, time and pay method, each with its own label. Two
 * independent choices follow: the status text and colour come from getIsAdd, and the icon comes
 * from getSubjectNumber.
 */
package com.cylenex.proprietor.home.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;

import app.databinding.PrepaymentListBinding;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewHolder;
import com.cylenex.proprietor.entity.PrestoreOrDeductionListBean;

public class PrePaymentListAdapter extends BaseRecyclerViewAdapter<PrestoreOrDeductionListBean.ResultBean.ListBean> {


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_prepayment_list);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<PrestoreOrDeductionListBean.ResultBean.ListBean, PrepaymentListBinding> {


        public ViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        public void onBindViewHolder(PrestoreOrDeductionListBean.ResultBean.ListBean data, int position) {
            binding.detailText.setText(data.getSubjectName());
            // View names do not match their content here. dateText holds the money, statusText
            // holds the receive time, and remarkText holds the pay method.
            binding.dateText.setText("金额：" + data.getMoney());
            binding.statusText.setText("时间：" + data.getReceiveTime());
            binding.remarkText.setText("方式：" + data.getPayTypeName());
            // Only an exact "1" counts as a top-up. A null, empty or any other value shows the
            // deduction text in the second colour, so every row gets one of the two states.
            if (!TextUtils.isEmpty(data.getIsAdd()) && "1".equals(data.getIsAdd())) {
                binding.amountText.setTextColor(Color.parseColor("#1BC939"));
                binding.amountText.setText("充值成功");
            } else {
                binding.amountText.setTextColor(Color.parseColor("#fb6920"));
                binding.amountText.setText("抵扣成功");
            }
            // Subject numbers "33" and "34" each pick their own icon, and any other value gets the
            // generic one. Calling equals on the literal means a null subject number falls to the
            // generic icon instead of throwing.
            if ("33".equals(data.getSubjectNumber())) {
                binding.iconImage.setImageResource(R.drawable.image_prepay_history_list_shui);
            } else if ("34".equals(data.getSubjectNumber())) {
                binding.iconImage.setImageResource(R.drawable.image_prepay_history_list_dian);
            } else {
                binding.iconImage.setImageResource(R.drawable.image_prepay_history_list_other);
            }
        }

    }
}
