/*
 * Wraps a list of task rows, each holding a code, a display name and a display points value, with
 * getters that return the fields as stored.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.util.List;

/**
 * 积分任务列表
 */
public class MyPointTaskListBean extends MvpDataResponse {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        public List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            public String rulesCode;
            public String showName;
            /**
             * showPoints is a string ready for display; nothing here checks that it holds a
             * number.
             */
            public String showPoints;

            public String getRulesCode() {
                return rulesCode;
            }

            public String getShowName() {
                return showName;
            }

            public String getShowPoints() {
                return showPoints;
            }
        }
    }
}
