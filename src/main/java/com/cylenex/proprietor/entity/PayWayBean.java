/*
 * Here result is itself a list of ResultBean rows, not a single object, and each row gives a name,
 * a type and an extra string; getResult returns that list unchanged.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.util.List;

/**
 * 可用的支付方式
 */
public class PayWayBean extends MvpDataResponse {

    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        public String other;
        public String payName;
        public String payType;

        public String getOther() {
            return other;
        }

        public String getPayName() {
            return payName;
        }

        public String getPayType() {
            return payType;
        }
    }
}
