/*
 * Tests the shop tab of the main screen. It checks the URL the bridge web view loads and what that
 * page contains. It checks that back closes an opened product by showing the tab bar again, and
 * that the lock shows for a room that is not verified.
 */
package com.cylenex.proprietor.service.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.cylenex.proprietor.Phone;
import com.cylenex.proprietor.home.HomeSteps;
import com.cylenex.proprietor.home.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;

/** The shop tab (tab 1): the shop page in the bridge web view, back closing an opened detail, the lock for unverified rooms. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShiJiFragmentTest {

    @Test
    public void shopPageListsTheProducts() throws Exception {
        // The returned backend gives the port that the shop URL must point at.
        BackendServer backend = HomeSteps.loggedIn();
        MainActivity main = HomeSteps.launchMain();
        HomeSteps.tab(main, 1);
        Phone.save(main);
        // For a verified room, the lock container stays hidden.
        assertEquals(View.GONE, main.shiJiFragment.bindingView.container.getVisibility());
        String url = shadowOf(main.shiJiFragment.bindingView.webView).getLastLoadedUrl();
        // The URL carries the logged-in user's token and id as query parameters, on the local
        // backend's port.
        assertTrue(url + " / " + backend.port(), url.startsWith("http://127.0.0.1:" + backend.port() + "/shop/h5/index.html?token=tk-1001-0&userId=1001"));
        String page = Phone.request(url, null);
        assertTrue(page, page.contains("有机大米 5kg"));
        // The page must contain the bridge call name that hides and shows the bottom bar, which
        // the next test acts on.
        assertTrue(page, page.contains("htmlCallAppChangeBottomVisiable"));
    }

    @Test
    public void backWithADetailOpenClosesItInsteadOfExiting() throws Exception {
        HomeSteps.loggedIn();
        MainActivity main = HomeSteps.launchMain();
        HomeSteps.tab(main, 1);
        // what the page's bridge call does when it opens a product
        main.changeBottomVisiable("0");
        // "0" hides the tab bar, as the page does when a product detail opens.
        assertEquals(View.GONE, main.bindingView.tabContainer.getVisibility());
        // Back with the bar hidden brings it back. The activity does not finish.
        main.onBackPressed();
        assertEquals(View.VISIBLE, main.bindingView.tabContainer.getVisibility());
        assertFalse(main.isFinishing());
    }

    @Test
    public void unverifiedRoomSeesTheLock() throws Exception {
        HomeSteps.loggedIn();
        MainActivity main = HomeSteps.launchMain();
        // The room is marked unverified after launch but before the tab is chosen, so the tab
        // shows the lock when it appears.
        HomeSteps.roomUnverified();
        HomeSteps.tab(main, 1);
        assertEquals(View.VISIBLE, main.shiJiFragment.bindingView.container.getVisibility());
        // The lock's button leads to the identity check screen. Only the requested intent is
        // checked.
        main.shiJiFragment.bindingView.button.performClick();
        assertEquals("com.cylenex.proprietor.base.activity.GoCheckIdActivity", Phone.waitForNext().getComponent().getClassName());
    }
}
