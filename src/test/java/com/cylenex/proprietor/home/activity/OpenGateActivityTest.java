package com.cylenex.proprietor.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylenex.proprietor.App;
import com.cylenex.proprietor.Phone;
import com.cylenex.proprietor.entity.GateBean.ResultBean.DoorsBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.syvivia.proprietor.R;
import com.telvozo.access.utils.TelvozoBluetoothOperation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** Opening a door from the door screen (home menu code 1 routes to it): network first, Bluetooth when refused, and by shaking. */
@RunWith(RobolectricTestRunner.class)
public class OpenGateActivityTest {

    @Test
    public void opensTheDefaultDoorThenAnotherOneAndMakesItTheDefault() throws Exception {
        BackendServer backend = DoorSteps.loggedIn();
        OpenGateActivity gate = (OpenGateActivity) DoorSteps.open(ARouter.getInstance().build("/home/OpenGateActivity"));
        // With a default door on the server, the status shows that door.
        assertEquals("SG East Gate", gate.bindingView.statusText.getText().toString());

        gate.bindingView.firstRow.performClick();
        Phone.settle(1000);
        assertTrue(ShadowToast.showedToast("开门成功！"));
        // Openings are recorded in order, so index 0 is this first tap.
        assertOpening(backend, 0, "SG01-G01", "opened");

        // The open icon inside a row opens that door; a long press on the row itself sets the
        // default.
        Phone.row(gate.bindingView.gateList, "SG B1 Unit 1").findViewById(R.id.iv_open_gate).performClick();
        Phone.settle(1000);
        assertOpening(backend, 1, "SG01-B11U1", "opened");

        // a long press makes the door the default one, on the server and on the screen
        Phone.row(gate.bindingView.gateList, "SG B1 Unit 1").performLongClick();
        Phone.settle(1000);
        assertEquals("SG B1 Unit 1", gate.bindingView.statusText.getText().toString());
        // doorDefaults maps the user id to the device number of the default door.
        assertEquals("SG01-B11U1", backend.data.getAsJsonObject("doorDefaults").get("1001").getAsString());
    }

    @Test
    public void aDoorTheServerRefusesIsTriedByBluetoothWhichFindsNoDoor() throws Exception {
        BackendServer backend = DoorSteps.loggedIn();
        // With no server default, the screen has to fall back to the door kept on the phone.
        backend.data.getAsJsonObject("doorDefaults").remove("1001");
        // the default door this phone kept from before is one of another unit of the building
        DoorsBean kept = new DoorsBean();
        kept.setDoor_name("SG B1 Unit 2");
        kept.setDevice_no("SG01-B11U2");
        kept.setNeigh_no("SG01");
        kept.setNeigh_structure("11-2");
        kept.setRead_head_no("1");
        // The key is 1001, then 1101, then defaultDoor; the screen must read this same key for the
        // status below to show the kept door.
        app.base.SpUtils.get(App.getContext()).put("1001" + "1101" + "defaultDoor", kept);
        DoorSteps.bluetoothOn();
        OpenGateActivity gate = (OpenGateActivity) DoorSteps.open(ARouter.getInstance().build("/home/OpenGateActivity"));
        assertEquals("SG B1 Unit 2", gate.bindingView.statusText.getText().toString());

        gate.bindingView.firstRow.performClick();
        Phone.settle(1000);
        assertOpening(backend, 0, "SG01-B11U2", "refused");
        // A refused network opening must start a Bluetooth request.
        assertTrue(TelvozoBluetoothOperation.mBluetoothOperation.mIsRequest);
        // the scan finds no door in reach, and the 15 s the screen gives the door run out
        Phone.settle(16000);
        assertEquals("蓝牙开门失败！响应超时！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shakingOpensTheDefaultDoorByBluetooth() throws Exception {
        BackendServer backend = DoorSteps.loggedIn();
        DoorSteps.bluetoothOn();
        DoorSteps.accelerometer();
        // the phone plays any sound it is given; the sounds the screen plays
        List<DataSource> played = new ArrayList<>();
        // Records each sound source instead of playing it, so the sounds can be counted at the
        // end.
        ShadowMediaPlayer.setMediaInfoProvider(sound -> {
            played.add(sound);
            return new ShadowMediaPlayer.MediaInfo();
        });
        OpenGateActivity gate = (OpenGateActivity) DoorSteps.open(ARouter.getInstance().build("/home/OpenGateActivity"));

        DoorSteps.shake();
        // the screen buzzes twice, a second apart, then asks the door by Bluetooth
        for (int i = 0; i < 100 && (TelvozoBluetoothOperation.mBluetoothOperation == null
                || !TelvozoBluetoothOperation.mBluetoothOperation.mIsRequest); i++) {
            // Real sleep plus clock advance, because the buzzing runs on gate.mThread; after 100
            // rounds the loop gives up, about 3 s of real time.
            Thread.sleep(30);
            Phone.settle(100);
        }
        assertTrue(TelvozoBluetoothOperation.mBluetoothOperation.mIsRequest);
        assertEquals("SG East Gate", TelvozoBluetoothOperation.mBluetoothOperation.mUnlockInfo.mDeviceName);
        assertEquals(610010001L, TelvozoBluetoothOperation.mBluetoothOperation.mUnlockInfo.getCardId());
        Phone.settle(16000);
        assertEquals("蓝牙开门失败！响应超时！", ShadowToast.getTextOfLatestToast());
        // An opening made only by Bluetooth records nothing on the server.
        assertEquals(0, backend.list("doorOpenings").size());
        // the start sound and the result sound
        gate.mThread.join();
        assertEquals(2, played.size());
    }

    /**
     * Checks the opening at position index: its device, its result, and that user 1001 made it.
     */
    static void assertOpening(BackendServer backend, int index, String deviceNo, String result) {
        JsonArray openings = backend.list("doorOpenings");
        assertTrue("openings: " + openings, openings.size() > index);
        JsonObject opening = openings.get(index).getAsJsonObject();
        assertEquals(deviceNo, opening.get("deviceNo").getAsString());
        assertEquals(result, opening.get("result").getAsString());
        assertEquals("1001", opening.get("userId").getAsString());
    }
}
