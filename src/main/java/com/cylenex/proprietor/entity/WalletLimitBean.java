/*
 * Carries the minimum and maximum for one wallet top-up as strings under result.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

/**
 * 钱包单次充值的上下限
 */
public class WalletLimitBean extends MvpDataResponse {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * Both bounds are text, so they must be parsed before an amount is compared with them.
         */
        public String maxValue;
        public String minValue;

        public String getMaxValue() {
            return maxValue;
        }

        public String getMinValue() {
            return minValue;
        }
    }
}
