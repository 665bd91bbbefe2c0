package com.cylenex.proprietor.community.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cylenex.proprietor.Phone;
import com.cylenex.proprietor.community.CommunitySteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.databinding.CommunityActivityItemBinding;

/** The activities of the user's community (home menu code 12, the tab's activities button); one opens its page. */
@RunWith(RobolectricTestRunner.class)
public class CommuityActivityMesActivityTest {

    @Test
    public void listsTheCommunitysActivities() throws Exception {
        CommunitySteps.loggedIn();
        CommuityActivityMesActivity list = (CommuityActivityMesActivity) CommunitySteps.open("/community/CommuityActivityMesActivity");
        // Community 1's two activities, the newest first; Lakeside Court's is not among them.
        assertEquals(2, list.mActivityMesListAdapter.getItemCount());
        CommunityActivityItemBinding first = CommunitySteps.row(list.bindingView.recyclerView, 0);
        assertEquals("元旦游园会", first.title.getText().toString());

        // Tapping the row opens the browser screen with the activity's id as an extra.
        first.getRoot().performClick();
        Intent browser = Phone.waitForNext();
        assertEquals("A1", browser.getStringExtra("calnId"));
        // The page is fetched as the web view would load it. calnId must be the same A1 the row
        // passed.
        String page = Phone.request(browser.getStringExtra("webUrl") + "?calnId=A1", null);
        assertTrue(page, page.contains("中心花园"));
    }
}
