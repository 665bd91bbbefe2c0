// Stand-in for the unlock BLE SDK's helper com.unlock.ble.BleUtils.
package com.unlock.ble;

import com.unlock.ble.command.door.BleUnlockCommand;

public class BleUtils {

    /** Frees what the command holds; it never opened a connection, so this only stops it. */
    public static void release(BleUnlockCommand command) {
        if (command != null) {
            command.stop();
        }
    }
}
