package com.cylenex.proprietor.sign.activity;

import com.cylenex.proprietor.base.BaseActivity;

import java.util.TimerTask;

/**
 * 倒计时
 * Counts down from 60 on a timer thread and forwards each tick to the main thread, where the screen's
 * tick updates its send button: TickRunnable (ForgetPwd, submitButton), CountdownRunnable (Login,
 * registerText), CountdownTick (Register, firstButton).
 */
public class CountdownTask<A extends BaseActivity<?>> extends TimerTask {
    public final A activity;
    /**
     * Count of seconds for the countdown. Changed only in the tick on the main thread, never on the timer thread.
     */
    public int remainingSeconds = 60;

    public CountdownTask(final A activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        // This runs on the Timer's thread, so the view update is handed to the main-thread
        // handler.
        if (activity instanceof ForgetPwdActivity) {
            ((ForgetPwdActivity) activity).mHandler.post(new TickRunnable((CountdownTask<ForgetPwdActivity>) this));
        } else if (activity instanceof LoginActivity) {
            ((LoginActivity) activity).mHandler.post(new CountdownRunnable((CountdownTask<LoginActivity>) this));
        } else if (activity instanceof RegisterActivity) {
            ((RegisterActivity) activity).mHandler.post(new CountdownTick((CountdownTask<RegisterActivity>) this));
        }
    }
}
