package com.cylenex.proprietor.Jchat.view.listview;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cylenex.proprietor.Jchat.adapter.StickyListHeadersAdapter;

/**
 * An adapter that wraps a StickyListHeadersAdapter and forwards the list calls to it, and its
 * data changes to the list; subclasses such as SectionIndexerAdapterWrapper add an interface on top.
 */
public class AdapterWrapper extends BaseAdapter {

    public Context mContext;
    public StickyListHeadersAdapter mDelegate;

    public AdapterWrapper(Context context, StickyListHeadersAdapter delegate) {
        mContext = context;
        mDelegate = delegate;
        mDelegate.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                notifyDataSetInvalidated();
            }
        });
    }

    @Override
    public int getCount() {
        return mDelegate.getCount();
    }

    @Override
    public Object getItem(int position) {
        return mDelegate.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return mDelegate.getItemId(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return mDelegate.getView(position, convertView, parent);
    }
}
