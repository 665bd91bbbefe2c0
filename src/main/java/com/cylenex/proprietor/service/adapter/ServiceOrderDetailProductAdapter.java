/*
 * Shows the products of an order detail screen, one row per OrderItemListBean with image, name,
 * joined SKU parameters, price and quantity. The order status given to the constructor, together
 * with each item's own product status, decides whether a row shows an action button. A tap on that
 * button is passed to OnProductActionListener with the item and its position.
 */
package com.cylenex.proprietor.service.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.ServiceOrderProductBinding;
import app.ui.ImageUtils;
import app.util.DensityUtils;

import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.Jchat.pickerimage.utils.ScreenUtil;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewHolder;
import com.cylenex.proprietor.entity.ServiceOrderDetailsBean;

public class ServiceOrderDetailProductAdapter extends BaseRecyclerViewAdapter<ServiceOrderDetailsBean.ResultBean.OrderItemListBean> {

    public final RxFragmentActivity activity;
    /**
     * Fixed for the adapter's lifetime; the values "100" and "0" suppress the per-row action
     * button.
     */
    public final String status;

    public ServiceOrderDetailProductAdapter(RxFragmentActivity activity, String status) {
        this.activity = activity;
        this.status = status;
    }

    /**
     * Optional; when null, taps on the action button do nothing.
     */
    public ServiceOrderDetailProductAdapter.OnProductActionListener clickCallBack;

    public void setClickCallBack(ServiceOrderDetailProductAdapter.OnProductActionListener clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_service_order_details_product);
    }


    public class ViewHolder extends BaseRecyclerViewHolder<ServiceOrderDetailsBean.ResultBean.OrderItemListBean, ServiceOrderProductBinding> {
        /**
         * One background per holder: white fill, 3 dp corners and a 1 dp grey outline. It is
         * applied to the action button once in the constructor, so binds never rebuild it.
         */
        public final GradientDrawable leftdrawable = new GradientDrawable();

        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            leftdrawable.setColor(Color.WHITE);
            leftdrawable.setCornerRadius(DensityUtils.dpToPx(activity, 3));
            leftdrawable.setStroke(DensityUtils.dpToPx(activity, 1), activity.getResources().getColor(com.cylenex.yasinframe.R.color.color_grey_999999));
            binding.nameText.setBackground(leftdrawable);
        }


        @RequiresApi(api = Build.VERSION_CODES.N)
        @Override
        public void onBindViewHolder(final ServiceOrderDetailsBean.ResultBean.OrderItemListBean item, final int position) {
            ImageUtils.loadImageWithTransform(activity, ScreenUtil.dip2px(5), item.getImg(), binding.productImage);
            binding.statusText.setText(item.getProductName());
            // Parameters are separated by ";" with the last separator removed. The text is empty
            // when the list is null or empty.
            StringBuffer sb=new StringBuffer();
            if(item.getSkuParameterList()!=null && item.getSkuParameterList().size()>0) {
                for (String data:item.getSkuParameterList()) {
                    sb.append(data+";");
                }
            }
            binding.priceText.setText(sb.length()>0?sb.deleteCharAt(sb.length()-1):sb.toString());
            binding.totalText.setText("¥" + item.getSkuPrice());
            binding.quantityText.setText("x" + item.getNumbers());
            // The button appears only when the item's product status is "1" and the order status
            // is neither "100" nor "0". For example, product status "1" with order status "2"
            // shows it, while any other product status hides it.
            switch (item.getProductStatus()) {
                case "1":
                    if ("100".equals(status) || "0".equals(status)) {
                        binding.nameText.setVisibility(View.GONE);
                    } else {
                        binding.nameText.setVisibility(View.VISIBLE);
                        binding.nameText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (clickCallBack != null) {
                                    clickCallBack.onProductAction(item, position);
                                }
                            }
                        });
                    }


                    break;
                default:
                    binding.nameText.setVisibility(View.GONE);
                    break;
            }


            // Applies the pending binding changes immediately instead of waiting for the next
            // frame.
            binding.executePendingBindings();
        }
    }


    public interface OnProductActionListener {
        void onProductAction(ServiceOrderDetailsBean.ResultBean.OrderItemListBean bean, int position);
    }
}
