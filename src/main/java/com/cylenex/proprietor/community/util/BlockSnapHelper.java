/*
 * Snaps a horizontal list so that one item's start lines up with the list's padded start.
 * findSnapView picks the item and calculateDistanceToFinalSnap returns how far to scroll. Other
 * layout managers and vertical lists get LinearSnapHelper's own choice.
 */
package com.cylenex.proprietor.community.util;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 社区版块横向列表的对齐：滑动停下后，让最靠近左边的版块贴齐列表左边
 */
public class BlockSnapHelper extends LinearSnapHelper {

    private OrientationHelper mHorizontalHelper;

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            OrientationHelper helper = getHorizontalHelper(layoutManager);
            // Example: an item starting at 40 with a left padding of 16 scrolls 24 px. An item
            // half scrolled off, starting at -80, gives -80 and moves back.
            out[0] = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof LinearLayoutManager) || !layoutManager.canScrollHorizontally()) {
            return super.findSnapView(layoutManager);
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        int first = linearLayoutManager.findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) {
            return null;
        }
        // 最后一个版块已完整显示时不再对齐，避免列表末尾来回跳
        if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
            // Returning null means no snap scroll happens.
            return null;
        }
        View firstView = layoutManager.findViewByPosition(first);
        OrientationHelper helper = getHorizontalHelper(layoutManager);
        // 第一个可见版块露出一半以上就对齐它，否则对齐下一个
        if (helper.getDecoratedEnd(firstView) >= helper.getDecoratedMeasurement(firstView) / 2) {
            return firstView;
        }
        return layoutManager.findViewByPosition(first + 1);
    }

    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        // Rebuilt whenever the layout manager changes, so measurements always come from the
        // current one.
        if (mHorizontalHelper == null || mHorizontalHelper.getLayoutManager() != layoutManager) {
            mHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return mHorizontalHelper;
    }
}
