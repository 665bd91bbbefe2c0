/*
 * Inflates a data-binding layout as the holder's item view and hands each model to the subclass's
 * onBindViewHolder, which the adapter reaches through onBaseBindViewHolder.
 */
package com.cylenex.proprietor.base.baseadapter;

import android.databinding.DataBindingUtil;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class BaseRecyclerViewHolder<T, D extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public D binding;

    public BaseRecyclerViewHolder(ViewGroup parent, int layoutId) {
        super(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false).getRoot());
        // Gets the binding for the inflated root so subclasses can reach the views through the
        // typed field D.
        binding = DataBindingUtil.bind(itemView);
    }

    public void onBaseBindViewHolder(T model, int position) {
        onBindViewHolder(model, position);
    }

    public abstract void onBindViewHolder(T model, int position);
}
