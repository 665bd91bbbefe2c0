/*
 * Renders payment records. The title is the creation time, the action line is the period "start -
 * end", the description is a fee-type label chosen from the string payType code, and the price is
 * the real amount after a yuan sign.
 */
package com.cylenex.proprietor.home.adapter;

import android.view.ViewGroup;

import app.databinding.LifepayItemBinding;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewHolder;
import com.cylenex.proprietor.entity.LifePayListDataBean;

public class LifePaymentListAdapter extends BaseRecyclerViewAdapter<LifePayListDataBean.ListBean> {


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_lifepay_list_adapter);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<LifePayListDataBean.ListBean, LifepayItemBinding> {

        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(final LifePayListDataBean.ListBean data, int position) {
            binding.tvItemTitle.setText(data.getCreateTime());
            binding.tvItemAction.setText(data.getStartTime() + " - " + data.getEndTime());
            // "0".equals(...) keeps a null payType from throwing. Null and codes without a branch
            // fall through to 其他 ("other"). For example, "2" gives 电费 (electricity) and "9" gives
            // 其他.
            if("0".equals(data.getPayType())){
                binding.tvItemDesc.setText("物业费");
            }else if("1".equals(data.getPayType())){
                binding.tvItemDesc.setText("水费");
            }else if("2".equals(data.getPayType())){
                binding.tvItemDesc.setText("电费");
            }else if("3".equals(data.getPayType())){
                binding.tvItemDesc.setText("车位管理费");
            }else if("4".equals(data.getPayType())){
                binding.tvItemDesc.setText("车位使用费");
            }else if("5".equals(data.getPayType())){
                binding.tvItemDesc.setText("车位租赁费");
            }else if("6".equals(data.getPayType())){
                binding.tvItemDesc.setText("报修");
            }else if("7".equals(data.getPayType())){
                binding.tvItemDesc.setText("秒杀团购");
            }else if("8".equals(data.getPayType())){
                binding.tvItemDesc.setText("家政");
            }else if("8".equals(data.getPayType())){
                binding.tvItemDesc.setText("清洗");
            }else{
                binding.tvItemDesc.setText("其他");
            }
            // The amount is concatenated as-is with no formatting, so a value of 120.5 shows "¥
            // 120.5".
            binding.tvItemPrice.setText("¥ " + data.getRealMoney());

            binding.executePendingBindings();
        }
    }

}
