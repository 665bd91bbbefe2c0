/*
 * Covers three verification outcomes for a fresh user, opening IdVerificationActivity directly
 * with the extras a room choice would pass. A family-member claim on room 1101 goes through
 * ValidateIdentityActivity and yields validateResult 4. The same claim on room 1102 yields 3, and
 * the user then names the owner from the result page. An owner claim on 1101 yields 2. Each test
 * checks the shown text and, where it applies, the room record or the stored login.
 */
package com.cylenex.proprietor.sign.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cylenex.proprietor.Phone;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/**
 * Family members verify through ValidateIdentity: by their name where the room has an owner, by naming the owner where not;
 * an owner claim on a room that has a verified owner waits for the property.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ValidateIdentityActivityTest {
    /**
     * This resets the accounts and creates the same user on every call, so each test starts from
     * one user without rooms. The extras carry the community, building and room that
     * SelectCommunityActivity's path supplies, and activityType LoginActivity.
     */
    IdVerificationActivity verifyRoom(String roomId, String roomName) throws Exception {
        Accounts.start();
        Accounts.newUser("13900000031", "abc123");
        return (IdVerificationActivity) Phone.start(Accounts.intent(IdVerificationActivity.class)
                .putExtra("comId", "1").putExtra("comName", "Sunrise Garden").putExtra("buildName", "1号楼1单元")
                .putExtra("roomId", roomId).putExtra("roomName", roomName).putExtra("activityType", "LoginActivity"));
    }

    @Test
    public void familyMemberOfAnOwnedRoomWaitsForTheOwner() throws Exception {
        // drawableTextView1 is the family-member claim. On 1101 it opens ValidateIdentityActivity
        // first, while on 1102 it goes straight to a result.
        verifyRoom("1101", "1-1-101").bindingView.drawableTextView1.performClick();
        ValidateIdentityActivity identity = (ValidateIdentityActivity) Phone.start(Phone.waitForNext());
        identity.bindingView.nameEdit.setText("Li Na");
        // On this screen, the toolbar's right text is what submits.
        identity.bindingView.toolBar.getRightTextView().performClick();
        Intent next = Phone.waitForNext();
        assertEquals(4, next.getIntExtra("validateResult", 0));
        ValidateResultActivity result = (ValidateResultActivity) Phone.start(next);
        Phone.save(result);
        assertTrue(Phone.texts(result.getWindow().getDecorView()).contains("身份信息已提交，等待业主审核"));
        JsonObject room = Accounts.user("13900000031").getAsJsonArray("rooms").get(0).getAsJsonObject();
        // A member waiting for the owner is recorded with userType 2 and roomStatus 3.
        assertEquals("2", room.get("userType").getAsString());
        assertEquals("3", room.get("roomStatus").getAsString());
    }

    @Test
    public void familyMemberOfARoomWithoutOwnerNamesTheOwner() throws Exception {
        verifyRoom("1102", "1-1-102").bindingView.drawableTextView1.performClick();
        Intent next = Phone.waitForNext();
        assertEquals(3, next.getIntExtra("validateResult", 0));
        ValidateResultActivity result = (ValidateResultActivity) Phone.start(next);
        // On result 3, the result page's confirm button leads on to ValidateIdentityActivity to
        // name the owner.
        result.bindingView.confirmButton.performClick();
        ValidateIdentityActivity identity = (ValidateIdentityActivity) Phone.start(Phone.waitForNext());
        // phoneEdit takes the owner's phone, codeEdit the owner's name and nameEdit the
        // applicant's name. The owner's phone is then saved as proprietorMobile.
        identity.bindingView.phoneEdit.setText("13800000001");
        identity.bindingView.codeEdit.setText("Zhang Wei");
        identity.bindingView.nameEdit.setText("Li Na");
        identity.bindingView.submitButton.performClick();
        // The wait lets the submit request finish. The identity screen closes, and the result page
        // opened before it now shows the new text, which is why that earlier instance is saved and
        // read again.
        Phone.settle(1000);
        assertTrue(identity.isFinishing());
        Phone.save(result);
        assertTrue(Phone.texts(result.getWindow().getDecorView()).contains("申请已提交，等待业主审核"));
        JsonObject room = Accounts.user("13900000031").getAsJsonArray("rooms").get(0).getAsJsonObject();
        assertEquals("1102", room.get("roomId").getAsString());
        assertEquals("13800000001", room.get("proprietorMobile").getAsString());
    }

    @Test
    public void ownerClaimOnAnOwnedRoomWaitsForTheProperty() throws Exception {
        verifyRoom("1101", "1-1-101").bindingView.drawableTextView2.performClick();
        Intent next = Phone.waitForNext();
        assertEquals(2, next.getIntExtra("validateResult", 0));
        ValidateResultActivity result = (ValidateResultActivity) Phone.start(next);
        Phone.save(result);
        // Both the text for waiting on the property and the phone line must be shown, and
        // containsAll needs each one.
        assertTrue(Phone.texts(result.getWindow().getDecorView()).containsAll(List.of("身份信息已提交，等待物业审核", "管家电话：057188880001")));
        // Even while the claim is pending, the claimed room becomes the stored login's default
        // room.
        assertEquals("1101", LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomId());
    }
}
