/*
 * Holds one page of charge orders: result carries the list and a last-page flag, and each entry is
 * a ListBean declared beside ResultBean rather than inside it. Getters return fields unchanged.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.util.List;

/**
 * 汽车充电订单列表
 */
public class CarChargeOrderListBean extends MvpDataResponse {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * May be null or empty; neither case is handled here, so a caller iterating it must check
         * first.
         */
        public List<ListBean> list;
        /**
         * A primitive boolean, so when never set it reads false and the page counts as not the
         * last.
         */
        public boolean isLastPage;

        public List<ListBean> getList() {
            return list;
        }

        public boolean isLastPage() {
            return isLastPage;
        }
    }

    /** One charge order: the pile it was on, its state and, once charged, its energy and cost. */
    public static class ListBean {
        public String startChargeSeq;
        public String connectorId;
        public String chargeStatus;
        public String comName;
        public String startTime;
        public String totalPower;
        public String totalMoney;
        public String createTime;

        public String getStartChargeSeq() {
            return startChargeSeq;
        }

        public String getConnectorId() {
            return connectorId;
        }

        public String getChargeStatus() {
            return chargeStatus;
        }

        public String getComName() {
            return comName;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getTotalPower() {
            return totalPower;
        }

        public String getTotalMoney() {
            return totalMoney;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
