/*
 * Carries the wallet balance and a status string, both as text under result.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

/**
 * 钱包余额
 */
public class WalletBalanceBean extends MvpDataResponse {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * balance must be parsed before any arithmetic, and it may be null.
         */
        public String balance;
        public String status;

        public String getBalance() {
            return balance;
        }

        public String getStatus() {
            return status;
        }
    }
}
