/*
 * Response shape for a single refund. The top-level bean holds one ResultBean, which has refund,
 * order, money, flow and user fields, a list of image strings and a list of RefundItemListBean
 * lines. Each line holds product, SKU and audit fields and an empty ParamsBean. All scalar values,
 * money and counts included, are kept as strings. Accessors pass the fields through unchanged, so
 * any absent value reads as null.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable, and nested ResultBean and its item beans implement Serializable too, so a
 * non-null result can be serialized with it.
 */
public class RefundOrderDetailBean extends MvpDataResponse implements Serializable {

    /**
     * Null until set; getResult returns it without a default, so callers must check it before
     * reading nested fields.
     */
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Being Serializable is needed because it is a field of the Serializable outer bean. Its list
     * fields serialize only if the runtime list and its elements are serializable too.
     */
    public static class ResultBean implements Serializable {

        public String cause;
        public String causeName;
        public String creatorTime;
        public String flowCode;
        public String flowName;
        /**
         * Field declarations are interleaved with accessors in this class, so where a field is
         * declared says nothing about how it is grouped.
         */
        public String flowId;

        public String getFlowId() {
            return flowId;
        }

        public void setFlowId(String flowId) {
            this.flowId = flowId;
        }

        /**
         * A String, not a boolean, so tests on it have to compare string values.
         */
        public String isGroup;
        public String memo;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        /**
         * Declared after getMobile and setMobile; Java allows methods to refer to fields declared
         * later in the class body.
         */
        public String mobile;
        public String moneyType;
        public String moneyTypeName;
        public String orderId;
        public String orderNo;
        /**
         * Kept as text with no parsing here, e.g. "12.50" stays a string until a caller converts
         * it for arithmetic.
         */
        public String realMoney;
        public String reason;
        public String refundId;
        /**
         * Same as realMoney: a string, so comparing or summing amounts requires the caller to
         * parse them first.
         */
        public String refundMoney;
        public String refundNo;
        /**
         * The getter and setter below use this exact name, so renaming the field means changing
         * getStringegral and setStringegral with it.
         */
        public String Stringegral;
        /**
         * The list bean in RefundOrderListBean names its matching field totalCount, so code that
         * maps one to the other has to pair the names by hand.
         */
        public String totalNumberCount;
        public String userName;
        /**
         * May be null or empty; nothing here creates a default list.
         */
        public List<RefundItemListBean> refundItemList;

        /**
         * Typed ArrayList<String>, whereas the list view's imgList is a single String, so the two
         * cannot be assigned to each other directly.
         */
        public ArrayList<String> getImgList() {
            return imgList;
        }

        public void setImgList(ArrayList<String> imgList) {
            this.imgList = imgList;
        }

        /**
         * Declared after its accessors; null when no images were set.
         */
        public ArrayList<String> imgList;

        public String getCause() {
            return cause;
        }

        public String getCauseName() {
            return causeName;
        }

        public String getCreatorTime() {
            return creatorTime;
        }

        public String getFlowCode() {
            return flowCode;
        }

        public String getFlowName() {
            return flowName;
        }

        public String getIsGroup() {
            return isGroup;
        }

        public String getMemo() {
            return memo;
        }

        public String getMoneyType() {
            return moneyType;
        }

