/*
 * Applies one countdown second on ForgetPwdActivity's main thread, decrementing the shared counter
 * and showing it on submitButton, or restoring the button and cancelling the timer once the count
 * passes zero.
 */
package com.cylenex.proprietor.sign.activity;

public class TickRunnable implements Runnable {
    public final CountdownTask<ForgetPwdActivity> countdownTask;

    public TickRunnable(CountdownTask<ForgetPwdActivity> countdownTask) {
        this.countdownTask = countdownTask;
    }
    @Override
    public void run() {
        countdownTask.remainingSeconds--;

        // From 60 the visible text runs 59 down to 0; the next tick makes it -1 and ends the
        // countdown.
        if (countdownTask.remainingSeconds == -1) {
            if (countdownTask.activity.bindingView.submitButton != null) {
                countdownTask.activity.bindingView.submitButton.setText("获取验证码");
                countdownTask.activity.bindingView.submitButton.setEnabled(true);
                countdownTask.activity.timer.cancel();
            }
        } else
            if (countdownTask.activity.bindingView.submitButton != null) {
                countdownTask.activity.bindingView.submitButton.setEnabled(false);
                countdownTask.activity.bindingView.submitButton.setText("已发送 " + countdownTask.remainingSeconds + "s");
            }
    }
}
