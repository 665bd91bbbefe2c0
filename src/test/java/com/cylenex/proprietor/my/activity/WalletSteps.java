package com.cylenex.proprietor.my.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylenex.proprietor.Phone;
import com.cylenex.yasinframe.entity.LoginInfoBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.google.gson.Gson;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.BackendServer;

/** What the wallet tests share: user 1001 logged in, opening a route, the SMS code the stand-in printed, texts. */
final class WalletSteps {
    private WalletSteps() {
    }

    static final ByteArrayOutputStream console = new ByteArrayOutputStream();

    /** The stand-in with its data file's data, user 1001 logged in with its tokenLogin reply, the console watched. */
    static BackendServer loggedIn() throws Exception {
        if (!(System.out instanceof Tee)) {
            System.setOut(new Tee(System.out));
        }
        synchronized (console) {
            console.reset();
        }
        BackendServer backend = Phone.backend();
        String reply = post("http://127.0.0.1:" + backend.port() + "/proprietorAppService/userService/tokenLogin",
                "{\"token\":\"tk-1001-0\"}");
        LoginInfoManager.getInstance().clearLoginInfo();
        LoginInfoManager.getInstance().saveLoginInfo(new Gson().fromJson(reply, LoginInfoBean.class));
        // ARouter keeps the Application of its first init (once per process on a phone); each test has its own.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        return backend;
    }

    /** Navigates the route as the app does, starts the activity it asks for and lets its requests answer. */
    static Activity open(String path) throws Exception {
        ARouter.getInstance().build(path).navigation();
        return next();
    }

    /** Starts the next activity the app asks for. */
    static Activity next() throws Exception {
        Intent next = null;
        for (int i = 0; i < 5 && next == null; i++) {
            next = Phone.waitForNext();
        }
        if (next == null) {
            throw new AssertionError("no activity started");
        }
        return Phone.start(next);
    }

    /** Runs the main looper while the network answers, until the condition holds (or about 20 s of app time). */
    static void until(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Phone.settle(100);
        }
    }

    /** Taps the payment screen's row of the pay mode (wallet, quickpay, alipay...) once its modes are loaded. */
    static void choosePayWay(ConfirmPayWayActivity_new pay, String payType) throws Exception {
        until(() -> pay.payWayAdapter.getItemCount() > 0);
        View root = pay.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        for (int i = 0; i < pay.payWayAdapter.getItemCount(); i++) {
            if (payType.equals(pay.payWayAdapter.getData().get(i).getPayType())) {
                pay.bindingView.payWayList.findViewHolderForAdapterPosition(i).itemView.performClick();
                return;
            }
        }
        throw new AssertionError("no pay mode " + payType + " in " + Phone.texts(pay.bindingView.payWayList));
    }

    /** The last code the SMS stand-in printed for the phone. */
    static String smsCode(String phone) throws Exception {
        until(() -> lastCode(phone) != null);
        if (lastCode(phone) == null) {
            throw new AssertionError("no SMS printed for " + phone);
        }
        return lastCode(phone);
    }

    static String lastCode(String phone) {
        Matcher m = Pattern.compile("SMS to " + phone + ": code (\\d{6})").matcher(console.toString());
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        return code;
    }

    static String texts(Activity activity) {
        return Phone.texts(activity.getWindow().getDecorView()).toString();
    }

    /** The shown text view whose text is the given text. */
    static TextView text(View view, String text) {
        TextView found = find(view, text);
        if (found == null) {
            throw new AssertionError("no \"" + text + "\" in " + Phone.texts(view));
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

    static String post(String url, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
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

    /** The console as before, with a copy of what is printed kept for smsCode. */
    static final class Tee extends PrintStream {
        Tee(PrintStream out) {
            super(new OutputStream() {
                @Override
                public void write(int b) {
                    out.write(b);
                    synchronized (console) {
                        console.write(b);
                    }
                }

                @Override
                public void write(byte[] b, int off, int len) {
                    out.write(b, off, len);
                    synchronized (console) {
                        console.write(b, off, len);
                    }
                }
            }, true);
        }
    }
}
