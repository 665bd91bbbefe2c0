/*
 * Holds a horizontal scroll view whose content stacks a row of title views under a full-size
 * indicator layer. init rebuilds all of it when the adapter is set, when the adapter reports a
 * change, or when the navigator is attached. After each layout, collectPositions measures every
 * title into mPositionDataList, and that same list object goes to the indicator, which sees each
 * later refill. Pager events arrive through the three page methods, which mark titles selected,
 * entering or leaving, forward to the indicator and scroll the row. mSelectedIndex and
 * mScrollState are shared between them: while the pager is idle no scroll events follow, so layout
 * and selection reposition the indicator themselves.
 */
package com.cylenex.yasinframe.widget.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylenex.yasinframe.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.cylenex.yasinframe.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.cylenex.yasinframe.widget.magicindicator.buildins.commonnavigator.abs.IPagerNavigator;
import com.cylenex.yasinframe.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.cylenex.yasinframe.widget.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * The usual tab strip: the adapter's titles in a row with its indicator drawn over them. In
 * adjust mode the titles share the width equally; otherwise each keeps its own width and the row
 * scrolls sideways, keeping the selected title at the scroll pivot (a fraction of the width).
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    public HorizontalScrollView mScrollView;
    public LinearLayout mTitleContainer;
    public FrameLayout mIndicatorContainer;
    public IPagerIndicator mIndicator;
    public CommonNavigatorAdapter mAdapter;
    public boolean mAdjustMode;
    /**
     * The fraction of this view's width at which the tracked title centre is held: 0.5 is the
     * middle, 0 the left edge. It is used only outside adjust mode.
     */
    public float mScrollPivotX = 0.5f;
    /**
     * May be set before any titles exist; init clamps it to the last index when the row is built.
     */
    public int mSelectedIndex;
    /**
     * The last state the pager reported; it starts idle so the first layout places the indicator.
     */
    public int mScrollState = ViewPager.SCROLL_STATE_IDLE;
    /**
     * Final, because the indicator keeps this list object and must see every refill without being
     * handed it again.
     */
    public final List<PositionData> mPositionDataList = new ArrayList<>();

    /**
     * Registered with the current adapter, so the adapter's notifyDataSetChanged rebuilds the
     * whole strip.
     */
    public final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            init();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    /**
     * Read by init and scrollToPivot, so a change alters scrolling at once but the title widths
     * only at the next init.
     */
    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    public void setScrollPivotX(float scrollPivotX) {
        mScrollPivotX = scrollPivotX;
    }

    /**
     * Setting the same adapter again does nothing; the old one is unregistered so its later
     * changes no longer rebuild this strip. A null adapter leaves the strip empty.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (mAdapter == adapter) {
            return;
        }
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        init();
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Builds the row from the adapter: a scroll view holding the titles with the indicator laid
     * over them, so both share one coordinate space.
     */
    public void init() {
        // Clearing first keeps repeated calls from stacking views; dropping mIndicator stops
        // events from reaching an indicator from the previous build.
        removeAllViews();
        mPositionDataList.clear();
        mIndicator = null;
        if (mAdapter == null) {
            return;
        }
        mScrollView = new HorizontalScrollView(getContext());
        mScrollView.setHorizontalScrollBarEnabled(false);
        // Fill viewport makes the content at least as wide as the strip, which adjust mode needs
        // for MATCH_PARENT titles to spread over the full width.
        mScrollView.setFillViewport(true);
        FrameLayout content = new FrameLayout(getContext());
        mTitleContainer = new LinearLayout(getContext());
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        mIndicatorContainer = new FrameLayout(getContext());
        // Both layers start at the content's origin, so a title's getLeft/getRight can be used
        // directly as x positions in the indicator layer.
        content.addView(mTitleContainer, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        content.addView(mIndicatorContainer, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mScrollView.addView(content, new FrameLayout.LayoutParams(mAdjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        int count = mAdapter.getCount();
        // For example, a stored index of 5 with 3 titles becomes 2; with no titles the index is
        // left alone.
        if (count > 0 && mSelectedIndex >= count) {
            mSelectedIndex = count - 1;
        }
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = mAdapter.getTitleView(getContext(), i);
            if (!(titleView instanceof View)) {
                continue;
            }
            // In adjust mode every title gets zero width and weight 1, i.e. an equal share: 360 px
            // split between 4 titles gives 90 px each.
            LinearLayout.LayoutParams lp = mAdjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            mTitleContainer.addView((View) titleView, lp);
            // The initial states are set here because a rebuild triggers no onPageSelected.
            if (i == mSelectedIndex) {
                titleView.onSelected(i, count);
            } else {
                titleView.onDeselected(i, count);
            }
        }
        // May be null for a strip without an indicator; an indicator that is not a View still gets
        // the events but is never drawn.
        mIndicator = mAdapter.getIndicator(getContext());
        if (mIndicator instanceof View) {
            mIndicatorContainer.addView((View) mIndicator, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Child boxes are valid only after super.onLayout has placed them.
        super.onLayout(changed, left, top, right, bottom);
        if (mAdapter == null || mTitleContainer == null) {
            return;
        }
        // Re-measured on every layout, so new title text or a new strip size refreshes the boxes
        // the indicator uses.
        collectPositions();
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(mPositionDataList);
        }
        // During a drag the pager's own scroll events keep everything current, so a layout then
        // must not snap back to the selected title.
        if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
            // Places the indicator and the scroll on the selected title now that it has a size.
            onPageScrolled(mSelectedIndex, 0, 0);
        }
    }

    /**
     * Reads each title's box from the laid-out row; for text titles the content box is the
     * drawn text, centred in the title.
     */
    public void collectPositions() {
        mPositionDataList.clear();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View v = mTitleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = v.getLeft();
            data.mTop = v.getTop();
            data.mRight = v.getRight();
            data.mBottom = v.getBottom();
            if (v instanceof TextView) {
                TextView tv = (TextView) v;
                Paint paint = tv.getPaint();
                // Example: 60 px of text in a title spanning 100 to 200 has centre 150, giving
                // content 120 to 180.
                int textWidth = (int) paint.measureText(tv.getText().toString());
                Paint.FontMetrics fm = paint.getFontMetrics();
                // Ascent is negative, so ascent -30 and descent 8 give a height of 38.
                int textHeight = (int) (fm.descent - fm.ascent);
                int centerX = (data.mLeft + data.mRight) / 2;
                int centerY = (data.mTop + data.mBottom) / 2;
                data.mContentLeft = centerX - textWidth / 2;
                data.mContentRight = data.mContentLeft + textWidth;
                data.mContentTop = centerY - textHeight / 2;
                data.mContentBottom = data.mContentTop + textHeight;
            } else {
                data.mContentLeft = data.mLeft;
                data.mContentTop = data.mTop;
                data.mContentRight = data.mRight;
                data.mContentBottom = data.mBottom;
            }
            mPositionDataList.add(data);
        }
    }

    public IPagerTitleView getPagerTitleView(int index) {
        // Returns null for an out-of-range index, including before init has built the row.
        if (mTitleContainer == null || index < 0 || index >= mTitleContainer.getChildCount()) {
            return null;
        }
        // The cast holds because init adds only titles that are Views.
        return (IPagerTitleView) mTitleContainer.getChildAt(index);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mAdapter == null || mTitleContainer == null) {
            return;
        }
        if (mIndicator != null) {
            // The indicator clamps positions itself, so it gets every event, even on the last
            // page.
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        int count = mTitleContainer.getChildCount();
        // An offset of 0 means resting exactly on a page, and the last page has no right
        // neighbour; at position 1, offset 0.3, title 1 leaves at 0.3 and title 2 enters at 0.3.
        if (positionOffset > 0 && position + 1 < count) {
            // The pager reports the left page and how far the right one has come in.
            IPagerTitleView leaving = getPagerTitleView(position);
            IPagerTitleView entering = getPagerTitleView(position + 1);
            leaving.onLeave(position, count, positionOffset, true);
            entering.onEnter(position + 1, count, positionOffset, true);
        }
        scrollToPivot(position, positionOffset);
    }

    /**
     * Keeps the point between the two titles the pager is moving between at the pivot.
     */
    public void scrollToPivot(int position, float positionOffset) {
        // In adjust mode all titles fit, so there is nothing to scroll; the list is empty before
        // the first layout.
        if (mAdjustMode || mScrollView == null || mPositionDataList.isEmpty()) {
            return;
        }
        int last = mPositionDataList.size() - 1;
        // Both indexes are clamped, so on the last page current and next are the same title and
        // the target stays on it.
        PositionData current = mPositionDataList.get(Math.min(Math.max(position, 0), last));
        PositionData next = mPositionDataList.get(Math.min(Math.max(position + 1, 0), last));
        // Example: centres 100 and 220 at offset 0.25 give 130; with width 400 and pivot 0.5 that
        // is scrollTo(-70), which HorizontalScrollView clamps to 0.
        float center = current.horizontalCenter() + (next.horizontalCenter() - current.horizontalCenter()) * positionOffset;
        mScrollView.scrollTo((int) (center - getWidth() * mScrollPivotX), 0);
    }

    @Override
    public void onPageSelected(int position) {
        if (mAdapter == null || mTitleContainer == null) {
            // Stored so the next init marks this title selected.
            mSelectedIndex = position;
            return;
        }
        int count = mTitleContainer.getChildCount();
        // An out-of-range position is ignored and the selection stays as it was.
        if (position < 0 || position >= count) {
            return;
        }
        mSelectedIndex = position;
        // Every title is told its state, not only the old and the new selection, so none is left
        // mid-way after partial onEnter/onLeave calls.
        for (int i = 0; i < count; i++) {
            if (i == position) {
                getPagerTitleView(i).onSelected(i, count);
            } else {
                getPagerTitleView(i).onDeselected(i, count);
            }
        }
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
        if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
            // Selected without a drag (a screen's own call or setCurrentItem without animation):
            // no scroll events follow, so the indicator is moved here.
            onPageScrolled(position, 0, 0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Stored before the reselect below so that onPageSelected sees the idle state and moves
        // the indicator.
        mScrollState = state;
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
        // When a drag settles, reapplying the selection puts titles, indicator and scroll exactly
        // on the page, whatever the last partial offset was.
        if (state == ViewPager.SCROLL_STATE_IDLE && mTitleContainer != null) {
            onPageSelected(mSelectedIndex);
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
        // Rebuilds with the current adapter and adjust mode when the MagicIndicator adds this
        // view.
        init();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        // The same full rebuild as an adapter change notification.
        init();
    }
}
