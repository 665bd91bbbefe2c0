/*
 * Opens the card-binding browser on the bind-card page and checks that the page it loaded calls
 * app.close('1'). It then makes that call through the JavaScript interface the screen registered
 * under "app", which must show the success toast and finish the screen.
 */
package com.cylenex.proprietor.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.cylenex.proprietor.Phone;
import com.cylenex.proprietor.service.activity.ShopSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.base.net.ApiClient;

/** The bind-card browser: the page's app.close("1") ends it with the bound message. */
@RunWith(RobolectricTestRunner.class)
public class QuickPayBrowserActivityTest {

    @Test
    public void pagesCloseCallEndsTheScreen() throws Exception {
        ShopSteps.loggedIn();
        // The page address is on the API host, with userId 1001 in its query.
        String page = ApiClient.INSTANCE.getHOST() + "proprietorAppService/homeViewService/quickPayTiedCard?userId=1001";
        QuickPayBrowserActivity browser = (QuickPayBrowserActivity) ShopSteps.open(
                ShopSteps.route("/my/QuickPayBrowserActivity").withString("webUrl", page));
        String url = shadowOf(browser.bindingView.webView).getLastLoadedUrl();
        // The web view loads exactly the webUrl the screen was routed with.
        assertEquals(page, url);
        assertTrue(Phone.request(url, null).contains("app.close('1')"));

        // what the page's script does through the interface the screen adds
        ((QuickPayBrowserActivity.CardBindJsBridge) shadowOf(browser.bindingView.webView).getJavascriptInterface("app")).close("1");

        // close("1") shows the success toast and finishes the screen.
        assertEquals("绑卡成功", ShadowToast.getTextOfLatestToast());
        assertTrue(browser.isFinishing());
    }
}
