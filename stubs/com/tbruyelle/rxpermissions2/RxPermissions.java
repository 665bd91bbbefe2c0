// Stand-in for RxPermissions v2 (com.tbruyelle.rxpermissions2). The app only constructs it and keeps
// it in a field, so it holds the activity it was made for and nothing more.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;

public class RxPermissions {

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }
}
