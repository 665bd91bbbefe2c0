/*
 * Response whose only payload is a nested result holding an order number string.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

/**
 * 一卡通充值下单的返回：result.orderNo为订单号
 */
public class AddYzBillBean extends MvpDataResponse {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        public String orderNo;

        public String getOrderNo() {
            return orderNo;
        }
    }
}
