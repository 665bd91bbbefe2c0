/*
 * Wraps the reply to a default-room change, reusing the room type from LoginInfoBean so the new
 * room has the same shape as the one in the login info.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;
import com.cylenex.yasinframe.entity.LoginInfoBean;

/**
 * 切换默认房屋的返回：result.defaultRoom为新的默认房屋
 */
public class UpdateMyDefaultRoomBean extends MvpDataResponse {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        public LoginInfoBean.ResultBean.UserBean.DefaultRoomBean defaultRoom;

        public LoginInfoBean.ResultBean.UserBean.DefaultRoomBean getDefaultRoom() {
            return defaultRoom;
        }
    }
}
