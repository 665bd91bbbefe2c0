/*
 * Only a container for the nested ListBean: the outer class has no fields and, unlike its
 * neighbours, does not extend MvpDataResponse, so only ListBean carries data.
 */
package com.cylenex.proprietor.entity;

/**
 * 生活缴费记录
 */
public class LifePayListDataBean {

    public static class ListBean {

        public String createTime;
        public String endTime;
        public String payType;
        public String realMoney;
        public String startTime;

        public String getCreateTime() {
            return createTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getPayType() {
            return payType;
        }

        public String getRealMoney() {
            return realMoney;
        }

        public String getStartTime() {
            return startTime;
        }
    }
}
