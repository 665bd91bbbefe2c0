/*
 * Models a flat list of bill rows. Each row combines the amount owed, the amount actually paid, a
 * discount, prestore details and the billing period. Unlike LifePaymentpayHistoryListBean, result
 * here is the list of rows itself rather than a single object wrapping a list. Getters and setters
 * only pass fields through, and nothing computes or reconciles the amounts, so receivableMoney,
 * discountMoney, actualMoney and prestoreMoney may disagree in any way the stored data does.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.io.Serializable;
import java.util.List;

public class LifePaymentpayHistoryBillListBean extends MvpDataResponse implements Serializable {

    /**
     * Can be null or empty. getResult hands out this same reference, so changes made through it
     * affect the bean.
     */
    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Declared Serializable so that Java serialization of the outer bean works when the list holds
     * rows; an element type that did not implement it would make serialization throw
     * NotSerializableException.
     */
    public static class ResultBean implements Serializable {

        public String receivableMoney;
        /**
         * operateTime is text, so sorting rows by it needs parsing unless its format sorts
         * lexically.
         */
        public String operateTime;
        public String sourceSn;
        public String tradeName;
        /**
         * isUsePrestore and prestoreSubject are independent strings; nothing here requires
         * prestoreSubject or prestoreMoney to be set when isUsePrestore is.
         */
        public String isUsePrestore;
        public String prestoreSubject;
        /**
         * itemType and itemTypeName are stored separately, and nothing keeps the name in step with
         * the type when either setter is called.
         */
        public String itemType;
        public String billId;
        /**
         * billingCycle and billingCycleMonth are separate fields, as are startDate and endDate; no
         * method derives one from another or checks their order.
         */
        public String billingCycle;
        public String endDate;
        public String subjectId;
        public String itemTypeName;
        /**
         * actualMoney is not computed from receivableMoney and discountMoney; the getter returns
         * whatever was stored.
         */
        public String actualMoney;
        public String discountMoney;
        public String billingCycleMonth;
        public String comName;
        public String customerName;
        public String prestoreMoney;
        public String startDate;

        public String getActualMoney() {
            return actualMoney;
        }

        public String getBillId() {
            return billId;
        }

        public String getBillingCycle() {
            return billingCycle;
        }

        public String getBillingCycleMonth() {
            return billingCycleMonth;
        }

        public String getComName() {
            return comName;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getDiscountMoney() {
            return discountMoney;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getIsUsePrestore() {
            return isUsePrestore;
        }

        public String getItemType() {
            return itemType;
        }

        public String getItemTypeName() {
            return itemTypeName;
        }

        public String getOperateTime() {
            return operateTime;
        }

        public String getPrestoreMoney() {
            return prestoreMoney;
        }

        public String getPrestoreSubject() {
            return prestoreSubject;
        }

        public String getReceivableMoney() {
            return receivableMoney;
        }

        public String getSourceSn() {
            return sourceSn;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public String getTradeName() {
            return tradeName;
        }

        public void setActualMoney(String actualMoney) {
            this.actualMoney = actualMoney;
        }

        public void setBillId(String billId) {
            this.billId = billId;
        }

        public void setBillingCycle(String billingCycle) {
            this.billingCycle = billingCycle;
        }

        public void setBillingCycleMonth(String billingCycleMonth) {
            this.billingCycleMonth = billingCycleMonth;
        }

        public void setComName(String comName) {
            this.comName = comName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public void setDiscountMoney(String discountMoney) {
            this.discountMoney = discountMoney;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setIsUsePrestore(String isUsePrestore) {
            this.isUsePrestore = isUsePrestore;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }

        public void setItemTypeName(String itemTypeName) {
            this.itemTypeName = itemTypeName;
        }

        public void setOperateTime(String operateTime) {
            this.operateTime = operateTime;
        }

        public void setPrestoreMoney(String prestoreMoney) {
            this.prestoreMoney = prestoreMoney;
        }

        public void setPrestoreSubject(String prestoreSubject) {
            this.prestoreSubject = prestoreSubject;
        }

        public void setReceivableMoney(String receivableMoney) {
            this.receivableMoney = receivableMoney;
        }

        public void setSourceSn(String sourceSn) {
            this.sourceSn = sourceSn;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setSubjectId(String subjectId) {
            this.subjectId = subjectId;
        }

        public void setTradeName(String tradeName) {
            this.tradeName = tradeName;
        }
    }
}
