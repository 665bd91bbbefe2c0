/*
 * Registers a new phone from Login, then logs in with it again. After registration the next screen
 * is SelectCommunityActivity with activityType RegisterActivity. After logging out, a password
 * login reaches the same screen with activityType LoginActivity, so the extra records which path
 * led there.
 */
package com.cylenex.proprietor.sign.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.cylenex.proprietor.App;
import com.cylenex.proprietor.Phone;
import com.cylenex.yasinframe.entity.LoginInfoManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A new user registers a phone from the Login screen, logs out and logs in again by password. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    @Test
    public void registeredPhoneLogsInAndIsAskedForItsCommunity() throws Exception {
        Accounts.start();
        LoginActivity login = (LoginActivity) Phone.start(Accounts.intent(LoginActivity.class));
        login.bindingView.agreementText.performClick();
        RegisterActivity register = (RegisterActivity) Phone.start(Phone.waitForNext());
        // The fields are filled in the order the code binds them. passwordEdit takes the phone and
        // firstButton asks for the code. phoneEdit then takes the code, and codeEdit and nameEdit
        // both take the password.
        register.bindingView.passwordEdit.setText("13900000011");
        register.bindingView.firstButton.performClick();
        register.bindingView.phoneEdit.setText(Accounts.awaitSmsCode("13900000011", "19"));
        register.bindingView.codeEdit.setText("abc123");
        register.bindingView.nameEdit.setText("abc123");
        register.bindingView.secondButton.performClick();
        Intent next = Phone.waitForNext();
        assertEquals(SelectCommunityActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("RegisterActivity", next.getStringExtra("activityType"));

        // The logout itself starts Login, which is why waitForNext returns that screen.
        App.getInstance().logout();
        login = (LoginActivity) Phone.start(Phone.waitForNext());
        login.bindingView.codeInput.setText("13900000011");
        login.bindingView.passwordInput.setText("abc123");
        login.bindingView.loginButton.performClick();
        next = Phone.waitForNext();
        // A user who has not chosen a community yet is sent to choose one on login instead of to
        // Main.
        assertEquals(SelectCommunityActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("LoginActivity", next.getStringExtra("activityType"));
    }
}
