/*
 * Carries one string, isHasCircle, inside result; nothing here converts it to a boolean, so
 * callers test its text and must handle null.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

/**
 * 小区是否开通了邻里圈
 */
public class IsHasCircleBean extends MvpDataResponse {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        public String isHasCircle;

        public String getIsHasCircle() {
            return isHasCircle;
        }
    }
}
