/*
 * Signs in as user 1002 and checks three screens reached from the My tab. The steward page shows
 * the steward's name and phone. A rating sent from its rating row is stored on the backend with
 * the steward's number, the score and the text. The rank list opened from the badge shows the
 * podium, the totals, and the steward second in the list.
 */
package com.cylenex.proprietor.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.cylenex.proprietor.Phone;
import com.cylenex.proprietor.home.HomeSteps;
import com.cylenex.proprietor.home.activity.MainActivity;
import com.google.gson.JsonObject;
import com.syvivia.proprietor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;

/** The steward of user 1002's building: their page, a rating from the user, the community's rank. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyManagerActivity_newTest {

    @Test
    public void ratesTheStewardAndSeesTheRank() throws Exception {
        BackendServer backend = HomeSteps.loggedIn("1002");
        MainActivity main = HomeSteps.launchMain();
        HomeSteps.tab(main, 4);
        // The third extra entry on the My tab opens the steward page.
        main.myFragment.bindingView.extraLayout3.performClick();
        MyManagerActivity_new steward = (MyManagerActivity_new) Phone.start(Phone.waitForNext());
        Phone.settle(1000);
        Phone.save(steward);
        assertEquals("Zhao Min", steward.bindingView.managerNameText.getText().toString());
        assertEquals("13900001101", steward.bindingView.phoneText.getText().toString());
        assertEquals("4.0", steward.bindingView.titleText.getText().toString());

        // rowThird opens the rating screen.
        steward.bindingView.rowThird.performClick();
        ManagerCommentActivity comment = (ManagerCommentActivity) Phone.start(Phone.waitForNext());
        Phone.settle(1000);
        comment.bindingView.ratingBar.setRating(5);
        comment.bindingView.commentEdit.setText("快递代收很贴心");
        // The toolbar's right text submits the rating, and the screen finishes after the
        // submission.
        comment.bindingView.toolBar.getRightTextView().performClick();
        Phone.settle(1000);
        assertTrue(comment.isFinishing());
        // The appraisal is found by room id 1201. It holds the steward number S101, the 5 set on
        // the rating bar, and the typed comment.
        JsonObject appraise = backend.find("houseStewardAppraises", "roomId", "1201");
        assertEquals("S101", appraise.get("stewardNo").getAsString());
        assertEquals("5", appraise.get("score").getAsString());
        assertEquals("快递代收很贴心", appraise.get("estimate").getAsString());

        // The badge opens the community's steward rank list.
        steward.bindingView.badgeText.performClick();
        MyManagerRankListActivity rank = (MyManagerRankListActivity) Phone.start(Phone.waitForNext());
        Phone.settle(1000);
        Phone.save(rank);
        // The three podium texts hold the names in rank order: first, second, then third.
        assertEquals("Sun Li", rank.bindingView.rankNameText.getText().toString());
        assertEquals("Zhao Min", rank.bindingView.rankSecondNameText.getText().toString());
        assertEquals("Zhou Qiang", rank.bindingView.rankLevelText.getText().toString());
        assertEquals("3名小管家", rank.bindingView.rankScoreText.getText().toString());
        assertEquals("4人评价", rank.bindingView.rankTitleText.getText().toString());
        assertEquals("3好评", rank.bindingView.rankCountText.getText().toString());
        assertEquals(3, rank.rankListAdapter.getItemCount());
        // findViewByPosition returns only a row that is laid out, so row 1 must be on screen. That
        // row shows the second-ranked steward with the number 2.
        View second = rank.bindingView.rankList.getLayoutManager().findViewByPosition(1);
        assertEquals("Zhao Min", ((TextView) second.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("2", ((TextView) second.findViewById(R.id.tv_No)).getText().toString());
    }
}
