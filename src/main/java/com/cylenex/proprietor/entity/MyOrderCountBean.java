/*
 * Carries four per-status order counts inside one ResultBean, read through plain getters.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

/**
 * 各状态订单数
 */
public class MyOrderCountBean extends MvpDataResponse {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * Primitive ints default to 0, so a count that was never set reads as 0 and looks the same
         * as a real zero.
         */
        public int commentCount;
        public int readyCount;
        public int receiveCount;
        public int shipCount;

        public int getCommentCount() {
            return commentCount;
        }

        public int getReadyCount() {
            return readyCount;
        }

        public int getReceiveCount() {
            return receiveCount;
        }

        public int getShipCount() {
            return shipCount;
        }
    }
}
