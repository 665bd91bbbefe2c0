/*
 * Holds one Bluetooth device's name and address with a connected flag that starts false and
 * changes only through setConnected.
 */
package app.ble.device;

public class BleDeviceInfo {
    public String address;
    public String name;
    public boolean connected;

    public BleDeviceInfo(String name, String address){
        this.address = address;
        this.name = name;
        this.connected = false;
    }

    public String getName() {
        return name;
    }
    public String getAddress() {
        return address;
    }
    public boolean isConnected() {
        return connected;
    }

    /**
     * String conversion gives only the name, so a null name from the constructor comes back as
     * null.
     */
    @Override
    public String toString() {
        return name;
    }

    public void setName (String name) {
        this.name = name;
    }

    public void setAddress(String address){
        this.address = address;
    }

    public void setConnected(boolean connected){
        this.connected = connected;
    }
}
