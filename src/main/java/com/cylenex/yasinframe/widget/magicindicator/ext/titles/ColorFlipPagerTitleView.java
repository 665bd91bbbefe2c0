package com.cylenex.yasinframe.widget.magicindicator.ext.titles;

import android.content.Context;

import com.cylenex.yasinframe.widget.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * A text title whose colour flips halfway through a page change: the page being left turns to
 * the normal colour once the move passes half, and the page being entered to the selected one.
 */
public class ColorFlipPagerTitleView extends SimplePagerTitleView {

    public float mChangePercent = 0.5f;

    public ColorFlipPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // With the default 0.5 the leaving title keeps the selected colour until the drag is
        // halfway. At exactly the threshold it turns normal just as the entering one turns
        // selected, so the two flip together.
        setTextColor(leavePercent >= mChangePercent ? mNormalColor : mSelectedColor);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(enterPercent >= mChangePercent ? mSelectedColor : mNormalColor);
    }
}
