/*
 * Binds home grid entries. Each row shows its project title, and its image URL is loaded into
 * iconView through ImageUtils with the disk cache.
 */
package com.cylenex.proprietor.home.adapter;

import android.view.ViewGroup;

import app.databinding.DiamondPositionBinding;
import app.ui.ImageUtils;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.App;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewHolder;
import com.cylenex.proprietor.entity.HomeDaimondPositionBean;

public class HomeDiamondPositionAdapter extends BaseRecyclerViewAdapter<HomeDaimondPositionBean.ResultBean.ListBean> {


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_diamond_position);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<HomeDaimondPositionBean.ResultBean.ListBean, DiamondPositionBinding> {

        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(HomeDaimondPositionBean.ResultBean.ListBean data, int position) {
            // The holder sets both views on every bind, so a reused holder never keeps the
            // previous row's title.
            binding.textView.setText(data.getProjectTitle());
            // Uses the context from App rather than the item view's context.
            ImageUtils.loadImageWithDiskCache(App.getContext(), data.getImgUrl(), binding.iconView);
        }
    }

}
