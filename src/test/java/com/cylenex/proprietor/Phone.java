package com.cylenex.proprietor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * Drives the app under Robolectric the way a phone and its user would: starts the backend stand-in,
 * launches the launcher activity, follows every activity the app starts until one stays, taps the
 * privacy agreement's agree button, and keeps a PNG and the texts of each screen it reaches.
 */
public final class Phone {
    /**
     * Created once and shared by every test in the process; backend() reuses it and calls reload
     * on each call.
     */
    public static BackendServer backend;
    /**
     * Names of the screens saved so far, in order. Its size numbers the next PNG, so the numbering
     * runs on across all tests of the process.
     */
    public static final List<String> screens = new ArrayList<>();
    static final int SCREEN_WIDTH = 720;
    static final int SCREEN_HEIGHT = 1280;

    /** The backend stand-in on a free port of this machine, with the app's setting pointed at it. */
    public static synchronized BackendServer backend() throws Exception {
        // Started only on the first call. Port 0 asks for a free port, and the app's base URL is
        // built from the port actually taken.
        if (backend == null) {
            backend = BackendServer.start(0);
            System.setProperty("app.baseUrl", "http://127.0.0.1:" + backend.port() + "/");
        }
        // This runs on every call, not only when the backend is first started.
        backend.reload();
        // ARouter keeps the Application of its first init, SpUtils its first prefs and the scanner its opened
        // camera (once per process on a phone); each test has its own
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        // The field is static, so the receiver is null.
        context.set(null, RuntimeEnvironment.getApplication());
        app.base.SpUtils.instance = null;
        app.core.feature.scan.CameraManager.camera = null;
        return backend;
    }

    /** Launches the app as the launcher does and follows it until a screen stays. */
    public static Activity launch() throws Exception {
        backend();
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return follow(start(launcher));
    }

    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) throws Exception {
        // The intent must name its component by class. An intent with no component throws a
        // NullPointerException here.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Follows the activities the app starts from this one until one stays; returns that one. */
    public static Activity follow(Activity current) throws Exception {
        // Caps the chain at 20 started activities, so a screen that keeps starting others fails
        // the test instead of looping forever.
        for (int step = 0; step < 20; step++) {
            Intent next = waitForNext();
            // Saved after the wait, so the PNG shows the screen as it was when it started the next
            // one or settled. A screen that asks for permissions is saved once per request.
            save(current);
            if (next == null) {
                return current;
            }
            // A permission request comes as a started activity. It is answered on the current
            // screen and never started itself.
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                // the user allows what the screen asks for
                String[] asked = next.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
                // The result array is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so
                // every asked name reads as granted.
                shadowOf(current).receiveResult(next, Activity.RESULT_OK, new Intent()
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[asked.length]));
                // The current screen is kept and waited on again for what it starts after the
                // grant.
                continue;
            }
            current = start(next);
        }
        throw new AssertionError("the app keeps starting activities");
    }

    /** Lets the main looper and the network run for up to 10 s of app time; the next started activity, or null. */
    public static Intent waitForNext() throws Exception {
        // 100 rounds of 100 ms make the 10 s of app time. The 10 ms real sleep between rounds
        // gives the backend's and the network's threads time to answer.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Checked every round, because the agreement dialog may show at any point while the
            // looper runs.
            acceptPrivacyAgreement();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(10);
        }
        return null;
    }

    /** Runs the main looper while the network answers, for the given app time. */
    public static void settle(long millis) throws Exception {
        // Rounds up to whole 100 ms steps: 250 runs three steps (300 ms of app time), and 0 or
        // less runs none.
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }

    static void acceptPrivacyAgreement() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a dialog holding ll_privacy counts as the agreement; other dialogs are left as they
        // are.
        if (dialog != null && dialog.isShowing() && dialog.findViewById(com.syvivia.proprietor.R.id.ll_privacy) != null) {
            dialog.findViewById(com.syvivia.proprietor.R.id.btn_ok).performClick();
        }
    }

    /** Measures and lays the screen out at a phone's size (720 x 1280), so that lists have their rows; its root view. */
    public static View layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(SCREEN_WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(SCREEN_HEIGHT, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
        return root;
    }

    /** Saves a PNG of the activity under target/screens/ and prints the texts it shows. */
    public static void save(Activity activity) throws Exception {
        View root = layout(activity);
        Bitmap bitmap = Bitmap.createBitmap(SCREEN_WIDTH, SCREEN_HEIGHT, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // For example, the third screen saved, a MainActivity, becomes "03-MainActivity". Past 99
        // the number just grows wider.
        String name = String.format("%02d-%s", screens.size() + 1, activity.getClass().getSimpleName());
        screens.add(name);
        // A file of the same name from an earlier run is overwritten.
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + name + ": " + texts(root));
    }

    /** The texts of the visible text views under a view, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    static void collect(View view, List<String> out) {
        // A view that is not visible hides its whole subtree, even children that are themselves
        // visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, so the list holds only what is actually read on screen.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The texts the activity's screen shows, in order, as one string. */
    public static String screenTexts(Activity activity) {
        // Unlike save, no layout pass runs first, so a list contributes only the rows it has
        // already bound.
        return texts(activity.getWindow().getDecorView()).toString();
    }

    /** The first shown text view under root whose text is exactly the given text, or null. */
    public static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // An exact match, with no trimming or partial match. The first hit in depth-first order
        // wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first shown text view under root whose text is exactly the given text; fails if there is none. */
    public static TextView text(View root, String text) {
        TextView found = find(root, text);
        if (found == null) {
            throw new AssertionError("no \"" + text + "\" in " + texts(root));
        }
        return found;
    }

    /** The row (a direct child of a list) holding the shown text. */
    public static View row(View root, String text) {
        View v = text(root, text);
        // Climbs until the parent is a RecyclerView. A text outside any list never finds one and
        // ends in an exception, not null.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The first view of the type under root (root included), shown or not, or null. */
    public static <T extends View> T find(View root, Class<T> type) {
        // Unlike the text lookup, visibility is ignored here.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * A request to the stand-in as another party (a web view, the login service, the property staff) makes it: a GET
     * when the body is null, else a JSON POST; the reply's text (the error page's text for an error status).
     */
    public static String request(String url, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // With no body the connection stays a GET, HttpURLConnection's default.
        if (body != null) {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // Status 400 and above read the error stream, so the error page's text comes back instead
        // of getInputStream throwing.
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            // read returns -1 at the end of the stream.
            for (int n; (n = in.read(b)) > 0; ) {
                buf.write(b, 0, n);
            }
            return buf.toString("UTF-8");
        }
    }
}
