package com.cylenex.proprietor.sign.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylenex.proprietor.Phone;
import com.cylenex.yasinframe.entity.LoginInfoBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import app.util.crypto.PasswordEncryptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** What the account tests share: the code the SMS stand-in "sent", a user made through the stand-in, taps by text. */
final class Accounts {
    static final String MAIN = "com.cylenex.proprietor.home.activity.MainActivity";

    private Accounts() {
    }

    /** The stand-in with its data file's data, nobody logged in, and ARouter starting screens from this test's Application. */
    static void start() throws Exception {
        Phone.backend();
        LoginInfoManager.getInstance().clearLoginInfo();
        // ARouter keeps the Application of its first init (once per process on a phone); each test has its own.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    /** The code the SMS gateway stand-in last sent to the phone for the type (it prints it to the console). */
    static String smsCode(String phone, String smsType) {
        JsonElement code = Phone.backend.data.getAsJsonObject("accountSmsCodes").get(phone + ":" + smsType);
        return code == null ? null : code.getAsString();
    }

    /** Lets the app send its code request and returns the code, once the stand-in has it. */
    static String awaitSmsCode(String phone, String smsType) throws Exception {
        for (int i = 0; i < 50 && smsCode(phone, smsType) == null; i++) {
            Phone.settle(100);
        }
        return smsCode(phone, smsType);
    }

    static JsonObject user(String phone) {
        return Phone.backend.find("users", "mobile", phone);
    }

    /** Registers a phone with the stand-in (code type 19, register) and keeps the login reply as the app does. */
    static LoginInfoBean newUser(String phone, String password) throws Exception {
        post("proprietorAppService/userService/sendSMSCode", "{\"phone\":\"" + phone + "\",\"smsType\":\"19\"}");
        String reply = post("proprietorAppService/userService/register", "{\"phone\":\"" + phone + "\",\"password\":\""
                + PasswordEncryptor.encrypt(password) + "\",\"smsCheckCode\":\"" + smsCode(phone, "19") + "\"}");
        LoginInfoBean bean = new Gson().fromJson(reply, LoginInfoBean.class);
        LoginInfoManager.getInstance().clearLoginInfo();
        LoginInfoManager.getInstance().saveLoginInfo(bean);
        return bean;
    }

    static String post(String path, String json) throws Exception {
        Request request = new Request.Builder().url(System.getProperty("app.baseUrl") + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    static Intent intent(Class<? extends Activity> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** Taps the visible text view showing exactly the text (laid out on a phone-sized screen first). */
    static void tap(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        TextView view = find(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on " + activity.getClass().getSimpleName() + ": " + Phone.texts(root));
        }
        view.performClick();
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
}
