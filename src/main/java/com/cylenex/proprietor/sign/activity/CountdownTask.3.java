package com.cylenex.proprietor.sign.activity;

import java.util.TimerTask;

/**
 * 倒计时
 */
public class CountdownTask extends TimerTask{
    /**
     * Count of seconds for the countdown. It is changed only by CountdownTick on the main thread.
     */
    public int secondsLeft = 60;
    public final RegisterActivity activity;

    public CountdownTask(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // This runs on the Timer's thread, so the view update is handed to the main-thread
        // handler.
        activity.mHandler.post(new CountdownTick(this));
    }
}
