/*
 * Holds a list of ResultBean entries in a response extending MvpDataResponse; each entry has two
 * int values, a name string and a boolean isCheck flag.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.util.List;

public class ElectricTimeListBean extends MvpDataResponse {


    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }
    public static class ResultBean {

        /**
         * chargeTime and timeId are primitive ints, so an unset value reads as 0 rather than null
         * and cannot be told apart from an explicit zero.
         */
        public int chargeTime;
        public int timeId;
        public String timeName;
        /**
         * Starts false and is exposed through isCheck and setCheck, the same pattern as
         * ElectricRechargeInfoBean.ResultBean.
         */
        public boolean isCheck;

        public int getChargeTime() {
            return chargeTime;
        }

        public int getTimeId() {
            return timeId;
        }

        public String getTimeName() {
            return timeName;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setChargeTime(int chargeTime) {
            this.chargeTime = chargeTime;
        }

        public void setCheck(boolean check) {
            this.isCheck = check;
        }

        public void setTimeId(int timeId) {
            this.timeId = timeId;
        }

        public void setTimeName(String timeName) {
            this.timeName = timeName;
        }
    }
}
