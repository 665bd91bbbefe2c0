/*
 * Binds each old-version service order in the payment list to a row showing pay time, a category
 * label, the order name, the price and a status text derived from the order status code. Every
 * branch hides the action button, so rows never show it.
 */
package com.cylenex.proprietor.service_oldVersion;

import android.view.View;
import android.view.ViewGroup;

import app.databinding.ServiceListItemBinding;

import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewHolder;
import com.cylenex.proprietor.entity.ServiceOldVersionServiceOrderListDataBean;

public class ServicePaymentListAdapter extends BaseRecyclerViewAdapter<ServiceOldVersionServiceOrderListDataBean.ResultBean.ListBean> {


    public final RxFragmentActivity activity;

    public ServicePaymentListAdapter(RxFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        return new ViewHolder(parent, R.layout.service_old_version_item_service_list_adapter);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<ServiceOldVersionServiceOrderListDataBean.ResultBean.ListBean, ServiceListItemBinding> {
        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(final ServiceOldVersionServiceOrderListDataBean.ResultBean.ListBean itemDate, int position) {

            // The divider is hidden on the first row only, so the list starts without a line above
            // it.
            binding.divider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            binding.actionButton.setVisibility(View.GONE);

            binding.titleText.setText(itemDate.getPayTime());
            // Category "1" reads as a flash-sale group buy; any other value, null included, reads
            // as home service.
            if ("1".equals(itemDate.getOrderCategory())) {
                binding.detailText.setText("秒杀团购");
            } else {
                binding.detailText.setText("到家服务");
            }

            binding.statusText.setText(itemDate.getOrderName());
            // The price is prefixed with the yuan sign and otherwise shown unformatted.
            binding.addressText.setText("¥ " + itemDate.getPayPrice());
            // Codes 1, 2 and 6 show paid, 7 completed, 3 and 4 refunding and 5 refunded.
            // Visibility is set in every branch because a recycled row may still carry it from an
            // earlier item.
            if ("1".equals(itemDate.getOrderStatus()) || "2".equals(itemDate.getOrderStatus()) || "6".equals(itemDate.getOrderStatus())) {
                binding.timeText.setVisibility(View.VISIBLE);
                binding.timeText.setText("已付款");
                binding.actionButton.setVisibility(View.GONE);
            } else if ("7".equals(itemDate.getOrderStatus())) {
                binding.timeText.setVisibility(View.VISIBLE);
                binding.timeText.setText("已完成");
                binding.actionButton.setVisibility(View.GONE);
            } else if ("3".equals(itemDate.getOrderStatus()) || "4".equals(itemDate.getOrderStatus())) {
                binding.timeText.setVisibility(View.VISIBLE);
                binding.timeText.setText("退款中");
                binding.actionButton.setVisibility(View.GONE);
            } else if ("5".equals(itemDate.getOrderStatus())) {
                binding.timeText.setVisibility(View.VISIBLE);
                binding.timeText.setText("已退款");
                binding.actionButton.setVisibility(View.GONE);
            }else {
                binding.timeText.setVisibility(View.GONE);
                binding.actionButton.setVisibility(View.GONE);
            }

            // Applies the bindings now instead of on the next frame, so the row is complete before
            // it is measured and drawn.
            binding.executePendingBindings();
        }
    }


}
