/*
 * Carries the face capture record as result, whose checkStatus and imgUrl strings are returned
 * unchanged; result and both fields are null until assigned, and no getter guards against that.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

/**
 * 人脸采集信息：审核状态与照片地址
 */
public class FaceDataBean extends MvpDataResponse {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        public String checkStatus;
        public String imgUrl;

        public String getCheckStatus() {
            return checkStatus;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
