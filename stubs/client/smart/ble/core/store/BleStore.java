// Stand-in for the BLE SDK's store class client.smart.ble.core.store.BleStore (not in the tree).
// Its only caller, BluetoothXApplication, just holds a static field of this type and uses none of
// its members, so it has none.
package client.smart.ble.core.store;

public class BleStore {
}
