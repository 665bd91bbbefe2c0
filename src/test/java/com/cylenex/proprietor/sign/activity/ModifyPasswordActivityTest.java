/*
 * Holds two tests of ModifyPasswordActivity. The first logs in by posting a token to the
 * tokenLogin endpoint under the app.baseUrl property, then changes the password. It expects a
 * return to Login, the new password stored encrypted, and the stored login cleared. The second
 * reaches the screen through the My tab and the personal-info screen and checks the submit
 * button's background.
 */
package com.cylenex.proprietor.sign.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.cylenex.proprietor.Phone;
import com.cylenex.proprietor.home.HomeSteps;
import com.cylenex.proprietor.home.activity.MainActivity;
import com.cylenex.proprietor.my.activity.PersonalInfoActivity;
import com.cylenex.yasinframe.entity.LoginInfoBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.crypto.PasswordEncryptor;

/** A logged-in user changes the password: the stand-in keeps the new one and the app logs out to Login; its button after the My tab. */
@RunWith(RobolectricTestRunner.class)
public class ModifyPasswordActivityTest {
    @Test
    public void changedPasswordLogsOut() throws Exception {
        Accounts.start();
        // The token login bypasses the UI: Phone.request's JSON reply is parsed with Gson into the
        // LoginInfoBean the app reads.
        LoginInfoManager.getInstance().saveLoginInfo(new Gson().fromJson(Phone.request(
                System.getProperty("app.baseUrl") + "proprietorAppService/userService/tokenLogin", "{\"token\":\"tk-1001-0\"}"), LoginInfoBean.class));
        ModifyPasswordActivity modify = (ModifyPasswordActivity) Phone.start(Accounts.intent(ModifyPasswordActivity.class));
        // The field bound as confirmPasswordEdit takes the current password. newPasswordEdit and
        // oldPasswordEdit both take the new one, and the account check below expects that value.
        modify.bindingView.confirmPasswordEdit.setText("123456");
        modify.bindingView.newPasswordEdit.setText("abc7890");
        modify.bindingView.oldPasswordEdit.setText("abc7890");
        modify.bindingView.submitButton.performClick();
        Intent next = Phone.waitForNext();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PasswordEncryptor.encrypt("abc7890"), Accounts.user("13800000001").get("pwd").getAsString());
        // A password change ends the session, so the stored login must be gone and getLoginInfo
        // gives null.
        assertNull(LoginInfoManager.getInstance().getLoginInfo());
    }

    @Test
    public void theSubmitButtonShowsAfterTheMyTab() throws Exception {
        HomeSteps.loggedIn();
        MainActivity main = HomeSteps.launchMain();
        // Tab 4 is selected so that myFragment's views are in place to click.
        HomeSteps.tab(main, 4);
        // avatarImage leads to PersonalInfoActivity and that screen's saveButton leads to
        // ModifyPasswordActivity, as the casts require.
        main.myFragment.bindingView.avatarImage.performClick();
        PersonalInfoActivity profile = (PersonalInfoActivity) Phone.start(Phone.waitForNext());
        profile.bindingView.saveButton.performClick();
        ModifyPasswordActivity modify = (ModifyPasswordActivity) Phone.start(Phone.waitForNext());
        // The screen is saved before the check so that it has been drawn.
        Phone.save(modify);
        // An alpha of 255 is a fully opaque background.
        assertEquals(255, modify.bindingView.submitButton.getBackground().getAlpha());
    }
}
