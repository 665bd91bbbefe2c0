/*
 * Holds buildIndexList, a list of index strings, and buildList, a list of groups, each group a
 * list of BuildListBean entries with an id, a name and a unit.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.util.List;

/**
 * 小区的楼栋列表，按索引分组
 */
public class SelectBuildListBean extends MvpDataResponse {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        public List<String> buildIndexList;
        /**
         * Nothing here ties the two lists together; pairing them by position, such as index 2 with
         * group 2, needs both lists to hold at least three entries.
         */
        public List<List<BuildListBean>> buildList;

        public List<String> getBuildIndexList() {
            return buildIndexList;
        }

        public List<List<BuildListBean>> getBuildList() {
            return buildList;
        }

        public static class BuildListBean {

            public String buildId;
            public String buildName;
            public String buildUnit;

            public String getBuildId() {
                return buildId;
            }

            public String getBuildName() {
                return buildName;
            }

            public String getBuildUnit() {
                return buildUnit;
            }
        }
    }
}
