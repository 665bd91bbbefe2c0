/*
 * Drives the My-posts screen under Robolectric against a local BackendServer. After each pager
 * switch it reads that tab's fragment from the activity's fragments list. The first test checks
 * the joined posts, the commented and liked articles, and the commented news as the backend
 * supplies them. The second publishes two posts through PostActivity, likes one, deletes the
 * other, and checks that the remaining row still shows its like.
 */
package com.cylenex.proprietor.my.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.cylenex.proprietor.Phone;
import com.cylenex.proprietor.community.CommunitySteps;
import com.cylenex.proprietor.community.activity.PostActivity;
import com.cylenex.proprietor.my.fragment.MyJoinArticleFragment;
import com.cylenex.proprietor.my.fragment.MyJoinNewsFragment;
import com.cylenex.proprietor.my.fragment.MyJoinPostFragment;
import com.cylenex.proprietor.my.fragment.MyPostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.databinding.MyJoinNewsItemBinding;
import app.databinding.MyPostItemBinding;
import backend.BackendServer;

/** My posts' tabs: the posts the user joined, the articles commented on and liked, the news commented on and collected. */
@RunWith(RobolectricTestRunner.class)
public class MyPostActivityTest {

    @Test
    public void showsWhatTheUserJoined() throws Exception {
        CommunitySteps.loggedIn();
        MyPostActivity myPosts = (MyPostActivity) CommunitySteps.open("/my/MyPostActivity");

        // fragments is indexed like the pager: 0 holds the user's own posts, 1 the joined posts, 2
        // and 3 the commented and liked articles, and 4 the news, so each setCurrentItem is paired
        // with a cast at the same index.
        myPosts.bindingView.contentPager.setCurrentItem(1);
        // The adapter is read only after this settle, so the assertions see the tab's loaded list.
        Phone.settle(1500);
        MyJoinPostFragment posts = (MyJoinPostFragment) myPosts.fragments.get(1);
        // Commented on 102 (Old Chen's keys), liked 104 (Lily's stroller); the newest first.
        assertEquals(2, posts.mMyJoinPostAdapter.getItemCount());
        assertEquals("102", posts.mMyJoinPostAdapter.getData().get(0).getCommunityPostId());
        assertEquals("104", posts.mMyJoinPostAdapter.getData().get(1).getCommunityPostId());

        myPosts.bindingView.contentPager.setCurrentItem(2);
        Phone.settle(1500);
        MyJoinArticleFragment commented = (MyJoinArticleFragment) myPosts.fragments.get(2);
        assertEquals("冬季水管防冻小常识", commented.mKnowledgeMesListAdapter.getData().get(0).getActivityTitle());
        myPosts.bindingView.contentPager.setCurrentItem(3);
        Phone.settle(1500);
        // Both article tabs are MyJoinArticleFragment; only the pager index tells the liked list
        // from the commented one.
        MyJoinArticleFragment liked = (MyJoinArticleFragment) myPosts.fragments.get(3);
        assertEquals("元旦游园会", liked.mKnowledgeMesListAdapter.getData().get(0).getActivityTitle());

        myPosts.bindingView.contentPager.setCurrentItem(4);
        Phone.settle(1500);
        MyJoinNewsFragment news = (MyJoinNewsFragment) myPosts.fragments.get(4);
        assertEquals(1, news.myJoinNewsAdapter.getItemCount());
        MyJoinNewsItemBinding row = CommunitySteps.row(news.bindingView.recyclerView, 0);
        assertEquals("本市启动老旧小区加装电梯补贴", row.sourceText.getText().toString());
        // In this row binding, sourceText carries the news headline and titleText a number, here
        // 2, so the checks go by the fields as they are named.
        assertEquals("2", row.titleText.getText().toString());
    }

    @Test
    public void aLikedOwnPostStaysLikedWhenItsRowIsDrawnAgain() throws Exception {
        BackendServer backend = CommunitySteps.loggedIn();
        // Each pass opens a fresh PostActivity, types the text and taps the toolbar's right text
        // to publish; the settle lets each post land before the next, so the first text becomes
        // the older post.
        for (String text : new String[]{"周六上午小区广场有旧物交换。", "谁有多余的花盆，想要两个。"}) {
            PostActivity post = (PostActivity) CommunitySteps.open("/community/PostActivity");
            post.bindingView.contentEdit.setText(text);
            post.bindingView.toolBar.getRightTextView().performClick();
            Phone.settle(3000);
        }
        MyPostActivity myPosts = (MyPostActivity) CommunitySteps.open("/my/MyPostActivity");
        MyPostFragment mine = (MyPostFragment) myPosts.fragments.get(0);
        assertEquals(2, mine.mMyPostListAdapter.getItemCount());

        // Likes the older post (row 1), then deletes the newer one, which draws the list again.
        MyPostItemBinding older = CommunitySteps.row(mine.bindingView.rvList, 1);
        // In this binding timeText carries the post's text, which is how the older row is told
        // apart.
        assertEquals("周六上午小区广场有旧物交换。", older.timeText.getText().toString());
        // Tapping commentText records the like, which the backend then holds as one like for post
        // "106", the older row.
        older.commentText.performClick();
        Phone.settle(1000);
        assertEquals(1, CommunitySteps.likes(backend, "106"));
        MyPostItemBinding newer = CommunitySteps.row(mine.bindingView.rvList, 0);
        // Tapping userLayout on the newer row opens a sheet whose first choice deletes that post.
        newer.userLayout.performClick();
        Phone.settle(300);
        CommunitySteps.chooseInSheet(0);
        assertEquals(1, mine.mMyPostListAdapter.getItemCount());

        MyPostItemBinding row = CommunitySteps.row(mine.bindingView.rvList, 0);
        assertEquals("周六上午小区广场有旧物交换。", row.timeText.getText().toString());
        // Row 0 is now the older post, redrawn; a liked row hides commentText and shows its like
        // count, 1, in shareText.
        assertEquals(View.GONE, row.commentText.getVisibility());
        assertEquals(View.VISIBLE, row.shareText.getVisibility());
        assertEquals("1", row.shareText.getText().toString());
    }
}
