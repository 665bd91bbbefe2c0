/*
 * Carries one order-details response: the fields inherited from MvpDataResponse plus a result
 * object of strings describing the order, its payment and its delivery. Nothing is computed here;
 * each getter returns its field unchanged, and any field left unset stays null.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

/**
 * 旧版服务订单详情
 */
public class ServiceOrderDetailsBean360 extends MvpDataResponse {

    /**
     * Null when the response had no result, so callers must check it before reading any order
     * field.
     */
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * All values are strings, including prices, times and statuses, so any arithmetic or status
     * test must parse or compare text.
     */
    public static class ResultBean {

        public String logisticsStatus;
        public String markedWords;
        public String orderCategory;
        public String orderName;
        public String orderNumber;
        /**
         * orderPrice, payPrice and pointDuducePrice are kept as text exactly as received; no
         * rounding or currency handling happens here.
         */
        public String orderPrice;
        public String orderStatus;
        public String payMode;
        public String payPrice;
        public String payTime;
        public String phone;
        public String pointDuducePrice;
        public String receiptInfo;
        public String remind;
        public String scale;

        public String getLogisticsStatus() {
            return logisticsStatus;
        }

        public String getMarkedWords() {
            return markedWords;
        }

        public String getOrderCategory() {
            return orderCategory;
        }

        public String getOrderName() {
            return orderName;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getOrderPrice() {
            return orderPrice;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getPayMode() {
            return payMode;
        }

        public String getPayPrice() {
            return payPrice;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getPhone() {
            return phone;
        }

        public String getPointDuducePrice() {
            return pointDuducePrice;
        }

        public String getReceiptInfo() {
            return receiptInfo;
        }

        public String getRemind() {
            return remind;
        }

        public String getScale() {
            return scale;
        }
    }
}
