/*
 * Filters repeated clicks before handing them to the subclass's onViewClick: a click on a view id
 * other than the last one always passes, while a repeat on the same id passes only after more than
 * CLICK_INTERVAL milliseconds.
 */
package app.ui;

import android.view.View;

import java.util.Calendar;

/**
 * 防止连续点击
 */
public abstract class DebouncedClickListener implements View.OnClickListener {

    public int lastViewId = -1;
    public long lastClickTime = 0;
    public static final int CLICK_INTERVAL = 500;   //两次回调的时间间隔（ms）

    @Override
    public void onClick(View v) {
        //回调触发时间
        long currentClickTime = Calendar.getInstance().getTimeInMillis();
        int viewId = v.getId();
        if (lastViewId != viewId) {
            lastViewId = viewId;
            lastClickTime = currentClickTime;
            onViewClick(v);
            return;
        }

        // A gap of exactly 500 ms is still swallowed, and a swallowed click leaves lastClickTime
        // unchanged, so the interval is measured from the last accepted click.
        if ((currentClickTime - lastClickTime) > CLICK_INTERVAL) {
            lastClickTime = currentClickTime;
            onViewClick(v);
        }
    }

    public abstract void onViewClick(View v);
}
