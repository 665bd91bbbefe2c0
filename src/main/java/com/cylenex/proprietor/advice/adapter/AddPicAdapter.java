/*
 * Lists picked image paths with a trailing add tile and caps the number of tiles at limitSize.
 * getItemCount reserves one extra slot for the add tile while the list is below the cap, and
 * bindPicHolder draws that slot with the add icon and hides its delete button, while real
 * positions show the image and a delete button. Taps are routed to PicClickListener as an item,
 * delete or add call by comparing the tile's position with the list size.
 */
package com.cylenex.proprietor.advice.adapter;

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

    public Activity activity;
    /**
     * Most tiles shown, 4 by default; setMaxSize changes it.
     */
    public int limitSize = 4;

    public AddPicAdapter(Activity activity, ArrayList<String> datas) {
        super(activity, datas);
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicHeadHolder(inflater.inflate(R.layout.item_add_pic_new, parent, false));
    }

    /**
     * Does not redraw, so the caller has to notify the adapter after changing the cap.
     */
    public void setMaxSize(int maxSize) {
        limitSize = maxSize;
    }

    @Override
    public int getItemCount() {
        // With limitSize 4: no list gives 1, 0 paths give 1 (only the add tile), 3 paths give 4,
        // and 4 or more paths give 4 with no add tile.
        if (mDataList == null) {
            return 1;
        }
        if (mDataList.size() >= 0 && mDataList.size() < limitSize) {
            return mDataList.size() + 1;
        } else if (mDataList.size() >= limitSize) {
            return limitSize;
        }
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PicHeadHolder) {
            bindPicHolder((PicHeadHolder) holder, position);
        }
    }

    private void bindPicHolder(PicHeadHolder holder, int position) {
        // Positions below the list size are real images; with more paths than the cap only the
        // first limitSize are ever bound.
        if (position < mDataList.size()) {
            ImageUtils.loadImageWithTransform(mContext, 3, mDataList.get(position), holder.img);
            holder.delete.setVisibility(View.VISIBLE);
        }
        // The extra slot exists only below the cap, and it sits right after the last path.
        if (mDataList.size() < limitSize && position == mDataList.size()) {
            ImageUtils.loadResourceImage(mContext, 3, R.drawable.icon_add_pic, holder.img);
            holder.delete.setVisibility(View.GONE);
        }
    }

    public class PicHeadHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView img, delete;

        public PicHeadHolder(View itemView) {
            super(itemView);
            delete = (ImageView) itemView.findViewById(R.id.delete);
            img = (ImageView) itemView.findViewById(R.id.img);
            img.setLayoutParams(img.getLayoutParams());
            img.setOnClickListener(this);
            delete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.img:
                    if (mOnPicClickListener != null) {
                        // A position past the end of the list is the add tile, so tapping its
                        // image asks for an add.
                        if (mDataList != null && mDataList.size() > getAdapterPosition()) {
                            mOnPicClickListener.onItemClick(mDataList.get(getAdapterPosition()), getAdapterPosition());
                        } else {
                            mOnPicClickListener.onAddClick(getAdapterPosition());
                        }
                    }
                    break;
                case R.id.delete:
                    if (mOnPicClickListener != null) {
                        if (mDataList != null && mDataList.size() > getAdapterPosition()) {
                            // The delete button is shown only on real images, so a delete tap
                            // normally removes the path at this position.
                            mOnPicClickListener.onDeleteClick(getAdapterPosition());
                        } else {
                            mOnPicClickListener.onAddClick(getAdapterPosition());
                        }
                    }
            }
        }
    }

    public void setmOnPicClickListener(PicClickListener pl) {
        mOnPicClickListener = pl;
    }

    public PicClickListener mOnPicClickListener;

    public interface PicClickListener {
        void onDeleteClick(int index);

        void onAddClick(int index);

        void onItemClick(String path, int index);
    }

    public void addPicList(ArrayList<String> mImagesList) {
        // Appends without redrawing and requires mDataList to be non-null; the caller has to
        // notify the adapter afterwards.
        mDataList.addAll(mImagesList);
    }
}
