package com.cylenex.proprietor.sign.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cylenex.proprietor.Phone;
import com.cylenex.proprietor.home.HomeSteps;
import com.cylenex.yasinframe.entity.LoginInfoBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import app.util.crypto.PasswordEncryptor;

/** What the account tests share: the code the SMS stand-in "sent", a user made through the stand-in, taps by text. */
final class Accounts {
    /**
     * Intents are checked against this by component class name.
     */
    static final String MAIN = "com.cylenex.proprietor.home.activity.MainActivity";

    private Accounts() {
    }

    /** The stand-in with its data file's data, nobody logged in, and ARouter starting screens from this test's Application. */
    static void start() throws Exception {
        Phone.backend();
        LoginInfoManager.getInstance().clearLoginInfo();
    }

    /** The code the SMS gateway stand-in last sent to the phone for the type (it prints it to the console). */
    static String smsCode(String phone, String smsType) {
        // Codes are keyed "phone:type", e.g. "13900000021:19"; there is no entry until the backend
        // has sent a code.
        JsonElement code = Phone.backend.data.getAsJsonObject("accountSmsCodes").get(phone + ":" + smsType);
        return code == null ? null : code.getAsString();
    }

    /** Lets the app send its code request and returns the code, once the stand-in has it. */
    static String awaitSmsCode(String phone, String smsType) throws Exception {
        // At most 50 rounds of 100 ms, about 5 s; if no code arrives by then, this returns null.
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
        String services = System.getProperty("app.baseUrl") + "proprietorAppService/userService/";
        // The code read below exists only once this request has been answered, so the request must
        // come first.
        Phone.request(services + "sendSMSCode", "{\"phone\":\"" + phone + "\",\"smsType\":\"19\"}");
        // The password goes encrypted, as the app sends it, which is the form the password tests
        // find stored in "pwd".
        String reply = Phone.request(services + "register", "{\"phone\":\"" + phone + "\",\"password\":\""
                + PasswordEncryptor.encrypt(password) + "\",\"smsCheckCode\":\"" + smsCode(phone, "19") + "\"}");
        // Storing the reply makes the new user the logged-in one for the screens started after.
        return HomeSteps.storeLogin(new Gson().fromJson(reply, LoginInfoBean.class));
    }

    static Intent intent(Class<? extends Activity> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** Taps the visible text view showing exactly the text (laid out on a phone-sized screen first). */
    static void tap(Activity activity, String text) {
        View root = Phone.layout(activity);
        TextView view = Phone.find(root, text);
        // The failure lists the texts the screen does show, so a changed label is easy to spot.
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on " + activity.getClass().getSimpleName() + ": " + Phone.texts(root));
        }
        view.performClick();
    }
}
