package com.cylenex.proprietor.repair.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.Postcard;
import com.cylenex.proprietor.Phone;
import com.cylenex.yasinframe.entity.LoginInfoBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.google.gson.Gson;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

import backend.BackendServer;

/** Steps the repair, service rating and suggestion tests share: user 1001 logged in, routes, taps by text, photos. */
public final class RepairSteps {
    private RepairSteps() {
    }

    /** The stand-in with its data file's data, and user 1001 logged in with the stand-in's tokenLogin reply. */
    public static BackendServer loggedIn() throws Exception {
        BackendServer backend = Phone.backend();
        // ARouter keeps the application it was first set up with; a test's new application takes its place
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, org.robolectric.RuntimeEnvironment.getApplication());
        String reply = post(backend, "proprietorAppService/userService/tokenLogin", "{\"token\":\"tk-1001-0\"}");
        LoginInfoManager.getInstance().clearLoginInfo();
        LoginInfoManager.getInstance().saveLoginInfo(new Gson().fromJson(reply, LoginInfoBean.class));
        return backend;
    }

    /** Navigates the route as the home menu does and starts the activity it asks for. */
    public static Activity open(Postcard postcard) throws Exception {
        postcard.navigation();
        return next();
    }

    public static Postcard route(String path) {
        return ARouter.getInstance().build(path);
    }

    /** Starts the activity the app asked for last. */
    public static Activity next() throws Exception {
        Intent next = Phone.waitForNext();
        if (next == null) {
            throw new AssertionError("no activity started");
        }
        Activity activity = Phone.start(next);
        Phone.settle(1000);
        return activity;
    }

    /** The shown text view under the root whose text is the given text. */
    public static TextView text(View root, String text) {
        TextView found = find(root, text);
        if (found == null) {
            throw new AssertionError("no \"" + text + "\" in " + Phone.texts(root));
        }
        return found;
    }

    static TextView find(View view, String text) {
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

    /** Measures and lays the screen out at a phone's size, so that lists have their rows. */
    public static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
    }

    public static String texts(Activity activity) {
        return Phone.texts(activity.getWindow().getDecorView()).toString();
    }

    /** A small PNG picture file of one colour, as the camera would give. */
    public static String photo(Color color) throws Exception {
        BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 30; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        File file = File.createTempFile("photo", ".png");
        ImageIO.write(image, "png", file);
        return file.getPath();
    }

    /** A request to the stand-in as another party (the login service, the property staff) makes it; the reply's text. */
    public static String post(BackendServer backend, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + backend.port() + "/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) {
                buf.write(b, 0, n);
            }
        }
        return buf.toString("UTF-8");
    }
}
