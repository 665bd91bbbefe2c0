/*
 * Drives the shake-to-open path of GuanlinBluetoothMainActivity under Robolectric. DoorSteps logs
 * user 1001 in, switches Bluetooth on and adds an accelerometer. The screen is then opened through
 * its ARouter route with a HasDoorBean that marks the community as having a remote-capable guanlin
 * door. After one shake reading and half a second of settling, the failure dialog must be showing
 * and the scan flag must be cleared.
 */
package com.cylenex.proprietor.guanlinbluetooth;

import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylenex.proprietor.Phone;
import com.cylenex.proprietor.entity.HasDoorBean;
import com.cylenex.proprietor.home.activity.DoorSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Shaking to open a Guanlin door by Bluetooth: no lock is in reach, so the screen asks to shake again. */
@RunWith(RobolectricTestRunner.class)
public class GuanlinBluetoothMainActivityTest {

    @Test
    public void aShakeThatFindsNoLockAsksToShakeAgain() throws Exception {
        // These steps run before open(), so the enabled adapter, the bound GATT service and the
        // sensor already exist when the screen starts.
        DoorSteps.loggedIn();
        DoorSteps.bluetoothOn();
        DoorSteps.accelerometer();
        HasDoorBean hasDoor = new HasDoorBean();
        hasDoor.setResult(new HasDoorBean.ResultBean());
        hasDoor.getResult().setHasDoor("1");
        hasDoor.getResult().setDoorType("guanlin");
        hasDoor.getResult().setIsRemote("1");
        // The bean travels under the extra key hasDoorBean. open() waits for the started intent,
        // starts it and settles 1.5 s, so the door list reply has arrived before the list is
        // checked.
        GuanlinBluetoothMainActivity shakeScreen = (GuanlinBluetoothMainActivity) DoorSteps.open(ARouter.getInstance()
                .build("/guanlinbluetooth/GuanlinBluetoothMainActivity").withSerializable("hasDoorBean", hasDoor));
        assertTrue(shakeScreen.entranceListByMiliBean.getResult().getDoorlist().size() > 0);

        DoorSteps.shake();
        Phone.settle(500);
        // The half-second settle after the shake is what lets the failed scan reach the dialog and
        // reset isScanDoor.
        assertTrue(shakeScreen.opendoor_open_faildialog.isShowing());
        assertTrue(!shakeScreen.isScanDoor);
    }
}
