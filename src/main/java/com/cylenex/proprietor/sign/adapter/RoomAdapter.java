/*
 * Lists rooms in a RecyclerView, one row per SelectRoomItemBean, using the row layout the caller
 * passes in. Each row hides its index label and shows the room's name. A tap on the name text
 * reports the row position to the listener set through setOnItemClickListener.
 */
package com.cylenex.proprietor.sign.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.entity.SelectRoomItemBean;

import java.util.List;

public class RoomAdapter extends RecyclerView.Adapter<RoomAdapter.RoomViewHolder> {
    /**
     * Kept as passed in and read directly by getItemCount and onBindViewHolder, so it must not be
     * null.
     */
    public List<SelectRoomItemBean> roomList;
    public int layoutId;
    public RoomAdapter(List<SelectRoomItemBean> list,int layoutId) {
        this.roomList = list;
        this.layoutId = layoutId;
    }

    @Override
    public int getItemCount() {
        return roomList.size();
    }

    public OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }



    @Override
    public void onBindViewHolder(RoomViewHolder holder, int position) {
        final SelectRoomItemBean selectRoomItemBean = roomList.get(position);
        // Rooms never show an index header. Setting it on each bind also hides it on recycled
        // rows.
        holder.tvIndex.setVisibility(View.GONE);
        holder.tvName.setText(selectRoomItemBean.getRoomBean().getRoomName());
    }

    @Override
    public RoomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Because the root is null, the row's top-level layout_* attributes from the XML are not
        // applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, null);
        // The listener is passed to the holder when it is created; clicks use the adapter's
        // current listener, so a listener set later reaches every holder.
        RoomViewHolder roomViewHolder = new RoomViewHolder(view, mOnItemClickListener);
        return roomViewHolder;
    }

    public class RoomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView tvIndex;
        public TextView tvName;
        public OnItemClickListener mItemClickListener;

        public RoomViewHolder(View itemView, OnItemClickListener itemClickListener) {
            super(itemView);
            tvIndex = itemView.findViewById(R.id.tv_index);
            tvName = itemView.findViewById(R.id.tv_name);
            mItemClickListener = itemClickListener;
            // Only the name text takes taps, not the whole row.
            tvName.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps are ignored until a listener is set. The position passed on is the holder's
            // position at the moment of the tap.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getPosition());
            }
        }
    }

    /**
     * Receives the tapped name view and the row position, which indexes roomList.
     */
    public static interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
