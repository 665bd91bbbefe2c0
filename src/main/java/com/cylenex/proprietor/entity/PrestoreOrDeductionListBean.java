/*
 * Holds one page of prestore or deduction records. result carries a last-page flag and a list of
 * ListBean entries, each with amount, subject, pay type and time fields.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.util.List;

public class PrestoreOrDeductionListBean extends MvpDataResponse {

    /**
     * This stays null until set and is returned unchanged by getResult.
     */
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        public boolean isLastPage;
        public List<ListBean> list;

        /**
         * This returns the field itself, so an unset list reads as null.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * The accessors isLastPage and setLastPage describe a bean property named lastPage, while
         * the public field is named isLastPage. A mapper that binds through accessors sees
         * lastPage, and one that binds fields sees isLastPage.
         */
        public boolean isLastPage() {
            return isLastPage;
        }

        public void setLastPage(boolean lastPage) {
            isLastPage = lastPage;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            public String billOrderId;
            /**
             * isAdd is a String, not a boolean, and it is returned exactly as stored.
             */
            public String isAdd;
            /**
             * money is text, so it needs parsing before any arithmetic, and the caller must handle
             * null.
             */
            public String money;
            /**
             * payType is an int, so an unset value reads 0. payTypeName is a separate String, and
             * no code here derives one from the other.
             */
            public int payType;
            public String payTypeName;
            public String receiveTime;
            public String receivedSubjectId;
            public String subjectName;
            public String subjectNumber;

            public String getBillOrderId() {
                return billOrderId;
            }

            public String getIsAdd() {
                return isAdd;
            }

            public String getMoney() {
                return money;
            }

            public int getPayType() {
                return payType;
            }

            public String getPayTypeName() {
                return payTypeName;
            }

            public String getReceiveTime() {
                return receiveTime;
            }

            public String getReceivedSubjectId() {
                return receivedSubjectId;
            }

            public String getSubjectName() {
                return subjectName;
            }

            public String getSubjectNumber() {
                return subjectNumber;
            }

            public void setBillOrderId(String billOrderId) {
                this.billOrderId = billOrderId;
            }

            public void setIsAdd(String isAdd) {
                this.isAdd = isAdd;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public void setPayType(int payType) {
                this.payType = payType;
            }

            public void setPayTypeName(String payTypeName) {
                this.payTypeName = payTypeName;
            }

            public void setReceiveTime(String receiveTime) {
                this.receiveTime = receiveTime;
            }

            public void setReceivedSubjectId(String receivedSubjectId) {
                this.receivedSubjectId = receivedSubjectId;
            }

            public void setSubjectName(String subjectName) {
                this.subjectName = subjectName;
            }

            public void setSubjectNumber(String subjectNumber) {
                this.subjectNumber = subjectNumber;
            }
        }
    }
}
