/*
 * Keeps a mutable list of items for a RecyclerView and binds each one through a
 * BaseRecyclerViewHolder. It also wires click and long-click callbacks that report the item and
 * its position. add, remove, addAll, removeAll and clear edit the list directly and call no notify
 * method, so the caller must notify the adapter after changing data.
 */
package com.cylenex.proprietor.base.baseadapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.listener.ItemCallback;
import app.listener.ItemListener;
import app.ui.DebouncedClickListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder> {

    /**
     * Public, and it is the same list getData returns, so edits made through either show up in
     * getItemCount and in binding.
     */
    public List<T> data = new ArrayList<>();
    public ItemCallback<T> listener;
    public ItemListener<T> onItemLongClickListener;

    public void add(T t) {
        data.add(t);
    }

    public void remove(T t) {
        data.remove(t);
    }

    public void remove(int position) {
        data.remove(position);
    }

    public void addAll(List<T> ts) {
        data.addAll(ts);
    }

    public void removeAll(List<T> ts) {
        data.removeAll(ts);
    }

    public void clear() {
        data.clear();
    }

    public List<T> getData() {
        return data;
    }

    public void setOnItemClickListener(ItemCallback<T> listener) {
        this.listener = listener;
    }

    public void setOnItemLongClickListener(ItemListener<T> listener) {
        this.onItemLongClickListener = listener;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        // Skips binding when the list is empty or the position is past the last index, for example
        // position 3 with 3 items, instead of throwing.
        if (data.size() <= 0 || position > (data.size() - 1)) {
            return;
        }
        holder.onBaseBindViewHolder(data.get(position), position);
        // The listener keeps the position from bind time and checks it against the current size
        // before reading, so a click after items were removed from the end does nothing.
        holder.itemView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                if (position <= (data.size() - 1)) {
                    if (listener != null) {
                        listener.accept(data.get(position), position);
                    }
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (position <= (data.size() - 1)) {
                    if (onItemLongClickListener != null) {
                        onItemLongClickListener.accept(data.get(position), position);
                    }
                }
                // Returning false leaves the long press unhandled, so Android still delivers the
                // ordinary click when the finger lifts.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
