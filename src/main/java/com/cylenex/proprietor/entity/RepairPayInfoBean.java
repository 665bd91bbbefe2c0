/*
 * Wraps two strings, payArea and repairMoney; the amount is text, so a caller must parse it and
 * cope with null or badly formatted values.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

/**
 * 报修费用信息
 */
public class RepairPayInfoBean extends MvpDataResponse {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        public String payArea;
        public String repairMoney;

        public String getPayArea() {
            return payArea;
        }

        public String getRepairMoney() {
            return repairMoney;
        }
    }
}
