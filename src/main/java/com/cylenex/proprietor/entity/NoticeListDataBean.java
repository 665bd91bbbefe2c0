/*
 * Holds one page of notice entries with its paging values. The paging fields pageNum, pageSize and
 * startPage are Strings here, unlike the int page fields of NewLifePayListDataBean, so they must
 * be parsed before any numeric use. isLastPage is a boolean that stays false until set.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 公告列表
 */
public class NoticeListDataBean extends MvpDataResponse implements Serializable{

    /**
     * This stays null until set and is returned as is by getResult.
     */
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        public boolean isLastPage;
        /**
         * pageNum and startPage are separate fields, and nothing here keeps them in step.
         */
        public String pageNum;
        public String pageSize;
        public String startPage;
        /**
         * getNoticeList returns this unchanged, so an unset list reads as null and no empty list
         * is substituted.
         */
        public List<NoticeListBean> noticeList;

        public List<NoticeListBean> getNoticeList() {
            return noticeList;
        }

        public String getPageNum() {
            return pageNum;
        }

        public String getPageSize() {
            return pageSize;
        }

        public String getStartPage() {
            return startPage;
        }

        /**
         * The name comes from the field isLastPage with the is-prefix added, giving isIsLastPage.
         */
        public boolean isIsLastPage() {
            return isLastPage;
        }

        public void setIsLastPage(boolean isLastPage) {
            this.isLastPage = isLastPage;
        }

        public void setNoticeList(List<NoticeListBean> noticeList) {
            this.noticeList = noticeList;
        }

        public void setPageNum(String pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }

        public void setStartPage(String startPage) {
            this.startPage = startPage;
        }

        /**
         * Its five String fields are stored and returned unchanged. uplineTime and downlineTime
         * are unparsed text, and no code here compares them or checks their order.
         */
        public static class NoticeListBean {

            public String comName;
            public String comment;
            public String downlineTime;
            public String title;
            public String uplineTime;

            public String getComName() {
                return comName;
            }

            public String getComment() {
                return comment;
            }

            public String getDownlineTime() {
                return downlineTime;
            }

            public String getTitle() {
                return title;
            }

            public String getUplineTime() {
                return uplineTime;
            }

            public void setComName(String comName) {
                this.comName = comName;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public void setDownlineTime(String downlineTime) {
                this.downlineTime = downlineTime;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUplineTime(String uplineTime) {
                this.uplineTime = uplineTime;
            }
        }
    }
}
