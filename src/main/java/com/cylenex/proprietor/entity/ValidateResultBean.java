/*
 * Wraps the reply to an identity check; the verified room reuses LoginInfoBean's room type, so it
 * has the same fields as the default room from login.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;
import com.cylenex.yasinframe.entity.LoginInfoBean;

/**
 * 身份验证的返回：result.roomInfo为验证通过的房屋
 */
public class ValidateResultBean extends MvpDataResponse {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        public LoginInfoBean.ResultBean.UserBean.DefaultRoomBean roomInfo;

        public LoginInfoBean.ResultBean.UserBean.DefaultRoomBean getRoomInfo() {
            return roomInfo;
        }
    }
}
