/*
 * Holds one page of points exchange records: result joins a string last-page marker with a list of
 * entries, each giving image URL, order name and time, quantity and points used, all as strings
 * returned unchanged.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.util.List;

/**
 * 积分兑换记录（分页）
 */
public class IntegralExchangeRecordBean extends MvpDataResponse {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        public String isLastPage;
        public List<ListBean> list;

        public String getIsLastPage() {
            return isLastPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            public String imageUrl;
            public String orderName;
            public String orderTime;
            /**
             * purchaseNum and usePoint are text, so any total or per-item cost must be parsed by
             * the caller, which fails on empty or non-numeric values.
             */
            public String purchaseNum;
            public String usePoint;

            public String getImageUrl() {
                return imageUrl;
            }

            public String getOrderName() {
                return orderName;
            }

            public String getOrderTime() {
                return orderTime;
            }

            public String getPurchaseNum() {
                return purchaseNum;
            }

            public String getUsePoint() {
                return usePoint;
            }
        }
    }
}
