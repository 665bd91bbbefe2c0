/*
 * Shows point-mall goods as cards, each with a loaded image, the goods name and its sale integral.
 * Each bind builds a fresh rounded white background with a 1dp gray stroke and sets it on the
 * whole item view.
 */
package com.cylenex.proprietor.my.adapter;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;

import app.ui.DimenUtils;
import app.ui.ImageUtils;
import app.databinding.MyPointMallItemBinding;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewHolder;
import com.cylenex.proprietor.entity.MyPointMallListBean;

public class MyPointMallAdapter extends BaseRecyclerViewAdapter<MyPointMallListBean.ResultBean.ListBean> {

    /**
     * Supplies the resources for the card colors and is the context for the image load.
     */
    public final Activity mContext;

    public MyPointMallAdapter(Activity context) {
        this.mContext = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_my_point_mall);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<MyPointMallListBean.ResultBean.ListBean, MyPointMallItemBinding> {

        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(MyPointMallListBean.ResultBean.ListBean bean, int index) {
            // 设置描边
            GradientDrawable gd = new GradientDrawable();
            gd.setColor(mContext.getResources().getColor(jiguang.chat.R.color.white)); // 背景色
            gd.setStroke(DimenUtils.dpToPx(1), mContext.getResources().getColor(com.cylenex.yasinframe.R.color.divider_gray)); // 描边
            // Stroke width and corner radius are converted from dp, so the card keeps the same
            // shape across screen densities.
            gd.setCornerRadius(DimenUtils.dpToPx(3));
            itemView.setBackground(gd);

            ImageUtils.loadImageWithTransform(mContext,3,bean.getImageUrl(),binding.image);
            binding.priceText.setText(bean.getGoodsName());
            // The goods name goes into priceText and the sale integral into titleText, converted
            // to a String before setText.
            binding.titleText.setText(bean.getSaleIntegral() + "");
        }
    }
}
