/*
 * ScrollView that forwards every scroll-position change to one optional listener, passing the new
 * and old offsets.
 */
package com.cylenex.proprietor.my.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 可监听滚动位置的 ScrollView（“我的”页标题栏随滚动渐变）
 */
public class ObservableScrollView extends ScrollView {

    public interface ScrollListener {
        void onObservableScrollViewListener(int l, int t, int oldl, int oldt);
    }

    /**
     * Holds at most one listener; setting another replaces it, and null stops the callbacks.
     */
    public ScrollListener mScrollListener;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnObservableScrollViewListener(ScrollListener scrollListener) {
        this.mScrollListener = scrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // super runs first so the view's own scroll handling is done before the listener sees t,
        // the new vertical offset in pixels, and oldt, the previous one.
        super.onScrollChanged(l, t, oldl, oldt);
        if (mScrollListener != null) {
            mScrollListener.onObservableScrollViewListener(l, t, oldl, oldt);
        }
    }
}
