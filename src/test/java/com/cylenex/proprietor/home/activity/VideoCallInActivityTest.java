/*
 * Robolectric tests of the incoming intercom call screen and of the prompt to answer a call on the
 * main screen. The first test starts VideoCallInActivity directly with no device info set, so no
 * caller is left to connect to. It then checks the cancelled-call toast and that the stop button
 * finishes the screen. The second test posts two door-call control messages over EventBus and
 * checks that the second prompt names its own device rather than the first one's.
 */
package com.cylenex.proprietor.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.cylenex.proprietor.Phone;
import com.cylenex.proprietor.home.HomeSteps;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;
import com.melsatra.configuration.DongConfiguration;
import com.syvivia.proprietor.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The intercom call screen as BaseActivity starts it once a call is answered; here the caller is gone. */
@RunWith(RobolectricTestRunner.class)
public class VideoCallInActivityTest {

    @Test
    public void aCallNoLongerPendingIsReportedCancelledAndTheScreenCloses() throws Exception {
        DoorSteps.loggedIn();
        // Clearing the static device info leaves the screen with no caller to connect to, which is
        // the case this test covers.
        DongConfiguration.mDeviceInfo = null;
        // the user granted the microphone when answering (BaseActivity asks before starting this screen)
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        VideoCallInActivity call = (VideoCallInActivity) Phone.start(
                new Intent(RuntimeEnvironment.getApplication(), VideoCallInActivity.class));
        // Half a second of looper time lets the screen's startup work run, so its toast exists
        // before the assertion reads it.
        Phone.settle(500);
        assertEquals("呼叫请求已取消", ShadowToast.getTextOfLatestToast());

        // Both buttons are pressed with no caller present, and only after the stop press must the
        // activity report that it is finishing.
        call.findViewById(R.id.tv_unlock).performClick();
        call.findViewById(R.id.tv_stop).performClick();
        assertTrue(call.isFinishing());
    }

    @Test
    public void aSecondCallAsksWithItsOwnDevice() throws Exception {
        HomeSteps.loggedIn();
        HomeSteps.launchMain();
        EventBus.getDefault().post(new NetUtils.CtrlMessage("XWRJ_YUNDUIJIANG", "1号门口机"));
        // Dismissing the first prompt with its cancel button means the dialog ShadowDialog reports
        // next belongs to the second message.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancle).performClick();

        EventBus.getDefault().post(new NetUtils.CtrlMessage("XWRJ_YUNDUIJIANG", "2号门口机"));
        TextView asked = ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg);
        // The prompt text takes the device name from the control message, here the second
        // message's device.
        assertEquals("2号门口机设备来电,是否接听？", asked.getText().toString());
    }
}
