/*
 * Renders each refunded product of one refund order as a row with its image, product name, sku
 * parameters joined by semicolons, price and count. ServicePaymentRefundListAdapter owns one
 * instance per refund row and refills it on each bind.
 */
package com.cylenex.proprietor.service.adapter;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.ViewGroup;

import app.databinding.ServiceListRefundProductListBinding;
import app.ui.ImageUtils;

import com.trello.rxlifecycle2.components.support.RxFragment;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.Jchat.pickerimage.utils.ScreenUtil;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewHolder;
import com.cylenex.proprietor.entity.RefundOrderListBean;

public class ServicePaymentRefundListProductAdapter extends BaseRecyclerViewAdapter<RefundOrderListBean.ResultBean.ListBean.RefundItemListBean> {
    /**
     * Used only for the Activity context passed to the image loader.
     */
    public final RxFragment activity;

    public ServicePaymentRefundListProductAdapter(RxFragment activity) {
        this.activity = activity;
    }


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_service_list_refund_product_list);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<RefundOrderListBean.ResultBean.ListBean.RefundItemListBean, ServiceListRefundProductListBinding> {


        public ViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }


        @RequiresApi(api = Build.VERSION_CODES.N)
        @Override
        public void onBindViewHolder(RefundOrderListBean.ResultBean.ListBean.RefundItemListBean listBean, final int position) {
            // Loads the product image into the icon and passes the loader a 5dp value converted to
            // pixels.
            ImageUtils.loadImageWithTransform(activity.getActivity(), ScreenUtil.dip2px(5.0F), listBean.getImg(), binding.icon);
            binding.statusText.setText(listBean.getProductName());
            // Appends a semicolon after each sku parameter, and the setText call then drops the
            // last character: Red and XL give Red;XL; and then Red;XL. A null or empty list leaves
            // the text blank.
            StringBuffer stringBuffer = new StringBuffer();
            if (listBean.getSkuParameterList() != null && listBean.getSkuParameterList().size() > 0) {
                for (String skuParameter : listBean.getSkuParameterList()) {
                    stringBuffer.append(skuParameter + ";");
                }
            }
            binding.nameText.setText(stringBuffer.length() > 0 ? stringBuffer.deleteCharAt(stringBuffer.length() - 1) : stringBuffer.toString());
            binding.countText.setText("" + listBean.getProductPrice());
            binding.priceText.setText("" + listBean.getNumbers());
            binding.executePendingBindings();
        }

    }


}
