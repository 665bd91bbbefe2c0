/*
 * Carries an order status string in result; nothing maps it to fixed values, so callers compare
 * its text and check result for null.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

/**
 * 订单支付状态
 */
public class LifePayPayStatusDataBean extends MvpDataResponse {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        public String orderStatus;

        public String getOrderStatus() {
            return orderStatus;
        }
    }
}
