/*
 * Holds one bill's details in result: owner name, start and end month and day strings, usage
 * figures, a discount and a total amount. Each is text returned unchanged; none is parsed or
 * cross-checked here.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

/**
 * 生活缴费账单详情
 */
public class LifePayDetailsDataBean extends MvpDataResponse {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * discount, totalAmount and the two count fields have no computed relation in this class;
         * any difference shown between them must be parsed and worked out by the caller, including
         * handling of empty or non-numeric values.
         */
        public String discount;
        public String endMonth;
        public String endMonthDay;
        public String ownerName;
        public String realyCount;
        public String startMonth;
        public String startMonthDay;
        public String totalAmount;
        public String useCount;

        public String getDiscount() {
            return discount;
        }

        public String getEndMonth() {
            return endMonth;
        }

        public String getEndMonthDay() {
            return endMonthDay;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public String getRealyCount() {
            return realyCount;
        }

        public String getStartMonth() {
            return startMonth;
        }

        public String getStartMonthDay() {
            return startMonthDay;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getUseCount() {
            return useCount;
        }
    }
}
