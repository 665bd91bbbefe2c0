package com.cylenex.proprietor.carRecharge.adapter;

import android.view.ViewGroup;

import app.databinding.CarChargingPileInfoPriceBinding;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewHolder;
import com.cylenex.proprietor.entity.ChargePileInfoDetailBean;

/**
 * 车桩详情- 充电单价: one row per price period of the pile (its time span and its price).
 */
public class PileInfoPriceListAdapter extends BaseRecyclerViewAdapter<ChargePileInfoDetailBean.ListBean> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One view type: every row inflates the same price-period layout.
        return new ViewHolder(parent, R.layout.item_car_charging_pile_info_price);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<ChargePileInfoDetailBean.ListBean, CarChargingPileInfoPriceBinding> {

        public ViewHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        @Override
        public void onBindViewHolder(ChargePileInfoDetailBean.ListBean item, int position) {
            // valueView is the layout's tv_time and labelView its tv_price.
            binding.valueView.setText(item.getTime());
            binding.labelView.setText(item.getPrice());
            // Applies the bound values at once, so a recycled row never shows the previous
            // period's time or price.
            binding.executePendingBindings();
        }
    }
}
