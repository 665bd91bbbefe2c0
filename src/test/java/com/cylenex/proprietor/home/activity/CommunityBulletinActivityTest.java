/*
 * Opens the bulletin list from a bulletin message and checks which bulletins are shown. Once the
 * adapter has any item, the list must hold the two current bulletins of the user's community. It
 * must hold neither the expired one nor another community's, and the tapped message M2 must be
 * marked read on the backend. Native graphics mode is set for the whole class.
 */
package com.cylenex.proprietor.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cylenex.proprietor.Phone;
import com.cylenex.proprietor.home.HomeSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import backend.BackendServer;

/** The community bulletin, opened from a bulletin message: the bulletins of the user's community on show now. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommunityBulletinActivityTest {

    @Test
    public void aBulletinMessageOpensTheCommunitysBulletinsOnShow() throws Exception {
        BackendServer backend = HomeSteps.loggedIn();
        MessageActivity messages = MessageActivityTest.openMessages(HomeSteps.launchMain()).get();
        HomeSteps.tap(messages.bindingView.recyclerView, "小区发布了新公告：春节期间物业服务安排");
        Intent next = Phone.waitForNext();
        assertEquals(CommunityBulletinActivity.class.getName(), next.getComponent().getClassName());
        CommunityBulletinActivity bulletin = (CommunityBulletinActivity) Phone.start(next);
        // await keeps settling in 100 ms steps, for up to 10 s of app time, until the list reply
        // has filled the adapter.
        HomeSteps.await(() -> bulletin.mNoticeListDataAdapter.getItemCount() > 0);
        Phone.save(bulletin);

        List<String> texts = Phone.texts(bulletin.bindingView.recyclerView);
        assertTrue(texts.toString(), texts.contains("春节期间物业服务安排"));
        assertTrue(texts.contains("消防设施年度检测"));
        assertTrue(texts.contains("Sunrise Garden 2025-01-20"));
        // past its end date, and another community's
        assertFalse(texts.contains("国庆节停车场临时开放"));
        assertFalse(texts.contains("二次供水水箱清洗"));
        // Exactly two items, so nothing beyond the two bulletins found above is listed.
        assertEquals(2, bulletin.mNoticeListDataAdapter.getItemCount());
        assertEquals("1", backend.find("messages", "messageId", "M2").get("isRead").getAsString());
    }
}
