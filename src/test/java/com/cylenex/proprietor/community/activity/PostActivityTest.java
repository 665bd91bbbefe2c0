/*
 * Robolectric tests of publishing from the community tab against the backend started by loggedIn.
 * The first test takes a baseline count of posts, opens the post screen from the toolbar popup,
 * and checks that an empty submit sends nothing. It then adds a photo and text, submits, and
 * checks the backend record, the first row of the reloaded tab and the first row under My posts,
 * and finally deletes the post from a sheet. The second test clears the user's default room and
 * checks which community the post is filed under.
 */
package com.cylenex.proprietor.community.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.widget.PopupWindow;

import com.cylenex.proprietor.Phone;
import com.cylenex.proprietor.community.CommunitySteps;
import com.cylenex.proprietor.community.fragment.CommunityFragment;
import com.cylenex.proprietor.community.fragment.CommunityFragmentTest;
import com.cylenex.proprietor.my.activity.MyPostActivity;
import com.cylenex.proprietor.my.fragment.MyPostFragment;
import com.cylenex.yasinframe.entity.LoginInfoBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.cylenex.yasinframe.mvpframe.takephoto.model.TImage;
import com.cylenex.yasinframe.mvpframe.takephoto.model.TResult;
import com.google.gson.JsonObject;
import com.syvivia.proprietor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.databinding.MyPostItemBinding;
import backend.BackendServer;

/** A new post from the community tab: text and a photo, first in its block and under My posts, then deleted. */
@RunWith(RobolectricTestRunner.class)
public class PostActivityTest {

    /**
     * Taps the toolbar's right icon, takes the popup Robolectric recorded last and clicks the
     * entry with the given id; this relies on the popup being shown by the tap itself.
     */
    static void menu(CommunityFragment tab, int item) {
        tab.bindingView.toolBar.getRightIconView().performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(item).performClick();
    }

    @Test
    public void publishesFindsAndDeletesAPost() throws Exception {
        BackendServer backend = CommunitySteps.loggedIn();
        CommunityFragment tab = CommunityFragmentTest.communityTab();
        tab.bindingView.inputEditText.setText("Wei Home");
        tab.bindingView.leftButton.performClick();
        Phone.settle(1500);
        // Baseline count, so the empty submit can be shown to add no record.
        int posts = backend.list("communityPosts").size();

        menu(tab, R.id.tv_post);
        PostActivity post = (PostActivity) CommunitySteps.next();
        // The test expects three entries in the photo grid before any photo is added.
        assertEquals(3, post.mFlowLayoutAdapter.getCount());

        // No text: the screen keeps the user there with its own (empty) message, nothing is sent.
        ShadowToast.reset();
        post.bindingView.toolBar.getRightTextView().performClick();
        Phone.settle(1000);
        assertEquals(0, ShadowToast.shownToastCount());
        assertFalse(post.isFinishing());
        assertEquals(posts, backend.list("communityPosts").size());

        File photo = File.createTempFile("balcony", ".jpg");
        // A small file with bytes in it, so the picked photo has a real path and content to
        // upload.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        // The picker is bypassed by calling takeSuccess directly with a result holding one image.
        post.takeSuccess(TResult.of(TImage.of(photo.getAbsolutePath(), TImage.FromType.OTHER)));
        post.bindingView.contentEdit.setText("阳台的绿萝长得很好，有需要的邻居可以来剪枝。");
        post.bindingView.toolBar.getRightTextView().performClick();
        Phone.settle(3000);
        assertTrue(post.isFinishing());
        // The record is looked up by the id this submit is expected to get; it must carry the
        // user's customId and exactly one image.
        JsonObject created = CommunitySteps.post(backend, String.valueOf(106));
        assertEquals("B1", created.get("customId").getAsString());
        assertEquals(1, created.getAsJsonArray("pngs").size());

        // The tab reloads after the post and shows it first.
        assertEquals("106", tab.mCommunityListAdapter.getData().get(0).getCommunityPostId());
        assertEquals("阳台的绿萝长得很好，有需要的邻居可以来剪枝。", tab.mCommunityListAdapter.getData().get(0).getPostContent());

        menu(tab, R.id.tv_list);
        MyPostActivity myPosts = (MyPostActivity) CommunitySteps.next();
        Fragment first = myPosts.fragments.get(0);
        MyPostFragment mine = (MyPostFragment) first;
        // In this row layout the post text is shown in timeText, which is why the test compares
        // that view with the post content.
        MyPostItemBinding row = CommunitySteps.row(mine.bindingView.rvList, 0);
        assertEquals("阳台的绿萝长得很好，有需要的邻居可以来剪枝。", row.timeText.getText().toString());
        assertEquals(1, mine.mMyPostListAdapter.getData().get(0).getPngs().size());

        // Tapping the user area opens a sheet; its first choice deletes, after which the backend
        // has no post 106 and the list is empty.
        row.userLayout.performClick();
        Phone.settle(300);
        CommunitySteps.chooseInSheet(0);
        assertNull(CommunitySteps.post(backend, "106"));
        assertEquals(0, mine.mMyPostListAdapter.getItemCount());
    }

    @Test
    public void aUserWithNoDefaultRoomPostsToTheDefaultCommunity() throws Exception {
        BackendServer backend = CommunitySteps.loggedIn();
        // a login whose user has no default room, as the app allows for
        LoginInfoBean login = LoginInfoManager.getInstance().getLoginInfo();
        // The change is saved through LoginInfoManager, so the post screen opened next reads a
        // user with no default room.
        login.getResult().getUser().setDefaultRoom(null);
        LoginInfoManager.getInstance().saveLoginInfo(login);

        PostActivity post = (PostActivity) CommunitySteps.open("/community/PostActivity");
        post.bindingView.contentEdit.setText("周六上午小区广场有旧物交换。");
        post.bindingView.toolBar.getRightTextView().performClick();
        Phone.settle(3000);
        assertTrue(post.isFinishing());
        JsonObject created = CommunitySteps.post(backend, "106");
        // With no default room, the post's comId must equal the login's default community id.
        assertEquals(login.getResult().getDefaultCommunityId(), created.get("comId").getAsString());
    }
}
