/*
 * Holds one record of twelve String values as a plain mutable bean, with public fields plus a
 * getter and a setter for each. Nothing is validated, converted or defaulted, so every getter
 * returns exactly what was last assigned, and an unset field reads as null.
 */
package com.cylenex.proprietor.entity;

/**
 * Unlike most beans in this package it does not extend MvpDataResponse, so an instance has only
 * these twelve fields and what Object provides.
 */
public class ElectricChargingDetailBean {

    /**
     * Every field is public, so code may read or write it directly and skip the accessors; the
     * getters and setters add nothing beyond that.
     */
    public String chargeHour;
    public String chargeStatus;
    public String createTime;
    public String deviceName;
    public String endTimeStr;
    public String lengthMin;
    public String point;
    public String port;
    public String startTimeStr;
    public String strTime;
    public String supplierName;
    public String type;

    public String getChargeHour() {
        return chargeHour;
    }

    public String getChargeStatus() {
        return chargeStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public String getLengthMin() {
        return lengthMin;
    }

    public String getPoint() {
        return point;
    }

    public String getPort() {
        return port;
    }


    /**
     * startTimeStr, endTimeStr, strTime and createTime are all kept as text, and nothing here
     * parses them into a date type, so any ordering or arithmetic on them is left to the caller.
     */
    public String getStartTimeStr() {
        return startTimeStr;
    }

    public String getStrTime() {
        return strTime;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getType() {
        return type;
    }

    public void setChargeHour(String chargeHour) {
        this.chargeHour = chargeHour;
    }

    public void setChargeStatus(String chargeStatus) {
        this.chargeStatus = chargeStatus;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    public void setLengthMin(String lengthMin) {
        this.lengthMin = lengthMin;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setPort(String port) {
        this.port = port;
    }



    public void setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
    }

    public void setStrTime(String strTime) {
        this.strTime = strTime;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setType(String type) {
        this.type = type;
    }
}
