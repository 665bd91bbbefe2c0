// Stand-in for the hjq Toast library (com.hjq:toast): ToastUtils.show(CharSequence) shows the text
// as a plain Android Toast on the main thread. Written from the app's calls; no init() is needed.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

public final class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Toast current;

    private ToastUtils() {
    }

    /** Shows the text as a short toast; an empty text shows nothing. Safe from any thread. */
    public static void show(final CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text);
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    showNow(text);
                }
            });
        }
    }

    private static void showNow(CharSequence text) {
        Application app = currentApplication();
        if (app == null) {
            return;
        }
        // A new toast replaces the one still on screen, so rapid messages do not queue up.
        if (current != null) {
            current.cancel();
        }
        current = Toast.makeText(app, text, text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        current.show();
    }

    /** The running Application, found without any init call from the app. */
    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
