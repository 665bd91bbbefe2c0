/*
 * Wraps one ResultBean with a single openId string, returned unchanged and null if never assigned.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

/**
 * 快捷支付短信验证码的返回
 */
public class QuickPaySSMCodeBean extends MvpDataResponse {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        public String openId;

        public String getOpenId() {
            return openId;
        }
    }
}
