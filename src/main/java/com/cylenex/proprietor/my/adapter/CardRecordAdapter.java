/*
 * Binds charge-record entries to rows. Each row shows a type label and a round-cropped local icon
 * picked from the entry's type string, followed by the entry's name, time and point text. The
 * adapter builds one holder per row from item_card_record. Each holder's binding is then filled by
 * onBindViewHolder with the item at that position. The Activity passed to the constructor serves
 * as the Glide context for every icon load.
 */
package com.cylenex.proprietor.my.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import app.databinding.ItemCardRecordBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewHolder;
import com.cylenex.proprietor.entity.CardRecordBean;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class CardRecordAdapter extends BaseRecyclerViewAdapter<CardRecordBean.ResultBean.ListBean> {

    /**
     * Used only as the Glide request context and for CropCircleTransformation, so these image
     * loads follow this Activity's lifecycle.
     */
    public final Activity mContext;

    public CardRecordAdapter(Activity context) {
        mContext = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType plays no part here.
        return new ViewHolder(parent, R.layout.item_card_record);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<CardRecordBean.ResultBean.ListBean, ItemCardRecordBinding> {

        public ViewHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        /**
         * Each type is compared with the constant first, so a null type matches no branch instead
         * of throwing. Any type outside the four leaves tvType and ivType as the holder last set
         * them.
         */
        @Override
        public void onBindViewHolder(CardRecordBean.ResultBean.ListBean item, int position) {
            //设置充电类型名称和图片
            if ("APP".equals(item.getType())) {
                binding.tvType.setText("APP扫码充电");
                // All four branches load a local drawable the same way: a placeholder, the CropCircleTransformation
                // transform, 0.1f and the same terminal calls. Keep them in step when one changes.
                Glide.with(mContext).load(Integer.valueOf(R.drawable.icon_app_saoma))
                        .placeholder(R.drawable.default_image)
                        .bitmapTransform(new Transformation[]{new CropCircleTransformation(mContext)})
                        .thumbnail(0.1f)
                        .dontAnimate()
                        .into(binding.ivType);
            } else if ("WECHAT".equals(item.getType())) {
                binding.tvType.setText("微信扫码充电");
                Glide.with(mContext).load(Integer.valueOf(R.drawable.icon_wechat))
                        .placeholder(R.drawable.default_image)
                        .bitmapTransform(new Transformation[]{new CropCircleTransformation(mContext)})
                        .thumbnail(0.1f)
                        .dontAnimate()
                        .into(binding.ivType);
            } else if ("CARD".equals(item.getType())) {
                binding.tvType.setText("一卡通刷卡充电");
                Glide.with(mContext).load(Integer.valueOf(R.drawable.icon_yikatong))
                        .placeholder(R.drawable.default_image)
                        .bitmapTransform(new Transformation[]{new CropCircleTransformation(mContext)})
                        .thumbnail(0.1f)
                        .dontAnimate()
                        .into(binding.ivType);
            } else if ("RECHARGE".equals(item.getType())) {
                binding.tvType.setText("充值到余额");
                Glide.with(mContext).load(Integer.valueOf(R.drawable.icon_yue_chongzhi))
                        .placeholder(R.drawable.default_image)
                        .bitmapTransform(new Transformation[]{new CropCircleTransformation(mContext)})
                        .thumbnail(0.1f)
                        .dontAnimate()
                        .into(binding.ivType);
            }
            // These three fields are set for every item, whatever its type.
            binding.tvName.setText(item.getName());
            binding.tvTime.setText(item.getStrTime());
            binding.tvPoint.setText(item.getPoint());
        }
    }
}
