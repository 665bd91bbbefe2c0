package com.cylenex.yasinframe.widget.magicindicator.buildins.commonnavigator.abs;

import com.cylenex.yasinframe.widget.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * The mark under the selected title. It gets the titles' positions once they are laid out and
 * then follows the pager's events.
 */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /**
     * Called after every layout, with one entry per title in row order. The navigator refills this
     * same list each time.
     */
    void onPositionDataProvide(List<PositionData> dataList);
}
