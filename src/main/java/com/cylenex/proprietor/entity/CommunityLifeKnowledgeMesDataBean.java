/*
 * Models one page of a paged response: result carries paging values, a type string and a list of
 * items, each with a title, creation time, cover image URL and calnId. Every level implements
 * Serializable, which Java serialization requires of each object reached through the fields.
 * Accessors store and return references unchanged.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.io.Serializable;
import java.util.List;

public class CommunityLifeKnowledgeMesDataBean extends MvpDataResponse implements Serializable {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        public String pageNum;
        public boolean isLastPage;
        public String pageSize;
        /**
         * Exposed through getType and setType rather than accessors named after the field, so
         * setType("x") stores "x" here and getType returns it. Code reading the public field and
         * code using the accessors see the same value under different names.
         */
        public String activityType;
        public String startPage;
        /**
         * Null until set. getLifeKnowledgeList returns this same list, so changes made through it
         * show in the bean.
         */
        public List<LifeKnowledgeListBean> lifeKnowledgeList;

        public List<LifeKnowledgeListBean> getLifeKnowledgeList() {
            return lifeKnowledgeList;
        }

        public void setLifeKnowledgeList(List<LifeKnowledgeListBean> lifeKnowledgeList) {
            this.lifeKnowledgeList = lifeKnowledgeList;
        }

        public String getPageNum() {
            return pageNum;
        }

        public void setPageNum(String pageNum) {
            this.pageNum = pageNum;
        }

        /**
         * The accessor name doubles the prefix, isIsLastPage. The flag defaults to false when
         * never set.
         */
        public boolean isIsLastPage() {
            return isLastPage;
        }

        public void setIsLastPage(boolean isLastPage) {
            this.isLastPage = isLastPage;
        }

        public String getPageSize() {
            return pageSize;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }

        public String getType() {
            return activityType;
        }

        public void setType(String activityType) {
            this.activityType = activityType;
        }

        public String getStartPage() {
            return startPage;
        }

        public void setStartPage(String startPage) {
            this.startPage = startPage;
        }


        public static class LifeKnowledgeListBean implements Serializable {

            public String activityTitle;
            public String createTime;

            public String coverImageUrl;
            /**
             * Opaque String with no parsing or checks in this class, so an empty or null value
             * passes straight through.
             */
            public String calnId;

            public String getActivityTitle() {
                return activityTitle;
            }

            public void setActivityTitle(String activityTitle) {
                this.activityTitle = activityTitle;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }


            public String getCoverImageUrl() {
                return coverImageUrl;
            }

            public void setCoverImageUrl(String coverImageUrl) {
                this.coverImageUrl = coverImageUrl;
            }

            public String getCalnId() {
                return calnId;
            }

            public void setCalnId(String calnId) {
                this.calnId = calnId;
            }
        }
    }

}
