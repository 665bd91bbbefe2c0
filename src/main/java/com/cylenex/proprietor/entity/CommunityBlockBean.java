/*
 * Holds a response whose result is a list rather than a single object, each element describing one
 * entry with a title, an icon URL, creation and update ids and times, and a sort number. Unlike
 * several sibling beans, neither type implements Serializable. CommunityBlockBeanReform wraps
 * these ResultBean elements to add a selection flag.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.util.List;

public class CommunityBlockBean extends MvpDataResponse {


    /**
     * Null until set. getResult returns this same list, so callers that sort or filter it in place
     * change the bean.
     */
    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        public String createAuthId;
        public String customTitle;
        public String updateAuthId;
        public String createTime;
        public String customId;
        public String updateTime;
        public String iconUrl;
        /**
         * Kept as a String, so sorting by it compares text: "10" orders before "9" unless callers
         * parse it to a number first.
         */
        public String sortNum;

        public String getCreateAuthId() {
            return createAuthId;
        }

        public void setCreateAuthId(String createAuthId) {
            this.createAuthId = createAuthId;
        }

        public String getCustomTitle() {
            return customTitle;
        }

        public void setCustomTitle(String customTitle) {
            this.customTitle = customTitle;
        }

        public String getUpdateAuthId() {
            return updateAuthId;
        }

        public void setUpdateAuthId(String updateAuthId) {
            this.updateAuthId = updateAuthId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCustomId() {
            return customId;
        }

        public void setCustomId(String customId) {
            this.customId = customId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getSortNum() {
            return sortNum;
        }

        public void setSortNum(String sortNum) {
            this.sortNum = sortNum;
        }
    }
}
