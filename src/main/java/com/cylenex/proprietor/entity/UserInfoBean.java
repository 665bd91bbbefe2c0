/*
 * Holds the user summary for the profile page: avatar URL, nickname, points, message total and
 * room count, nested under result.userInfoMap.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

/**
 * 我的页面的用户信息
 */
public class UserInfoBean extends MvpDataResponse {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        public UserInfoMapBean userInfoMap;

        public UserInfoMapBean getUserInfoMap() {
            return userInfoMap;
        }

        public static class UserInfoMapBean {

            public String imageUrl;
            /**
             * msgTotalAmount and roomCount are ints, so an unset value reads as 0, never null.
             */
            public int msgTotalAmount;
            public String nickName;
            /**
             * points is text, unlike the two counts, and stays null when unset.
             */
            public String points;
            public int roomCount;

            public String getImageUrl() {
                return imageUrl;
            }

            public int getMsgTotalAmount() {
                return msgTotalAmount;
            }

            public String getNickName() {
                return nickName;
            }

            public String getPoints() {
                return points;
            }

            public int getRoomCount() {
                return roomCount;
            }
        }
    }
}
