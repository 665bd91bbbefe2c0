/*
 * Wraps the pass returned for an added visitor; unlike most beans here it has setters on both
 * levels, so an instance can also be built or changed by hand.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

/**
 * 添加访客的返回
 */
public class InsertVisitorBean extends MvpDataResponse {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * pass：本次来访的通行码
     */
    public static class ResultBean {
        public String pass;

        public String getPass() {
            return pass;
        }

        public void setPass(String pass) {
            this.pass = pass;
        }
    }
}
