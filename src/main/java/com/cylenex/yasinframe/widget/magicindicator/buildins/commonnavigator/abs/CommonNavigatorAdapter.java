package com.cylenex.yasinframe.widget.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

/**
 * Supplies a {@link com.cylenex.yasinframe.widget.magicindicator.buildins.commonnavigator.CommonNavigator}
 * with its tab count, one title view per tab and the indicator. The indicator may be null for a
 * strip without one.
 */
public abstract class CommonNavigatorAdapter {

    /**
     * Holds the navigators to be rebuilt when the data changes.
     */
    public final DataSetObservable mDataSetObservable = new DataSetObservable();

    public abstract int getCount();

    /**
     * Called for every index on each rebuild. The view is added to a new row, so it must not
     * already have a parent.
     */
    public abstract IPagerTitleView getTitleView(Context context, int index);

    /**
     * May return null for a strip without an indicator.
     */
    public abstract IPagerIndicator getIndicator(Context context);

    public void registerDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.unregisterObserver(observer);
    }

    /**
     * Every registered CommonNavigator rebuilds its whole row.
     */
    public void notifyDataSetChanged() {
        mDataSetObservable.notifyChanged();
    }
}
