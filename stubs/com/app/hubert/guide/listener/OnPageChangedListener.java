// Stand-in for NewbieGuide's OnPageChangedListener (com.app.hubert.guide.listener): told the index
// of each guide page as it is shown.
package com.app.hubert.guide.listener;

public interface OnPageChangedListener {
    void onPageChanged(int page);
}
