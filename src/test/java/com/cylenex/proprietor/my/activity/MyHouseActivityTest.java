/*
 * Signs in as user 1002 and reaches the house screen from the My tab's profile info, which
 * myHouses does for both tests. One test makes another house the default and checks the backend's
 * defaultRoomId and the service tab's title. The other answers two pending members through each
 * one's action sheet, then checks their room statuses on the backend and the member line. answer,
 * listIn and status are the helpers that find a member's row, find the sheet's list and read a
 * user's room status.
 */
package com.cylenex.proprietor.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.cylenex.proprietor.Phone;
import com.cylenex.proprietor.home.HomeSteps;
import com.cylenex.proprietor.home.activity.MainActivity;
import com.cylenex.proprietor.my.fragment.HouseMemberFragment;
import com.cylenex.proprietor.my.fragment.MyHousesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.databinding.ItemHouseMemberBinding;
import backend.BackendServer;

/** My houses (user 1002, owner of 1-2-201 and family in Lakeside Court): the house list, the default house, the members awaiting approval. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyHouseActivityTest {

    /**
     * Switches to the My tab (index 4), taps the profile info and starts the activity it asked
     * for. It then lets the house data settle before returning the screen.
     */
    static MyHouseActivity myHouses(MainActivity main) throws Exception {
        HomeSteps.tab(main, 4);
        main.myFragment.bindingView.profileInfo.performClick();
        MyHouseActivity houses = (MyHouseActivity) Phone.start(Phone.waitForNext());
        Phone.settle(1000);
        Phone.save(houses);
        return houses;
    }

    @Test
    public void makesAnotherHouseTheDefault() throws Exception {
        BackendServer backend = HomeSteps.loggedIn("1002");
        MainActivity main = HomeSteps.launchMain();
        MyHouseActivity houses = myHouses(main);
        // Page 1 of the pager holds the house list, and page 0 holds the members.
        houses.bindingView.viewPager.setCurrentItem(1);
        Phone.settle(1000);
        Phone.save(houses);
        MyHousesFragment all = (MyHousesFragment) houses.fragments.get(1);
        List<String> texts = Phone.texts(all.bindingView.getRoot());
        assertTrue(texts.toString(), texts.contains("Sunrise Garden") && texts.contains("Lakeside Court"));

        // Tapping a house makes it the default and closes the house screen.
        HomeSteps.tap(all.bindingView.getRoot(), "Lakeside Court");
        Phone.settle(1000);
        assertTrue(houses.isFinishing());
        // The backend stores the tapped house's room as the user's defaultRoomId.
        assertEquals("3101", backend.find("users", "userId", "1002").get("defaultRoomId").getAsString());
        // The service tab (index 2) takes its title from the default house.
        HomeSteps.tab(main, 2);
        assertEquals("Lakeside Court", main.serviceFragment.bindingView.titleText.getText().toString());
    }

    @Test
    public void approvesOneMemberAndRefusesAnother() throws Exception {
        BackendServer backend = HomeSteps.loggedIn("1002");
        MyHouseActivity houses = myHouses(HomeSteps.launchMain());
        HouseMemberFragment members = (HouseMemberFragment) houses.fragments.get(0);
        assertEquals("成员：Chen Jing", members.bindingView.toolBarBinding.tvHouseStatus.getText().toString());

        // The first member gets the sheet's item 0 and the second gets item 1. Afterwards users
        // 1003 and 1004 hold different room statuses, and only Wang Fang joins the member line.
        answer(houses, members, "13800000003", 0);
        answer(houses, members, "13800000004", 1);
        assertEquals("5", status(backend, "1003"));
        assertEquals("4", status(backend, "1004"));
        assertEquals("成员：Chen Jing、Wang Fang", members.bindingView.toolBarBinding.tvHouseStatus.getText().toString());
    }

    /** Taps the member's button, then the sheet's item at the position (the app's item texts are blanked). */
    static void answer(MyHouseActivity houses, HouseMemberFragment members, String phone, int item) throws Exception {
        // Only rows that are laid out as the list's children are searched, so a member scrolled
        // out of view is not found and the error lists the visible texts.
        Phone.save(houses);
        RecyclerView list = members.bindingView.listView;
        for (int i = 0; i < list.getChildCount(); i++) {
            ItemHouseMemberBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
            if (phone.equals(row.phoneText.getText().toString())) {
                row.actionButton.performClick();
                Dialog sheet = ShadowDialog.getLatestDialog();
                ListView items = listIn(sheet.getWindow().getDecorView());
                // With a null view, performItemClick still fires the list's item listener, using
                // the given position and id.
                items.performItemClick(null, item, item);
                Phone.settle(1000);
                return;
            }
        }
        throw new AssertionError("no member " + phone + " in " + Phone.texts(list));
    }

    /**
     * Searches depth-first for the first ListView under the view, including the view itself, and
     * returns null when there is none.
     */
    static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String status(BackendServer backend, String userId) {
        // Reads roomStatus from the user's first room; this fails when the user has no rooms array
        // or it is empty.
        return backend.find("users", "userId", userId).getAsJsonArray("rooms").get(0).getAsJsonObject().get("roomStatus").getAsString();
    }
}
