// Stand-in for RxPermissions v1 (com.tbruyelle.rxpermissions): request(String...) asks the activity
// for the permissions and emits once whether all of them were granted. Written from the app's calls.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import rx.Observable;
import rx.Subscriber;

public class RxPermissions {

    static final String FRAGMENT_TAG = "RxPermissionsStandIn";

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /**
     * The request is made when the result is subscribed to. Permissions already held give true
     * at once; otherwise the system dialog is shown and the emitted value is true only when the
     * user granted every one of them.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.unsafeCreate(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(final Subscriber<? super Boolean> subscriber) {
                if (allGranted(permissions) || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    deliver(subscriber, allGranted(permissions));
                    return;
                }
                PermissionRequestFragment fragment = fragment();
                fragment.request(permissions, new PermissionRequestFragment.Callback() {
                    @Override
                    public void onResult(boolean granted) {
                        deliver(subscriber, granted);
                    }
                });
            }
        });
    }

    private boolean allGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static void deliver(Subscriber<? super Boolean> subscriber, boolean granted) {
        if (!subscriber.isUnsubscribed()) {
            subscriber.onNext(granted);
            subscriber.onCompleted();
        }
    }

    /** The headless fragment that receives the activity's permission results. */
    private PermissionRequestFragment fragment() {
        FragmentManager manager = activity.getFragmentManager();
        PermissionRequestFragment fragment = (PermissionRequestFragment) manager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new PermissionRequestFragment();
            manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
            manager.executePendingTransactions();
        }
        return fragment;
    }
}
