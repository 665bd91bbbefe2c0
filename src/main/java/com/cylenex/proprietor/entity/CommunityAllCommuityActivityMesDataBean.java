/*
 * Models one page of a paged list response: result carries paging values plus a list of activity
 * items. Every level implements Serializable, which Java serialization needs for each object
 * reached through the fields. Paging numbers are Strings while the last-page flag is a boolean, so
 * callers compare or parse them differently. Accessors store and return references as given, with
 * no copying.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.io.Serializable;
import java.util.List;

public class CommunityAllCommuityActivityMesDataBean extends MvpDataResponse implements Serializable {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        public String pageNum;
        /**
         * Defaults to false when never set, which reads the same as an explicit false.
         */
        public boolean isLastPage;
        public String pageSize;
        public String type;
        public String startPage;
        /**
         * Null until set. getCommuityActivityList hands back this same list, so adding or removing
         * items through it changes the bean. The list's runtime type must also be serializable for
         * the bean to serialize.
         */
        public List<CommuityActivityListBean> commuityActivityList;

        public List<CommuityActivityListBean> getCommuityActivityList() {
            return commuityActivityList;
        }

        public void setCommuityActivityList(List<CommuityActivityListBean> commuityActivityList) {
            this.commuityActivityList = commuityActivityList;
        }

        public String getPageNum() {
            return pageNum;
        }

        public void setPageNum(String pageNum) {
            this.pageNum = pageNum;
        }

        /**
         * Named isIsLastPage rather than isLastPage; setIsLastPage writes the same field through a
         * parameter named lastPage.
         */
        public boolean isIsLastPage() {
            return isLastPage;
        }

        public void setIsLastPage(boolean lastPage) {
            isLastPage = lastPage;
        }

        public String getPageSize() {
            return pageSize;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getStartPage() {
            return startPage;
        }

        public void setStartPage(String startPage) {
            this.startPage = startPage;
        }


        public static class CommuityActivityListBean implements Serializable {

            public String activityTitle;
            /**
             * Kept as a String and never interpreted by this class.
             */
            public String calnId;
            public String coverImageUrl;
            /**
             * Stored as received text with no date parsing here, so ordering or formatting is left
             * to callers.
             */
            public String createTime;

            public String getActivityTitle() {
                return activityTitle;
            }

            public void setActivityTitle(String activityTitle) {
                this.activityTitle = activityTitle;
            }

            public String getCalnId() {
                return calnId;
            }

            public void setCalnId(String calnId) {
                this.calnId = calnId;
            }

            public String getCoverImageUrl() {
                return coverImageUrl;
            }

            public void setCoverImageUrl(String coverImageUrl) {
                this.coverImageUrl = coverImageUrl;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
