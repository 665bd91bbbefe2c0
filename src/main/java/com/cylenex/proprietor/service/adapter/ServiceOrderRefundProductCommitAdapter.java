/*
 * Shows the items being submitted in a refund request, one OrderItemListBean per row with its
 * image and its product price prefixed by "¥". An order status string is held for the host through
 * a getter and setter.
 */
package com.cylenex.proprietor.service.adapter;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.ViewGroup;

import app.databinding.ItemServiceOrderRefundProductCommitBinding;
import app.ui.ImageUtils;

import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.Jchat.pickerimage.utils.ScreenUtil;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewHolder;
import com.cylenex.proprietor.entity.ServiceOrderDetailsBean;

/**
 * 申请退款
 */
public class ServiceOrderRefundProductCommitAdapter extends BaseRecyclerViewAdapter<ServiceOrderDetailsBean.ResultBean.OrderItemListBean> {


    public final RxFragmentActivity activity;
    /**
     * Null until setOrderStatus is called.
     */
    public String orderStatus;

    public ServiceOrderRefundProductCommitAdapter(RxFragmentActivity activity) {
        this.activity = activity;
    }

    public String getOrderStatus() {
        return this.orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_service_order_refund_product_commit);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<ServiceOrderDetailsBean.ResultBean.OrderItemListBean, ItemServiceOrderRefundProductCommitBinding> {

        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @RequiresApi(api = Build.VERSION_CODES.N)
        @Override
        public void onBindViewHolder(ServiceOrderDetailsBean.ResultBean.OrderItemListBean data, int position) {
            // The image is loaded with a transform given 5 dp in pixels. The productNameText view
            // receives the price, e.g. price "12.5" shows "¥12.5".
            ImageUtils.loadImageWithTransform(activity, ScreenUtil.dip2px(5), data.getImg(), binding.productImage);
            binding.productNameText.setText("¥" + data.getProductPrice());
            binding.executePendingBindings();
        }
    }
}
