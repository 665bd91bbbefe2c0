/*
 * Lists the user's coupons in result.list; each CouponsBean holds names, id, price, directions, a
 * fullRedu string, use start and end times and a validity string. Unlike the paged beans, result
 * has no last-page marker.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.util.List;

/**
 * 我的优惠券
 */
public class MyCouponBean extends MvpDataResponse {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        public List<CouponsBean> list;

        public List<CouponsBean> getList() {
            return list;
        }

        public static class CouponsBean {

            public String cname;
            public String couponId;
            /**
             * couponPrice and fullRedu are text; any arithmetic needs both parsed, and nothing
             * here checks that they are numbers or that useBeginTime comes before useEndTime.
             */
            public String couponPrice;
            public String directions;
            public String fullRedu;
            public String tname;
            public String useBeginTime;
            public String useEndTime;
            public String validTime;

            public String getCname() {
                return cname;
            }

            public String getCouponId() {
                return couponId;
            }

            public String getCouponPrice() {
                return couponPrice;
            }

            public String getDirections() {
                return directions;
            }

            public String getFullRedu() {
                return fullRedu;
            }

            public String getTname() {
                return tname;
            }

            public String getUseBeginTime() {
                return useBeginTime;
            }

            public String getUseEndTime() {
                return useEndTime;
            }

            public String getValidTime() {
                return validTime;
            }
        }
    }
}
