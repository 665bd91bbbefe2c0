// Part of the TwinklingRefreshLayout stand-in (not a class of the library): what the layout tells
// its header and footer views (ProgressLayout, LoadingView) while pulling and loading.
package com.lcodecore.tkrefreshlayout;

public interface PullIndicator {

    /** How far the pull has gone: 1 is the distance that starts a refresh or load when released. */
    void onPull(float fraction);

    /** Refreshing or loading has started: animate until reset(). */
    void startAnim();

    /** Back to rest: stop animating. */
    void reset();
}
