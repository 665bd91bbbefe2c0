/*
 * Backs a grid for picking up to limitSize pictures (six unless setMaxSize changes it). Each path
 * string in mDataList becomes a cell showing the picture and a delete button, and while fewer than
 * limitSize are held, one trailing cell shows the add icon instead. Clicks are routed by position
 * to the registered PicClickListener, which decides what happens. addPicList appends paths to the
 * list but doesn't itself refresh the view.
 */
package com.cylenex.proprietor.community.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.ui.ImageUtils;

import com.syvivia.proprietor.R;
import com.cylenex.yasinframe.widget.toolsfinal.adapter.BaseAdapter;

import java.util.ArrayList;

public class AddPicAdapter extends BaseAdapter<String> {
    public PicClickListener mOnPicClickListener;
    public int limitSize;
    public Activity activity;

    public AddPicAdapter(Activity activity, ArrayList<String> dataList) {
        super(activity, dataList);
        this.activity = activity;
        this.limitSize = 6;

    }

    /**
     * Reserves one extra cell for the add button only while below the limit. For example, 3 paths
     * with limit 6 give 4 cells, the fourth being the add cell, while 8 paths give 6 cells, so the
     * extra paths are not shown.
     */
    @Override
    public int getItemCount() {
        // With no list at all, one cell is still reserved for the add button.
        if (mDataList == null) {
            return 1;
        }
        if (mDataList.size() >= 0 && mDataList.size() < limitSize) {
            return mDataList.size() + 1;
        }
        if (mDataList.size() >= limitSize) {
            return limitSize;
        }
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new PicHeadHolder(inflater.inflate(R.layout.item_add_pic, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof PicHeadHolder) {
            PicHeadHolder holder = (PicHeadHolder) viewHolder;
            bindPicHolder(holder, i);
        }
    }

    /**
     * Both checks run on every bind because holders are recycled: a cell that showed a picture
     * must get the add icon back and hide its delete button when it becomes the trailing cell.
     */
    private void bindPicHolder(PicHeadHolder holder, int i) {

        if (i < mDataList.size()){
            ImageUtils.loadImageWithTransform(mContext, 3, mDataList.get(i), holder.img);
            holder.delete.setVisibility(View.VISIBLE);
        }

        if (mDataList.size() < limitSize && i == mDataList.size()) {
            holder.img.setImageResource(R.drawable.icon_add_pic);
            holder.delete.setVisibility(View.GONE);
        }
    }


    public class PicHeadHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView delete;
        public ImageView img;

        public PicHeadHolder(View itemView) {
            super(itemView);
            delete = itemView.findViewById(R.id.delete);
            img = itemView.findViewById(R.id.img);
            img.setOnClickListener(this);
            delete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition is compared with the list size at click time. Positions inside
            // the list report the picture or its deletion; the position just past it reports the
            // add cell.
            switch (v.getId()) {
                case R.id.img:
                    if (mOnPicClickListener != null) {
                        if (mDataList != null && mDataList.size() > getAdapterPosition()) {
                            mOnPicClickListener.onPicClick(mDataList.get(getAdapterPosition()), getAdapterPosition());
                        } else {
                            mOnPicClickListener.onAddPicClick(getAdapterPosition());
                        }
                    }
                    break;
                case R.id.delete:
                    if (mOnPicClickListener != null) {
                        if (mDataList != null && mDataList.size() > getAdapterPosition()) {
                            mOnPicClickListener.onDeleteClick(getAdapterPosition());
                        } else {
                            mOnPicClickListener.onAddPicClick(getAdapterPosition());
                        }

                    }
                    break;

            }
        }
    }

    public void setmOnPicClickListener(PicClickListener onPicClickListener) {
        this.mOnPicClickListener = onPicClickListener;
    }

    /**
     * Takes effect on the next count and bind; paths already held beyond a smaller new limit stay
     * in the list but aren't shown.
     */
    public void setMaxSize(int maxSize) {
        this.limitSize = maxSize;
    }

    public void addPicList(ArrayList<String> photos) {

        mDataList.addAll(photos);

    }


    public interface PicClickListener {

        void onAddPicClick(int i);

        void onPicClick(String o, int position);

        void onDeleteClick(int position);

    }

}
