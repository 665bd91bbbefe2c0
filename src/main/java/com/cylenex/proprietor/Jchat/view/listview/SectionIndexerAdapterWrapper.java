/*
 * Gives AdapterWrapper SectionIndexer support by casting the wrapped StickyListHeadersAdapter to
 * SectionIndexer and forwarding all three SectionIndexer calls to it unchanged.
 */
package com.cylenex.proprietor.Jchat.view.listview;

import android.content.Context;
import android.widget.SectionIndexer;

import com.cylenex.proprietor.Jchat.adapter.StickyListHeadersAdapter;

public class SectionIndexerAdapterWrapper extends AdapterWrapper implements SectionIndexer {

    public SectionIndexer mSectionIndexerDelegate;

    public SectionIndexerAdapterWrapper(Context context, StickyListHeadersAdapter delegate) {
        super(context, delegate);
        // The delegate must also implement SectionIndexer, or this cast throws ClassCastException
        // when the wrapper is built.
        mSectionIndexerDelegate = (SectionIndexer) delegate;
    }

    @Override
    public int getPositionForSection(int section) {
        return mSectionIndexerDelegate.getPositionForSection(section);
    }

    @Override
    public int getSectionForPosition(int position) {
        return mSectionIndexerDelegate.getSectionForPosition(position);
    }

    @Override
    public Object[] getSections() {
        return mSectionIndexerDelegate.getSections();
    }}
