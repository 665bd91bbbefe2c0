/*
 * Runs on the main thread once per tick, lowering the shared countdown. While the count is at zero
 * or above, it shows the count on a disabled secondButton. Once the count passes zero, it
 * re-enables the button and cancels the timer.
 */
package com.cylenex.proprietor.my.activity;

public class CountdownUpdater implements Runnable {
    public final CountdownTask owner;

    public CountdownUpdater(CountdownTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.secondsLeft -= 1;
        // With a start of 120, the first tick shows 119 and the 120th shows 0. The 121st tick
        // reaches -1 and resets the button.
        if (owner.secondsLeft == -1) {
            if (owner.activity.bindingView.secondButton != null) {
                owner.activity.bindingView.secondButton.setText("");
                owner.activity.bindingView.secondButton.setEnabled(true);
                owner.activity.timer.cancel();
            }
        } else {
            if (owner.activity.bindingView.secondButton != null) {
                owner.activity.bindingView.secondButton.setEnabled(false);
                owner.activity.bindingView.secondButton.setText("" + owner.secondsLeft + "");
            }
        }
    }
}
