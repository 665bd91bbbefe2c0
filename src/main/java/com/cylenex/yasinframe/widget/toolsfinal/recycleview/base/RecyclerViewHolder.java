package com.cylenex.yasinframe.widget.toolsfinal.recycleview.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A RecyclerView holder that also keeps the context it was made with.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    public Context mContext;

    public RecyclerViewHolder(Context context, View itemView) {
        super(itemView);
        // Stored as given, not taken from itemView.
        this.mContext = context;
    }
}
