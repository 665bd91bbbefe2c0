/*
 * Lists communities in a RecyclerView, one row per SelectCommunityItemBean, using the row layout
 * the caller passes in. An index header appears on the first row and on each row whose index
 * differs from the row above. With the list sorted by index, each group therefore gets exactly one
 * header. A tap on the community name reports the row position to the listener set through
 * setOnItemClickListener.
 */
package com.cylenex.proprietor.sign.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.entity.SelectCommunityItemBean;

import java.util.List;

public class CommunityAdapter extends RecyclerView.Adapter<CommunityAdapter.CommunityViewHolder> {
    /**
     * Kept as passed in and read on every bind. Each entry's getIndex must be non-null, because
     * equals is called on the previous entry's value.
     */
    public List<SelectCommunityItemBean> comList;
    public int layoutId;
    public CommunityAdapter(List<SelectCommunityItemBean> list,int layoutId) {
        this.comList = list;
        this.layoutId = layoutId;
    }

    @Override
    public int getItemCount() {
        return comList.size();
    }

    public OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }



    @Override
    public void onBindViewHolder(CommunityViewHolder holder, int position) {
        final SelectCommunityItemBean selectCommunityItemBean = comList.get(position);
        // The first row always starts a group, so it shows its header.
        if (position==0){
            holder.tvIndex.setVisibility(View.VISIBLE);
            holder.tvIndex.setText(selectCommunityItemBean.getIndex());
        }else {
            // Example: indexes A, A, B show headers on rows 0 and 2 only. Both branches set the
            // visibility because a recycled holder keeps whatever the last bind set.
            if (comList.get(position-1).getIndex().equals(selectCommunityItemBean.getIndex())){
                holder.tvIndex.setVisibility(View.GONE);
            }else {
                holder.tvIndex.setVisibility(View.VISIBLE);
                holder.tvIndex.setText(selectCommunityItemBean.getIndex());
            }
        }
        // The row's text is the community's comName.
        holder.tvName.setText(selectCommunityItemBean.getCommunityBean().getComName());
    }

    @Override
    public CommunityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null root means the layout_* attributes on the row's top-level view are ignored.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, null);
        // The holder is given the listener at creation; clicks use the adapter's current
        // listener.
        CommunityViewHolder communityViewHolder = new CommunityViewHolder(view, mOnItemClickListener);
        return communityViewHolder;
    }

    public class CommunityViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView tvIndex;
        public TextView tvName;
        public OnItemClickListener mItemClickListener;

        public CommunityViewHolder(View itemView, OnItemClickListener itemClickListener) {
            super(itemView);
            tvIndex = itemView.findViewById(R.id.tv_index);
            tvName = itemView.findViewById(R.id.tv_name);
            mItemClickListener = itemClickListener;
            // Only the name text responds to taps, including the header area's row.
            tvName.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Until setOnItemClickListener is called, taps do nothing.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getPosition());
            }
        }
    }

    /**
     * Gets the tapped name view and the row position, which lines up with comList.
     */
    public static interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
