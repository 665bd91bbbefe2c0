/*
 * Carries a single string flag in result, returned unchanged; its values are not interpreted here,
 * so callers must compare the text themselves.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

/**
 * 是否已采集人脸
 */
public class IsFaceBean extends MvpDataResponse {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        public String isFlag;

        public String getIsFlag() {
            return isFlag;
        }
    }
}
