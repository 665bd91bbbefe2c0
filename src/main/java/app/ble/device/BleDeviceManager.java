/*
 * A single shared holder, created lazily by getInstance, for the Bluetooth connector, a list of
 * device objects and a list of BleDeviceInfo scan results. Callers get the live lists, not copies,
 * so changes they make are seen by every other user of the instance.
 */
package app.ble.device;

import com.mt.sdk.ble.MTBLEDevice;

import app.ble.BleConnectorBase;

import java.util.ArrayList;
import java.util.List;

public class BleDeviceManager {

    public static BleDeviceManager instance = null;

    public BleConnectorBase bleManager;
    public List<MTBLEDevice> devices = new ArrayList<>();

    public List<BleDeviceInfo> scanResults = new ArrayList<>();

    public BleConnectorBase getBleManager() {
        return bleManager;
    }

    public List<MTBLEDevice> getDevices() {
        return devices;
    }

    public List<BleDeviceInfo> getScanResults() {
        return scanResults;
    }

    public void setBleManager(BleConnectorBase bleManager) {
        this.bleManager = bleManager;
    }

    public void setScanResults(List<BleDeviceInfo> list) {
        // A null list is ignored, so the previous scan results stay in place and this setter never
        // leaves the field null.
        if(list == null)
            return;
        this.scanResults = list;
    }

    public static BleDeviceManager getInstance(){
        if(null == instance){
            instance = new BleDeviceManager();
        }
        return instance;
    }
}
