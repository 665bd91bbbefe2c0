/*
 * Wraps one ResultBean whose only field, orderNo, is returned by getOrderNo as stored and is null
 * if never assigned.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

/**
 * 报修费用下单的返回
 */
public class RepairOrderBean extends MvpDataResponse {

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
