/*
 * Carries a computed parking-space renewal: space name, plate, start and end time text, a total
 * amount as a string, and two day counts as ints.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

/**
 * 车位续租计费结果
 */
public class LifePayCalculatecardelayDataBean extends MvpDataResponse {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * diffDay and totalDay are primitive ints, so an unset value reads as 0 and cannot be told
         * apart from a real zero, while the string fields read null instead.
         */
        public int diffDay;
        public String endTime;
        public String parkSpaceName;
        public String plate;
        public String startTime;
        public String totalAmount;
        public int totalDay;

        public int getDiffDay() {
            return diffDay;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getParkSpaceName() {
            return parkSpaceName;
        }

        public String getPlate() {
            return plate;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public int getTotalDay() {
            return totalDay;
        }
    }
}
