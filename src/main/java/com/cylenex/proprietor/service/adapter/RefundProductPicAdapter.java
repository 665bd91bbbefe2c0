/*
 * Feeds the photo grid of a refund request. It keeps picture URLs in mDataList and adds one
 * trailing add tile while there are fewer than limitSize pictures. Each cell gets a rounded,
 * bordered background, then either the picture with a delete button or the refund placeholder
 * drawable without one. Clicks reach OnPicClickListener by adapter position, so the caller adds or
 * removes pictures, previews them and refreshes the adapter. Apart from the placeholder drawable,
 * its behaviour matches CommentProductPicAdapter.
 */
package com.cylenex.proprietor.service.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.ui.ImageUtils;
import app.util.DensityUtils;

import com.syvivia.proprietor.R;
import com.cylenex.yasinframe.widget.toolsfinal.adapter.BaseAdapter;

import java.util.ArrayList;

/**
 * Function: 退款申请时拍照上传照片
 */
public class RefundProductPicAdapter extends BaseAdapter<String> {

    /**
     * Maximum number of cells; while the picture count is below it, the extra cell is the add
     * tile.
     */
    public int limitSize = 6;

    public OnPicClickListener mOnPicClickListener;
    public Activity activity;

    /**
     * Positions given to these callbacks are adapter positions; for picture cells they index
     * mDataList directly.
     */
    public interface OnPicClickListener {
        void onPicClick(String pic, int position);

        void onAddPicClick(int position);

        void onDeletePicClick(int position);
    }

    public void setmOnPicClickListener(OnPicClickListener onPhotoClickListener) {
        this.mOnPicClickListener = onPhotoClickListener;
    }

    public RefundProductPicAdapter(Activity activity, ArrayList<String> mDate) {
        super(activity, mDate);
        this.activity = activity;
    }

    /**
     * Stores the new limit only; the grid changes once the adapter is notified and getItemCount
     * runs again.
     */
    public void setMaxSize(int maxSize) {
        this.limitSize = maxSize;
    }

    /**
     * Example for limitSize 6: a null list yields 1 cell, 2 pictures yield 3 cells ending in the
     * add tile, and 7 pictures yield 6 cells, so the seventh is not displayed.
     */
    @Override
    public int getItemCount() {
        if (mDataList == null) {
            return 1;
        }
        if ((mDataList.size() >= 0) && (mDataList.size() < limitSize)) {
            return mDataList.size() + 1;
        } else if (mDataList.size() >= limitSize) {
            return limitSize;
        } else {
            return mDataList == null ? 0 : mDataList.size();
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PicHeadHolder) {
            bindPicHolder((PicHeadHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicHeadHolder(inflater.inflate(R.layout.item_refund_product_pic, parent, false));
    }

    private void bindPicHolder(PicHeadHolder holder, final int position) {
        // 绘制圆角和边框
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.WHITE);
        gradientDrawable.setCornerRadius(DensityUtils.dp2px(activity, 3));
        gradientDrawable.setStroke(DensityUtils.dp2px(activity, 1), Color.parseColor("#E6E6E6"));
        holder.img.setBackground(gradientDrawable);

        // Cells holding a picture clear the padding, because a recycled holder may still carry the
        // add tile's 5dp inset.
        if (position < mDataList.size()) {
            holder.img.setPadding(DensityUtils.dp2px(activity, 0), DensityUtils.dp2px(activity, 0), DensityUtils.dp2px(activity, 0), DensityUtils.dp2px(activity, 0));
            ImageUtils.loadImageWithTransform(mContext, 3, mDataList.get(position), holder.img);
            holder.delete.setVisibility(View.VISIBLE);
        }
        // Matches only the single index equal to the list size, and only while the list is under
        // the limit; at the limit, no add tile is drawn.
        if ((mDataList.size() < limitSize) && position == mDataList.size()) {
            holder.img.setPadding(DensityUtils.dp2px(activity, 5), DensityUtils.dp2px(activity, 5), DensityUtils.dp2px(activity, 5), DensityUtils.dp2px(activity, 5));
            ImageUtils.loadResourceImage(mContext, 3, R.drawable.image_refund_product_pic_default, holder.img);
            holder.delete.setVisibility(View.GONE);
        }
    }

    public class PicHeadHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView img;
        public ImageView delete;

        public PicHeadHolder(View itemView) {
            super(itemView);
            delete = (ImageView) itemView.findViewById(R.id.delete);
            img = (ImageView) itemView.findViewById(R.id.img);

            img.setLayoutParams(img.getLayoutParams());
            img.setOnClickListener(this);
            delete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.img:
                    // Taps at NO_POSITION, such as during a removal animation, are dropped instead
                    // of reaching the listener.
                    if (mOnPicClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        // A picture index reports the URL for preview; the index after the last
                        // picture is the add tile and requests a new picture.
                        if (mDataList != null && mDataList.size() > getAdapterPosition()) {
                            mOnPicClickListener.onPicClick(mDataList.get(getAdapterPosition()), getAdapterPosition());
                        } else {
                            mOnPicClickListener.onAddPicClick(getAdapterPosition());
                        }
                    }
                    break;
                case R.id.delete:
                    if (mOnPicClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        // Delete is reported only for indexes inside the list; any other position
                        // falls back to onAddPicClick.
                        if (mDataList != null && mDataList.size() > getAdapterPosition()) {
                            mOnPicClickListener.onDeletePicClick(getAdapterPosition());
                        } else {
                            mOnPicClickListener.onAddPicClick(getAdapterPosition());
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Adds the pictures without a notify call and without enforcing limitSize; any pictures over
     * the limit are kept but not displayed.
     */
    public void addPicList(ArrayList<String> picList) {
        mDataList.addAll(picList);
    }
}
