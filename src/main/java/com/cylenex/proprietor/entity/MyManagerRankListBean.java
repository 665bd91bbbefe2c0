/*
 * Holds a ranking response: one ResultBean with three summary totals and a list of RankListBean
 * rows, each row carrying an image address, a name and a rank. Fields are public and the getters
 * return them as stored, so a missing part stays null and a returned list is the same object the
 * bean holds.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.util.List;

/**
 * 管家排行榜
 */
public class MyManagerRankListBean extends MvpDataResponse {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        public List<RankListBean> rankList;
        public String totalComment;
        public String totalGoodComment;
        public String totalSteward;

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
            /**
             * stewardRank is text, not a number; nothing here parses the rows or puts them in
             * order.
             */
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
