/*
 * Holds an Activity together with its ActivityValidateResultBinding in two public fields, and has
 * no behaviour of its own.
 */
package app.account.verify;

import android.app.Activity;

import app.databinding.ActivityValidateResultBinding;

public class ActivityBinder {
    public Activity activity;
    public ActivityValidateResultBinding view;

    public ActivityBinder(Activity activity, ActivityValidateResultBinding view) {
        this.activity = activity;
        this.view = view;
    }
}
