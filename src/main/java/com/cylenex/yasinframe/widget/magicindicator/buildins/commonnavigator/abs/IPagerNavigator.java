package com.cylenex.yasinframe.widget.magicindicator.buildins.commonnavigator.abs;

/**
 * What a {@link com.cylenex.yasinframe.widget.magicindicator.MagicIndicator} shows: it is told
 * when it is attached or detached and receives the ViewPager's page events.
 */
public interface IPagerNavigator {

    /**
     * CommonNavigator builds its row here. MagicIndicator calls this only for navigators that are
     * views, after adding them.
     */
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /**
     * Rebuilds the titles after the count or the titles changed.
     */
    void notifyDataSetChanged();
}
