/*
 * Reaches the settings screen from the My tab's settings icon as user 1002. One test checks that
 * the push switch toggles isPush on the backend and in the cached login info. The other checks
 * that logging out opens the login screen and clears the login info.
 */
package com.cylenex.proprietor.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cylenex.proprietor.Phone;
import com.cylenex.proprietor.home.HomeSteps;
import com.cylenex.proprietor.home.activity.MainActivity;
import com.cylenex.yasinframe.entity.LoginInfoManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** Settings from the My tab: the push switch and logging out. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SetActivityTest {

    /**
     * Switches to the My tab (index 4), taps its settings icon and starts the activity that was
     * requested.
     */
    static SetActivity settings(MainActivity main) throws Exception {
        HomeSteps.tab(main, 4);
        main.myFragment.bindingView.settingsImage.performClick();
        return (SetActivity) Phone.start(Phone.waitForNext());
    }

    @Test
    public void switchesPushOffAndOn() throws Exception {
        BackendServer backend = HomeSteps.loggedIn("1002");
        SetActivity settings = settings(HomeSteps.launchMain());
        // The first click turns push off, both on the backend and in the cached login info; the
        // second click turns it back on.
        settings.bindingView.switchButton.performClick();
        Phone.settle(1000);
        assertEquals("0", backend.find("users", "userId", "1002").get("isPush").getAsString());
        assertEquals("0", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getIsPush());
        settings.bindingView.switchButton.performClick();
        Phone.settle(1000);
        assertEquals("1", backend.find("users", "userId", "1002").get("isPush").getAsString());
    }

    @Test
    public void logsOutToTheLoginScreen() throws Exception {
        HomeSteps.loggedIn("1002");
        SetActivity settings = settings(HomeSteps.launchMain());
        settings.bindingView.primaryButton.performClick();
        // Confirms the logout dialog by tapping its text in the dialog's view tree.
        HomeSteps.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "退出");
        assertEquals("com.cylenex.proprietor.sign.activity.LoginActivity", Phone.waitForNext().getComponent().getClassName());
        // Logging out clears the stored login info.
        assertNull(LoginInfoManager.getInstance().getLoginInfo());
    }
}
