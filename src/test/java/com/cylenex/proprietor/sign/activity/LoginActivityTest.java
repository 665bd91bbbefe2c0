/*
 * Exercises LoginActivity, starting each test from a fresh account setup with the phone already
 * typed. The tests log in by password or by SMS code, or check that a login is refused. Success
 * means the next intent names Accounts.MAIN. Refusal means there is no next intent and the latest
 * toast carries the expected text.
 */
package com.cylenex.proprietor.sign.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.cylenex.proprietor.Phone;
import com.cylenex.yasinframe.entity.LoginInfoManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Logging in from the Login screen: by password, by SMS code and what is refused (the test login: ExperienceOpenGateActivityTest). */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * openLogin rebuilds this before every test, so no two tests share screen state.
     */
    LoginActivity login;

    @Before
    public void openLogin() throws Exception {
        // This runs before the screen is created, so whatever Accounts.start sets up is in place
        // when LoginActivity starts.
        Accounts.start();
        login = (LoginActivity) Phone.start(Accounts.intent(LoginActivity.class));
        // The phone goes into the field bound as codeInput. The empty-phone test clears it again.
        login.bindingView.codeInput.setText("13800000001");
    }

    @Test
    public void passwordLoginOpensHome() throws Exception {
        login.bindingView.passwordInput.setText("123456");
        login.bindingView.loginButton.performClick();
        Intent next = Phone.waitForNext();
        assertEquals(Accounts.MAIN, next.getComponent().getClassName());
        // Besides the screen change, the stored login info must be filled in, so its default
        // community id is read back.
        assertEquals("1", LoginInfoManager.getInstance().getLoginInfo().getResult().getDefaultCommunityId());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() throws Exception {
        login.bindingView.passwordInput.setText("654321");
        login.bindingView.loginButton.performClick();
        // A refused login starts no screen, so waitForNext is expected to give null before the
        // toast is checked.
        assertNull(Phone.waitForNext());
        assertEquals("密码错误，请重新输入", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyPhoneGivesTheScreensMessage() throws Exception {
        // This undoes the phone typed in openLogin, so the screen's own check for a missing phone
        // fires before any request is made.
        login.bindingView.codeInput.setText("");
        login.bindingView.passwordInput.setText("123456");
        login.bindingView.loginButton.performClick();
        // Here the toast is checked first, then the absence of a next screen.
        assertEquals("请输入手机号码！", ShadowToast.getTextOfLatestToast());
        assertNull(Phone.waitForNext());
    }

    @Test
    public void smsCodeLoginOpensHome() throws Exception {
        // forgotText and then registerText are clicked before the code is awaited. The code is
        // then typed into phoneInput, and loginButton sends it.
        login.bindingView.forgotText.performClick();
        login.bindingView.registerText.performClick();
        login.bindingView.phoneInput.setText(Accounts.awaitSmsCode("13800000001", "20"));
        login.bindingView.loginButton.performClick();
        Intent next = Phone.waitForNext();
        assertEquals(Accounts.MAIN, next.getComponent().getClassName());
    }
}
