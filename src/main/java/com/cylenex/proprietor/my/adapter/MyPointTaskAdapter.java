/*
 * Lists point tasks with their name and points. An orange rounded background is drawn behind each
 * row's title, and a divider appears under every row except the last.
 */
package com.cylenex.proprietor.my.adapter;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import app.ui.DimenUtils;
import app.databinding.MyPointTaskBinding;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewHolder;
import com.cylenex.proprietor.entity.MyPointTaskListBean;

public class MyPointTaskAdapter extends BaseRecyclerViewAdapter<MyPointTaskListBean.ResultBean.ListBean> {

    /**
     * Used only to read the orange color resource.
     */
    public final Activity mContext;

    public MyPointTaskAdapter(Activity context) {
        this.mContext = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_my_point_task);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<MyPointTaskListBean.ResultBean.ListBean, MyPointTaskBinding> {

        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(MyPointTaskListBean.ResultBean.ListBean bean, int index) {
            binding.subtitleText.setText(bean.getShowName());
            binding.valueText.setText(bean.getShowPoints());

            // A new drawable is built on each bind, so the rounded 3dp background is never shared
            // between rows.
            GradientDrawable gd = new GradientDrawable();
            gd.setColor(mContext.getResources().getColor(com.cylenex.yasinframe.R.color.orange));
            gd.setCornerRadius(DimenUtils.dpToPx(3));
            binding.titleText.setBackground(gd);

            // The last row hides its divider: with 4 items, index 3 equals getItemCount() - 1.
            // Both branches set visibility, so recycled rows are reset.
            if (index == getItemCount() - 1) {
                binding.divider.setVisibility(View.GONE);
            } else {
                binding.divider.setVisibility(View.VISIBLE);
            }
        }
    }
}
