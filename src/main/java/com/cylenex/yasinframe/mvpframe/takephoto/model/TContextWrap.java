package com.cylenex.yasinframe.mvpframe.takephoto.model;

import android.app.Activity;

/**
 * The activity a take works for: it starts the camera, gallery and permission requests and
 * receives their results.
 */
public class TContextWrap {

    /**
     * Used for the permission checks and requests. The answer arrives in this activity's
     * onRequestPermissionsResult.
     */
    public Activity activity;

    public TContextWrap(Activity activity) {
        this.activity = activity;
    }

    public static TContextWrap of(Activity activity) {
        return new TContextWrap(activity);
    }

    public Activity getActivity() {
        return activity;
    }
}
