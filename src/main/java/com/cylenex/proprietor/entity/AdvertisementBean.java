/*
 * Response whose result wraps a page list; each entry holds only an image URL, read through
 * getResult().getPageList() and then getImgUrl().
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.util.List;

/**
 * 启动页广告图
 */
public class AdvertisementBean extends MvpDataResponse {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        public List<PageListBean> pageList;

        public List<PageListBean> getPageList() {
            return pageList;
        }
    }

    public static class PageListBean {
        public String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
