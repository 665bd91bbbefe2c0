/*
 * Same shape as the refund cause list: an ArrayList of label/value pairs whose toString returns
 * the label, leaving dictValue for the caller to read after a pick.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.util.ArrayList;

/**
 * 退款方式字典，供滚轮选择
 */
public class RefundMoneyTypeBean extends MvpDataResponse {

    public ArrayList<ResultBean> result;

    public ArrayList<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        public String dictLabel;
        public String dictValue;

        public String getDictLabel() {
            return dictLabel;
        }

        public String getDictValue() {
            return dictValue;
        }

        /**
         * 滚轮选择器以toString的结果显示这一项
         */
        @Override
        public String toString() {
            // A missing dictLabel makes this return null.
            return dictLabel;
        }
    }
}
