/*
 * Holds one order's details: a ResultBean of strings such as addressDetail, mobile, the money and
 * payment fields and the shipping name, plus orderItemList, an ArrayList of OrderItemListBean
 * goods. ResultBean fields are exposed through getters only, while each item also has setters for
 * its selection and review fields, so items can be changed in place. Items implement Serializable
 * and, being a static nested class, hold no hidden reference to a ResultBean.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 商城订单详情及其商品
 */
public class ServiceOrderDetailsBean extends MvpDataResponse {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        public String addressDetail;
        /**
         * discountMoney, payMoney and totalMoney are separate strings; nothing here checks them
         * against each other, so a total of 100 with a discount of 20 is not compared with a pay
         * amount of 80.
         */
        public String discountMoney;
        public String flowCode;
        public String flowName;
        public String mobile;
        public String orderId;
        /**
         * Declared as ArrayList rather than List, and getOrderItemList hands back this same
         * ArrayList, so edits to its items show up through this bean.
         */
        public ArrayList<OrderItemListBean> orderItemList;
        public String orderNo;
        public String orderTime;
        public String payMoney;
        public String payNumber;
        public String payTime;
        public String payTypeName;
        public String remark;
        public String shipTypeName;
        public String totalMoney;
        public String userName;

        public String getAddressDetail() {
            return addressDetail;
        }

        public String getDiscountMoney() {
            return discountMoney;
        }

        public String getFlowCode() {
            return flowCode;
        }

        public String getFlowName() {
            return flowName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getOrderId() {
            return orderId;
        }

        public ArrayList<OrderItemListBean> getOrderItemList() {
            return orderItemList;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getPayMoney() {
            return payMoney;
        }

        public String getPayNumber() {
            return payNumber;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getPayTypeName() {
            return payTypeName;
        }

        public String getRemark() {
            return remark;
        }

        public String getShipTypeName() {
            return shipTypeName;
        }

        public String getTotalMoney() {
            return totalMoney;
        }

        public String getUserName() {
            return userName;
        }

        public static class OrderItemListBean implements Serializable {

            public String content;
            public String img;
            /**
             * A primitive boolean, false on a new item until setSelect or a direct assignment
             * changes it.
             */
            public boolean select;
            public String isAnonymous;
            public String level;
            /**
             * numbers and selectNumbers are separate strings; setSelectNumbers stores its value
             * without comparing it to numbers.
             */
            public String numbers;
            /**
             * picList and commentImg are distinct image lists: picList has only a getter and
             * commentImg only a setter.
             */
            public ArrayList<String> picList;
            public String productName;
            public String productPrice;
            public String productStatus;
            public String productStatusName;
            public String selectNumbers;
            public ArrayList<String> commentImg;
            /**
             * skuParameterList is typed as List while the other lists are ArrayList; Java
             * serialization of an item needs whatever list object is stored here to be
             * serializable too.
             */
            public List<String> skuParameterList;
            public String skuPrice;

            public String getContent() {
                return content;
            }

            /**
             * Setters in this item store the value as given, with no trimming or length check.
             */
            public void setContent(String content) {
                this.content = content;
            }

            public String getImg() {
                return img;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getIsAnonymous() {
                return isAnonymous;
            }

            /**
             * isAnonymous and level are strings, so any code value can be set; nothing here limits
             * them.
             */
            public void setIsAnonymous(String isAnonymous) {
                this.isAnonymous = isAnonymous;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getNumbers() {
                return numbers;
            }

            public void setNumbers(String numbers) {
                this.numbers = numbers;
            }

            public ArrayList<String> getPicList() {
                return picList;
            }

            public String getProductName() {
                return productName;
            }

            public String getProductPrice() {
                return productPrice;
            }

            public String getProductStatus() {
                return productStatus;
            }

            public String getProductStatusName() {
                return productStatusName;
            }

            public String getSelectNumbers() {
                return selectNumbers;
            }

            public void setSelectNumbers(String selectNumbers) {
                this.selectNumbers = selectNumbers;
            }

            /**
             * Stores the caller's ArrayList itself, so later changes to that list show in this
             * item.
             */
            public void setCommentImg(ArrayList<String> commentImg) {
                this.commentImg = commentImg;
            }

            public List<String> getSkuParameterList() {
                return skuParameterList;
            }

            public String getSkuPrice() {
                return skuPrice;
            }
        }
    }
}
