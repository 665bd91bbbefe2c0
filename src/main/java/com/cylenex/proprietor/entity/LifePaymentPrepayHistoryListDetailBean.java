/*
 * Carries one record as result: a flat set of order, billing-cycle, room, payer and receipt fields
 * with no nested list. Every getter returns its field unchanged, null included. No method computes
 * or cross-checks values, so amounts, times and flags stay as the text that was stored. Callers
 * call getResult() and then the getter they need, checking result for null first.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.io.Serializable;

/**
 * Response bean holding a single detail record. The outer bean and ResultBean are both
 * Serializable.
 */
public class LifePaymentPrepayHistoryListDetailBean extends MvpDataResponse implements Serializable {

    /**
     * Null until set. No getter below supplies a default, so a missing result or field reaches the
     * caller as null.
     */
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * This class implements Serializable so the outer bean can be Java-serialized while result is
     * non-null. The fields here largely mirror
     * LifePaymentpayHistoryListBean.ResultBean.ListBean, but that class also has isWxPay.
     */
    public static class ResultBean implements Serializable {

        /**
         * billCycleStart and billCycleEnd are plain strings; no order between them is enforced,
         * and their format is whatever was stored.
         */
        public String billCycleEnd;
        /**
         * isUsePrestore is a String, not a boolean, so it holds whatever text was stored, and
         * nothing here converts it.
         */
        public String isUsePrestore;
        public String billCycleStart;
        public String billOrderId;
        public String customerName;
        public String sourceId;
        /**
         * receivableMoney and payMoney are separate strings; nothing here checks that they agree
         * or that either parses as a number.
         */
        public String receivableMoney;
        public String roomInfo;
        public String confirmReceiveNote;
        public String roomNo;
        public String ownerName;
        /**
         * payTypes is held as a single String, and this bean does not split it.
         */
        public String payTypes;
        public String sourceSn;
        public String receiveMan;
        public String payMoney;
        /**
         * createTime and receiveTime are stored as text, so comparing or sorting them means
         * parsing them first; string order matches time order only if the format does.
         */
        public String createTime;
        /**
         * outTradeNo and orderTradeNo are distinct fields with separate getters, and neither is
         * derived from the other.
         */
        public String outTradeNo;
        public String orderTradeNo;
        public String receiveTime;
        /**
         * bills is held as one String rather than a list, so this bean gives no access to separate
         * entries.
         */
        public String bills;

        public String getBillCycleEnd() {
            return billCycleEnd;
        }

        public String getBillCycleStart() {
            return billCycleStart;
        }

        public String getBillOrderId() {
            return billOrderId;
        }

        public String getBills() {
            return bills;
        }

        public String getConfirmReceiveNote() {
            return confirmReceiveNote;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getIsUsePrestore() {
            return isUsePrestore;
        }

        public String getOrderTradeNo() {
            return orderTradeNo;
        }

        public String getOutTradeNo() {
            return outTradeNo;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public String getPayMoney() {
            return payMoney;
        }

        public String getPayTypes() {
            return payTypes;
        }

        public String getReceivableMoney() {
            return receivableMoney;
        }

        public String getReceiveMan() {
            return receiveMan;
        }

        public String getReceiveTime() {
            return receiveTime;
        }

        public String getRoomInfo() {
            return roomInfo;
        }

        public String getRoomNo() {
            return roomNo;
        }

        public String getSourceId() {
            return sourceId;
        }

        public String getSourceSn() {
            return sourceSn;
        }

        public void setBillCycleEnd(String billCycleEnd) {
            this.billCycleEnd = billCycleEnd;
        }

        public void setBillCycleStart(String billCycleStart) {
            this.billCycleStart = billCycleStart;
        }

        public void setBillOrderId(String billOrderId) {
            this.billOrderId = billOrderId;
        }

        public void setBills(String bills) {
            this.bills = bills;
        }

        public void setConfirmReceiveNote(String confirmReceiveNote) {
            this.confirmReceiveNote = confirmReceiveNote;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public void setIsUsePrestore(String isUsePrestore) {
            this.isUsePrestore = isUsePrestore;
        }

        public void setOrderTradeNo(String orderTradeNo) {
            this.orderTradeNo = orderTradeNo;
        }

        public void setOutTradeNo(String outTradeNo) {
            this.outTradeNo = outTradeNo;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public void setPayMoney(String payMoney) {
            this.payMoney = payMoney;
        }

        public void setPayTypes(String payTypes) {
            this.payTypes = payTypes;
        }

        public void setReceivableMoney(String receivableMoney) {
            this.receivableMoney = receivableMoney;
        }

        public void setReceiveMan(String receiveMan) {
            this.receiveMan = receiveMan;
        }

        public void setReceiveTime(String receiveTime) {
            this.receiveTime = receiveTime;
        }

        public void setRoomInfo(String roomInfo) {
            this.roomInfo = roomInfo;
        }

        public void setRoomNo(String roomNo) {
            this.roomNo = roomNo;
        }

        public void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }

        public void setSourceSn(String sourceSn) {
            this.sourceSn = sourceSn;
        }
    }
}
