/*
 * Renders selectable fee items. Each row shows a checkbox from the item's check flag, the fee
 * month, a label for item types 0 to 3, and the money amount.
 */
package com.cylenex.proprietor.home.adapter;

import android.view.ViewGroup;

import app.databinding.LifepayDetailsItemBinding;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewHolder;
import com.cylenex.proprietor.entity.LifePayTypeListDataBean;

public class LifePaymentTypeListAdapter extends BaseRecyclerViewAdapter<LifePayTypeListDataBean.ResultBean.ListBean> {


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_lifepay_paydetails_list);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<LifePayTypeListDataBean.ResultBean.ListBean, LifepayDetailsItemBinding> {

        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(final LifePayTypeListDataBean.ResultBean.ListBean data, int position) {

            // The checkbox is set from the data on every bind, so the item, not the view, holds
            // the selection shown.
            binding.selectCheckBox.setChecked(data.getIsCheck());
            // The view names do not match the content: amountText shows the fee month, and
            // nameText (below) shows the money.
            binding.amountText.setText(data.getFeeMonth());
            // Item types outside 0–3 clear statusText, so a recycled row does not show the
            // previous row's label.
            if ("0".equals(data.getItemType())) {
                binding.statusText.setText("物业费");
            } else if ("1".equals(data.getItemType())) {
                binding.statusText.setText("代收水费");
            } else if ("2".equals(data.getItemType())) {
                binding.statusText.setText("代收电费");
            } else if ("3".equals(data.getItemType())) {
                binding.statusText.setText("车位管理费");
            } else {
                binding.statusText.setText("");
            }
            binding.nameText.setText(data.getMoney());

            binding.executePendingBindings();
        }
    }

}
