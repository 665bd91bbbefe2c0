package com.cylenex.proprietor.experience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cylenex.proprietor.Phone;
import com.cylenex.proprietor.home.HomeSteps;
import com.cylenex.proprietor.home.activity.DoorSteps;
import com.cylenex.proprietor.home.activity.MainActivity;
import com.cylenex.proprietor.sign.activity.LoginActivity;
import com.cylenex.yasinframe.entity.LoginInfoManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The demo community's door screen, reached by a visitor through the Login screen's test login (its user's default room
 * is in the demo community, -1) and the home menu's open-door: a shake shows the door opening three seconds later, with
 * no Bluetooth traffic.
 */
@RunWith(RobolectricTestRunner.class)
public class ExperienceOpenGateActivityTest {

    @Test
    public void theTestLoginsOpenDoorShowsTheDemoGateWhereAShakeOpens() throws Exception {
        // This login also clears the door screens' Bluetooth statics. The stored login itself is
        // cleared again below.
        DoorSteps.loggedIn();
        DoorSteps.bluetoothOn();
        DoorSteps.accelerometer();
        // a visitor, nobody logged in, takes the Login screen's test login
        LoginInfoManager.getInstance().clearLoginInfo();
        LoginActivity login = (LoginActivity) Phone.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        login.bindingView.hintText.performClick();
        MainActivity main = (MainActivity) Phone.follow(login);
        // Index 2 is the tab whose page is serviceFragment, which holds the open-door entry.
        HomeSteps.tab(main, 2);
        HomeSteps.tap(main.serviceFragment.bindingView.getRoot(), "开门");
        // The open-door tap starts the demo screen by intent. waitForNext hands that intent over.
        ExperienceOpenGateActivity demo = (ExperienceOpenGateActivity) Phone.start(Phone.waitForNext());
        Phone.settle(1500);

        DoorSteps.shake();
        assertTrue(demo.isScanDoor);
        assertEquals(demo.anim_guanlin_opendoor_loading, demo.bindingView.coverImage.getDrawable());
        // 3000 ms of app time covers the three-second delay before the success animation.
        Phone.settle(3000);
        assertTrue(!demo.isScanDoor);
        assertEquals(demo.anim_guanlin_opendoor_success, demo.bindingView.coverImage.getDrawable());
    }
}
