/*
 * Holds the created payment order in result: amount, object name and order number, all strings
 * returned unchanged; amount needs parsing before any arithmetic.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

/**
 * 生活缴费下单的返回：订单号、金额与缴费对象
 */
public class LifePayOrderDetailsDataBean extends MvpDataResponse {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        public String amount;
        public String objectName;
        /**
         * Null until assigned; getOrderNo does not check.
         */
        public String orderNo;

        public String getAmount() {
            return amount;
        }

        public String getObjectName() {
            return objectName;
        }

        public String getOrderNo() {
            return orderNo;
        }
    }
}
