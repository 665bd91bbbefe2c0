/*
 * Robolectric tests of the message screen, reached from the My tab of MainActivity with the
 * backend started by loggedIn. openMessages follows the intent from the My tab's header into an
 * ActivityController, so a test can later end the screen's lifecycle, and waits for the rows; row
 * and isRead look up a row on screen and a message's read flag on the backend. The tests open a
 * repair and a complaint message, mark all as read, meet a message from another community, and
 * follow web links with and without login details.
 */
package com.cylenex.proprietor.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.cylenex.proprietor.Phone;
import com.cylenex.proprietor.home.HomeSteps;
import com.cylenex.proprietor.repair.activity.RepairDetailActivity341;
import com.cylenex.proprietor.service.activity.BrowserActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.databinding.FragmentMyBinding;
import backend.BackendServer;

/** The messages, from the My tab: the user's messages with the unread ones marked, opening one, marking all read, a web link. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessageActivityTest {

    /** Main started with user 1001, the My tab shown, its message entry tapped; the messages screen once its list is in. */
    static ActivityController<MessageActivity> openMessages(MainActivity main) throws Exception {
        // Tab index 4 is the My tab, whose header opens the messages.
        HomeSteps.tab(main, 4);
        main.myFragment.bindingView.headerLayout.performClick();
        Intent next = Phone.waitForNext();
        // Built through a controller rather than Phone.start, so the caller can pause, stop and
        // destroy the screen itself.
        ActivityController<MessageActivity> controller = Robolectric.buildActivity(MessageActivity.class, next).setup();
        MessageActivity messages = controller.get();
        // The list loads in the background, so the screen is returned only once it has rows.
        HomeSteps.await(() -> messages.mAdapter.getItemCount() > 0);
        Phone.save(messages);
        return controller;
    }

    /**
     * Assumes the alert text sits directly inside the row layout, so its parent is the whole row,
     * where the unread mark is looked up.
     */
    static View row(MessageActivity messages, String alert) {
        View text = Phone.find(messages.bindingView.recyclerView, alert);
        return (View) text.getParent();
    }

    /**
     * Reads the message's isRead field from the backend as a string; the tests use "1" for read
     * and "0" for unread.
     */
    static String isRead(BackendServer backend, String messageId) {
        return backend.find("messages", "messageId", messageId).get("isRead").getAsString();
    }

    @Test
    public void readingARepairMessageOpensTheRepairAndMarkingAllReadClearsTheDot() throws Exception {
        BackendServer backend = HomeSteps.loggedIn();
        MainActivity main = HomeSteps.launchMain();
        ActivityController<MessageActivity> controller = openMessages(main);
        FragmentMyBinding my = main.myFragment.bindingView;
        MessageActivity messages = controller.get();

        // the user's six messages, newest first; the unread ones carry the mark
        assertEquals(6, messages.mAdapter.getItemCount());
        String repair = "您的报修「一楼大厅的灯不亮」已处理完成，请评价";
        String bulletin = "小区发布了新公告：春节期间物业服务安排";
        assertEquals(bulletin, messages.mAdapter.getData().get(0).getAlert());
        assertEquals(View.VISIBLE, row(messages, repair).findViewById(com.syvivia.proprietor.R.id.iv_message_unread).getVisibility());
        assertEquals(View.GONE, row(messages, "您的1月物业费账单已生成").findViewById(com.syvivia.proprietor.R.id.iv_message_unread).getVisibility());

        HomeSteps.tap(messages.bindingView.recyclerView, repair);
        Intent next = Phone.waitForNext();
        assertEquals(RepairDetailActivity341.class.getName(), next.getComponent().getClassName());
        RepairDetailActivity341 detail = (RepairDetailActivity341) Phone.start(next);
        HomeSteps.await(() -> Phone.find(detail.getWindow().getDecorView(), "一楼大厅的灯不亮") != null);
        Phone.save(detail);
        assertEquals("BX202501060001", detail.bindingView.houseCodeText.getText().toString());
        // Opening the repair message flips only its own record, M1; M2 stays unread.
        assertEquals("1", isRead(backend, "M1"));
        assertEquals("0", isRead(backend, "M2"));

        // all read from the toolbar; back on the My tab its message dot is gone
        messages.bindingView.toolBar.tv_right.performClick();
        HomeSteps.await(() -> "1".equals(isRead(backend, "M4")));
        assertEquals("1", isRead(backend, "M2"));
        assertEquals("1", isRead(backend, "M4"));
        // divider3 is the My tab's message dot: still shown while the messages screen is open,
        // gone once that screen is destroyed.
        assertEquals(View.VISIBLE, my.divider3.getVisibility());
        controller.pause().stop().destroy();
        assertTrue(HomeSteps.await(() -> my.divider3.getVisibility() == View.GONE));
    }

    @Test
    public void aComplaintReplyOpensTheComplaint() throws Exception {
        HomeSteps.loggedIn();
        MessageActivity messages = openMessages(HomeSteps.launchMain()).get();
        HomeSteps.tap(messages.bindingView.recyclerView, "您的投诉「楼上夜间装修噪音」已有回复");
        RepairDetailActivity341 detail = (RepairDetailActivity341) Phone.start(Phone.waitForNext());
        HomeSteps.await(() -> Phone.find(detail.getWindow().getDecorView(), "楼上夜间装修噪音") != null);
        Phone.save(detail);
        assertEquals("TS202412200001", detail.bindingView.houseCodeText.getText().toString());
    }

    @Test
    public void aMessageOfAnotherCommunityAsksToChangeHouse() throws Exception {
        BackendServer backend = HomeSteps.loggedIn();
        MessageActivity messages = openMessages(HomeSteps.launchMain()).get();
        HomeSteps.tap(messages.bindingView.recyclerView, "小区发布了新公告：二次供水水箱清洗");
        // A message from another community shows a dialog offering to switch, starts no screen and
        // leaves M4 unread.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Phone.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("去切换"));
        assertEquals(null, Phone.waitForNext());
        // not opened, so still unread
        assertEquals("0", isRead(backend, "M4"));
    }

    /**
     * Builds a message record field by field from name and value pairs, with the address in
     * businessTag, and adds it straight to the backend's messages.
     */
    static void addLink(BackendServer backend, String messageId, String alert, String address) {
        JsonObject m = new JsonObject();
        for (String[] field : new String[][]{{"messageId", messageId}, {"userId", "1001"}, {"comId", "1"}, {"roomId", ""},
                {"hideType", "52"}, {"businessTag", address}, {"title", "网页"}, {"alert", alert},
                {"createTime", "2025-01-21 09:00:00"}, {"isRead", "1"}}) {
            m.addProperty(field[0], field[1]);
        }
        backend.list("messages").add(m);
    }

    @Test
    public void aWebLinkMessageOpensTheBrowserWithTheLoginOnlyForTheAppsOwnPages() throws Exception {
        BackendServer backend = HomeSteps.loggedIn();
        MainActivity main = HomeSteps.launchMain();
        // Both links are added before the screen opens, so its first load includes them.
        addLink(backend, "M7", "物业合作商家的春节活动", "other.example/notice.html");
        String own = "http://127.0.0.1:" + backend.port() + "/proprietorAppService/homeViewService/getCAcontent?id=7";
        addLink(backend, "M8", "小区春节活动报名", own);
        MessageActivity messages = openMessages(main).get();

        HomeSteps.tap(messages.bindingView.recyclerView, "物业合作商家的春节活动");
        Intent next = Phone.waitForNext();
        assertEquals("http://other.example/notice.html", next.getStringExtra("webUrl"));
        BrowserActivity browser = (BrowserActivity) Phone.start(next);
        String loaded = shadowOf(browser.bindingView.webView).getLastLoadedUrl();
        assertFalse(loaded, loaded.contains("token=") || loaded.contains("phone="));

        HomeSteps.tap(messages.bindingView.recyclerView, "小区春节活动报名");
        // Only the backend's own address gets the user's token and phone appended.
        assertEquals(own + "&token=tk-1001-0&phone=13800000001", Phone.waitForNext().getStringExtra("webUrl"));
    }
}
