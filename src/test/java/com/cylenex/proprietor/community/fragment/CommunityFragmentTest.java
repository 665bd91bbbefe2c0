package com.cylenex.proprietor.community.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.cylenex.proprietor.Phone;
import com.cylenex.proprietor.community.CommunitySteps;
import com.cylenex.proprietor.home.HomeSteps;
import com.syvivia.proprietor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.databinding.CommunityAdapterItemBinding;
import backend.BackendServer;

/** The community tab: the nickname prompt, the block's posts of every community, a like that toggles, a restricted user. */
@RunWith(RobolectricTestRunner.class)
public class CommunityFragmentTest {

    /** The community tab shown to the user, in a plain host activity, with its requests answered. */
    public static CommunityFragment communityTab() throws Exception {
        // setup() takes the host activity through create, start and resume, so the tab added next
        // attaches to a resumed activity.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CommunityFragment tab = CommunityFragment.newInstance();
        // commitNow adds the tab at once, so its views exist before the visibility hint below is
        // set.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // The hint is set by hand because nothing in this plain host marks the tab as visible.
        tab.setUserVisibleHint(true);
        // Lets the tab's first requests be answered before the caller reads its views.
        Phone.settle(1500);
        return tab;
    }

    @Test
    public void showsThePostsAndTogglesALike() throws Exception {
        // user 1001 is a community member (its login's loginStatus holds "3")
        BackendServer backend = CommunitySteps.loggedIn();
        CommunityFragment tab = communityTab();
        // For a member, topLayout stays hidden. aRestrictedUserIsToldSo shows the other case.
        assertEquals(View.GONE, tab.bindingView.topLayout.getVisibility());

        // User 1001 still has the default nickname: the prompt covers the tab until one is saved.
        assertEquals(View.VISIBLE, tab.bindingView.middleLayout.getVisibility());
        tab.bindingView.inputEditText.setText("Wei Home");
        tab.bindingView.leftButton.performClick();
        Phone.settle(1500);
        assertEquals(View.GONE, tab.bindingView.middleLayout.getVisibility());
        assertEquals("Wei Home", backend.find("users", "userId", "1001").get("nickName").getAsString());

        // Block 1 of the "all" circle: the newest post first, the other community's post too.
        assertEquals(3, tab.mCommunityListAdapter.getItemCount());
        // Index 1 is the adapter's second row. Its heart is the one counted under post 102 below.
        CommunityAdapterItemBinding row = CommunitySteps.row(tab.bindingView.secondList, 1);
        assertEquals("3号楼门口捡到一串钥匙，已交到物业前台。", row.tvTime.getText().toString());
        assertEquals("Old Chen", row.tvTag2.getText().toString());
        assertEquals("Lakeside Court", tab.mCommunityListAdapter.getData().get(2).getComName());

        // the unselected heart likes; the selected one then shows the new count
        row.getRoot().findViewById(R.id.tv_fav_community).performClick();
        Phone.settle(1000);
        // The count is read from the backend, not from the row, so it shows the like request got
        // through.
        assertEquals(2, CommunitySteps.likes(backend, "102"));
        TextView liked = row.getRoot().findViewById(R.id.tv_fav_community_selected);
        assertEquals(View.VISIBLE, liked.getVisibility());
        assertEquals("2", liked.getText().toString());

        // After a pull-down the post shows as liked; liking it again takes the like back.
        tab.bindingView.refreshLayout.startRefresh();
        Phone.settle(1500);
        // After the refresh, the liked state comes from the reloaded data: isPraise "1".
        assertEquals("1", tab.mCommunityListAdapter.getData().get(1).getIsPraise());
        // The refresh rebinds the list, so the row's binding is fetched again instead of reusing
        // the earlier one.
        row = CommunitySteps.row(tab.bindingView.secondList, 1);
        row.getRoot().findViewById(R.id.tv_fav_community).performClick();
        Phone.settle(1000);
        // A second click takes the like back, so the count drops from 2 to 1.
        assertEquals(1, CommunitySteps.likes(backend, "102"));
        tab.bindingView.refreshLayout.startRefresh();
        Phone.settle(1500);
        // The adapter holds praiseCount as a string, so it is compared with "1".
        assertEquals("1", tab.mCommunityListAdapter.getData().get(1).getPraiseCount());
        assertTrue(CommunitySteps.texts(tab.bindingView.secondList).contains("谁家有梯子可以借用一下？周六下午用，用完马上还。"));
    }

    @Test
    public void aRestrictedUserIsToldSo() throws Exception {
        // user 1002's loginStatus has no "3"
        HomeSteps.loggedIn("1002");
        CommunityFragment tab = communityTab();
        // A user whose loginStatus has no "3" sees topLayout covering the tab.
        assertEquals(View.VISIBLE, tab.bindingView.topLayout.getVisibility());
        assertEquals("您已被限制使用该功能！", tab.bindingView.rightButton.getText().toString());
    }
}
