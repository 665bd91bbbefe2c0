/*
 * result is a list of rows, each holding a balance, a prestore record id, and a subject id, name
 * and number, all strings returned unchanged.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.util.List;

/**
 * 可预存的科目及余额
 */
public class PrestoreSubjectListBean extends MvpDataResponse {

    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * balance is text, so totals or comparisons need parsing by the caller, who must also
         * allow for null.
         */
        public String balance;
        public String customerPrestoreId;
        public String subjectId;
        public String subjectName;
        public String subjectnumber;

        public String getBalance() {
            return balance;
        }

        public String getCustomerPrestoreId() {
            return customerPrestoreId;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getSubjectnumber() {
            return subjectnumber;
        }
    }
}
