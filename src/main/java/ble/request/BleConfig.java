/*
 * Plain mutable holder for a BLE device's name and address plus scan and connection settings.
 * Every field is public, and each setter stores its argument as given with no range or null check,
 * so values read back through getters or fields are exactly what was last written.
 */
package ble.request;

public class BleConfig {
    public String name;
    public String address;
    /**
     * Defaults to a fixed service UUID string; setServiceUuid replaces it with whatever string is
     * passed, including null.
     */
    public String serviceUuid = "FDA50693-A4E2-4FB1-AFCF-C6EB07647825";
    /**
     * Starts at 64 and, like the other numeric settings, is never clamped or checked by this
     * class.
     */
    public int mtu = 64;
    public int packetSize = 0;
    public int retryCount = 0;
    public int scanMode = 0;
    /**
     * Only scanTimeout and mtu start non-zero; the other ints begin at 0 and filter at the empty
     * string until set.
     */
    public int scanTimeout = 500;
    public int connectTimeout = 0;
    public int rssiThreshold = 0;
    public String filter = "";

    public String getServiceUuid() {
        return this.serviceUuid;
    }

    public void setPacketSize(int packetSize) {
        this.packetSize = packetSize;
    }

    public int getPacketSize() {
        return this.packetSize;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public void setScanMode(int scanMode) {
        this.scanMode = scanMode;
    }

    public void setScanTimeout(int timeout) {
        this.scanTimeout = timeout;
    }

    public String getName() {
        return this.name;
    }

    public int getScanTimeout() {
        return this.scanTimeout;
    }

    public int getScanMode() {
        return this.scanMode;
    }

    public String getFilter() {
        return this.filter;
    }

    public int getRssiThreshold() {
        return this.rssiThreshold;
    }

    public void setServiceUuid(String serviceIds) {
        this.serviceUuid = serviceIds;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setMtu(int mtu) {
        this.mtu = mtu;
    }

    public int getMtu() {
        return mtu;
    }

    public void setConnectTimeout(int timeout) {
        this.connectTimeout = timeout;
    }

    public String getAddress() {
        return this.address;
    }

    public void setRssiThreshold(int strength) {
        this.rssiThreshold = strength;
    }

    public int getConnectTimeout() {
        return this.connectTimeout;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }
}
