/*
 * Lists news items in result, each with comment count, image, time, title and URL as strings;
 * result is the list itself, so there is no paging flag.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.util.List;

/**
 * 我参与的资讯
 */
public class MyJionNewsDataBean extends MvpDataResponse {

    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * commentNum is text; showing or comparing it as a number requires parsing.
         */
        public String commentNum;
        public String img;
        public String time;
        public String title;
        public String url;

        public String getCommentNum() {
            return commentNum;
        }

        public String getImg() {
            return img;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
