/*
 * A ListView that can report its full content height, so it can sit inside another scrolling
 * container without scrolling on its own. When the parent does not fix the height, onMeasure
 * builds and measures each adapter row in turn and adds divider space, clamping the sum only under
 * an AT_MOST limit. The view registers itself as its own scroll and touch listener. Both listeners
 * shift the list by one pixel only when the adapter holds more than MAXIMUM_LIST_ITEMS_VIEWABLE
 * rows and listViewTouchAction equals ACTION_MOVE.
 */
package com.cylenex.proprietor.Jchat.view.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

public class NestedListView extends ListView implements AbsListView.OnScrollListener,
        View.OnTouchListener {

    /**
     * Upper bound on how many rows onMeasure inflates and measures, and the row count above which
     * the one-pixel scroll nudges apply.
     */
    public static final int MAXIMUM_LIST_ITEMS_VIEWABLE = 100000000;
    public ViewGroup.LayoutParams mParams;

    public int listViewTouchAction;

    public NestedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mParams = new ListView.LayoutParams(ListView.LayoutParams.WRAP_CONTENT,
                ListView.LayoutParams.WRAP_CONTENT);
        // -1 is not ACTION_MOVE, so both one-pixel nudges stay off until a caller assigns that
        // action here.
        listViewTouchAction = -1;
        setOnScrollListener(this);
        setOnTouchListener(this);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heighMeasured = 0;


        // With an exact height from the parent, the height super.onMeasure computed is kept and no
        // rows are built.
        if (heightMode == MeasureSpec.EXACTLY) {
            heighMeasured = getMeasuredHeight();
        } else {
            ListAdapter adapter = getAdapter();
            if (adapter == null || adapter.isEmpty()) {
                heighMeasured = 0;
            } else {
                int itemsLength = adapter.getCount();
                View listItem;

                // Each row is built fresh with a null convertView, so the cost grows with the
                // adapter count up to the cap.
                for (int i = 0; i < itemsLength && i < MAXIMUM_LIST_ITEMS_VIEWABLE; i++) {
                    listItem = adapter.getView(i, null, this);

                    if (listItem instanceof ViewGroup) {
                        // ViewGroup rows get the shared WRAP_CONTENT params so they measure to
                        // their content size.
                        listItem.setLayoutParams(mParams);
                    }

                    listItem.measure(widthMeasureSpec, heightMeasureSpec);
                    heighMeasured += listItem.getMeasuredHeight();
                }

                // One divider is counted per row, for example three rows of 50px with a 2px
                // divider give 150 + 6 = 156.
                heighMeasured += (getDividerHeight() * Math.min(itemsLength, MAXIMUM_LIST_ITEMS_VIEWABLE));
            }

            // Only AT_MOST clamps the sum to the offered size; UNSPECIFIED keeps the full summed
            // height.
            if (heightMode == MeasureSpec.AT_MOST) {
                if (heighMeasured > heightSize) {
                    if (heighMeasured > heightSize) {
                        heighMeasured = heightSize;
                    }
                }
            }
        }

        // The width stays as super.onMeasure computed it; only the height is replaced.
        setMeasuredDimension(getMeasuredWidth(), heighMeasured);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        if (getAdapter() != null) {
            if (getAdapter().getCount() > MAXIMUM_LIST_ITEMS_VIEWABLE) {
                if (listViewTouchAction == MotionEvent.ACTION_MOVE) {
                    scrollBy(0, -1);
                }
            }
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (getAdapter() != null) {
            if (getAdapter().getCount() > MAXIMUM_LIST_ITEMS_VIEWABLE) {
                if (listViewTouchAction == MotionEvent.ACTION_MOVE) {
                    scrollBy(0, 1);
                }
            }
        }

        return false;
    }
}
