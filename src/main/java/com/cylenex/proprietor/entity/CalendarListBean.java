/*
 * Response with one result holding points, curCheckDays and a list of date strings.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.util.List;

/**
 * 本月签到记录：已签到的日期列表、连续签到天数与积分
 */
public class CalendarListBean extends MvpDataResponse {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * Both counts arrive as text and must be parsed before any arithmetic.
         */
        public String points;
        public String curCheckDays;
        public List<String> list;

        public String getPoints() {
            return points;
        }

        public String getCurCheckDays() {
            return curCheckDays;
        }

        public List<String> getList() {
            return list;
        }
    }
}
