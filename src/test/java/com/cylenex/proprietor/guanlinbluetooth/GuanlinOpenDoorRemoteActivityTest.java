/*
 * Opens GuanlinOpenDoorRemoteActivity by its ARouter route for logged-in user 1001, taps one door
 * row by its name and checks both the screen and the backend. Once open() has settled, the adapter
 * must hold three doors. A second after the tap, the open dialog must show the success animation,
 * and the first doorOpenings record must name device SG01-G02 with result opened.
 */
package com.cylenex.proprietor.guanlinbluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylenex.proprietor.Phone;
import com.cylenex.proprietor.home.activity.DoorSteps;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** Opening a door remotely from the Guanlin door list (home menu code 1 routes Guanlin communities here). */
@RunWith(RobolectricTestRunner.class)
public class GuanlinOpenDoorRemoteActivityTest {

    @Test
    public void opensTheTappedDoor() throws Exception {
        BackendServer backend = DoorSteps.loggedIn();
        GuanlinOpenDoorRemoteActivity remote = (GuanlinOpenDoorRemoteActivity) DoorSteps.open(
                ARouter.getInstance().build("/guanlinbluetooth/GuanlinOpenDoorRemoteActivity"));
        assertEquals(3, remote.guanlinOpenDoorRemoteAdapter.getItemCount());

        // Phone.row finds the list row showing this name. The click sends the opening request, and
        // the settle after it lets the reply arrive.
        Phone.row(remote.bindingView.recyclerView, "SG West Gate").performClick();
        Phone.settle(1000);
        assertTrue(remote.openDoorDialog.isShowing());
        // The loading image is compared by identity with the activity's success drawable, so the
        // screen must set that very object.
        assertEquals(remote.anim_guanlin_opendoor_success, remote.openDoorDialog.getLoadingImage().getDrawable());
        JsonObject opening = backend.list("doorOpenings").get(0).getAsJsonObject();
        assertEquals("SG01-G02", opening.get("deviceNo").getAsString());
        assertEquals("opened", opening.get("result").getAsString());
    }
}
