package com.cylenex.proprietor.sign.activity;

import java.util.TimerTask;

/**
 * Counts down from 60 on a timer thread and forwards each tick to the main thread.
 */
public class CountdownTask extends TimerTask {
    public final ForgetPwdActivity activity;
    /**
     * Changed only in TickRunnable on the main thread, never on the timer thread.
     */
    public int remainingSeconds = 60;

    public CountdownTask(final ForgetPwdActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        activity.mHandler.post(new TickRunnable(CountdownTask.this));
    }
}
