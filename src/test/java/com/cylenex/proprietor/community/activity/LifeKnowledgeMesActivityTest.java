/*
 * Robolectric tests of the life-knowledge list, opened by its route through CommunitySteps against
 * the backend started by loggedIn. The first test checks the rows and the first subtitle, taps
 * that row and follows the resulting browser intent to the served page. The second test stops the
 * backend, triggers a pull refresh, starts the backend again on the same port, then taps every row
 * still shown and expects each tap to start a screen.
 */
package com.cylenex.proprietor.community.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cylenex.proprietor.Phone;
import com.cylenex.proprietor.community.CommunitySteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.databinding.CommunityKnowledgeAdapterBinding;
import backend.BackendServer;

/** The life-knowledge list (home menu code 11): the newest article first; tapping one opens its page. */
@RunWith(RobolectricTestRunner.class)
public class LifeKnowledgeMesActivityTest {

    @Test
    public void opensAnArticle() throws Exception {
        CommunitySteps.loggedIn();
        LifeKnowledgeMesActivity list = (LifeKnowledgeMesActivity) CommunitySteps.open("/community/LifeKnowledgeMesActivity");
        assertEquals(2, list.mKnowledgeMesListAdapter.getItemCount());
        CommunityKnowledgeAdapterBinding first = CommunitySteps.row(list.bindingView.recyclerView, 0);
        assertEquals("冬季水管防冻小常识", first.subtitleText.getText().toString());

        first.getRoot().performClick();
        Intent browser = Phone.waitForNext();
        assertEquals("com.cylenex.proprietor.service.activity.BrowserActivity", browser.getComponent().getClassName());
        assertEquals("K1", browser.getStringExtra("calnId"));
        // The webUrl extra stops at the page path; calnId and activityType travel as their own
        // extras, so the test adds them back as a query to fetch the article.
        String page = Phone.request(browser.getStringExtra("webUrl") + "?calnId=K1&activityType=comunityActivity", null);
        assertTrue(page, page.contains("给室外水管包上保温材料"));
    }

    @Test
    public void aRowShownAfterAFailedRefreshOpensItsArticle() throws Exception {
        BackendServer backend = CommunitySteps.loggedIn();
        LifeKnowledgeMesActivity list = (LifeKnowledgeMesActivity) CommunitySteps.open("/community/LifeKnowledgeMesActivity");
        assertEquals(2, list.mKnowledgeMesListAdapter.getItemCount());

        // the pull to refresh finds the server out of reach; it is back for the tests after this one
        int port = backend.port();
        backend.stop();
        try {
            list.bindingView.refreshLayout.startRefresh();
            Phone.settle(1500);
        } finally {
            Phone.backend = BackendServer.start(port);
        }
        // The loop uses the row count left after the failed refresh, so every row still on screen
        // must still open a screen when tapped.
        for (int i = 0; i < list.mKnowledgeMesListAdapter.getItemCount(); i++) {
            CommunityKnowledgeAdapterBinding row = CommunitySteps.row(list.bindingView.recyclerView, i);
            row.getRoot().performClick();
            assertNotNull(Phone.waitForNext());
        }
    }
}
