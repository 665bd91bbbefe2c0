/*
 * Walks a newly created user through choosing community, building and room by tapping their list
 * texts, then claims the room as owner. The test expects validateResult 1 and the success text. It
 * then checks the account: default community 1, default room 1102, and a room entry with userType
 * 1 and roomStatus 5.
 */
package com.cylenex.proprietor.sign.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.cylenex.proprietor.Phone;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A new user chooses community, building and room and passes the verification as the room's owner. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelectCommunityActivityTest {
    @Test
    public void ownerOfAFreeRoomIsVerified() throws Exception {
        Accounts.start();
        Accounts.newUser("13900000021", "abc123");
        // activityType LoginActivity matches the extra Login sends when it routes a logged-in user
        // here.
        Activity screen = Phone.start(Accounts.intent(SelectCommunityActivity.class).putExtra("activityType", "LoginActivity"));
        // Each list fills only after a short wait, so every tap by text follows a settle.
        Phone.settle(500);
        Accounts.tap(screen, "Sunrise Garden");
        screen = Phone.start(Phone.waitForNext());
        Phone.settle(500);
        // building "1" of the data with its unit, as the screen composes them
        Accounts.tap(screen, "1号楼1单元");
        screen = Phone.start(Phone.waitForNext());
        Phone.settle(500);
        // This room is 1102, which the family-member test in ValidateIdentityActivityTest treats
        // as having no owner, so an owner claim on it passes at once.
        Accounts.tap(screen, "1-1-102");
        IdVerificationActivity verify = (IdVerificationActivity) Phone.start(Phone.waitForNext());
        // drawableTextView2 is the owner claim, which is why the room record below shows userType
        // 1.
        verify.bindingView.drawableTextView2.performClick();
        Intent next = Phone.waitForNext();
        assertEquals(1, next.getIntExtra("validateResult", 0));
        ValidateResultActivity result = (ValidateResultActivity) Phone.start(next);
        // The result screen is saved first so that its texts have been drawn before they are read.
        Phone.save(result);
        assertTrue(Phone.texts(result.getWindow().getDecorView()).contains("身份验证成功"));

        assertEquals("1", LoginInfoManager.getInstance().getLoginInfo().getResult().getDefaultCommunityId());
        JsonObject user = Accounts.user("13900000021");
        assertEquals("1102", user.get("defaultRoomId").getAsString());
        JsonObject room = user.getAsJsonArray("rooms").get(0).getAsJsonObject();
        assertEquals("1", room.get("userType").getAsString());
        assertEquals("5", room.get("roomStatus").getAsString());
    }
}
