/*
 * Paged refund list response. The top-level bean holds one ResultBean with a total kept as text
 * and a list of ListBean summaries. Each ListBean carries refund, order, money, flow and user
 * fields plus its own nested RefundItemListBean and ParamsBean. These nested types are separate
 * classes from the same-named ones in RefundOrderDetailBean, so an object of one cannot be used
 * where the other is expected. Compared with the detail view, imgList is a single String, the
 * count field is totalCount, and there is no reason field. Accessors store and return the fields
 * unchanged.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Paged refund list response. Serializable, together with ResultBean and its nested types.
 */
public class RefundOrderListBean extends MvpDataResponse implements Serializable {

    /**
     * Null until set; getResult returns it as is.
     */
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Must be Serializable because the outer bean is and holds it as a field; list must also
     * contain serializable elements at run time.
     */
    public static class ResultBean implements Serializable {

        /**
         * Kept as text; comparing it with list.size() needs a parse first, e.g.
         * Integer.parseInt("25") before checking against a page of 10.
         */
        public String total;
        /**
         * May be null when never set; nothing here substitutes an empty list.
         */
        public List<ListBean> list;

        /**
         * Returns the stored list, not a copy.
         */
        public List<ListBean> getList() {
            return list;
        }

        public String getTotal() {
            return total;
        }

        /**
         * Stores the caller's list reference; later changes to it show through getList.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        /**
         * One refund summary in the page. Its field set is close to the detail ResultBean's but
         * not the same, so code that copies between the two has to go field by field.
         */
        public static class ListBean implements Serializable {

            public String cause;
            public String causeName;
            public String flowCode;
            public String flowId;

            /**
             * Declared before the field it reads; Java resolves the field wherever it appears in
             * the class body.
             */
            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String mobile;

            public String getFlowId() {
                return flowId;
            }

            public void setFlowId(String flowId) {
                this.flowId = flowId;
            }

            public String flowName;
            /**
             * A single String here, unlike the ArrayList<String> in the detail bean; this class
             * does not split it into separate images.
             */
            public String imgList;
            public String isGroup;
            public String memo;
            public String moneyType;
            public String moneyTypeName;
            public String orderNo;
            public String realMoney;
            public String refundId;
            /**
             * Amount kept as text; a caller must parse it before any arithmetic.
             */
            public String refundMoney;
            public String refundNo;
            /**
             * The accessors getStringegral and setStringegral use this exact name, so renaming it
             * means changing them as well.
             */
            public String Stringegral;
            /**
             * Named totalCount here but totalNumberCount in the detail bean; a mapping between the
             * two has to pair them explicitly.
             */
            public String totalCount;
            public String userName;
            /**
             * Declared late in the list of fields but accessed like the others; null until set.
             */
            public String creatorTime;
            public String orderId;
            /**
             * May be null or empty; getRefundItemList returns it as stored.
             */
            public List<RefundItemListBean> refundItemList;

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

            /**
             * Return type is String, matching the field, so callers expecting a list have to
             * convert it themselves.
             */
            public String getImgList() {
                return imgList;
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
                return Stringegral;
            }

            public String getTotalCount() {
                return totalCount;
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

            /**
             * Replaces the whole string; no parsing or joining happens here.
             */
            public void setImgList(String imgList) {
                this.imgList = imgList;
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

            public void setTotalCount(String totalCount) {
                this.totalCount = totalCount;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            /**
             * Returns the stored list reference directly.
             */
            public List<RefundItemListBean> getRefundItemList() {
                return refundItemList;
            }

            /**
             * Keeps a reference to the list passed in, not a copy.
             */
            public void setRefundItemList(List<RefundItemListBean> refundItemList) {
                this.refundItemList = refundItemList;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public void setCause(String cause) {
                this.cause = cause;
            }

            public void setCauseName(String causeName) {
                this.causeName = causeName;
            }

            /**
             * Has the same fields as the detail bean's RefundItemListBean but is a distinct nested
             * type, so items cannot be moved between the two lists without copying field by field.
             */
            public static class RefundItemListBean implements Serializable {

                public String buyType;
                public String itemId;
                public String numbers;
                /**
                 * Its type declares no fields, so it carries no data through these accessors.
                 */
                public ParamsBean params;
                public String productName;
                public String productPrice;
                public String refundId;
                public String skuId;
                public String skuParameter;
                /**
                 * Independent of skuParameter; neither is derived from the other.
                 */
                public List<String> skuParameterList;
                /**
                 * Separate from createTime below; each has its own getter and setter, and they are
                 * never synchronised.
                 */
                public String creatorTime;
                public String createBy;
                public String dataScope;
                public String createTime;
                public String remark;
                public String searchValue;
                public String updateBy;
                public String updateTime;
                public String img;
                public String productId;

                public String getBuyType() {
                    return buyType;
                }


                /**
                 * Returns the stored value with no default, so the result may be null.
                 */
                public String getCreateBy() {
                    return createBy;
                }

                public String getCreateTime() {
                    return createTime;
                }

                /**
                 * Reads creatorTime, not createTime.
                 */
                public String getCreatorTime() {
                    return creatorTime;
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
                 * Quantity as text; parse it before multiplying, e.g. "3" times a parsed
                 * productPrice.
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
                 * Returns the stored list reference, which may be null.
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

                public void setCreatorTime(String creatorTime) {
                    this.creatorTime = creatorTime;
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
                 * Stores the reference as given and leaves skuParameter untouched.
                 */
                public void setSkuParameterList(List<String> skuParameterList) {
                    this.skuParameterList = skuParameterList;
                }

                public void setUpdateBy(String updateBy) {
                    this.updateBy = updateBy;
                }

                /**
                 * Like every setter in this class, it writes the field directly with no
                 * validation.
                 */
                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }

                /**
                 * Has no fields. It still has to implement Serializable because params is a field
                 * of a Serializable item; without it, serializing an item with a non-null params
                 * would throw NotSerializableException.
                 */
                public static class ParamsBean implements Serializable {
                }
            }
        }
    }
}
