/*
 * Shows the billable items of one payment type as checkable rows built from
 * item_new_life_pay_details_list. Each row shows the bean's getIscheck state, the billing month,
 * the type name, the period and the receivable amount. Binding only reads the bean; nothing in
 * onBindViewHolder writes back to it.
 */
package com.cylenex.proprietor.home.adapter;

import android.view.ViewGroup;

import app.databinding.NewLifePayDetailsListBinding;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewHolder;
import com.cylenex.proprietor.entity.NewLifePayTypeListDataBean;

public class NewLifePaymentTypeListAdapter extends BaseRecyclerViewAdapter<NewLifePayTypeListDataBean.ResultBean.ListBean> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_new_life_pay_details_list);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<NewLifePayTypeListDataBean.ResultBean.ListBean, NewLifePayDetailsListBinding> {

        public ViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        public void onBindViewHolder(NewLifePayTypeListDataBean.ResultBean.ListBean data, int position) {
            // The box is set from the bean on every bind, so a reused row never shows the previous
            // item's check state.
            binding.checkBox.setChecked(data.getIscheck());

            binding.priceText.setText(data.getBillingCycleMonth());// 周期年月
            binding.totalText.setText(data.getItemTypeName());//缴费类型
            // Unlike the other lists, start and end are joined with "-" and no spaces, after a
            // "周期：" label.
            binding.countText.setText("周期："+data.getStartDate()+"-"+ data.getEndDate());//起止时间

            // The amount is shown with the "元" suffix, so a value of 120.5 appears as "120.5元".
            binding.titleText.setText(data.getReceivableMoney()+"元");  // 应收合计
            binding.executePendingBindings();

        }

    }
}
