/*
 * Lists payment items on the main payment screen, one row per ListBean built from
 * item_new_lifepay_main_list. Each row shows the item type name, an icon and the billing period.
 * The only logic is the icon choice in onBindViewHolder, an ordered chain in which the first
 * matching test wins.
 */
package com.cylenex.proprietor.home.adapter;

import android.view.ViewGroup;

import app.databinding.NewLifepayMainItemBinding;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewHolder;
import com.cylenex.proprietor.entity.NewLifePayListDataBean;

public class NewLifePaymentMainListAdapter  extends BaseRecyclerViewAdapter<NewLifePayListDataBean.ResultBean.ListBean> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout resource is passed in through the holder constructor's second parameter,
        // named viewType.
        return new ViewHolder(parent, R.layout.item_new_lifepay_main_list);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<NewLifePayListDataBean.ResultBean.ListBean, NewLifepayMainItemBinding> {


        public ViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        public void onBindViewHolder(NewLifePayListDataBean.ResultBean.ListBean data, int position) {
            binding.descText.setText(data.getItemTypeName());
            // Property fee matches on getItemTypeName, while the other icons match on getItemType
            // against "1", "2", "3" and "5".
            if ("物业费".equals(data.getItemTypeName())) {
                binding.iconImage.setImageResource(R.mipmap.icon_lastpay_wuyefei);
            }else if ("1".equals(data.getItemType())) {
                binding.iconImage.setImageResource(R.mipmap.icon_lastpay_shuifei);
            }else if ("2".equals(data.getItemType())) {
                binding.iconImage.setImageResource(R.mipmap.icon_lastpay_dianfei);
            }else if ("3".equals(data.getItemType())) {
                binding.iconImage.setImageResource(R.mipmap.icon_lastpay_cheweiguanlifei);
            }else if ("5".equals(data.getItemType())) {
                binding.iconImage.setImageResource(R.mipmap.icon_lastpay_cheweizulinfei);
            }
            // The period joins start and end with " - ", the same format the payment list rows
            // use.
            binding.titleText.setText(data.getStartDate()+" - "+data.getEndDate());
            // Flushes the pending binding changes at once, so the row is fully drawn before it is
            // measured.
            binding.executePendingBindings();
        }
    }
}
