package com.cylenex.yasinframe.widget.magicindicator;

import android.support.v4.view.ViewPager;

/**
 * Ties a {@link MagicIndicator} to a ViewPager: every page event of the pager is passed on to
 * the indicator, so the selected title and the indicator line follow the pages.
 */
public class ViewPagerHelper {

    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        // This adds a listener and never removes one. Binding the same pager twice passes every
        // event on twice.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }
}
