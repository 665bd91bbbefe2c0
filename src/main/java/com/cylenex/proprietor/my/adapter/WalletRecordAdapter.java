/*
 * Binds wallet income and expense records to rows, putting five string fields of each record
 * directly into the row's text views without formatting.
 */
package com.cylenex.proprietor.my.adapter;

import android.content.Context;
import android.view.ViewGroup;

import app.databinding.WalletRecordItemBinding;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewHolder;
import com.cylenex.proprietor.entity.WalletRecordBean;

/**
 * 钱包收支记录
 */
public class WalletRecordAdapter extends BaseRecyclerViewAdapter<WalletRecordBean.ResultBean.ListBean> {

    /**
     * Kept from the constructor; onBindViewHolder does not read it.
     */
    public final Context mContext;

    public WalletRecordAdapter(Context context) {
        mContext = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_wallet_record);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<WalletRecordBean.ResultBean.ListBean, WalletRecordItemBinding> {

        public ViewHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        @Override
        public void onBindViewHolder(WalletRecordBean.ResultBean.ListBean bean, int position) {
            // The binding's fields sit on the layout's views by id: tvWalletTime is tv_name,
            // tvWalletRemark tv_type, tvWalletBalance tv_time, tvWalletTitle tv_amount and
            // tvWalletAmount tv_pay_method.
            binding.tvWalletTime.setText(bean.getObjectName());
            binding.tvWalletRemark.setText(bean.getType());
            binding.tvWalletBalance.setText(bean.getCreateTime());
            // The amount is shown exactly as the server string; no sign, currency symbol or
            // decimal formatting is added.
            binding.tvWalletTitle.setText(bean.getAmount());
            binding.tvWalletAmount.setText(bean.getPayWay());
            binding.executePendingBindings();
        }
    }
}
