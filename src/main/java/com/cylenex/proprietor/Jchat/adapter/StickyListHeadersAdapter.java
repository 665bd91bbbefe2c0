package com.cylenex.proprietor.Jchat.adapter;

import android.widget.ListAdapter;

/**
 * A list adapter whose rows are grouped under headers; the list view wrappers take one
 * (SectionIndexerAdapterWrapper, through AdapterWrapper).
 */
public interface StickyListHeadersAdapter extends ListAdapter {
}
