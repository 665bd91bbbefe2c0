/*
 * Runs one step of the SMS-code countdown for the register screen: each run lowers the counter
 * held on the task by one and shows the seconds left on the disabled code button. When the counter
 * reaches -1 it restores the button text, re-enables the button and cancels the activity's timer.
 */
package com.cylenex.proprietor.sign.activity;

/**
 * 倒计时每秒刷新获取验证码按钮
 */
public class CountdownTick implements Runnable{

    public final CountdownTask<RegisterActivity> task;

    public CountdownTick(CountdownTask<RegisterActivity> task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.remainingSeconds--;
        // The test is against -1 rather than 0 so that "已发送 0s" is shown for one run before the
        // reset; a counter of 1 shows 0s on the next run and resets on the run after that.
        if (task.remainingSeconds == -1) {
            if (null != task.activity.bindingView.firstButton) {
                task.activity.bindingView.firstButton.setText("获取验证码");
                task.activity.bindingView.firstButton.setEnabled(true);
                task.activity.timer.cancel();
            }
        } else {
            if (null != task.activity.bindingView.firstButton) {
                task.activity.bindingView.firstButton.setEnabled(false);
                task.activity.bindingView.firstButton.setText("已发送 " + task.remainingSeconds + "s");
            }
        }
    }
}
