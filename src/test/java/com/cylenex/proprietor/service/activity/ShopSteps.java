package com.cylenex.proprietor.service.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cylenex.proprietor.Phone;
import com.cylenex.yasinframe.entity.LoginInfoBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.BackendServer;

/** Steps the shop tests share: log in as user 1001, open a route, find and tap what the screen shows. */
public final class ShopSteps {
    private ShopSteps() {
    }

    /** The stand-in with its data file's data, and user 1001 logged in with the stand-in's tokenLogin reply. */
    public static BackendServer loggedIn() throws Exception {
        BackendServer backend = Phone.backend();
        String reply = http("http://127.0.0.1:" + backend.port() + "/proprietorAppService/userService/tokenLogin", "{\"token\":\"tk-1001-0\"}");
        LoginInfoManager.getInstance().clearLoginInfo();
        LoginInfoManager.getInstance().saveLoginInfo(new Gson().fromJson(reply, LoginInfoBean.class));
        // ARouter keeps the Application of its first init (once per process on a phone); each test has its own
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        return backend;
    }

    /** Navigates the route as the app does and starts the activity it asks for. */
    public static Activity open(Postcard postcard) throws Exception {
        postcard.navigation();
        Intent next = Phone.waitForNext();
        if (next == null) {
            throw new AssertionError("no activity started for " + postcard.getPath());
        }
        return Phone.start(next);
    }

    public static Postcard route(String path) {
        return ARouter.getInstance().build(path);
    }

    /** The first shown text view under the root whose text is the given text. */
    public static TextView text(View root, String text) {
        TextView found = find(root, text);
        if (found == null) {
            throw new AssertionError("no \"" + text + "\" in " + Phone.texts(root));
        }
        return found;
    }

    public static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row (a direct child of a list) holding the given text. */
    public static View row(View root, String text) {
        View v = text(root, text);
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Taps the confirm button of the app's confirm dialog that is showing. */
    public static void confirm() throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no dialog showing");
        }
        dialog.findViewById(com.syvivia.proprietor.R.id.tv_ok).performClick();
        Phone.settle(1500);
    }

    public static String texts(Activity activity) {
        return Phone.texts(activity.getWindow().getDecorView()).toString();
    }

    /** The stand-in's record of an object of a list by one of its keys. */
    public static JsonObject data(BackendServer backend, String list, String key, String value) {
        return backend.find(list, key, value);
    }

    /** A small picture file, as the camera or the album would give. */
    public static String photo() throws Exception {
        File file = File.createTempFile("photo", ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9});
        }
        return file.getPath();
    }

    /** A GET (body null) or JSON POST to the stand-in, as the WebView or the app would send it; the reply's text. */
    public static String http(String url, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (body != null) {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) {
                buf.write(b, 0, n);
            }
            return buf.toString("UTF-8");
        }
    }
}
