/*
 * Renders payment rows with an icon and a fee-type label, both keyed on the string payType code.
 * The billing period "start - end" is the title. Every bind resets the icon and sets the label, so
 * recycled rows carry nothing over from the row they showed before.
 */
package com.cylenex.proprietor.home.adapter;

import android.view.ViewGroup;

import app.databinding.LifepayMainItemBinding;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewHolder;
import com.cylenex.proprietor.entity.LifePayListDataBean;

public class LifePaymentMainListAdapter extends BaseRecyclerViewAdapter<LifePayListDataBean.ListBean> {


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_lifepay_main_list);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<LifePayListDataBean.ListBean, LifepayMainItemBinding> {

        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(final LifePayListDataBean.ListBean data, int position) {
            // The icon is set only for types 0–3 and 5. For other types the icon is cleared so a
            // reused holder does not show the icon from its previous row.
            binding.iconImage.setImageDrawable(null);
            // The codes are compared as strings, so a null payType goes to the final branch. For
            // example, "1" sets the water-fee icon and 水费, "4" sets only 车位使用费 and leaves the icon
            // empty, and "9" shows 其他.
            if("0".equals(data.getPayType())){
                binding.iconImage.setImageResource(R.mipmap.icon_lastpay_wuyefei);
                binding.subtitleText.setText("物业费");
            }else if("1".equals(data.getPayType())){
                binding.iconImage.setImageResource(R.mipmap.icon_lastpay_shuifei);
                binding.subtitleText.setText("水费");
            }else if("2".equals(data.getPayType())){
                binding.iconImage.setImageResource(R.mipmap.icon_lastpay_dianfei);
                binding.subtitleText.setText("电费");
            }else if("3".equals(data.getPayType())){
                binding.iconImage.setImageResource(R.mipmap.icon_lastpay_cheweiguanlifei);
                binding.subtitleText.setText("车位管理费");
            }else if("4".equals(data.getPayType())){
                binding.subtitleText.setText("车位使用费");
            }else if("5".equals(data.getPayType())){
                binding.iconImage.setImageResource(R.mipmap.icon_lastpay_cheweizulinfei);
                binding.subtitleText.setText("车位租赁费");
            }else if("6".equals(data.getPayType())){
                binding.subtitleText.setText("报修");
            }else if("7".equals(data.getPayType())){
                binding.subtitleText.setText("秒杀团购");
            }else if("8".equals(data.getPayType())){
                binding.subtitleText.setText("家政");
            }else if("8".equals(data.getPayType())){
                binding.subtitleText.setText("清洗");
            }else{
                binding.subtitleText.setText("其他");
            }

            // The period is built by plain concatenation, so a missing start or end shows as
            // "null".
            binding.titleText.setText(data.getStartTime() + " - "+ data.getEndTime());

            binding.executePendingBindings();
        }
    }

}
