/*
 * Wraps a list of payment records in a single result object, so callers go through
 * getResult().getList() and then read each record's order, room, payer, amount and receipt fields.
 * The nested types only hold data, and each getter returns its field unchanged, so null values
 * reach the caller as null. Each record has the same fields as
 * LifePaymentPrepayHistoryListDetailBean.ResultBean plus isWxPay. Nothing here converts one type
 * to the other, so code moving data between them has to copy the fields itself.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.io.Serializable;
import java.util.List;

public class LifePaymentpayHistoryListBean extends MvpDataResponse implements Serializable {

    /**
     * Null until set. Check it before calling getList, which may itself return null.
     */
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Adds a level between the outer bean and the rows, so a missing result and a null or empty
     * list are separate cases that callers must each handle.
     */
    public static class ResultBean implements Serializable {

        /**
         * getList returns this reference, not a copy, and the order is that of the stored list,
         * because nothing here sorts it.
         */
        public List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            public String customerName;
            /**
             * isWxPay is a String flag with no conversion here, so any check on it is a string
             * comparison against whatever value was stored.
             */
            public String isWxPay;
            public String roomInfo;
            public String outTradeNo;
            public String sourceId;
            public String roomNo;
            public String isUsePrestore;
            public String ownerName;
            public String payTypes;
            public String sourceSn;
            public String receiveMan;
            /**
             * receiveTime and createTime are kept as text, so any time comparison needs parsing by
             * the caller.
             */
            public String receiveTime;
            /**
             * bills is one String, not a nested list, so this class does not model per-bill
             * detail.
             */
            public String bills;
            /**
             * payMoney and receivableMoney are independent strings; nothing here checks that one
             * matches or exceeds the other.
             */
            public String payMoney;
            public String createTime;
            /**
             * orderTradeNo, outTradeNo and billOrderId are three separate identifiers, and no
             * getter derives one from another.
             */
            public String orderTradeNo;
            public String billOrderId;
            /**
             * billCycleStart and billCycleEnd are text, and no order between them is enforced.
             */
            public String billCycleStart;
            public String billCycleEnd;
            public String receivableMoney;
            /**
             * confirmReceiveNote is free text returned as stored, and it may be null.
             */
            public String confirmReceiveNote;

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

            /**
             * Named getIsWxPay after its field, rather than in the JavaBeans isX form.
             */
            public String getIsWxPay() {
                return isWxPay;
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

            public void setIsWxPay(String isWxPay) {
                this.isWxPay = isWxPay;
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
}
