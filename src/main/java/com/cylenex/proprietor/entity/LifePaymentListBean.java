/*
 * Models a list of payable groups: each top-level entry carries an item type, a limit, names and
 * its own list of bill rows, and each row holds amounts, dates, meter numbers and a selection
 * flag. Here the result is a list at the top level, unlike the beans whose result is a single
 * object. Selection state lives on each row and starts as true. The limit falls back to "0" in two
 * places, the field initializer and the getter. All amounts, numbers and dates are kept as String,
 * so these types neither parse nor validate them.
 */
package com.cylenex.proprietor.entity;

import android.text.TextUtils;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.io.Serializable;
import java.util.List;

public class LifePaymentListBean extends MvpDataResponse implements Serializable {

    /**
     * May be null or empty. getResult returns this same list reference, so callers that iterate
     * over or modify it act on the bean's own data.
     */
    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        public String       itemType;
        /**
         * Starts as "0" when the object is constructed, but any value assigned later through
         * setLimitNum or the public field replaces it, including null or "". The getter below
         * covers that case.
         */
        public String       limitNum="0";
        /**
         * The rows of this group. A row holds no link back to its parent, and its own itemType,
         * subName and subjectNumber fields are independent: nothing here keeps them equal to the
         * parent's.
         */
        public List<ListBean> list;
        public String subName;
        public String subjectNumber;

        public String getItemType() {
            return itemType;
        }

        /**
         * Does not write back: null or "" returns "0" while the field keeps its value.
         * TextUtils.isEmpty treats only null and zero length as empty, so " " is returned as " ".
         * For example, setLimitNum(null) followed by getLimitNum() gives "0", yet limitNum itself
         * stays null. This differs from LifePayTypeListDataBean.ResultBean.getLimitNum, which
         * stores "".
         */
        public String getLimitNum() {
            return TextUtils.isEmpty(limitNum)?"0":limitNum;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getSubName() {
            return subName;
        }

        public String getSubjectNumber() {
            return subjectNumber;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }

        public void setLimitNum(String limitNum) {
            this.limitNum = limitNum;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setSubName(String subName) {
            this.subName = subName;
        }

        public void setSubjectNumber(String subjectNumber) {
            this.subjectNumber = subjectNumber;
        }

        public static class ListBean implements Serializable{

            public String  itemType;
            public String  subName;
            public String  comName;
            public String  sourceSn;
            public String  billingCycle;
            /**
             * receivableMoney and discountMoney are independent strings; no method here subtracts
             * one from the other or checks that either is numeric.
             */
            public String  receivableMoney;
            public String  billId;
            public String  discountMoney;
            public String  billingCycleMonth;
            public String  subjectId;
            public String  customerName;
            /**
             * currentNumber and lastNumber are two separate strings, and nothing here relates or
             * compares them.
             */
            public String  currentNumber;
            public String  lastNumber;
            public String  customerPrestoreId;
            public String  subjectNumber;
            public String  startDate;
            public String  endDate;
            /**
             * Defaults to true, so every newly constructed row counts as selected until
             * setSelectValue(false) is called or the field is assigned directly.
             */
            public boolean selectValue = true;
            public String  comId;

            public String getBillId() {
                return billId;
            }

            public String getBillingCycle() {
                return billingCycle;
            }

            public String getBillingCycleMonth() {
                return billingCycleMonth;
            }

            public String getComId() {
                return comId;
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

            public String getCustomerPrestoreId() {
                return customerPrestoreId;
            }

            public String getDiscountMoney() {
                return discountMoney;
            }

            public String getEndDate() {
                return endDate;
            }

            public String getItemType() {
                return itemType;
            }

            public String getLastNumber() {
                return lastNumber;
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

            public String getSubName() {
                return subName;
            }

            public String getSubjectId() {
                return subjectId;
            }

            public String getSubjectNumber() {
                return subjectNumber;
            }

            /**
             * Uses the JavaBeans isX form for this boolean, unlike getIsCheck in
             * LifePayTypeListDataBean.
             */
            public boolean isSelectValue() {
                return selectValue;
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

            public void setComId(String comId) {
                this.comId = comId;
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

            public void setCustomerPrestoreId(String customerPrestoreId) {
                this.customerPrestoreId = customerPrestoreId;
            }

            public void setDiscountMoney(String discountMoney) {
                this.discountMoney = discountMoney;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            public void setItemType(String itemType) {
                this.itemType = itemType;
            }

            public void setLastNumber(String lastNumber) {
                this.lastNumber = lastNumber;
            }

            public void setReceivableMoney(String receivableMoney) {
                this.receivableMoney = receivableMoney;
            }

            public void setSelectValue(boolean selectValue) {
                this.selectValue = selectValue;
            }

            public void setSourceSn(String sourceSn) {
                this.sourceSn = sourceSn;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            public void setSubName(String subName) {
                this.subName = subName;
            }

            public void setSubjectId(String subjectId) {
                this.subjectId = subjectId;
            }

            public void setSubjectNumber(String subjectNumber) {
                this.subjectNumber = subjectNumber;
            }
        }
    }
}
