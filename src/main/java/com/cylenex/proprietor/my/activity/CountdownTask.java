/*
 * Timer task that, on each tick, posts a CountdownUpdater to the activity's main-thread handler
 * and holds the remaining seconds, starting at 120.
 */
package com.cylenex.proprietor.my.activity;

import java.util.TimerTask;

public class CountdownTask extends TimerTask {
    public final QuickPayActivity activity;
    public int secondsLeft = 120;

    public CountdownTask(QuickPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mHandler.post(new CountdownUpdater(this));
    }
}
