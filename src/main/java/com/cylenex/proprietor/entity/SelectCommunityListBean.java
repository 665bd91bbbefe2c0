/*
 * Holds communityIndexList, a list of index strings, and communityList, a list of groups of
 * CommunityListBean entries, each with a comId, a comName and a privateUrl.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.util.List;

/**
 * 小区列表，按首字母分组
 */
public class SelectCommunityListBean extends MvpDataResponse {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        public List<String> communityIndexList;
        /**
         * The two lists are separate fields with no size check; a caller matching index i to group
         * i must confirm both have an entry at i, so i = 0 already needs both lists non-empty.
         */
        public List<List<CommunityListBean>> communityList;

        public List<String> getCommunityIndexList() {
            return communityIndexList;
        }

        public List<List<CommunityListBean>> getCommunityList() {
            return communityList;
        }

        public static class CommunityListBean {

            public String comId;
            public String comName;
            public String privateUrl;

            public String getComId() {
                return comId;
            }

            public String getComName() {
                return comName;
            }

            public String getPrivateUrl() {
                return privateUrl;
            }
        }
    }
}
