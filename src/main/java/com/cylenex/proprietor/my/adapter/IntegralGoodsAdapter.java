/*
 * Shows points-mall goods as cards. Each bind gives the row a white rounded background with a thin
 * grey border, loads the goods image through ImageUtils, and writes the name and price in points.
 * The Activity passed in supplies the resources and the image-loading context.
 */
package com.cylenex.proprietor.my.adapter;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;

import app.ui.DimenUtils;
import app.ui.ImageUtils;
import app.databinding.IntegralGoodsItemBinding;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewHolder;
import com.cylenex.proprietor.entity.IntegralGoodsBean;

public class IntegralGoodsAdapter extends BaseRecyclerViewAdapter<IntegralGoodsBean.ResultBean.ListBean> {

    public final Activity mContext;

    public IntegralGoodsAdapter(Activity context) {
        mContext = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_integral_goods);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<IntegralGoodsBean.ResultBean.ListBean, IntegralGoodsItemBinding> {

        public ViewHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        @Override
        public void onBindViewHolder(IntegralGoodsBean.ResultBean.ListBean bean, int position) {
            // A new drawable is built on every bind: a white fill, a 1dp stroke in divider_gray
            // and 3dp corners, converted to pixels by DimenUtils.
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(mContext.getResources().getColor(jiguang.chat.R.color.white));
            shape.setStroke(DimenUtils.dpToPx(1.0F), mContext.getResources().getColor(com.cylenex.yasinframe.R.color.divider_gray));
            shape.setCornerRadius(DimenUtils.dpToPx(3.0F));
            itemView.setBackground(shape);
            ImageUtils.loadImageWithTransform(mContext, 3, bean.getImageUrl(), binding.goodsImage);
            // The goods name is written to goodsPoints, and the sale integral with its 积分 suffix
            // is written to goodsName.
            binding.goodsPoints.setText(bean.getGoodsName());
            binding.goodsName.setText(bean.getSaleIntegral()+"积分");
        }
    }
}
