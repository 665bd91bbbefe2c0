/*
 * Robolectric tests of JPushBroadcastReceiver, driven by broadcasts built the way the push SDK
 * sends them. newProcess resets the static account, IM and push state before each test, so that
 * one test's logout cannot carry into the next. push builds an intent for the app's package with
 * an optional message and extra JSON, sends it, and lets the looper run. The tests cover the
 * receiver's match in the manifest and a forced logout that clears the saved login, the IM user
 * and the push alias before ending on LoginActivity. They also cover a login-status push stored on
 * the user, an opened notification routed through SplashActivity to MessageActivity, and a door
 * call that raises the dialog to answer.
 */
package com.cylenex.proprietor.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.cylenex.proprietor.Phone;
import com.cylenex.proprietor.home.HomeSteps;
import com.cylenex.proprietor.home.activity.MainActivity;
import com.cylenex.proprietor.home.activity.MessageActivity;
import com.cylenex.proprietor.sign.activity.LoginActivity;
import com.cylenex.proprietor.welcome.activity.SplashActivity;
import com.cylenex.yasinframe.entity.LoginInfoManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.manager.AccountManager;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;

/** Pushes as the push service delivers them to the app: a forced logout, a login status, an opened notification, a door call. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JPushBroadcastReceiverTest {

    @Before
    public void newProcess() {
        // a new app process: no screens open yet, no IM login, the push connection not stopped
        AccountManager.instance = null;
        // JMessageClient and JPushInterface expose writable static fields, so the tests reset and
        // read them directly.
        JMessageClient.myInfo = null;
        JPushInterface.stopped = false;
    }

    /** Sends the broadcast the push service would send this app, and lets the app handle it. */
    static void push(String action, String message, String extra) throws Exception {
        // setPackage keeps the broadcast inside this app, and a null message or extra leaves that
        // key off the intent, which lets one test send an extra alone and another a message alone.
        Intent intent = new Intent(action).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        if (message != null) {
            intent.putExtra(JPushInterface.EXTRA_MESSAGE, message);
        }
        if (extra != null) {
            intent.putExtra(JPushInterface.EXTRA_EXTRA, extra);
        }
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // 300 ms of looper time lets the receiver run and start any screen or dialog before the
        // caller asserts.
        Phone.settle(300);
    }

    /** The push SDK's broadcasts carry the app's package as their category. */
    @Test
    public void thePushServicesBroadcastFindsTheReceiver() {
        String app = RuntimeEnvironment.getApplication().getPackageName();
        // The intent carries both the package and a category equal to it, so the query matches
        // only a receiver whose filter declares that category; exactly one receiver must be found.
        Intent intent = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).setPackage(app).addCategory(app);
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryBroadcastReceivers(intent, 0);
        assertEquals(1, found.size());
        assertEquals(JPushBroadcastReceiver.class.getName(), found.get(0).activityInfo.name);
    }

    @Test
    public void forcedLogoutEndsOnLoginWithTheLoginCleared() throws Exception {
        HomeSteps.loggedIn();
        MainActivity main = HomeSteps.launchMain();
        assertEquals("1001", JMessageClient.getMyInfo().getUserName());

        // hideType 53 in the extra selects the forced-logout handling, and the alert text
        // reappears as the toast.
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, "您的账号已在其他设备登录",
                "{\"hideType\":\"53\",\"alert\":\"您的账号已在其他设备登录\"}");
        Intent next = Phone.waitForNext();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertEquals("您的账号已在其他设备登录", ShadowToast.getTextOfLatestToast());
        assertNull(LoginInfoManager.getInstance().getLoginInfo());
        assertNull(JMessageClient.getMyInfo());
        // The alias is reset to the empty string, and the push connection is marked stopped.
        assertEquals("", JPushInterface.alias);
        assertTrue(JPushInterface.stopped);
        // Starting the queued LoginActivity intent checks that the login screen opens with no
        // saved login.
        Phone.save(Phone.start(next));
    }

    @Test
    public void loginStatusPushIsStoredWithTheLogin() throws Exception {
        HomeSteps.loggedIn();
        // hideType 16 makes the receiver store businessTag "1,3" as the user's login status, which
        // the next line reads back.
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, null, "{\"hideType\":\"16\",\"businessTag\":\"1,3\"}");
        assertEquals("1,3", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getLoginStatus());
    }

    @Test
    public void openedNotificationWithTheAppClosedStartsSplashThenTheMessages() throws Exception {
        HomeSteps.loggedIn();
        // No screen is open, so the receiver starts SplashActivity with isPushClick set to "1",
        // and Phone.follow then shows that the splash continues to MessageActivity.
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "您的报修已处理完成", "{\"nonReadNum\":\"2\"}");
        Intent next = Phone.waitForNext();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("isPushClick"));
        Activity end = Phone.follow(Phone.start(next));
        assertEquals(MessageActivity.class, end.getClass());
    }

    @Test
    public void doorCallPushAsksToAnswer() throws Exception {
        HomeSteps.loggedIn();
        HomeSteps.launchMain();
        // The device name in the prompt comes from this call message, and the dialog text must
        // contain it.
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, "call<1><2><2025-01-06 10:00:00>|1|1001-A01", null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(Phone.texts(dialog.getWindow().getDecorView()).contains("1001-A01设备来电,是否接听？"));
    }
}
