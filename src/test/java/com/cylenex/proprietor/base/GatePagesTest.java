/*
 * These tests check where the gate screens and a deep link send the user, using Robolectric. Each
 * test starts one screen through Phone.start, taps its single button or hands it a link, then
 * reads the class name of the next intent the app asked to start. No test opens the target screen
 * itself. The @Before step must run first so that ARouter navigation resolves against this test's
 * Application.
 */
package com.cylenex.proprietor.base;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import com.cylenex.proprietor.Phone;
import com.cylenex.proprietor.base.activity.GoBoundCardActivity;
import com.cylenex.proprietor.base.activity.GoCheckIdActivity;
import com.cylenex.proprietor.base.activity.GoLoginActivity;
import com.cylenex.yasinframe.entity.LoginInfoManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** The gate pages send the user on to the screen their button names; a link opens the screen of its path. */
@RunWith(RobolectricTestRunner.class)
public class GatePagesTest {
    @Before
    public void pointARouterAtThisTestsApp() throws Exception {
        // ARouter keeps the Application of its first init (once per process on a phone); each test has its own.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        // mContext is not public, so reflection has to lift access before the field can be
        // written.
        context.setAccessible(true);
        // The field is static, so it is set with a null target and no instance.
        context.set(null, RuntimeEnvironment.getApplication());
    }

    /**
     * Builds an explicit intent for the screen class in the current test Application, ready for
     * Phone.start.
     */
    static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /**
     * Reads the class name from the component of the intent the app started last, so screens
     * reached through ARouter can be compared by name.
     */
    static String next() throws Exception {
        return Phone.waitForNext().getComponent().getClassName();
    }

    @Test
    public void goLoginOpensLogin() throws Exception {
        ((GoLoginActivity) Phone.start(intent(GoLoginActivity.class))).bindingView.goLoginButton.performClick();
        assertEquals("com.cylenex.proprietor.sign.activity.LoginActivity", next());
    }

    @Test
    public void goCheckIdWithoutLoginOpensGoLogin() throws Exception {
        // With the login cleared, the check-id gate has no user and must route to the login gate
        // and not to the check-id flow.
        LoginInfoManager.getInstance().clearLoginInfo();
        ((GoCheckIdActivity) Phone.start(intent(GoCheckIdActivity.class))).bindingView.actionButton.performClick();
        assertEquals(GoLoginActivity.class.getName(), next());
    }

    @Test
    public void goBoundCardOpensBankCards() throws Exception {
        ((GoBoundCardActivity) Phone.start(intent(GoBoundCardActivity.class))).bindingView.mSubmitButton.performClick();
        assertEquals("com.cylenex.proprietor.my.activity.MyBankCardActivity", next());
    }

    @Test
    public void linkOpensTheScreenOfItsPath() throws Exception {
        // The link's path /sign/RegisterActivity is expected to resolve to the RegisterActivity
        // class in the sign.activity package.
        Phone.start(intent(SchemeFilterActivity.class).setData(Uri.parse("yasin://proprietor/sign/RegisterActivity")));
        assertEquals("com.cylenex.proprietor.sign.activity.RegisterActivity", next());
    }
}
