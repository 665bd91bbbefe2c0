/*
 * Mutable holder for one scan result: byte scanId, int rssi, and strings address and name; only
 * scanId and rssi have accessors.
 */
package com.telvozo.access.entity;

public class BleScanInfo {
    public byte scanId;

    public int rssi;

    public String address;
    public String name;

    public int getRssi() {
        return rssi;
    }

    public byte getScanId() {
        return scanId;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public void setScanId(byte scanId) {
        this.scanId = scanId;
    }

}
