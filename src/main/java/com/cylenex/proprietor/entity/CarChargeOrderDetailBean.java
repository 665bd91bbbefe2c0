/*
 * Carries one charge order's details as a result object whose nested fields are plain strings,
 * from charge status and equipment type to start and end times, duration, energy and money
 * figures. Each getter returns its field unchanged, with no parsing, formatting or null check.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

/**
 * 汽车充电订单详情
 */
public class CarChargeOrderDetailBean extends MvpDataResponse {

    /**
     * Stays null until something assigns it, and getResult hands back that null as is, so callers
     * must check it before reading any detail.
     */
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        public String chargeStatus;
        public String comName;
        public String duration;
        public String endTime;
        public String equipmentId;
        public String equipmentType;
        /**
         * payPrice and totalMoney are separate strings and nothing here relates them; any
         * arithmetic needs the caller to parse each one and to cope with empty or non-numeric
         * text.
         */
        public String payPrice;
        public String startChargeSeq;
        public String startTime;
        public String stopReason;
        public String totalMoney;
        public String totalPower;
        public String isOrder;

        public String getChargeStatus() {
            return chargeStatus;
        }

        public String getComName() {
            return comName;
        }

        public String getDuration() {
            return duration;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getEquipmentId() {
            return equipmentId;
        }

        public String getEquipmentType() {
            return equipmentType;
        }

        public String getPayPrice() {
            return payPrice;
        }

        public String getStartChargeSeq() {
            return startChargeSeq;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getStopReason() {
            return stopReason;
        }

        public String getTotalMoney() {
            return totalMoney;
        }

        public String getTotalPower() {
            return totalPower;
        }

        public String getIsOrder() {
            return isOrder;
        }
    }
}
