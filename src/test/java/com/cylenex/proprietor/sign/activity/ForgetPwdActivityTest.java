/*
 * Drives the forgot-password path from Login to the end. Clicking titleText opens
 * ForgetPwdActivity, where the phone is entered and a code is requested. The received code leads
 * to SetNewPwdActivity, and two matching passwords there send the app back to Login. The test then
 * reads the account record back to confirm the new password was stored in its encrypted form.
 */
package com.cylenex.proprietor.sign.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.cylenex.proprietor.Phone;
import com.cylenex.yasinframe.entity.LoginInfoManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.crypto.PasswordEncryptor;

/** Forgot password from the Login screen: SMS code, new password, back to Login. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdActivityTest {
    @Test
    public void resetByCodeSetsTheNewPasswordAndReturnsToLogin() throws Exception {
        Accounts.start();
        LoginActivity login = (LoginActivity) Phone.start(Accounts.intent(LoginActivity.class));
        login.bindingView.titleText.performClick();
        ForgetPwdActivity forget = (ForgetPwdActivity) Phone.start(Phone.waitForNext());
        // The phone goes into the field bound as codeInput and the code later into phoneInput.
        // submitButton is clicked before the code is awaited, so it is the step that asks for the
        // SMS.
        forget.bindingView.codeInput.setText("13800000001");
        forget.bindingView.submitButton.performClick();
        forget.bindingView.phoneInput.setText(Accounts.awaitSmsCode("13800000001", "21"));
        forget.bindingView.sendCodeButton.performClick();
        SetNewPwdActivity setNew = (SetNewPwdActivity) Phone.start(Phone.waitForNext());
        // The phone has to reach SetNewPwdActivity, because the new password is stored against
        // that account.
        assertEquals("13800000001", setNew.phone);
        setNew.bindingView.firstInput.setText("newpass9");
        setNew.bindingView.secondInput.setText("newpass9");
        setNew.bindingView.button.performClick();
        Intent next = Phone.waitForNext();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The stored value is compared with PasswordEncryptor's output, so a plain-text password
        // would fail this check.
        assertEquals(PasswordEncryptor.encrypt("newpass9"), Accounts.user("13800000001").get("pwd").getAsString());
    }
}
