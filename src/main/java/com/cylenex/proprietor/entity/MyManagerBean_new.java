/*
 * Carries the user's steward profile three levels deep: result holds stewardInfo, which holds
 * name, phone, image, score and comment figures, an estimate, a steward total and a rankList of
 * RankListBean entries with head image, name and rank. All values are strings returned unchanged.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.util.List;

/**
 * 我的管家：管家信息、评分与排行
 */
public class MyManagerBean_new extends MvpDataResponse {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * Any level from result down to rankList can be null, and no getter checks, so a caller
         * reading a rank entry must guard each step.
         */
        public StewardInfoBean stewardInfo;

        public StewardInfoBean getStewardInfo() {
            return stewardInfo;
        }

        public static class StewardInfoBean {

            /**
             * The score and count figures are text, and nothing here parses or relates them; any
             * arithmetic, such as dividing totalGoodComment by totalComment, must parse both and
             * guard against a zero total.
             */
            public String aveScore;
            public String estimate;
            public String imageUrl;
            public String name;
            public String phone;
            public List<RankListBean> rankList;
            public String totalComment;
            public String totalGoodComment;
            public String totalSteward;

            public String getAveScore() {
                return aveScore;
            }

            public String getEstimate() {
                return estimate;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public List<RankListBean> getRankList() {
                return rankList;
            }

            public String getTotalComment() {
                return totalComment;
            }

            public String getTotalGoodComment() {
                return totalGoodComment;
            }

            public String getTotalSteward() {
                return totalSteward;
            }

            public static class RankListBean {

                public String headImgUrl;
                public String stewardName;
                public String stewardRank;

                public String getHeadImgUrl() {
                    return headImgUrl;
                }

                public String getStewardName() {
                    return stewardName;
                }

                public String getStewardRank() {
                    return stewardRank;
                }
            }
        }
    }
}
