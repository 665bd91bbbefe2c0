/*
 * Tests the in-app browser's JavaScript bridge, doing by hand what a real web view would do with
 * the page. The shop page is fetched over HTTP and scanned for its bridge call. Then the call is
 * delivered to the object the activity registered on the web view, and the test checks which
 * activity the app then asks for.
 */
package com.cylenex.proprietor.service.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.cylenex.proprietor.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.config.AppConfig;

/** The in-app browser: a shop page's bridge call reaches the handler the app registers. */
@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

    /** What the web view does with a loaded page: runs the page's bridge call (callApp(name, data)) through the bridge. */
    static void runPageCall(WebView webView, String url, String handler) throws Exception {
        // Robolectric's web view runs no JavaScript, so this helper acts for the page. It fetches
        // the page, fires onPageFinished as if loading ended, and posts the call to the registered
        // interface. postMessage is found by reflection because only the interface's registered
        // name is known here. The data is whatever the page passes between the quotes after the
        // handler name, up to the next single quote, and it is placed unchanged inside the JSON
        // message.
        ShadowWebView shadow = shadowOf(webView);
        String html = Phone.request(url, null);
        Matcher call = Pattern.compile("callApp\\('" + handler + "','([^']*)'\\)").matcher(html);
        assertTrue(html, call.find());
        shadow.getWebViewClient().onPageFinished(webView, url);
        Object bridge = shadow.getJavascriptInterface("AppBridgeNative");
        Method post = bridge.getClass().getMethod("postMessage", String.class);
        post.invoke(bridge, "{\"handlerName\":\"" + handler + "\",\"data\":\"" + call.group(1) + "\"}");
    }

    @Test
    public void pagesWalletCallOpensTheWallet() throws Exception {
        ShopSteps.loggedIn();
        // ShopSteps.open starts the activity without settling, and the URL is passed as the
        // "webUrl" extra.
        BrowserActivity browser = (BrowserActivity) ShopSteps.open(ShopSteps.route("/service/BrowserActivity")
                .withString("webUrl", AppConfig.SHOP_BASE_URL + "h5/orderAffirm/orderAffirm.html?type=1&skuId=S41&buyNumber=2"));
        String url = shadowOf(browser.bindingView.webView).getLastLoadedUrl();
        // Only the start of the loaded URL is checked. Anything the activity appends after
        // "type=1" is allowed.
        assertTrue(url, url.startsWith(AppConfig.SHOP_BASE_URL + "h5/orderAffirm/orderAffirm.html?type=1"));

        runPageCall(browser.bindingView.webView, url, "go_my_wallet");
        // The wallet activity is not started; the test only checks the intent the bridge handler
        // produced.
        Intent next = Phone.waitForNext();

        assertNotNull(next);
        assertEquals("com.cylenex.proprietor.my.activity.MyWalletActivity", next.getComponent().getClassName());
    }
}
