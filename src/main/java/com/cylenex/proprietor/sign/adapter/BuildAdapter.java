/*
 * Lists buildings in a RecyclerView, one row per SelectBuildItemBean, using the row layout the
 * caller passes in. Each row hides its index label and shows a building name built from the name
 * and unit. A tap on the name text reports the row position to the listener set through
 * setOnItemClickListener.
 */
package com.cylenex.proprietor.sign.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.entity.SelectBuildItemBean;

import java.util.List;

public class BuildAdapter extends RecyclerView.Adapter<BuildAdapter.BuildViewHolder> {
    /**
     * Kept as passed in. getItemCount and onBindViewHolder read it directly, so it must not be
     * null.
     */
    public List<SelectBuildItemBean> buildList;
    public int layoutId;
    public BuildAdapter(List<SelectBuildItemBean> list,int layoutId) {
        this.buildList = list;
        this.layoutId = layoutId;
    }

    @Override
    public int getItemCount() {
        return buildList.size();
    }

    public OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }



    @Override
    public void onBindViewHolder(BuildViewHolder holder, int position) {
        final SelectBuildItemBean selectBuildItemBean = buildList.get(position);
        // Buildings never show the index header, and setting it on every bind keeps recycled rows
        // hidden as well.
        holder.tvIndex.setVisibility(View.GONE);
        //拼接楼栋名称
        String buildName=selectBuildItemBean.getBulidBean().getBuildName()+selectBuildItemBean.getBulidBean().getBuildUnit();
        if (!buildName.contains("号楼")){
            buildName=selectBuildItemBean.getBulidBean().getBuildName()+"号楼"+selectBuildItemBean.getBulidBean().getBuildUnit();
        }
        holder.tvName.setText(buildName);
    }

    @Override
    public BuildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the layout_* attributes on the row's top-level view in the XML are not
        // applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, null);
        // The listener is captured when the holder is created, but clicks use the adapter's
        // current listener.
        BuildViewHolder buildViewHolder = new BuildViewHolder(view, mOnItemClickListener);
        return buildViewHolder;
    }

    public class BuildViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView tvIndex;
        public TextView tvName;
        public OnItemClickListener mItemClickListener;

        public BuildViewHolder(View itemView, OnItemClickListener itemClickListener) {
            super(itemView);
            tvIndex = itemView.findViewById(R.id.tv_index);
            tvName = itemView.findViewById(R.id.tv_name);
            mItemClickListener = itemClickListener;
            // Only the name text is clickable, not the whole row.
            tvName.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // This checks and calls the adapter's current listener, so setting the listener to
            // null after creation stops the call.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getPosition());
            }
        }
    }

    /**
     * Receives the tapped name view and its row position, which the caller uses to index its own
     * list.
     */
    public static interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
