package com.cylenex.proprietor.my.activity;

import static org.junit.Assert.assertEquals;

import com.cylenex.proprietor.Phone;
import com.cylenex.proprietor.community.CommunitySteps;
import com.cylenex.proprietor.my.fragment.MyJoinArticleFragment;
import com.cylenex.proprietor.my.fragment.MyJoinNewsFragment;
import com.cylenex.proprietor.my.fragment.MyJoinPostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.databinding.MyJoinNewsItemBinding;

/** My posts' tabs: the posts the user joined, the articles commented on and liked, the news commented on and collected. */
@RunWith(RobolectricTestRunner.class)
public class MyPostActivityTest {

    @Test
    public void showsWhatTheUserJoined() throws Exception {
        CommunitySteps.loggedIn();
        MyPostActivity myPosts = (MyPostActivity) CommunitySteps.open("/my/MyPostActivity");

        // Pager index n is fragments.get(n). Pages 1 to 4 are joined posts, commented articles,
        // liked articles and news, and page 0 is not checked here.
        myPosts.bindingView.contentPager.setCurrentItem(1);
        // Each page loads its list only when shown, so it is settled before its adapter is read.
        Phone.settle(1500);
        MyJoinPostFragment posts = (MyJoinPostFragment) myPosts.fragments.get(1);
        // Commented on 102 (Old Chen's keys), liked 104 (Lily's stroller); the newest first.
        assertEquals(2, posts.mMyJoinPostAdapter.getItemCount());
        assertEquals("102", posts.mMyJoinPostAdapter.getData().get(0).getCommunityPostId());
        assertEquals("104", posts.mMyJoinPostAdapter.getData().get(1).getCommunityPostId());

        myPosts.bindingView.contentPager.setCurrentItem(2);
        Phone.settle(1500);
        // Pages 2 and 3 use the same fragment class, so only the index tells which list is
        // checked.
        MyJoinArticleFragment commented = (MyJoinArticleFragment) myPosts.fragments.get(2);
        assertEquals("冬季水管防冻小常识", commented.mKnowledgeMesListAdapter.getData().get(0).getActivityTitle());
        myPosts.bindingView.contentPager.setCurrentItem(3);
        Phone.settle(1500);
        MyJoinArticleFragment liked = (MyJoinArticleFragment) myPosts.fragments.get(3);
        assertEquals("元旦游园会", liked.mKnowledgeMesListAdapter.getData().get(0).getActivityTitle());

        myPosts.bindingView.contentPager.setCurrentItem(4);
        Phone.settle(1500);
        MyJoinNewsFragment news = (MyJoinNewsFragment) myPosts.fragments.get(4);
        assertEquals(1, news.myJoinNewsAdapter.getItemCount());
        MyJoinNewsItemBinding row = CommunitySteps.row(news.bindingView.recyclerView, 0);
        // sourceText holds the headline and titleText a count of "2", whatever their names say.
        assertEquals("本市启动老旧小区加装电梯补贴", row.sourceText.getText().toString());
        assertEquals("2", row.titleText.getText().toString());
    }
}
