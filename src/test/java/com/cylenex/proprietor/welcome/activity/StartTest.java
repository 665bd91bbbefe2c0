package com.cylenex.proprietor.welcome.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.cylenex.proprietor.Jchat.utils.SharePreferenceManager;
import com.cylenex.proprietor.Phone;
import com.cylenex.yasinframe.entity.LoginInfoBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: the app launched as a phone does, followed screen by screen (PNGs in target/screens/, texts
 * printed). This is also the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    /**
     * A stored login for user 1001 in community 1 with the given token; the backend decides
     * whether that token is renewed.
     */
    static void storeLogin(String token) {
        LoginInfoManager.getInstance().saveLoginInfo(new Gson().fromJson("{\"status\":1,\"result\":{\"token\":\"" + token
                + "\",\"user\":{\"userId\":\"1001\",\"mobile\":\"13800000001\",\"defaultRoom\":{\"comId\":\"1\"}}}}", LoginInfoBean.class));
        // Without a stored guide version, the launch shows the guide, as the first-start test
        // does.
        SharePreferenceManager.setGuideVersion("1.2.0-relase");
    }

    /** A first start: the splash with its agreement, the guide (swiped to its last page and tapped), then Login. */
    @Test
    public void firstStartGoesThroughTheGuideToLogin() throws Exception {
        // No stored login and no guide version: the first-start path.
        LoginInfoManager.getInstance().clearLoginInfo();
        Activity guide = Phone.launch();
        assertEquals(IndexActivity.class, guide.getClass());
        ((IndexActivity) guide).bindingView.viewPager.setCurrentItem(2);
        ((IndexActivity) guide).imageViews.get(2).performClick();
        // Follows the screens opened after the guide to where they end.
        Activity end = Phone.follow(guide);
        assertEquals("com.cylenex.proprietor.sign.activity.LoginActivity", end.getClass().getName());
    }

    /** A later start with a stored login whose token the backend issued renews it and opens Main. */
    @Test
    public void storedTokenLogsInToMain() throws Exception {
        storeLogin("tk-1001-0");
        Activity end = Phone.launch();
        assertEquals("com.cylenex.proprietor.home.activity.MainActivity", end.getClass().getName());
        assertEquals("Sunrise Garden", LoginInfoManager.getInstance().getLoginInfo().getResult().getDefaultCommunityName());
    }

    /** A token the backend does not know ends on Login. */
    @Test
    public void unknownTokenEndsOnLogin() throws Exception {
        storeLogin("tk-forged");
        Activity end = Phone.launch();
        assertEquals("com.cylenex.proprietor.sign.activity.LoginActivity", end.getClass().getName());
    }

    /** A later start that the user leaves and comes back to during the countdown (a pause and a resume) opens Main once. */
    @Test
    public void comingBackDuringTheCountdownOpensMainOnce() throws Exception {
        storeLogin("tk-1001-0");
        Application app = RuntimeEnvironment.getApplication();
        // agreed and allowed on an earlier start
        SharePreferenceManager.setPrivacyAgreementDialog(true);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.CAMERA, Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE);
        // Must be up before the splash is built, since the stored token is renewed against it.
        Phone.backend();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        // Lets part of the countdown pass before the pause.
        Phone.settle(1000);
        // Leaving and coming back must not open Main a second time.
        splash.pause().resume();
        // Only screens opened from here on are counted.
        int before = Phone.screens.size();
        Activity end = Phone.follow(splash.get());
        assertEquals("com.cylenex.proprietor.home.activity.MainActivity", end.getClass().getName());
        // Screen names end in "-MainActivity", so this counts each Main that was opened.
        long mains = Phone.screens.subList(before, Phone.screens.size()).stream().filter(name -> name.endsWith("-MainActivity")).count();
        assertEquals(1, mains);
    }
}
