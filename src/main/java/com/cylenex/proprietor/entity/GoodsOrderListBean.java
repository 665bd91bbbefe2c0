/*
 * Wraps one ResultBean in a response extending MvpDataResponse. The result pairs a totalAmount
 * string with a list of ListBean entries, each a flat record of twenty-two String values. No type
 * here computes, validates or links anything, so every getter returns exactly what was last
 * stored, and anything left unset reads as null.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.util.List;

/**
 * Extends MvpDataResponse, so each instance also carries whatever fields that base class declares
 * besides result.
 */
public class GoodsOrderListBean extends MvpDataResponse {


    /**
     * A single object, not a list, and null until assigned, so getResult().getList() throws a
     * NullPointerException when no result was set.
     */
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Held independently of list: nothing sums the entries' payPrice values into it, so after
         * list entries change, totalAmount keeps its previous value unless setTotalAmount is also
         * called.
         */
        public String totalAmount;
        /**
         * Null when unset, and otherwise the same List instance that was assigned; getList hands
         * back that reference, so changes made through it are seen by every holder of this
         * ResultBean.
         */
        public List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        /**
         * Every field is a String, including those whose names suggest counts, prices or times, so
         * sorting by purchaseNum as text puts "10" before "9"; parse values before comparing them
         * numerically.
         */
        public static class ListBean {

            public String commentUrl;
            public String days;
            public String homeServiceId;
            public String hour;
            /**
             * isComment is text, not a boolean, so checking it is a string comparison, and an
             * unset value is null, which equals no string.
             */
            public String isComment;
            public String logisticsStatus;
            public String markedWords;
            public String orderCategory;
            /**
             * orderId and orderNumber are separate fields with no link between them, so setting
             * one never changes the other.
             */
            public String orderId;
            public String orderName;
            public String orderNumber;
            public String orderStatus;
            public String payPrice;
            public String payTime;
            public String phone;
            public String purchaseNum;
            public String receiptTime;
            public String remind;
            public String saleUrl;
            public String scale;
            public String sellTel;
            public String sendUrl;

            /**
             * The accessors below are one-line field reads and writes; because the fields are
             * public, a direct write such as bean.phone = x has the same effect as setPhone(x).
             */
            public String getCommentUrl() {
                return commentUrl;
            }

            public String getDays() {
                return days;
            }

            public String getHomeServiceId() {
                return homeServiceId;
            }

            public String getHour() {
                return hour;
            }

            public String getIsComment() {
                return isComment;
            }

            public String getLogisticsStatus() {
                return logisticsStatus;
            }

            public String getMarkedWords() {
                return markedWords;
            }

            public String getOrderCategory() {
                return orderCategory;
            }

            public String getOrderId() {
                return orderId;
            }

            public String getOrderName() {
                return orderName;
            }

            public String getOrderNumber() {
                return orderNumber;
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

            public String getPhone() {
                return phone;
            }

            public String getPurchaseNum() {
                return purchaseNum;
            }

            public String getReceiptTime() {
                return receiptTime;
            }

            public String getRemind() {
                return remind;
            }

            public String getSaleUrl() {
                return saleUrl;
            }

            public String getScale() {
                return scale;
            }

            public String getSellTel() {
                return sellTel;
            }

            public String getSendUrl() {
                return sendUrl;
            }

            public void setCommentUrl(String commentUrl) {
                this.commentUrl = commentUrl;
            }

            public void setDays(String days) {
                this.days = days;
            }

            public void setHomeServiceId(String homeServiceId) {
                this.homeServiceId = homeServiceId;
            }

            public void setHour(String hour) {
                this.hour = hour;
            }

            public void setIsComment(String isComment) {
                this.isComment = isComment;
            }

            public void setLogisticsStatus(String logisticsStatus) {
                this.logisticsStatus = logisticsStatus;
            }

            public void setMarkedWords(String markedWords) {
                this.markedWords = markedWords;
            }

            public void setOrderCategory(String orderCategory) {
                this.orderCategory = orderCategory;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public void setOrderName(String orderName) {
                this.orderName = orderName;
            }

            public void setOrderNumber(String orderNumber) {
                this.orderNumber = orderNumber;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public void setPayPrice(String payPrice) {
                this.payPrice = payPrice;
            }

            public void setPayTime(String payTime) {
                this.payTime = payTime;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setPurchaseNum(String purchaseNum) {
                this.purchaseNum = purchaseNum;
            }

            public void setReceiptTime(String receiptTime) {
                this.receiptTime = receiptTime;
            }

            public void setRemind(String remind) {
                this.remind = remind;
            }

            public void setSaleUrl(String saleUrl) {
                this.saleUrl = saleUrl;
            }

            public void setScale(String scale) {
                this.scale = scale;
            }

            public void setSellTel(String sellTel) {
                this.sellTel = sellTel;
            }

            public void setSendUrl(String sendUrl) {
                this.sendUrl = sendUrl;
            }
        }
    }
}
