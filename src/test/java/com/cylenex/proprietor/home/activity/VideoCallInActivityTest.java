package com.cylenex.proprietor.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cylenex.proprietor.Phone;
import com.melsatra.configuration.DongConfiguration;
import com.syvivia.proprietor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The intercom call screen as BaseActivity starts it once a call is answered; here the caller is gone. */
@RunWith(RobolectricTestRunner.class)
public class VideoCallInActivityTest {

    @Test
    public void aCallNoLongerPendingIsReportedCancelledAndTheScreenCloses() throws Exception {
        DoorSteps.loggedIn();
        DongConfiguration.mDeviceInfo = null;
        // the user granted the microphone when answering (BaseActivity asks before starting this screen)
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        VideoCallInActivity call = (VideoCallInActivity) Phone.start(
                new Intent(RuntimeEnvironment.getApplication(), VideoCallInActivity.class));
        Phone.settle(500);
        assertEquals("呼叫请求已取消", ShadowToast.getTextOfLatestToast());

        call.findViewById(R.id.tv_unlock).performClick();
        call.findViewById(R.id.tv_stop).performClick();
        assertTrue(call.isFinishing());
    }
}