        public String getMoneyTypeName() {
            return moneyTypeName;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getRealMoney() {
            return realMoney;
        }

        public String getReason() {
            return reason;
        }

        public String getRefundId() {
            return refundId;
        }

        public String getRefundMoney() {
            return refundMoney;
        }

        public String getRefundNo() {
            return refundNo;
        }

        public String getStringegral() {
            // Returns the stored value with no default, so null is possible.
            return Stringegral;
        }

        public String getTotalNumberCount() {
            return totalNumberCount;
        }

        public String getUserName() {
            return userName;
        }

        public void setCreatorTime(String creatorTime) {
            this.creatorTime = creatorTime;
        }

        public void setFlowCode(String flowCode) {
            this.flowCode = flowCode;
        }

        public void setFlowName(String flowName) {
            this.flowName = flowName;
        }

        public void setIsGroup(String isGroup) {
            this.isGroup = isGroup;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public void setMoneyType(String moneyType) {
            this.moneyType = moneyType;
        }

        public void setMoneyTypeName(String moneyTypeName) {
            this.moneyTypeName = moneyTypeName;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setRealMoney(String realMoney) {
            this.realMoney = realMoney;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setRefundId(String refundId) {
            this.refundId = refundId;
        }

        public void setRefundMoney(String refundMoney) {
            this.refundMoney = refundMoney;
        }

        public void setRefundNo(String refundNo) {
            this.refundNo = refundNo;
        }

        public void setStringegral(String Stringegral) {
            this.Stringegral = Stringegral;
        }

        public void setTotalNumberCount(String totalNumberCount) {
            this.totalNumberCount = totalNumberCount;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made by the caller show up in
         * this bean.
         */
        public List<RefundItemListBean> getRefundItemList() {
            return refundItemList;
        }

        /**
         * Keeps a reference to the caller's list; later changes to that list are visible through
         * getRefundItemList.
         */
        public void setRefundItemList(List<RefundItemListBean> refundItemList) {
            this.refundItemList = refundItemList;
        }

        public void setCause(String cause) {
            this.cause = cause;
        }

        public void setCauseName(String causeName) {
            this.causeName = causeName;
        }

        /**
         * One element of refundItemList. It has both creatorTime and createTime, which are
         * separate fields with their own accessors; setting one does not update the other.
         */
        public static class RefundItemListBean implements Serializable {

            public String buyType;
            public String itemId;
            public String numbers;
            /**
             * Its type declares no fields, so whatever is stored here carries no data through
             * these accessors.
             */
            public ParamsBean params;
            public String productName;
            public String productPrice;
            public String refundId;
            public String skuId;
            public String skuParameter;
            /**
             * Stored independently of skuParameter; neither setter derives one from the other, so
             * the two can disagree.
             */
            public List<String> skuParameterList;
            public String createBy;
            public String creatorTime;
            public String dataScope;
            public String createTime;
            public String remark;
            public String searchValue;
            public String updateBy;
            public String updateTime;
            public String img;
            public String productId;

            /**
             * Reads creatorTime, not createTime; the two are distinct fields.
             */
            public String getCreatorTime() {
                return creatorTime;
            }

            public void setCreatorTime(String creatorTime) {
                this.creatorTime = creatorTime;
            }

            public String getBuyType() {
                return buyType;
            }

            public String getCreateBy() {
                return createBy;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getDataScope() {
                return dataScope;
            }

            public String getImg() {
                return img;
            }

            public String getItemId() {
                return itemId;
            }

            /**
             * Quantity kept as text; a caller needs to parse it before doing arithmetic, e.g. "2"
             * before multiplying by productPrice.
             */
            public String getNumbers() {
                return numbers;
            }

            public ParamsBean getParams() {
                return params;
            }

            public String getProductId() {
                return productId;
            }

            public String getProductName() {
                return productName;
            }

            /**
             * Also a string, so a line total such as "9.90" times "2" has to be computed after
             * parsing both values.
             */
            public String getProductPrice() {
                return productPrice;
            }

            public String getRefundId() {
                return refundId;
            }

            public String getRemark() {
                return remark;
            }

            public String getSearchValue() {
                return searchValue;
            }

            public String getSkuId() {
                return skuId;
            }

            public String getSkuParameter() {
                return skuParameter;
            }

            /**
             * Returns the stored list reference directly, which may be null.
             */
            public List<String> getSkuParameterList() {
                return skuParameterList;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setBuyType(String buyType) {
                this.buyType = buyType;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDataScope(String dataScope) {
                this.dataScope = dataScope;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setItemId(String itemId) {
                this.itemId = itemId;
            }

            public void setNumbers(String numbers) {
                this.numbers = numbers;
            }

            public void setParams(ParamsBean params) {
                this.params = params;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setProductPrice(String productPrice) {
                this.productPrice = productPrice;
            }

            public void setRefundId(String refundId) {
                this.refundId = refundId;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setSearchValue(String searchValue) {
                this.searchValue = searchValue;
            }

            public void setSkuId(String skuId) {
                this.skuId = skuId;
            }

            public void setSkuParameter(String skuParameter) {
                this.skuParameter = skuParameter;
            }

            /**
             * Stores the reference as given; skuParameter is left untouched.
             */
            public void setSkuParameterList(List<String> skuParameterList) {
                this.skuParameterList = skuParameterList;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            /**
             * Has no fields. It still has to implement Serializable, because params is a field of
             * a Serializable item, and serializing an item with a non-null params would otherwise
             * throw NotSerializableException.
             */
            public static class ParamsBean implements Serializable {
            }
        }
    }
}
