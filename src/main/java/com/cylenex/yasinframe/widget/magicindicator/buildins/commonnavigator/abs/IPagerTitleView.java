package com.cylenex.yasinframe.widget.magicindicator.buildins.commonnavigator.abs;

/**
 * One title of a tab strip. The navigator marks it selected or not, and while the pager is
 * dragged between two pages it tells the page being left and the page being entered how far the
 * move has got (0 to 1).
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /**
     * Called for the page being left; leavePercent rises from 0 to 1 as the drag goes on.
     */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /**
     * Called for the page being entered, with enterPercent rising the same way.
     */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
