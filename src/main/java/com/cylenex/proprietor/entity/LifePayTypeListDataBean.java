/*
 * Holds a result made of a limit string and a list of rows, each with start, end and fee months,
 * an item, an amount, a paid marker and a selection flag. Callers reach the rows through
 * getResult().getList(). No method here walks or changes the list, so its order and contents are
 * whatever was stored. Only getLimitNum adjusts its value; every other getter returns its field as
 * is, null included.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Response bean whose result carries a limit value and a list of line items; it is serializable,
 * and the nested beans below are declared Serializable as well.
 */
public class LifePayTypeListDataBean extends MvpDataResponse implements Serializable {

    /**
     * Public and without a default, so result stays null until set, and callers must null-check it
     * before calling getList or getLimitNum.
     */
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Implements Serializable so that Java serialization of the enclosing bean also works when
     * result is non-null.
     */
    public static class ResultBean implements Serializable {

        public String       limitNum;
        public List<ListBean> list;

        /**
         * This getter has a side effect: a null limitNum is replaced by "" in the field itself, so
         * later direct reads of the public field also see "" rather than null. For example, if
         * limitNum is null, the first call stores and returns "", while a stored "3" is returned
         * unchanged.
         */
        public String getLimitNum() {
            if(limitNum==null){
                limitNum = "";
            }
            return limitNum;
        }

        /**
         * Returns the stored reference, not a copy, and may be null, so changes made to the
         * returned list change this bean.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setLimitNum(String limitNum) {
            this.limitNum = limitNum;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            public String  itemType;
            public String  startMonthDay;
            public String  endMonthDay;
            public String  month;
            /**
             * ispaid is a String, unlike isCheck, so it holds whatever text was stored, and
             * nothing here converts it to a boolean.
             */
            public String  ispaid;
            public String  money;
            public String  feeMonth;
            public String  item;
            /**
             * Defaults to false. The accessors are named getIsCheck and setIsCheck rather than the
             * JavaBeans isCheck form, so code that looks the property up by accessor name must use
             * these names.
             */
            public boolean isCheck;

            public String getEndMonthDay() {
                return endMonthDay;
            }

            public String getFeeMonth() {
                return feeMonth;
            }

            public boolean getIsCheck() {
                return isCheck;
            }

            public String getIspaid() {
                return ispaid;
            }

            public String getItem() {
                return item;
            }

            public String getItemType() {
                return itemType;
            }

            public String getMoney() {
                return money;
            }

            public String getMonth() {
                return month;
            }

            public String getStartMonthDay() {
                return startMonthDay;
            }

            public void setEndMonthDay(String endMonthDay) {
                this.endMonthDay = endMonthDay;
            }

            public void setFeeMonth(String feeMonth) {
                this.feeMonth = feeMonth;
            }

            public void setIsCheck(boolean check) {
                isCheck = check;
            }

            public void setIspaid(String ispaid) {
                this.ispaid = ispaid;
            }

            public void setItem(String item) {
                this.item = item;
            }

            public void setItemType(String itemType) {
                this.itemType = itemType;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public void setMonth(String month) {
                this.month = month;
            }

            public void setStartMonthDay(String startMonthDay) {
                this.startMonthDay = startMonthDay;
            }
        }
    }
}
