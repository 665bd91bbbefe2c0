/*
 * Carries one page of bill records from a paged response. The result holds paging values (page
 * size, start page and a last-page flag) next to a list of ListBean rows, each a flat set of
 * String fields for one bill. A caller reads result, checks it for null, walks getList and reads
 * the flag through isIsLastPage. Nothing here requests pages or fills the object; it only stores
 * what it is given.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.io.Serializable;
import java.util.List;

public class NewLifePayListDataBean extends MvpDataResponse implements Serializable{

    /**
     * This stays null until set, and getResult hands it back unchanged, so a missing result
     * surfaces as null rather than as an empty object.
     */
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Nothing here has a default. pageSize and startPage stay 0 and isLastPage stays false until
     * set, and list stays null because getList returns the field as is instead of creating an
     * empty list.
     */
    public static class ResultBean {

        /**
         * These are plain ints, so a value that was never set cannot be told apart from an
         * explicit 0.
         */
        public int pageSize;
        public int startPage;
        public boolean isLastPage;
        public List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getStartPage() {
            return startPage;
        }

        /**
         * The getter name adds the JavaBeans is-prefix to the field name isLastPage, giving
         * isIsLastPage. A tool that binds through accessors derives the property name isLastPage
         * from it and from setIsLastPage, which matches the public field.
         */
        public boolean isIsLastPage() {
            return isLastPage;
        }

        public void setIsLastPage(boolean isLastPage) {
            this.isLastPage = isLastPage;
        }

        /**
         * This stores the reference given, so later changes to that list show up through getList,
         * and null is accepted.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setStartPage(int startPage) {
            this.startPage = startPage;
        }

        /**
         * Each instance is one bill row. All eighteen fields are Strings that the accessors store
         * and return unchanged, so amounts such as receivableMoney, discountMoney and actualMoney
         * need parsing before any arithmetic. Dates such as startDate and endDate stay in whatever
         * text form they arrived.
         */
        public static class ListBean {

            public String actualMoney;
            public String billId;
            /**
             * billingCycle and billingCycleMonth are separate fields with no link in code, so
             * setting one never changes the other.
             */
            public String billingCycle;
            public String billingCycleMonth;
            public String comName;
            public String customerName;
            public String discountMoney;
            public String endDate;
            /**
             * This is text rather than a boolean and is passed through as is, so a caller compares
             * it with the payload's own values.
             */
            public String isUsePrestore;
            public String itemType;
            public String itemTypeName;
            public String operateTime;
            public String prestoreMoney;
            public String prestoreSubject;
            public String receivableMoney;
            public String sourceSn;
            public String startDate;
            public String tradeName;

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

            public void setTradeName(String tradeName) {
                this.tradeName = tradeName;
            }
        }
    }
}
