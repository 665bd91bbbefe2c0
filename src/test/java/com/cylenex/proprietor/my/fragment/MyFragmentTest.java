package com.cylenex.proprietor.my.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.cylenex.proprietor.Phone;
import com.cylenex.proprietor.home.HomeSteps;
import com.cylenex.proprietor.home.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.databinding.FragmentMyBinding;

/** The My tab (tab 4): the user's name, role, points, rooms and order counts from the stand-in, and its entries. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyFragmentTest {

    /**
     * Tab 4 is the My tab.
     */
    static FragmentMyBinding myTab(MainActivity main) throws Exception {
        HomeSteps.tab(main, 4);
        return main.myFragment.bindingView;
    }

    @Test
    public void showsTheUsersNameRoleAndCounts() throws Exception {
        HomeSteps.loggedIn();
        MainActivity main = HomeSteps.launchMain();
        FragmentMyBinding my = myTab(main);
        Phone.save(main);
        // The field names do not match what is shown: signatureText has the name, nickText the
        // role, unreadText the points (120) and nameText the room count.
        assertEquals("Wei", my.signatureText.getText().toString());
        assertEquals("业主", my.nickText.getText().toString());
        assertEquals("120", my.unreadText.getText().toString());
        assertEquals("1", my.nameText.getText().toString());
        // one order of the user's room in each state: to pay, to ship, to receive, to review
        for (android.widget.TextView badge : new android.widget.TextView[]{my.couponText, my.levelText, my.balanceText, my.pointsText}) {
            assertEquals(View.VISIBLE, badge.getVisibility());
            assertEquals("1", badge.getText().toString());
        }
        // face recognition is offered in the user's community
        assertEquals(View.VISIBLE, my.settingLayout.getVisibility());
    }

    @Test
    public void entriesOpenTheirScreens() throws Exception {
        HomeSteps.loggedIn();
        MainActivity main = HomeSteps.launchMain();
        FragmentMyBinding my = myTab(main);
        my.settingsImage.performClick();
        assertEquals("com.cylenex.proprietor.my.activity.SetActivity", Phone.waitForNext().getComponent().getClassName());
        // Each waitForNext takes one intent, so this one reads the second click's.
        my.contactLayout.performClick();
        assertEquals("com.cylenex.proprietor.service.activity.ServicePaymentListActivity", Phone.waitForNext().getComponent().getClassName());
    }
}
