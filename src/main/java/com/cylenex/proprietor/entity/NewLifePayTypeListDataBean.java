/*
 * Holds a list of bill items together with a limit value and a title. Unlike the other result
 * beans, two getters here fill in defaults: getLimitNum turns a null limit into an empty string
 * and getList turns a null list into a new empty ArrayList. Each getter writes its default back
 * into the field. Each ListBean adds a mutable ischeck flag to its String bill fields.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewLifePayTypeListDataBean extends MvpDataResponse implements Serializable{

    /**
     * This stays null until set. The defaults applied inside ResultBean do not extend to it, so
     * getResult can still return null.
     */
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        public String limitNum;
        public String showTitle;
        public List<ListBean> list;

        public String getLimitNum() {
            // This replaces null with "" and keeps it, so after the first call the public field no
            // longer reads null. Code that reads limitNum directly before any getter call can
            // still see null.
            if (limitNum == null){
                limitNum = "";
            }
            return limitNum;
        }

        public List<ListBean> getList() {
            // The list is created once and stored, so repeated calls return the same instance and
            // items added through it stay in the bean. Calling setList(null) and then getList
            // yields a fresh empty list.
            if (list == null){
                list = new ArrayList<>();
            }
            return list;
        }

        /**
         * There is no default here, so showTitle comes back null when unset.
         */
        public String getShowTitle() {
            return showTitle;
        }

        public void setLimitNum(String limitNum) {
            this.limitNum = limitNum;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setShowTitle(String showTitle) {
            this.showTitle = showTitle;
        }

        public static class ListBean {

            public String billId;
            public String billingCycle;
            public String billingCycleMonth;
            public String discountMoney;
            public String endDate;
            /**
             * This boolean starts false and changes only through setIscheck. Its getter uses the
             * get prefix instead of is.
             */
            public boolean ischeck;
            public String itemType;
            public String itemTypeName;
            public String receivableMoney;
            public String sourceSn;
            public String startDate;

            public String getBillId() {
                return billId;
            }

            public String getBillingCycle() {
                return billingCycle;
            }

            public String getBillingCycleMonth() {
                return billingCycleMonth;
            }

            public String getDiscountMoney() {
                return discountMoney;
            }

            public String getEndDate() {
                return endDate;
            }

            public boolean getIscheck() {
                return ischeck;
            }

            public String getItemType() {
                return itemType;
            }

            public String getItemTypeName() {
                return itemTypeName;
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

            public void setBillId(String billId) {
                this.billId = billId;
            }

            public void setBillingCycle(String billingCycle) {
                this.billingCycle = billingCycle;
            }

            public void setBillingCycleMonth(String billingCycleMonth) {
                this.billingCycleMonth = billingCycleMonth;
            }

            public void setDiscountMoney(String discountMoney) {
                this.discountMoney = discountMoney;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            public void setIscheck(boolean ischeck) {
                this.ischeck = ischeck;
            }

            public void setItemType(String itemType) {
                this.itemType = itemType;
            }

            public void setItemTypeName(String itemTypeName) {
                this.itemTypeName = itemTypeName;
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
        }
    }
}
