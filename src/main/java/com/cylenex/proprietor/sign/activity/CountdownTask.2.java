package com.cylenex.proprietor.sign.activity;

import java.util.TimerTask;

public class CountdownTask extends TimerTask {
    public final LoginActivity activity;
    public int secondsRemaining = 60;

    public CountdownTask(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mHandler.post(new CountdownRunnable(this));
    }
}
