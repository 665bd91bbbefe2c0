/*
 * Renders block titles, taking each title from the wrapped result bean and setting the text colour
 * according to the item's selection flag.
 */
package com.cylenex.proprietor.community.adapter;

import android.graphics.Color;
import android.view.ViewGroup;

import app.databinding.CommunityBlockBinding;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewAdapter;
import com.cylenex.proprietor.base.baseadapter.BaseRecyclerViewHolder;
import com.cylenex.proprietor.entity.CommunityBlockBeanReform;
import com.cylenex.proprietor.community.util.BlankColor;

public class CommunityBlockAdapter extends BaseRecyclerViewAdapter<CommunityBlockBeanReform> {
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommunityBlockAdapter.ViewHolder(parent, R.layout.item_community_block);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<CommunityBlockBeanReform, CommunityBlockBinding> {
        public ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(CommunityBlockBeanReform model, int position) {

            binding.titleText.setText(model.getResultBean().getCustomTitle());
            // isSelected arrives as a string and is parsed as a double, so "1" and "1.0" both
            // count as selected, while a non-numeric value throws NumberFormatException. Each
            // branch passes the view's current text colour to BlankColor.parse as the fallback.
            if (Double.valueOf(model.getIsSelected()) == 1){
                binding.titleText.setTextColor(BlankColor.parse("", binding.titleText.getCurrentTextColor()));
            }else {
                binding.titleText.setTextColor(BlankColor.parse("", binding.titleText.getCurrentTextColor()));
            }
            binding.executePendingBindings();
        }
    }


}
