/*
 * Adapter that shows one image per repair result row. It loads each row's work order URL into the
 * row's image view through ImageUtils.loadImageWithPlaceholder, with the activity passed in
 * serving as the loader's context.
 */
package com.cylenex.proprietor.repair.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import app.ui.ImageUtils;
import app.databinding.RepairResultItemBinding;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewHolder;
import com.cylenex.proprietor.entity.RepairResultBean;

public class RepairResultAdapter extends BaseRecyclerViewAdapter<RepairResultBean.ResultBean.ListBean> {
    public final Activity activity;
    public RepairResultAdapter(Activity activity) {
        this.activity = activity;

    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_repair_result);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<RepairResultBean.ResultBean.ListBean, RepairResultItemBinding> {

        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(final RepairResultBean.ResultBean.ListBean bean, int position) {
            // Rebinding a recycled holder starts a load for the new bean's URL, so the image
            // follows the bound row.
            ImageUtils.loadImageWithPlaceholder(activity, bean.getWorkorderUrl(), binding.image);
            binding.executePendingBindings();
        }
    }
}
