/*
 * This test opens post 101 through its route and checks the post's text, its author and a comment
 * count shown as "1)". It then adds a comment, deletes it again through the action sheet, and
 * checks both the screen and the backend's communityComments list after each step. The delete
 * relies on the new comment landing at row 0, where it is tapped before the first sheet item is
 * chosen.
 */
package com.cylenex.proprietor.community.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.cylenex.proprietor.Phone;
import com.cylenex.proprietor.community.CommunitySteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.databinding.CommunityDetailsItemBinding;
import backend.BackendServer;

/** A post opened from the list: its text and comments; the user adds a comment and deletes it again. */
@RunWith(RobolectricTestRunner.class)
public class CommunityListDetailsActivityTest {

    @Test
    public void addsAndDeletesOwnComment() throws Exception {
        BackendServer backend = CommunitySteps.loggedIn();
        // The post id travels as the communityPostId string extra, and the screen loads the post
        // and its comments from it.
        CommunityListDetailsActivity details = (CommunityListDetailsActivity) CommunitySteps.open(
                "/community/CommunityListDetailsActivity", "communityPostId", "101");
        assertEquals("谁家有梯子可以借用一下？周六下午用，用完马上还。", details.bindingView.textView2.getText().toString());
        assertEquals("Lily", details.bindingView.textView7.getText().toString());
        // textView6 holds the comment count with a trailing ")", so one comment shows as "1)".
        assertEquals("1)", details.bindingView.textView6.getText().toString());
        // Someone else's post: no delete button.
        assertEquals(View.GONE, details.bindingView.imageView2.getVisibility());

        details.bindingView.editText.setText("周六我也想借");
        details.bindingView.submitButton.performClick();
        Phone.settle(1500);
        // Sending the comment raises the count to "2)", and the new comment lands at row 0 ahead
        // of the older one.
        assertEquals("2)", details.bindingView.textView6.getText().toString());
        CommunityDetailsItemBinding mine = CommunitySteps.row(details.bindingView.recyclerView, 0);
        assertEquals("周六我也想借", mine.titleText.getText().toString());
        // thumbImage is shown on the user's own comment, unlike on the post, where the delete
        // image stays GONE.
        assertEquals(View.VISIBLE, mine.thumbImage.getVisibility());

        // Tapping one's own comment offers deleting it.
        mine.getRoot().performClick();
        // The short settle gives the action sheet time to show before chooseInSheet looks for the
        // latest dialog.
        Phone.settle(300);
        CommunitySteps.chooseInSheet(0);
        assertEquals("1)", details.bindingView.textView6.getText().toString());
        assertEquals(1, details.communityListDetailsAdapter.getItemCount());
        // The delete must also remove the comment from the backend, so no comment with that
        // content is left.
        assertNull(backend.find("communityComments", "postCommentContent", "周六我也想借"));
        // The remaining row is the older comment, "我家有，来2号楼拿。".
        assertTrue(CommunitySteps.texts(details.bindingView.recyclerView).contains("我家有，来2号楼拿。"));
    }
}
