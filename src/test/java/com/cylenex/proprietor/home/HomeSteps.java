package com.cylenex.proprietor.home;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylenex.proprietor.Jchat.utils.SharePreferenceManager;
import com.cylenex.proprietor.Phone;
import com.cylenex.proprietor.home.activity.MainActivity;
import com.cylenex.yasinframe.entity.LoginInfoBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;

import backend.BackendServer;
import backend.StartApis;

/** Steps the main-screen tests share: user 1001 logged in, the app started to Main, finding and tapping texts. */
public final class HomeSteps {
    private HomeSteps() {
    }

    /** User 1001 (owner of room 1101, status as the stand-in's data has it) stored as logged in, the guide seen, the start's permissions allowed. */
    public static BackendServer loggedIn() throws Exception {
        BackendServer backend = Phone.backend();
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 1);
        reply.add("result", StartApis.loginResult(backend, backend.find("users", "userId", "1001"), "tk-1001-0",
                "http://127.0.0.1:" + backend.port()));
        LoginInfoManager.getInstance().clearLoginInfo();
        LoginInfoManager.getInstance().saveLoginInfo(new Gson().fromJson(reply, LoginInfoBean.class));
        SharePreferenceManager.setGuideVersion("1.2.0");
        // allowed on an earlier start, so the splash does not ask again
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.CAMERA, Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE);
        // ARouter keeps the Application of its first init and SpUtils its first prefs (once per process on a
        // phone); each test has its own
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        app.base.SpUtils.instance = null;
        return backend;
    }

    /** The app launched from the launcher with the stored login, followed until Main stays. */
    public static MainActivity launchMain() throws Exception {
        Activity end = Phone.launch();
        if (!(end instanceof MainActivity)) {
            throw new AssertionError("the start ended on " + end.getClass().getName());
        }
        return (MainActivity) end;
    }

    /** The stored login's default room as not (yet) verified, status "2", as a login reply for such a user has it. */
    public static void roomUnverified() {
        LoginInfoBean login = LoginInfoManager.getInstance().getLoginInfo();
        login.getResult().getUser().getDefaultRoom().setRoomStatus("2");
        LoginInfoManager.getInstance().saveLoginInfo(login);
    }

    /** Taps a bottom tab and lets its page load. */
    public static void tab(MainActivity main, int index) throws Exception {
        main.mBottomItemViews.get(index).performClick();
        Phone.settle(2000);
    }

    /** The first visible text view under root showing exactly this text, or null. */
    public static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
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

    /** Taps the text's nearest clickable view (the text itself or the list row holding it). */
    public static void tap(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" in " + Phone.texts(root));
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** Lets the main looper and the network run until the condition holds (at most 10 s of app time). */
    public static boolean await(java.util.function.BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Phone.settle(100);
        }
        return condition.getAsBoolean();
    }

    /** A page of the stand-in, as a web view would fetch it. */
    public static String get(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) {
                out.write(b, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
