/*
 * Plain holder for one calendar cell. Every value, including the flags isCurMonth and isCheck, is
 * kept as a String, so callers compare text rather than booleans.
 */
package com.cylenex.proprietor.entity;

/**
 * 签到日历上的一格：日期数字、完整日期、是否本月、状态与是否已签到
 */
public class CalendarItemBean {

    public String dateKey;
    public String dateValue;
    public String isCurMonth;
    public String status;
    public String isCheck;

    /**
     * Leaves all five fields null; fill them through the setters.
     */
    public CalendarItemBean() {
    }

    /**
     * Arguments go in field order. All five are Strings, so swapping two of them still compiles
     * but puts values in the wrong fields.
     */
    public CalendarItemBean(String dateKey, String dateValue, String isCurMonth, String status, String isCheck) {
        this.dateKey = dateKey;
        this.dateValue = dateValue;
        this.isCurMonth = isCurMonth;
        this.status = status;
        this.isCheck = isCheck;
    }

    public String getDateKey() {
        return dateKey;
    }

    public void setDateKey(String dateKey) {
        this.dateKey = dateKey;
    }

    public String getDateValue() {
        return dateValue;
    }

    public void setDateValue(String dateValue) {
        this.dateValue = dateValue;
    }

    public String getIsCurMonth() {
        return isCurMonth;
    }

    public void setIsCurMonth(String isCurMonth) {
        this.isCurMonth = isCurMonth;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(String isCheck) {
        this.isCheck = isCheck;
    }
}
