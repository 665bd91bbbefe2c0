// Stand-in for TwinklingRefreshLayout's RefreshListenerAdapter (com.lcodecore.tkrefreshlayout):
// the listener of a TwinklingRefreshLayout. Both callbacks do nothing by default; subclasses
// override the ones they need (and may call super).
package com.lcodecore.tkrefreshlayout;

/**
 * Only onRefresh and onLoadMore here; the library's adapter has more callbacks.
 */
public abstract class RefreshListenerAdapter {

    /** The header is showing: reload, then call refreshLayout.finishRefreshing(). */
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    /** The footer is showing: load the next page, then call refreshLayout.finishLoadmore(). */
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
