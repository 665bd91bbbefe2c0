/*
 * Binds each payment method to a row that shows its name on the left and, when present, its extra
 * text on the right, with the wallet's extra text prefixed as a balance.
 */
package com.cylenex.proprietor.my.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import app.databinding.ItemPayWayBinding;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewHolder;
import com.cylenex.proprietor.entity.PayWayBean;

/**
 * 支付方式列表：左边支付方式名称，右边附加信息（钱包余额、快捷支付的银行等）
 */
public class PayWayAdapter extends BaseRecyclerViewAdapter<PayWayBean.ResultBean> {
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_pay_way);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<PayWayBean.ResultBean, ItemPayWayBinding> {

        public ViewHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        public void onBindViewHolder(PayWayBean.ResultBean payWay, int position) {
            // Rows are recycled, so every flag and text is set on each bind rather than only when
            // it differs from the default.
            binding.payWayGroup.setShowSmallIcon(false);
            binding.payWayGroup.setLeftTitle(payWay.getPayName());
            // An empty or null other value hides the right side entirely.
            binding.payWayGroup.setShowRightInfo(!TextUtils.isEmpty(payWay.getOther()));
            // For example, payType "wallet" with other "12.50" shows "余额 ¥12.50"; any other type
            // shows other unchanged.
            binding.payWayGroup.setRightInfo("wallet".equals(payWay.getPayType()) ? "余额 ¥" + payWay.getOther() : payWay.getOther());
            binding.executePendingBindings();
        }
    }
}
