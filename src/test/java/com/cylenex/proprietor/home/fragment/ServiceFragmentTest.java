/*
 * Robolectric tests of the service menu on MainActivity's third tab. serviceTab launches the main
 * screen and switches to that tab. Each test logs in through HomeSteps first, so that the
 * BackendServer serves the community's menu. The tests check which titles the grid shows, that
 * tapping an entry starts its screen with a category extra, and that an unverified room is sent to
 * ID verification. They also check that the lift-call dialog shows the backend's refusal for an
 * offline lift and records only the call that succeeds.
 */
package com.cylenex.proprietor.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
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
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.BackendServer;

/** The home service menu (tab 2): the stand-in's positions for the community, what a tap opens, the lift call. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ServiceFragmentTest {

    /**
     * Tab indexes start at 0, so index 2 selects the third tab, the service menu.
     */
    static MainActivity serviceTab() throws Exception {
        MainActivity main = HomeSteps.launchMain();
        HomeSteps.tab(main, 2);
        return main;
    }

    @Test
    public void gridListsTheCommunitysPositions() throws Exception {
        HomeSteps.loggedIn();
        MainActivity main = serviceTab();
        Phone.save(main);
        List<String> texts = Phone.texts(main.serviceFragment.bindingView.getRoot());
        assertEquals("Sunrise Garden", main.serviceFragment.bindingView.titleText.getText().toString());
        // Each title, whether category heading or entry, must appear somewhere among the texts
        // under the fragment's root view.
        for (String title : new String[]{"社区服务", "开门", "呼梯", "物业服务", "生活缴费", "邻里生活", "积分与优惠", "卡券"}) {
            assertTrue(title + " in " + texts, texts.contains(title));
        }
        // a category without positions is left out
        assertTrue(!texts.contains("便民服务"));
    }

    @Test
    public void tappingAPositionOpensItsScreen() throws Exception {
        HomeSteps.loggedIn();
        MainActivity main = serviceTab();
        HomeSteps.tap(main.serviceFragment.bindingView.getRoot(), "投诉");
        Intent next = Phone.waitForNext();
        assertEquals("com.cylenex.proprietor.repair.activity.RepairActivity341", next.getComponent().getClassName());
        // The repair screen is told which category to open by this extra, and this entry passes
        // TS.
        assertEquals("TS", next.getStringExtra("categoryIntent"));
    }

    @Test
    public void unverifiedRoomIsSentToVerification() throws Exception {
        HomeSteps.loggedIn();
        MainActivity main = serviceTab();
        // The room is marked unverified after the menu is built, so the redirect must come from
        // the check made at tap time.
        HomeSteps.roomUnverified();
        HomeSteps.tap(main.serviceFragment.bindingView.getRoot(), "生活缴费");
        assertEquals("com.cylenex.proprietor.base.activity.GoCheckIdActivity", Phone.waitForNext().getComponent().getClassName());
    }

    @Test
    public void liftCallReportsTheStandInsAnswer() throws Exception {
        BackendServer backend = HomeSteps.loggedIn();
        MainActivity main = serviceTab();
        HomeSteps.tap(main.serviceFragment.bindingView.getRoot(), "呼梯");
        // The floor list arrives asynchronously, so the test waits until the latest dialog holds
        // the rc_floor list.
        HomeSteps.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rc_floor) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog.findViewById(R.id.rc_floor));
        TextView status = dialog.findViewById(R.id.tv_status_tip);
        List<String> rows = Phone.texts(dialog.findViewById(R.id.rc_floor));
        // The list holds four rows, one for each lift-and-floor entry that the backend returns for
        // this community.
        assertEquals(4, rows.size());

        // lift B is offline: the stand-in refuses and the dialog shows its message
        HomeSteps.tap(dialog.findViewById(R.id.rc_floor), "1号楼B梯 1层");
        HomeSteps.await(() -> status.getText().toString().contains("离线"));
        assertEquals("1号楼B梯离线，呼梯失败", status.getText().toString());
        // A refused call is not stored, so the backend's homeLiftCalls list is still empty.
        assertEquals(0, backend.list("homeLiftCalls").size());

        HomeSteps.tap(dialog.findViewById(R.id.rc_floor), "1号楼A梯 1层");
        HomeSteps.await(() -> "呼叫成功".equals(status.getText().toString()));
        assertEquals("呼叫成功", status.getText().toString());
        JsonObject call = backend.list("homeLiftCalls").get(0).getAsJsonObject();
        // The stored call names lift A by devNo and holds the floor that was tapped in lowerNum.
        assertEquals("SG01-L11A", call.get("devNo").getAsString());
        assertEquals("1", call.get("lowerNum").getAsString());
        // 3.5 seconds of looper time lets the dialog's delayed close run after a successful call.
        Phone.settle(3500);
        assertTrue(!dialog.isShowing());
    }
}
