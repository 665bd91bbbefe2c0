/*
 * Robolectric tests of the news tab on MainActivity. The first test reads the URL that the tab's
 * WebView last loaded and fetches it, and one item, through Phone.request against the
 * BackendServer. It then checks that the WebViewClient keeps item links in the tab and sends any
 * other link to BrowserActivity. The second test walks the dialogs shown at launch: the welcome
 * dialog with the community and identity, and then, once that is closed, the advertisement whose
 * image leads to sign-in. shownWith is the shared helper that finds a visible dialog by one of its
 * view ids.
 */
package com.cylenex.proprietor.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;
import android.widget.TextView;

import com.cylenex.proprietor.Phone;
import com.cylenex.proprietor.home.HomeSteps;
import com.cylenex.proprietor.home.activity.MainActivity;
import com.syvivia.proprietor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** The News tab (tab 0): the information page the stand-in builds for the user's community, the welcome and ad dialogs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewsFragmentTest {

    /**
     * Returns the first shown dialog that is still showing and contains the given view, or null if
     * there is none, so the welcome and ad dialogs are told apart by content rather than by their
     * place in the shown list.
     */
    static Dialog shownWith(int viewId) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(viewId) != null) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void informationPageOfTheUsersCommunity() throws Exception {
        BackendServer backend = HomeSteps.loggedIn();
        MainActivity main = HomeSteps.launchMain();
        WebView web = main.newsFragment.bindingView.webView;
        String url = shadowOf(web).getLastLoadedUrl();
        // The token carries the logged-in user's id, and the port is read from the running
        // backend, so the expected URL matches whatever port it bound.
        assertEquals("http://127.0.0.1:" + backend.port()
                + "/proprietorAppService/informationViewService/toInformationIndex?token=tk-1001-0", url);
        // The page is fetched outside the WebView so that its HTML can be searched; a single item
        // is fetched the same way by appending &id=2.
        String list = Phone.request(url, null);
        assertTrue(list, list.contains("小区春季绿化养护通知"));
        assertFalse(list.contains("湖畔苑"));
        assertTrue(Phone.request(url + "&id=2", null).contains("感应灯"));

        // an item stays in the tab; a link elsewhere opens the browser
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url + "&id=1"));
        // A return of true means the client handled the link itself by starting BrowserActivity,
        // which the next line reads from the queued intents.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://127.0.0.1:" + backend.port() + "/elsewhere"));
        assertEquals("com.cylenex.proprietor.service.activity.BrowserActivity", Phone.waitForNext().getComponent().getClassName());
    }

    @Test
    public void welcomeThenAdvertisementLeadingToSignIn() throws Exception {
        HomeSteps.loggedIn();
        HomeSteps.launchMain();
        Dialog welcome = shownWith(R.id.tv_identity);
        assertNotNull(welcome);
        assertEquals("Sunrise Garden", ((TextView) welcome.findViewById(R.id.tv_community_name)).getText().toString());
        assertEquals("当前身份：业主", ((TextView) welcome.findViewById(R.id.tv_identity)).getText().toString());
        welcome.findViewById(R.id.iv_close).performClick();

        // The ad dialog does not appear at the moment the welcome dialog closes, so the test polls
        // until a showing dialog contains the ad image.
        HomeSteps.await(() -> shownWith(R.id.iv_home_guanggao) != null);
        Dialog ad = shownWith(R.id.iv_home_guanggao);
        assertNotNull(ad);
        ad.findViewById(R.id.iv_home_guanggao).performClick();
        // One tap on the image both dismisses the ad and starts SignInActivity.
        assertFalse(ad.isShowing());
        assertEquals("com.cylenex.proprietor.my.activity.SignInActivity", Phone.waitForNext().getComponent().getClassName());
    }
}
