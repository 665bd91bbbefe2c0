// Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout): a container over one content
// view (a list, a scroll view, or a layout holding one). Pulling down when the content is at its
// top shows the header and, released far enough, calls the listener's onRefresh; pulling up at
// its bottom shows the footer and calls onLoadMore (with setAutoLoadMore(true) reaching the bottom
// is enough). finishRefreshing()/finishLoadmore() slide them away. setPureScrollModeOn() keeps only
// the elastic pull, with no header, footer or callbacks. Written from the app's calls.
package com.lcodecore.tkrefreshlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

/**
 * Only onRefresh and onLoadMore reach the listener here; the library also reports pulling,
 * releasing and finishing to it.
 */
public class TwinklingRefreshLayout extends FrameLayout {

    private static final int PULL_NONE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = -1;
    /** Finger movement to content movement. */
    private static final float DRAG_RATE = 0.5f;

    private final FrameLayout headerHolder;
    private final FrameLayout bottomHolder;
    private View headerView;
    private View bottomView;
    private RefreshListenerAdapter listener;

    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean autoLoadMore;
    private boolean pureScrollMode;
    private boolean refreshing;
    private boolean loadingMore;

    private final int headerHeight;
    private final int bottomHeight;
    private final int maxPull;
    private final int touchSlop;
    private float downY;
    private float lastY;
    private int pull = PULL_NONE;
    /** How far the content is moved: above 0 down over the header, below 0 up over the footer. */
    private float offset;
    private ValueAnimator animator;

    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            checkAutoLoadMore();
        }
    };

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        headerHeight = (int) (70 * density);
        bottomHeight = (int) (60 * density);
        maxPull = (int) (150 * density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        headerHolder = new FrameLayout(context);
        headerHolder.setVisibility(INVISIBLE);
        addView(headerHolder, new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight, Gravity.TOP));
        bottomHolder = new FrameLayout(context);
        bottomHolder.setVisibility(INVISIBLE);
        addView(bottomHolder, new LayoutParams(LayoutParams.MATCH_PARENT, bottomHeight, Gravity.BOTTOM));
    }

    /**
     * Takes any View in this stub; the library's setHeaderView takes an IHeaderView.
     */
    public void setHeaderView(View header) {
        headerHolder.removeAllViews();
        headerView = header;
        if (header != null) {
            headerHolder.addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Takes any View in this stub; the library's setBottomView takes an IBottomView.
     */
    public void setBottomView(View bottom) {
        bottomHolder.removeAllViews();
        bottomView = bottom;
        if (bottom != null) {
            bottomHolder.addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void setEnableLoadmore(boolean enable) {
        this.enableLoadmore = enable;
    }

    /** Whether reaching the bottom of the content loads more without pulling. */
    public void setAutoLoadMore(boolean auto) {
        this.autoLoadMore = auto;
    }

    /** Only the elastic pull: no header, footer, refresh or load-more. */
    public void setPureScrollModeOn() {
        pureScrollMode = true;
        enableRefresh = false;
        enableLoadmore = false;
        autoLoadMore = false;
        headerHolder.setVisibility(INVISIBLE);
        bottomHolder.setVisibility(INVISIBLE);
    }

    /** Shows the header and calls onRefresh, as a pull would; posted, so it works before layout. */
    public void startRefresh() {
        post(new Runnable() {
            @Override
            public void run() {
                if (!refreshing && !loadingMore && !pureScrollMode) {
                    beginRefresh();
                }
            }
        });
    }

    /**
     * No onFinishRefresh reaches the listener in this stub, unlike the library.
     */
    public void finishRefreshing() {
        if (refreshing) {
            refreshing = false;
            animateTo(0);
        }
    }

    /**
     * No onFinishLoadMore reaches the listener in this stub, unlike the library.
     */
    public void finishLoadmore() {
        if (loadingMore) {
            loadingMore = false;
            animateTo(0);
        }
    }

    private void beginRefresh() {
        refreshing = true;
        PullIndicator header = indicator(headerHolder);
        if (header != null) {
            header.startAnim();
        }
        animateTo(headerHeight);
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    private void beginLoadMore() {
        loadingMore = true;
        PullIndicator bottom = indicator(bottomHolder);
        if (bottom != null) {
            bottom.startAnim();
        }
        animateTo(-bottomHeight);
        if (listener != null) {
            listener.onLoadMore(this);
        }
    }

    // ---- content and its scrolling ----

    /** The view this layout moves: its first child that is not the header or footer holder. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerHolder && child != bottomHolder) {
                return child;
            }
        }
        return null;
    }

    /** The first shown view in the content that scrolls vertically (the content if it does). */
    private static View scrollable(View view) {
        if (view.getVisibility() != VISIBLE) {
            return null;
        }
        if (view.canScrollVertically(1) || view.canScrollVertically(-1)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = scrollable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private boolean contentCanScroll(int direction) {
        View content = content();
        View target = content == null ? null : scrollable(content);
        return target != null && target.canScrollVertically(direction);
    }

    private void checkAutoLoadMore() {
        if (!autoLoadMore || !enableLoadmore || pureScrollMode || refreshing || loadingMore
                || pull != PULL_NONE || listener == null || !isShown()) {
            return;
        }
        // Only once the user has scrolled the content to its end, not for content that fits.
        if (contentCanScroll(-1) && !contentCanScroll(1)) {
            beginLoadMore();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    // ---- touch ----

    private boolean canPullDown() {
        return (enableRefresh || pureScrollMode) && !refreshing && !loadingMore && !contentCanScroll(-1);
    }

    private boolean canPullUp() {
        return (enableLoadmore || pureScrollMode) && !refreshing && !loadingMore && !contentCanScroll(1);
    }

    /** Starts a pull once the finger has moved past the touch slop in a direction that may pull. */
    private boolean startPull(float y) {
        float dy = y - downY;
        if (dy > touchSlop && canPullDown()) {
            pull = PULL_DOWN;
        } else if (dy < -touchSlop && canPullUp()) {
            pull = PULL_UP;
        } else {
            return false;
        }
        lastY = y;
        if (animator != null) {
            animator.cancel();
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                pull = PULL_NONE;
                return false;
            case MotionEvent.ACTION_MOVE:
                return pull != PULL_NONE || startPull(ev.getY());
            default:
                return pull != PULL_NONE;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when no child took the touch: keep the gesture to maybe pull.
                downY = lastY = ev.getY();
                pull = PULL_NONE;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pull == PULL_NONE && !startPull(ev.getY())) {
                    return true;
                }
                float y = ev.getY();
                float next = offset + (y - lastY) * DRAG_RATE;
                lastY = y;
                next = pull == PULL_DOWN ? Math.max(0, Math.min(maxPull, next)) : Math.min(0, Math.max(-maxPull, next));
                setOffset(next);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
            default:
                return true;
        }
    }

    private void release() {
        int released = pull;
        pull = PULL_NONE;
        if (released == PULL_DOWN && !pureScrollMode && enableRefresh && offset >= headerHeight) {
            beginRefresh();
        } else if (released == PULL_UP && !pureScrollMode && enableLoadmore && -offset >= bottomHeight) {
            beginLoadMore();
        } else if (!refreshing && !loadingMore) {
            animateTo(0);
        }
    }

    // ---- moving the content ----

    private void animateTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(250);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    private void setOffset(float value) {
        offset = value;
        View content = content();
        if (content != null) {
            content.setTranslationY(value);
        }
        boolean showIndicators = !pureScrollMode;
        headerHolder.setVisibility(showIndicators && value > 0 ? VISIBLE : INVISIBLE);
        headerHolder.setTranslationY(value - headerHeight);
        bottomHolder.setVisibility(showIndicators && value < 0 ? VISIBLE : INVISIBLE);
        bottomHolder.setTranslationY(bottomHeight + value);

        PullIndicator header = indicator(headerHolder);
        if (header != null) {
            if (value <= 0 && !refreshing) {
                header.reset();
            } else if (value > 0) {
                header.onPull(value / headerHeight);
            }
        }
        PullIndicator bottom = indicator(bottomHolder);
        if (bottom != null) {
            if (value >= 0 && !loadingMore) {
                bottom.reset();
            } else if (value < 0) {
                bottom.onPull(-value / bottomHeight);
            }
        }
    }

    /** The header's or footer's indicator; a default one is put in when none was set. */
    private PullIndicator indicator(FrameLayout holder) {
        if (pureScrollMode) {
            return null;
        }
        if (holder == headerHolder && headerView == null) {
            setHeaderView(new ProgressLayout(getContext()));
        } else if (holder == bottomHolder && bottomView == null) {
            setBottomView(new LoadingView(getContext()));
        }
        View view = holder == headerHolder ? headerView : bottomView;
        return view instanceof PullIndicator ? (PullIndicator) view : null;
    }
}
