/*
 * Renders recharge price options as tiles. Each tile shows the charge amount, plus a bonus amount
 * only when that bonus is above zero. Its background and text colours follow the item's check
 * flag. The adapter only reads that flag and never changes it. The Activity passed in supplies the
 * drawable and colour resources.
 */
package com.cylenex.proprietor.my.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.ItemChargingpilePriceBinding;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewHolder;
import com.cylenex.proprietor.entity.ElectricRechargeInfoBean;

public class ChargingPileRechargePriceAdapter extends BaseRecyclerViewAdapter<ElectricRechargeInfoBean.ResultBean> {
    public final Activity activity;

    public ChargingPileRechargePriceAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_chargingpile_price);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<ElectricRechargeInfoBean.ResultBean, ItemChargingpilePriceBinding> {

        public ViewHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        @Override
        public void onBindViewHolder(ElectricRechargeInfoBean.ResultBean item, int position) {
            // The amount is taken as a double and truncated toward zero before the 元 suffix is
            // added, so 50.9 shows as "50元".
            binding.tvChargeAmount.setText(Double.valueOf(item.getChargeAmount()).intValue() + "元");
            // A zero or negative bonus hides the view entirely, so a recycled row never keeps an
            // earlier bonus text visible.
            if (Double.valueOf(item.getGivingAmount()) > 0) {
                binding.tvGivingAmount.setVisibility(View.VISIBLE);
                binding.tvGivingAmount.setText("送" + Double.valueOf(item.getGivingAmount()).intValue() + "元");
            } else {
                binding.tvGivingAmount.setVisibility(View.GONE);
            }

            // Both branches set the background and both text colours, so a reused row never keeps
            // the look of the other state.
            if (item.isCheck()) {
                binding.layoutPriceItem.setBackground(activity.getResources().getDrawable(R.drawable.shape_recharge_item_checked_bg));
                binding.tvChargeAmount.setTextColor(activity.getResources().getColor(jiguang.chat.R.color.white));
                binding.tvGivingAmount.setTextColor(activity.getResources().getColor(jiguang.chat.R.color.white));
            } else {
                binding.layoutPriceItem.setBackground(activity.getResources().getDrawable(R.drawable.shape_recharge_item_unchecked_bg));
                binding.tvChargeAmount.setTextColor(activity.getResources().getColor(jiguang.chat.R.color.colorPrimary));
                binding.tvGivingAmount.setTextColor(activity.getResources().getColor(jiguang.chat.R.color.colorPrimary));
            }
            // Applies the binding now instead of at the next frame, so the row has its final state
            // before layout.
            binding.executePendingBindings();
        }
    }
}
