package com.cylenex.proprietor.home;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import com.cylenex.proprietor.Jchat.utils.SharePreferenceManager;
import com.cylenex.proprietor.Phone;
import com.cylenex.proprietor.home.activity.MainActivity;
import com.cylenex.yasinframe.entity.LoginInfoBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import backend.StartApis;

/** Steps the main-screen tests share: user 1001 logged in, the app started to Main, tapping texts. */
public final class HomeSteps {
    private HomeSteps() {
    }

    /** User 1001 (owner of room 1101, status as the stand-in's data has it) stored as logged in, the guide seen, the start's permissions allowed. */
    public static BackendServer loggedIn() throws Exception {
        // User 1001 is the default user for these steps.
        return loggedIn("1001");
    }

    /** The user stored as logged in with the token the stand-in's data issued to them (tk-<userId>-0), as loggedIn(). */
    public static BackendServer loggedIn(String userId) throws Exception {
        BackendServer backend = Phone.backend();
        storeLoginOfUser(backend, userId);
        // Marks the guide for this version as already seen, so the start does not show it.
        SharePreferenceManager.setGuideVersion("1.2.0");
        // allowed on an earlier start, so the splash does not ask again
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.CAMERA, Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE);
        return backend;
    }

    /** The user stored as logged in with the login reply the stand-in's login gives (token tk-<userId>-0). */
    public static void storeLoginOfUser(BackendServer backend, String userId) {
        // The reply has the same shape as the login call's: status 1 plus a result.
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 1);
        // The token follows tk-<userId>-0, e.g. tk-1002-0 for user 1002. The base URL points the
        // app at the local backend's port.
        reply.add("result", StartApis.loginResult(backend, backend.find("users", "userId", userId), "tk-" + userId + "-0",
                "http://127.0.0.1:" + backend.port()));
        storeLogin(new Gson().fromJson(reply, LoginInfoBean.class));
    }

    /** The stand-in with its data files' data, and user 1001 stored as logged in with its tokenLogin reply for token tk-1001-0. */
    public static BackendServer tokenLoggedIn() throws Exception {
        BackendServer backend = Phone.backend();
        // The token is posted to tokenLogin, so the stored login is the backend's own reply for
        // tk-1001-0.
        String reply = Phone.request("http://127.0.0.1:" + backend.port() + "/proprietorAppService/userService/tokenLogin",
                "{\"token\":\"tk-1001-0\"}");
        storeLogin(new Gson().fromJson(reply, LoginInfoBean.class));
        return backend;
    }

    /** Keeps the login reply as the app does, in place of any stored one. */
    public static LoginInfoBean storeLogin(LoginInfoBean login) {
        // Cleared first, so the save starts from no stored login.
        LoginInfoManager.getInstance().clearLoginInfo();
        LoginInfoManager.getInstance().saveLoginInfo(login);
        return login;
    }

    /** The app launched from the launcher with the stored login, followed until Main stays. */
    public static MainActivity launchMain() throws Exception {
        Activity end = Phone.launch();
        // The launch can stop on splash, guide or login. Failing here names the screen it ended
        // on.
        if (!(end instanceof MainActivity)) {
            throw new AssertionError("the start ended on " + end.getClass().getName());
        }
        return (MainActivity) end;
    }

    /** The stored login's default room as not (yet) verified, status "2", as a login reply for such a user has it. */
    public static void roomUnverified() {
        LoginInfoBean login = LoginInfoManager.getInstance().getLoginInfo();
        // Changing the bean alone is not enough. It is saved back so later reads of the stored
        // login see status "2".
        login.getResult().getUser().getDefaultRoom().setRoomStatus("2");
        LoginInfoManager.getInstance().saveLoginInfo(login);
    }

    /** Taps a bottom tab and lets its page load. */
    public static void tab(MainActivity main, int index) throws Exception {
        main.mBottomItemViews.get(index).performClick();
        // 2000 ms lets the tab's page make its requests and show their answers.
        Phone.settle(2000);
    }

    /** Taps the text's nearest clickable view (the text itself or the list row holding it). */
    public static void tap(View root, String text) {
        View v = Phone.text(root, text);
        // Climbs the parents until a clickable view is found. At the root it stops and clicks that
        // view even if it is not clickable.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** Lets the main looper and the network run until the condition holds (at most 10 s of app time). */
    public static boolean await(java.util.function.BooleanSupplier condition) throws Exception {
        // 100 rounds of 100 ms give the 10 s of app time at most.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Phone.settle(100);
        }
        // Returns the condition's last value. False means it never held within the 10 s.
        return condition.getAsBoolean();
    }
}
