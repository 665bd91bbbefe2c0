/*
 * Tests product search from start to finish: the history and hot words loaded on opening, a search
 * that loads the results page, saving the keyword to the user's history, and clearing it through a
 * confirm dialog. The backend's shopSearchHistory for user 1001 is checked together with the
 * views.
 */
package com.cylenex.proprietor.service.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.cylenex.proprietor.Phone;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.BackendServer;

/** Searching the shop's products (history, hot words, the results page) and clearing the history. */
@RunWith(RobolectricTestRunner.class)
public class ProductSearchActivityTest {

    @Test
    public void searchesAProductAndClearsTheHistory() throws Exception {
        BackendServer backend = ShopSteps.loggedIn();
        ProductSearchActivity search = (ProductSearchActivity) ShopSteps.open(ShopSteps.route("/service/ProductSearchActivity"));
        Phone.settle(1500);
        String shown = Phone.screenTexts(search);
        // On opening, the screen shows both words from the backend, "洗衣液" and "牛奶", before
        // anything is typed.
        assertTrue(shown, shown.contains("洗衣液"));
        assertTrue(shown.contains("牛奶"));

        search.bindingView.keywordInput.setText("牛奶");
        // The view bound as clearText starts the search here; the results load into the screen's
        // web view.
        search.bindingView.clearText.performClick();
        String url = shadowOf(search.bindingView.webView).getLastLoadedUrl();
        // The keyword must reach the results URL in percent-encoded form as the keyWord parameter.
        assertTrue(url, url.contains("keyWord=%E7%89%9B%E5%A5%B6"));
        // the page the web view loads, from the stand-in
        String page = Phone.request(url, null);
        // The page the backend serves for that URL lists the matching product.
        assertTrue(page.contains("纯牛奶 12盒"));

        // Tapping clearIcon after a search records the keyword. The backend's history for user
        // 1001 then starts with "牛奶", and the history tags show it.
        search.bindingView.clearIcon.performClick();
        Phone.settle(1500);
        JsonArray history = backend.data.getAsJsonObject("shopSearchHistory").getAsJsonArray("1001");
        assertEquals("牛奶", history.get(0).getAsString());
        assertTrue(Phone.texts(search.bindingView.historyTags).contains("牛奶"));

        search.bindingView.searchIcon.performClick();
        // searchIcon asks before clearing. The newest AlertDialog is taken to be that question.
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // the dialog's texts are blank in the code; its positive button clears
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Phone.settle(1500);

        // Clearing empties the backend's list for user 1001. It also hides the hot words container
        // and the history tags.
        assertEquals(0, backend.data.getAsJsonObject("shopSearchHistory").getAsJsonArray("1001").size());
        assertEquals(View.GONE, search.bindingView.hotContainer.getVisibility());
        assertFalse(search.bindingView.historyTags.isShown());
    }
}
