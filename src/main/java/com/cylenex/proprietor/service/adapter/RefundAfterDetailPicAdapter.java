/*
 * Shows a list of picture URLs in RefundDetailPicItemBinding items, loading each into the item's
 * picture view through ImageUtils with a 5dp value converted to pixels for the current screen.
 */
package com.cylenex.proprietor.service.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import app.databinding.RefundDetailPicItemBinding;
import app.ui.ImageUtils;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.Jchat.pickerimage.utils.ScreenUtil;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewHolder;

public class RefundAfterDetailPicAdapter extends BaseRecyclerViewAdapter<String> {

    public final Activity activity;

    public RefundAfterDetailPicAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_refund_after_detail_pic);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<String, RefundDetailPicItemBinding> {
        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(String picUrl, int position) {
            // Passes the 5dp value converted to pixels, where the upload adapters pass a plain 3.
            ImageUtils.loadImageWithTransform(activity, ScreenUtil.dip2px(5), picUrl, binding.picture);
            // Applies the binding right away so that a recycled row does not keep its old content
            // until the next frame.
            binding.executePendingBindings();
        }
    }
}
