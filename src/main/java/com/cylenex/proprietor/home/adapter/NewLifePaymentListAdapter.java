/*
 * Shows one payment record per row: the payment time, the billing period, the item type name and
 * the actual amount. When the record used a prestored balance, the row also shows a box with the
 * prestore subject and the amount taken from it. onCreateViewHolder builds each row from
 * item_new_lifepay_list_adapter. The inner ViewHolder then fills the inherited binding from one
 * ListBean per position.
 */
package com.cylenex.proprietor.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.NewLifepayListItemBinding;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewHolder;
import com.cylenex.proprietor.entity.NewLifePayListDataBean;

public class NewLifePaymentListAdapter extends BaseRecyclerViewAdapter<NewLifePayListDataBean.ResultBean.ListBean> {


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout resource is passed in through the holder constructor's second parameter,
        // which forwards it to BaseRecyclerViewHolder.
        return new ViewHolder(parent, R.layout.item_new_lifepay_list_adapter);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<NewLifePayListDataBean.ResultBean.ListBean, NewLifepayListItemBinding> {

        public ViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        public void onBindViewHolder(NewLifePayListDataBean.ResultBean.ListBean data, int position) {
            // Only the first row shows the divider. Both branches set the visibility because a
            // reused holder keeps whatever the previous row left.
            if (position == 0) {
                binding.dividerView.setVisibility(View.VISIBLE);
            } else {
                binding.dividerView.setVisibility(View.GONE);
            }
            binding.nameView.setText(data.getOperateTime());  //缴费时间
            binding.remarkView.setText(data.getStartDate() + " - " + data.getEndDate());
            binding.statusView.setText(data.getItemTypeName());
            binding.amountView.setText("¥ " + data.getActualMoney());
            // The prestore box appears only when getIsUsePrestore is exactly "1". A null, empty or
            // any other value hides it, so a reused row never keeps an earlier record's prestore
            // details.
            if (!TextUtils.isEmpty(data.getIsUsePrestore())) {
                if ("1".equals(data.getIsUsePrestore())) {
                    binding.containerLayout.setVisibility(View.VISIBLE);
                    binding.timeView.setText(data.getPrestoreSubject());   //预存名称
                    binding.codeView.setText("¥ " + data.getPrestoreMoney());  //占用预存金额
                }else{
                    binding.containerLayout.setVisibility(View.GONE);
                }
            }else{
                binding.containerLayout.setVisibility(View.GONE);
            }
            // Applies the pending binding changes right away instead of waiting for the next
            // frame.
            binding.executePendingBindings();
        }
    }
}
