// Stand-in for the unlock BLE SDK's com.unlock.ble.result.BleResult: the reply of a lock to a
// command. No lock is ever in reach, so none is ever made.
package com.unlock.ble.result;

public class BleResult {
}
