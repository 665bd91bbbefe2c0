/*
 * Binds one row per item inside an order card: an image loaded with a 5dp transform, the product
 * name, the SKU parameters joined with semicolons, the price and the quantity.
 * ServicePaymentListAdapter creates one instance per card holder and clears and refills it on each
 * card bind.
 */
package com.cylenex.proprietor.service.adapter;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.ViewGroup;

import app.databinding.ItemServiceListProductBinding;
import app.ui.ImageUtils;

import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.Jchat.pickerimage.utils.ScreenUtil;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewHolder;
import com.cylenex.proprietor.entity.ServiceOrderListDataBean;

public class ServicePaymentListProductAdapter extends BaseRecyclerViewAdapter<ServiceOrderListDataBean.ResultBean.ListBean.OrderItemListBean> {

    public final RxFragmentActivity activity;

    public ServicePaymentListProductAdapter(RxFragmentActivity activity){
        this.activity=activity;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_service_list__product_list);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<ServiceOrderListDataBean.ResultBean.ListBean.OrderItemListBean, ItemServiceListProductBinding> {

        public ViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.N)
        public void onBindViewHolder(ServiceOrderListDataBean.ResultBean.ListBean.OrderItemListBean orderDetailBean, int position) {
            ImageUtils.loadImageWithTransform(activity, ScreenUtil.dip2px(5f),orderDetailBean.getImg(),binding.productImage);
            binding.detailText.setText(orderDetailBean.getProductName());
            // Adds ";" after each entry and then drops the final character, so ["Red","XL"]
            // becomes "Red;XL". A null or empty list gives empty text.
            StringBuffer sb=new StringBuffer();
            if(orderDetailBean.getSkuParameterList()!=null&&orderDetailBean.getSkuParameterList().size()>0) {
                for (String bean : orderDetailBean.getSkuParameterList()) {
                    sb.append(bean + ";");
                }
            }
            binding.titleText.setText(sb.length()>0?sb.deleteCharAt(sb.length()-1):sb.toString());
            // countText shows the price with "¥", and priceText shows the quantity with "x".
            binding.countText.setText("¥"+orderDetailBean.getProductPrice());
            binding.priceText.setText("x"+orderDetailBean.getNumbers());
            binding.executePendingBindings();
        }
    }
}
