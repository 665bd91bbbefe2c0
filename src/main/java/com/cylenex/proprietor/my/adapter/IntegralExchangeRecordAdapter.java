/*
 * Fills points-exchange order rows with an image, order name, quantity, points used and order
 * time. A placeholder drawable stands in when the image URL is empty.
 */
package com.cylenex.proprietor.my.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import app.ui.ImageUtils;
import app.databinding.IntegralExchangeRecordBinding;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.App;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewHolder;
import com.cylenex.proprietor.entity.IntegralExchangeRecordBean;

public class IntegralExchangeRecordAdapter extends BaseRecyclerViewAdapter<IntegralExchangeRecordBean.ResultBean.ListBean> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_integral_exchange_record);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<IntegralExchangeRecordBean.ResultBean.ListBean, IntegralExchangeRecordBinding> {

        public ViewHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        @Override
        public void onBindViewHolder(IntegralExchangeRecordBean.ResultBean.ListBean bean, int position) {
            // A null or empty URL falls to the fixed placeholder drawable, so a reused row never
            // keeps the previous item's image.
            if (!TextUtils.isEmpty(bean.getImageUrl())){
                ImageUtils.loadImageWithPlaceholder(App.getContext(), bean.getImageUrl(), binding.iconImage);
            }else{
                binding.iconImage.setImageDrawable(App.getContext().getResources().getDrawable(R.drawable.icon_zhanweitu));
            }
            binding.valueText.setText(bean.getOrderName());
            // The quantity and the points are each taken as a double and truncated toward zero, so
            // a quantity of 2.0 shows as "2件".
            binding.subtitleText.setText(Double.valueOf(bean.getPurchaseNum()).intValue() + "件");
            binding.titleText.setText("兑换积分：" + Double.valueOf(bean.getUsePoint()).intValue() + "积分");
            binding.statusText.setText(bean.getOrderTime());
            binding.executePendingBindings();
        }
    }
}
