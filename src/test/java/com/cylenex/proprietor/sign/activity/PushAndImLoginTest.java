package com.cylenex.proprietor.sign.activity;

import static org.junit.Assert.assertEquals;

import com.cylenex.proprietor.Phone;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;

/** A login registers the device's push id with the backend and, on Main, logs into the IM with the user's IM password. */
@RunWith(RobolectricTestRunner.class)
public class PushAndImLoginTest {

    @Test
    public void loginUploadsThePushIdAndMainLogsIntoIm() throws Exception {
        Accounts.start();
        // a new app process: no IM login, no alias set yet
        JMessageClient.myInfo = null;
        JPushInterface.alias = null;
        LoginActivity login = (LoginActivity) Phone.start(Accounts.intent(LoginActivity.class));
        login.bindingView.codeInput.setText("13800000001");
        login.bindingView.passwordInput.setText("123456");
        login.bindingView.loginButton.performClick();
        // Follows the screens on to Main, where the IM login happens.
        Phone.follow(login);

        // The device is kept under user id 1001, and its tag comes from the community id:
        // community 1 gives "com_1".
        JsonObject device = Phone.backend.data.getAsJsonObject("messagePushIds").getAsJsonObject("1001");
        assertEquals(JPushInterface.REGISTRATION_ID, device.get("registrationId").getAsString());
        assertEquals("com_1", device.get("tags").getAsString());
        assertEquals("1001", JPushInterface.alias);
        assertEquals("1001", JMessageClient.getMyInfo().getUserName());
    }
}
