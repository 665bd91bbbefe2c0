/*
 * Holds the reply to a wallet top-up order: amount, order number, pay type, a service URL and
 * related ids. It is Serializable, which lets the whole bean travel in an Intent extra or a
 * Bundle.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.io.Serializable;

/**
 * 钱包充值下单的返回
 */
public class WalletRechargeOrderBean extends MvpDataResponse implements Serializable {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * Must be Serializable too: Java serialization of the outer bean fails on any non-transient
     * field whose object is not Serializable.
     */
    public static class ResultBean implements Serializable {

        public String amount;
        public String objectName;
        public String orderNo;
        public String payType;
        public String serviceUrl;
        public String toId;

        public String getAmount() {
            return amount;
        }

        public String getObjectName() {
            return objectName;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getPayType() {
            return payType;
        }

        public String getServiceUrl() {
            return serviceUrl;
        }

        public String getToId() {
            return toId;
        }
    }
}
