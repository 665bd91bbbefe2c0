/*
 * Runs one tick of the SMS-code countdown on the task's LoginActivity. Each run decrements the
 * task's remaining seconds, then either shows the count on a disabled registerText, or restores
 * the prompt, re-enables the button and cancels the activity's timer.
 */
package com.cylenex.proprietor.sign.activity;

public class CountdownRunnable implements Runnable {

    public final CountdownTask<LoginActivity> task;

    public CountdownRunnable(CountdownTask<LoginActivity> task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.remainingSeconds--;
        // Ending at -1 rather than 0 lets the tick that reaches 0 still show "0s".
        if (task.remainingSeconds == -1) {
            if (task.activity.bindingView.registerText != null) {
                task.activity.bindingView.registerText.setText("获取验证码");
                task.activity.bindingView.registerText.setEnabled(true);
                task.activity.timer.cancel();
            }
        } else {
            if (task.activity.bindingView.registerText != null) {
                task.activity.bindingView.registerText.setEnabled(false);
                task.activity.bindingView.registerText.setText("已发送 " + task.remainingSeconds + "s");
            }
        }
    }
}
