package com.cylenex.proprietor.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Process;

import com.cylenex.proprietor.Phone;
import com.cylenex.proprietor.home.HomeSteps;
import com.cylenex.proprietor.service.activity.BrowserActivity;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import app.base.net.ApiClient;

/** Main's five tabs from a start with a verified login, the double back to exit, the tab a message asks for, and a "//URL=" link. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    @Test
    public void startOpensTheNewsTabAndEveryTabCanBeShown() throws Exception {
        HomeSteps.loggedIn();
        MainActivity main = HomeSteps.launchMain();
        assertEquals(0, main.bindingView.pager.getCurrentItem());
        // At launch the pager is on page 0 and the item at index 0, profileTab, is the selected
        // one.
        assertTrue(main.bindingView.profileTab.mSelected);
        // The order 1, 2, 3, 4, 0 visits every tab and returns to the first; the inner loop checks
        // that exactly the chosen item of the five is selected.
        for (int i : new int[]{1, 2, 3, 4, 0}) {
            HomeSteps.tab(main, i);
            assertEquals(i, main.bindingView.pager.getCurrentItem());
            for (int j = 0; j < 5; j++) {
                assertEquals(i == j, main.mBottomItemViews.get(j).mSelected);
            }
            Phone.save(main);
        }
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() throws Exception {
        HomeSteps.loggedIn();
        MainActivity main = HomeSteps.launchMain();
        main.onBackPressed();
        // The first press only shows the exit hint; the second, within the time limit, finishes
        // and kills the process.
        assertEquals("再按一次退出七彩芯", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void payResultMessageOpensTheShopTab() throws Exception {
        HomeSteps.loggedIn();
        MainActivity main = HomeSteps.launchMain();
        // A CtrlMessage with these two strings moves the pager to page 1 and selects cartTab.
        EventBus.getDefault().post(new NetUtils.CtrlMessage("PayStatusActivity", "refreshMainActivity"));
        assertEquals(1, main.bindingView.pager.getCurrentItem());
        assertTrue(main.bindingView.cartTab.mSelected);
    }

    @Test
    public void urlLinkOpensTheBrowserWithTheTokenOnlyForTheAppsOwnPages() throws Exception {
        HomeSteps.loggedIn();
        MainActivity main = HomeSteps.launchMain();
        // A link to another host is passed on as webUrl unchanged, and the page the browser loads
        // carries no token.
        main.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("yasin://URL=http://other.example/notice.html?id=7")));
        Intent next = Phone.waitForNext();
        assertEquals("http://other.example/notice.html?id=7", next.getStringExtra("webUrl"));
        BrowserActivity browser = (BrowserActivity) Phone.start(next);
        String loaded = shadowOf(browser.bindingView.webView).getLastLoadedUrl();
        assertFalse(loaded, loaded.contains("token="));

        String own = ApiClient.INSTANCE.getHOST() + "proprietorAppService/homeViewService/getCAcontent?id=7";
        main.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("yasin://URL=" + own)));
        // The app's own address already has "?id=7", so the token is appended with "&".
        assertEquals(own + "&token=tk-1001-0", Phone.waitForNext().getStringExtra("webUrl"));
    }
}
