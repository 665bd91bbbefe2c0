/*
 * Lists life-knowledge articles as rows with a cover image, creation time and title, showing the
 * divider only in the first row.
 */
package com.cylenex.proprietor.community.adapter;

import android.view.View;
import android.view.ViewGroup;

import app.databinding.CommunityKnowledgeAdapterBinding;
import app.ui.ImageUtils;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.App;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewHolder;
import com.cylenex.proprietor.entity.CommunityLifeKnowledgeMesDataBean;

public class KnowledgeMesListAdapter extends BaseRecyclerViewAdapter<CommunityLifeKnowledgeMesDataBean.ResultBean.LifeKnowledgeListBean> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new KnowledgeMesListAdapter.ViewHolder(parent, R.layout.item_community_knowledge_adapter);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<CommunityLifeKnowledgeMesDataBean.ResultBean.LifeKnowledgeListBean, CommunityKnowledgeAdapterBinding> {
        public ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(CommunityLifeKnowledgeMesDataBean.ResultBean.LifeKnowledgeListBean model, int position) {
            // Both branches are needed because holders are recycled: a holder first bound at
            // position 0 would otherwise keep its divider when reused lower down.
            if (position == 0) {
                binding.divider.setVisibility(View.VISIBLE);
            } else {
                binding.divider.setVisibility(View.GONE);
            }
            // Covers load with transform argument 3, as in the other list rows.
            ImageUtils.loadImageWithTransform(App.getContext(), 3, model.getCoverImageUrl(), binding.icon);
            // Despite the ids, titleText carries the creation time and subtitleText the title.
            binding.titleText.setText(model.getCreateTime());
            binding.subtitleText.setText(model.getActivityTitle());
            binding.executePendingBindings();
        }
    }


}
