/*
 * Holds one page of orders: a ResultBean with an isLastPage flag and a list of ListBean rows that
 * give category, id, name, status, price and pay time as strings.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.util.List;

/**
 * 旧版服务订单列表（分页）
 */
public class ServiceOldVersionServiceOrderListDataBean extends MvpDataResponse {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * Primitive boolean, false when never set, so a missing flag reads the same as an explicit
         * false.
         */
        public boolean isLastPage;
        public List<ListBean> list;

        public boolean isIsLastPage() {
            return isLastPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            public String orderCategory;
            public String orderId;
            public String orderName;
            public String orderStatus;
            /**
             * payPrice and payTime are text; formatting or arithmetic on them is up to the caller,
             * who must allow for null.
             */
            public String payPrice;
            public String payTime;

            public String getOrderCategory() {
                return orderCategory;
            }

            public String getOrderId() {
                return orderId;
            }

            public String getOrderName() {
                return orderName;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public String getPayPrice() {
                return payPrice;
            }

            public String getPayTime() {
                return payTime;
            }
        }
    }
}
