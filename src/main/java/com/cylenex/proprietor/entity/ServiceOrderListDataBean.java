/*
 * Maps a mall order list response into three nested levels: the result, its list of orders, and
 * for each order the list of items bought. Every field is public and every getter returns it as
 * is, so null lists and null strings pass straight to callers.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.util.List;

/**
 * 商城订单列表
 */
public class ServiceOrderListDataBean extends MvpDataResponse {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * May be null or empty; an empty list means this response holds no orders.
         */
        public List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * The time fields are text; their formats are whatever the server sends, and nothing
             * here parses them.
             */
            public String endTimeD;
            public String endTimeF;
            public String flowCode;
            public String flowName;
            public String orderId;
            /**
             * One entry per product line in the order; getOrderItemList returns a null list
             * unchanged.
             */
            public List<OrderItemListBean> orderItemList;
            public String orderNo;
            /**
             * orderPayFlg and orderType are string codes, so any check against them must use
             * string comparison.
             */
            public String orderPayFlg;
            public String orderType;
            public String payMoney;
            public String startTimeF;

            public String getEndTimeD() {
                return endTimeD;
            }

            public String getEndTimeF() {
                return endTimeF;
            }

            public String getFlowCode() {
                return flowCode;
            }

            public String getFlowName() {
                return flowName;
            }

            public String getOrderId() {
                return orderId;
            }

            public List<OrderItemListBean> getOrderItemList() {
                return orderItemList;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getOrderPayFlg() {
                return orderPayFlg;
            }

            public String getOrderType() {
                return orderType;
            }

            public String getPayMoney() {
                return payMoney;
            }

            public String getStartTimeF() {
                return startTimeF;
            }

            /**
             * One product line within an order.
             */
            public static class OrderItemListBean {

                public String img;
                /**
                 * numbers and productPrice are text, so they must be parsed before any sum or
                 * total.
                 */
                public String numbers;
                public String productName;
                public String productPrice;
                public String skuId;
                /**
                 * One string per SKU parameter; a null or empty list is passed on unchanged.
                 */
                public List<String> skuParameterList;

                public String getImg() {
                    return img;
                }

                public String getNumbers() {
                    return numbers;
                }

                public String getProductName() {
                    return productName;
                }

                public String getProductPrice() {
                    return productPrice;
                }

                public String getSkuId() {
                    return skuId;
                }

                public List<String> getSkuParameterList() {
                    return skuParameterList;
                }
            }
        }
    }
}
