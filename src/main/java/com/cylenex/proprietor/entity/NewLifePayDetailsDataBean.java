/*
 * Holds the details payload of a payment response: a single ResultBean of eleven String fields,
 * reached through the public result field or its getter and setter.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.io.Serializable;

/**
 * Response wrapper whose payload sits in result; the status fields come from MvpDataResponse. The
 * class and ResultBean are both Serializable, so an instance can be serialized together with its
 * result.
 */
public class NewLifePayDetailsDataBean extends MvpDataResponse implements Serializable{

    /**
     * This field is public and also has accessors, so code may read or assign it either way. It
     * stays null until set, and getResult then returns null, so callers check it before reading
     * any detail field.
     */
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Every field is a plain String with no default or conversion, so each getter returns exactly
     * what was stored, or null when nothing was set.
     */
    public static class ResultBean implements Serializable {

        /**
         * balance and totalAmount are text, not numbers, so any arithmetic or comparison needs the
         * caller to parse them first and to handle null or non-numeric values.
         */
        public String balance;
        public String content;
        public String customerPrestoreId;
        public String invoiceInfo;
        /**
         * This is a String rather than a boolean, and the accessors pass it through unchanged, so
         * a caller must compare it against whatever text the payload uses.
         */
        public String isUsePrestore;
        public String parkNo;
        public String roomInfo;
        public String subjectName;
        public String totalAmount;
        public String userName;
        public String wyInfo;

        public String getBalance() {
            return balance;
        }

        public String getContent() {
            return content;
        }

        public String getCustomerPrestoreId() {
            return customerPrestoreId;
        }

        public String getInvoiceInfo() {
            return invoiceInfo;
        }

        public String getIsUsePrestore() {
            return isUsePrestore;
        }

        public String getParkNo() {
            return parkNo;
        }

        public String getRoomInfo() {
            return roomInfo;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getUserName() {
            return userName;
        }

        public String getWyInfo() {
            return wyInfo;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCustomerPrestoreId(String customerPrestoreId) {
            this.customerPrestoreId = customerPrestoreId;
        }

        public void setInvoiceInfo(String invoiceInfo) {
            this.invoiceInfo = invoiceInfo;
        }

        public void setIsUsePrestore(String isUsePrestore) {
            this.isUsePrestore = isUsePrestore;
        }

        public void setParkNo(String parkNo) {
            this.parkNo = parkNo;
        }

        public void setRoomInfo(String roomInfo) {
            this.roomInfo = roomInfo;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setWyInfo(String wyInfo) {
            this.wyInfo = wyInfo;
        }
    }
}
