/*
 * Wraps one ResultBean of two strings, money and orderNo; money is text that the caller must
 * parse, and both are null until assigned.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

/**
 * 预存下单的返回：金额与订单号
 */
public class SaveOrderPrestoreBean extends MvpDataResponse {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        public String money;
        public String orderNo;

        public String getMoney() {
            return money;
        }

        public String getOrderNo() {
            return orderNo;
        }
    }
}
