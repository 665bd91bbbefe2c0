/*
 * Holds six string parameters returned for starting a payment; it does not extend MvpDataResponse
 * and has no nested result object.
 */
package com.cylenex.proprietor.entity;

/**
 * 支付下单返回的调起参数
 */
public class PayMethodBean {

    public String appid;
    public String random;
    public String rst;
    public String sign;
    public String timestamp;
    public String url;

    public String getAppid() {
        return appid;
    }

    public String getRandom() {
        return random;
    }

    public String getRst() {
        return rst;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getUrl() {
        return url;
    }
}
