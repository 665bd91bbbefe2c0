/*
 * Lists the items of a refund detail, one RefundItemListBean per row. Each row shows the image,
 * product name, SKU parameters joined by ";" and the quantity as "x" plus the count. It keeps no
 * state besides the activity used for image loading, and it sets no listeners.
 */
package com.cylenex.proprietor.service.adapter;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.ViewGroup;

import app.databinding.RefundProductItemBinding;
import app.ui.ImageUtils;

import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.Jchat.pickerimage.utils.ScreenUtil;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewHolder;
import com.cylenex.proprietor.entity.RefundOrderDetailBean;

/**
 *退款详情Adapter
 *
 */
public class ServiceOrderRefundAfterDetailProductAdapter extends BaseRecyclerViewAdapter<RefundOrderDetailBean.ResultBean.RefundItemListBean> {

    public final RxFragmentActivity activity;

    public ServiceOrderRefundAfterDetailProductAdapter(RxFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_service_order_refund_after_details_product);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<RefundOrderDetailBean.ResultBean.RefundItemListBean, RefundProductItemBinding> {

        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @RequiresApi(api = Build.VERSION_CODES.N)
        @Override
        public void onBindViewHolder(RefundOrderDetailBean.ResultBean.RefundItemListBean data, int position) {
            // The image is loaded with a transform given 5 dp converted to pixels.
            ImageUtils.loadImageWithTransform(activity, ScreenUtil.dip2px(5), data.getImg(), binding.iconView);
            binding.nameText.setText(data.getProductName());
            // E.g. ["Red","XL"] is shown as "Red;XL"; a null or empty list shows nothing.
            StringBuffer sb=new StringBuffer();
            if(data.getSkuParameterList()!=null && data.getSkuParameterList().size()>0) {
                for (String item:data.getSkuParameterList()) {
                    sb.append(item+";");
                }
            }
            binding.priceText.setText(sb.length()>0?sb.deleteCharAt(sb.length()-1):sb.toString());
            binding.countText.setText("x" + data.getNumbers());
            // Flushes the text set above into the views immediately.
            binding.executePendingBindings();
        }
    }
}
