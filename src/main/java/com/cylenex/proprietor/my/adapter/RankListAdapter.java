/*
 * Binds rank-list entries to the shared manager row layout: it fills the avatar, name and rank,
 * and hides the parts of that layout that rank entries have no data for.
 */
package com.cylenex.proprietor.my.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.ItemManagerRankBinding;
import app.ui.ImageUtils;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewHolder;
import com.cylenex.proprietor.entity.MyManagerRankListBean;

/**
 * 小管家排行榜列表：头像、姓名、名次
 */
public class RankListAdapter extends BaseRecyclerViewAdapter<MyManagerRankListBean.ResultBean.RankListBean> {
    /**
     * Used only to load avatars through ImageUtils, so it must stay valid for as long as the
     * adapter binds rows.
     */
    public final Context context;

    public RankListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_manager_rank);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<MyManagerRankListBean.ResultBean.RankListBean, ItemManagerRankBinding> {

        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(MyManagerRankListBean.ResultBean.RankListBean data, int position) {
            // The avatar is loaded with the blurred variant of the loader, directly into the row's
            // image view.
            ImageUtils.loadImageBlurred(context, data.getHeadImgUrl(), binding.avatarImage);
            binding.nameText.setText(data.getStewardName());
            binding.rankText.setText(data.getStewardRank());
            // the rank list carries no phone, score or comment
            binding.countText.setVisibility(View.GONE);
            // Each view is hidden on every bind because the layout is shared and rows are
            // recycled; none of them is shown again in this adapter.
            binding.scoreText.setVisibility(View.GONE);
            binding.rankLayout.setVisibility(View.GONE);
            // executePendingBindings applies the data-binding changes at once, so a recycled row
            // doesn't briefly show the previous entry.
            binding.executePendingBindings();
        }
    }
}
