/*
 * Shows community activities as rows with a cover image and a title, one row per list bean handed
 * to the base adapter.
 */
package com.cylenex.proprietor.community.adapter;

import android.view.ViewGroup;

import app.databinding.CommunityActivityItemBinding;
import app.ui.ImageUtils;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.App;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewHolder;
import com.cylenex.proprietor.entity.CommunityAllCommuityActivityMesDataBean;

public class AllCommuityActivityMesListAdapter extends BaseRecyclerViewAdapter<CommunityAllCommuityActivityMesDataBean.ResultBean.CommuityActivityListBean> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AllCommuityActivityMesListAdapter.ViewHolder(parent, R.layout.item_community_activity_adapter);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<CommunityAllCommuityActivityMesDataBean.ResultBean.CommuityActivityListBean, CommunityActivityItemBinding> {
        public ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(CommunityAllCommuityActivityMesDataBean.ResultBean.CommuityActivityListBean model, int position) {

            // The cover goes through the shared image loader with transform argument 10, where the
            // sibling list adapters pass 3. executePendingBindings then applies the bound values
            // at once, so a recycled row doesn't keep the previous item's title for a frame.
            ImageUtils.loadImageWithTransform(App.getContext(), 10, model.getCoverImageUrl(), binding.icon);
            binding.title.setText(model.getActivityTitle());
            binding.executePendingBindings();
        }
    }


}
