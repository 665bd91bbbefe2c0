package com.cylenex.proprietor.experience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylenex.proprietor.Phone;
import com.cylenex.proprietor.home.activity.DoorSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The demo community's door screen: a shake shows the door opening three seconds later, with no Bluetooth traffic. */
@RunWith(RobolectricTestRunner.class)
public class ExperienceOpenGateActivityTest {

    @Test
    public void aShakeShowsTheDoorOpening() throws Exception {
        DoorSteps.loggedIn();
        DoorSteps.bluetoothOn();
        DoorSteps.accelerometer();
        ExperienceOpenGateActivity demo = (ExperienceOpenGateActivity) DoorSteps.open(
                ARouter.getInstance().build("/experience/ExperienceOpenGateActivity"));

        DoorSteps.shake();
        assertTrue(demo.isScanDoor);
        assertEquals(demo.anim_guanlin_opendoor_loading, demo.bindingView.coverImage.getDrawable());
        Phone.settle(3000);
        assertTrue(!demo.isScanDoor);
        assertEquals(demo.anim_guanlin_opendoor_success, demo.bindingView.coverImage.getDrawable());
    }
}
