/*
 * Holds the detail of one payment bill: result is a single ResultBean rather than a list. Its
 * twenty String fields repeat the eighteen of the bill rows in NewLifePayListDataBean.ListBean and
 * add currentNumber and lastNumber. The two classes share no supertype, so turning a list row into
 * this type, or back, means copying each field across.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.io.Serializable;

/**
 * 缴费清单数据
 */
public class NewLifePayOrderDetailsBean extends MvpDataResponse implements Serializable{

    /**
     * This stays null until set, and getResult returns it unchanged, so callers check for null
     * before reading bill fields.
     */
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Every accessor stores or returns its field without conversion or default, so unset fields
     * read as null. The getters and setters are ordered alphabetically, which places currentNumber
     * and lastNumber among the others even though those fields are declared last.
     */
    public static class ResultBean {

        /**
         * The money fields here and below are text, so sums or comparisons need parsing first, and
         * the caller must handle null and non-numeric values.
         */
        public String actualMoney;
        public String billId;
        public String billingCycle;
        public String billingCycleMonth;
        public String comName;
        public String customerName;
        public String discountMoney;
        public String endDate;
        /**
         * This is a String, not a boolean, and it is returned exactly as stored.
         */
        public String isUsePrestore;
        public String itemType;
        public String itemTypeName;
        public String operateTime;
        public String prestoreMoney;
        public String prestoreSubject;
        public String receivableMoney;
        public String sourceSn;
        /**
         * startDate and endDate are unparsed text, and no code here checks that one precedes the
         * other.
         */
        public String startDate;
        public String tradeName;
        /**
         * currentNumber and lastNumber are the two fields the list row lacks. They are Strings
         * too, and no code here relates or compares them.
         */
        public String currentNumber;
        public String lastNumber;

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

        public String getCurrentNumber() {
            return currentNumber;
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

        public String getLastNumber() {
            return lastNumber;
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

        public void setCurrentNumber(String currentNumber) {
            this.currentNumber = currentNumber;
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

        public void setLastNumber(String lastNumber) {
            this.lastNumber = lastNumber;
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

        public void setTradeName(String tradeName) {
            this.tradeName = tradeName;
        }
    }
}
