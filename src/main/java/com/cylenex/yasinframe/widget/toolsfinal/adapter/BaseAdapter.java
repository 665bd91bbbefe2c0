package com.cylenex.yasinframe.widget.toolsfinal.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the small picture-grid adapters: it keeps the context, an inflater and the data list
 * the subclasses bind from. The list is held by reference, so a screen that adds to its own list
 * and calls notifyDataSetChanged sees the new items.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context mContext;
    public LayoutInflater inflater;
    public List<T> mDataList;

    public BaseAdapter(Context context, List<T> dataList) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        // Null becomes an empty list, so item count and binding need no null checks.
        this.mDataList = dataList == null ? new ArrayList<T>() : dataList;
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    public List<T> getDataList() {
        return mDataList;
    }

    /**
     * Shows the given list (held by reference) and redraws.
     */
    public void setDataList(List<T> dataList) {
        this.mDataList = dataList == null ? new ArrayList<T>() : dataList;
        // Rebinds the whole list.
        notifyDataSetChanged();
    }
}
