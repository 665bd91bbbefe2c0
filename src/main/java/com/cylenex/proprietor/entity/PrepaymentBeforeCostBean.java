/*
 * Wraps one string flag, isDisplay, kept as text so callers compare its value themselves; it is
 * null if never set.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

/**
 * 是否显示预存费用
 */
public class PrepaymentBeforeCostBean extends MvpDataResponse {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        public String isDisplay;

        public String getIsDisplay() {
            return isDisplay;
        }
    }
}
