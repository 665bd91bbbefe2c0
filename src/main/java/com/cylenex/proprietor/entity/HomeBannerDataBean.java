/*
 * Wraps one ResultBean that gathers several parts: two beans with identical five-String shapes,
 * one image bean, an int counter, a list of banner entries and a list of notice entries. Every
 * nested class is a static holder of values with plain accessors, and none refers back to its
 * parent, so each can be built and used on its own.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class, ResultBean and its nested beans are all Serializable.
 */
public class HomeBannerDataBean extends MvpDataResponse implements Serializable {

    /**
     * Null until assigned, and getResult returns it as is, so code reading the nested parts should
     * check it first.
     */
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * No class in this tree declares serialVersionUID, so the JVM derives one from each class
     * shape, and adding or renaming a field makes forms serialised earlier unreadable.
     */
    public static class ResultBean implements Serializable {

        /**
         * commuityActivityMap and lifeKnowledgeMap use two distinct classes with the same five
         * fields. Because their types differ, one cannot be assigned to the other, and a field
         * change in one class is not mirrored in the other.
         */
        public CommuityActivityMapBean commuityActivityMap;
        public LifeKnowledgeMapBean lifeKnowledgeMap;
        /**
         * viewImage has the same three fields as each BannerListBean but is a separate type, so a
         * ViewImageBean cannot be added to bannerList without copying its fields into a new entry.
         */
        public ViewImageBean viewImage;
        /**
         * A primitive int, so it reads 0 both when 0 was assigned and when it was never assigned.
         */
        public int nonReadNum;
        /**
         * Both lists are null when unset rather than empty, so check for null before reading their
         * size or iterating.
         */
        public List<BannerListBean> bannerList;
        public List<NoticeListBean> noticeList;

        public List<BannerListBean> getBannerList() {
            return bannerList;
        }

        public CommuityActivityMapBean getCommuityActivityMap() {
            return commuityActivityMap;
        }

        public LifeKnowledgeMapBean getLifeKnowledgeMap() {
            return lifeKnowledgeMap;
        }

        public int getNonReadNum() {
            return nonReadNum;
        }

        public List<NoticeListBean> getNoticeList() {
            return noticeList;
        }

        public ViewImageBean getViewImage() {
            return viewImage;
        }

        public void setBannerList(List<BannerListBean> bannerList) {
            this.bannerList = bannerList;
        }

        public void setCommuityActivityMap(CommuityActivityMapBean commuityActivityMap) {
            this.commuityActivityMap = commuityActivityMap;
        }

        public void setLifeKnowledgeMap(LifeKnowledgeMapBean lifeKnowledgeMap) {
            this.lifeKnowledgeMap = lifeKnowledgeMap;
        }

        public void setNonReadNum(int nonReadNum) {
            this.nonReadNum = nonReadNum;
        }

        public void setNoticeList(List<NoticeListBean> noticeList) {
            this.noticeList = noticeList;
        }

        public void setViewImage(ViewImageBean viewImage) {
            this.viewImage = viewImage;
        }

        /**
         * A plain bean, not a java.util.Map; its five String fields, createTime included, are
         * stored as text with no parsing.
         */
        public static class CommuityActivityMapBean implements Serializable {

            public String calnId;
            public String coverImageUrl;
            public String createTime;
            public String subtitle;
            public String title;

            public String getCalnId() {
                return calnId;
            }

            public String getCoverImageUrl() {
                return coverImageUrl;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public String getTitle() {
                return title;
            }

            public void setCalnId(String calnId) {
                this.calnId = calnId;
            }

            public void setCoverImageUrl(String coverImageUrl) {
                this.coverImageUrl = coverImageUrl;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Has the same fields and accessors as CommuityActivityMapBean, but a change to one
         * class's fields is not carried over to the other.
         */
        public static class LifeKnowledgeMapBean implements Serializable {

            public String calnId;
            public String coverImageUrl;
            public String createTime;
            public String subtitle;
            public String title;

            public String getCalnId() {
                return calnId;
            }

            public String getCoverImageUrl() {
                return coverImageUrl;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public String getTitle() {
                return title;
            }

            public void setCalnId(String calnId) {
                this.calnId = calnId;
            }

            public void setCoverImageUrl(String coverImageUrl) {
                this.coverImageUrl = coverImageUrl;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Three String fields. businessTag is returned here as stored, unlike
         * ExtraMessageReceiveBean.getBusinessTag, which turns null into an empty string.
         */
        public static class ViewImageBean implements Serializable {

            public String businessTag;
            public String hideType;
            public String imgUrl;

            public String getBusinessTag() {
                return businessTag;
            }

            public String getHideType() {
                return hideType;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setBusinessTag(String businessTag) {
                this.businessTag = businessTag;
            }

            public void setHideType(String hideType) {
                this.hideType = hideType;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }
        }

        /**
         * Has the same three fields as ViewImageBean but is a separate class, so banner entries
         * and the single view image are unrelated types.
         */
        public static class BannerListBean implements Serializable {

            public String businessTag;
            public String hideType;
            public String imgUrl;

            public String getBusinessTag() {
                return businessTag;
            }

            public String getHideType() {
                return hideType;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setBusinessTag(String businessTag) {
                this.businessTag = businessTag;
            }

            public void setHideType(String hideType) {
                this.hideType = hideType;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }
        }

        /**
         * Carries only a title; a notice entry holds no other data in this bean.
         */
        public static class NoticeListBean implements Serializable {

            public String title;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
