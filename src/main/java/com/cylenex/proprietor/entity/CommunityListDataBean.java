/*
 * Models one page of community posts: result holds paging values and a list of posts. Each post
 * carries name, nickname, content, title and category strings, counts, a top flag, and its own
 * list of image entries. Every nested type implements Serializable, as Java serialization needs
 * for each object reached through the fields. Counts and paging numbers are Strings, while isTop
 * and isLastPage are booleans defaulting to false. Accessors keep no copies, so lists returned by
 * getters are the bean's own lists.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.io.Serializable;
import java.util.List;

public class CommunityListDataBean extends MvpDataResponse implements Serializable {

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
        public String startPage;
        /**
         * Null until set, which is distinct from an empty list. Code iterating postList needs a
         * null check unless it set the list itself.
         */
        public List<PostListBean> postList;

        public String getPageNum() {
            return pageNum;
        }

        public void setPageNum(String pageNum) {
            this.pageNum = pageNum;
        }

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

        public String getStartPage() {
            return startPage;
        }

        public void setStartPage(String startPage) {
            this.startPage = startPage;
        }

        public List<PostListBean> getPostList() {
            return postList;
        }

        public void setPostList(List<PostListBean> postList) {
            this.postList = postList;
        }

        public static class PostListBean implements Serializable {

            /**
             * Two accessor pairs reach this field: isIsTop/setIsTop and isTop/setTop. Both read
             * and write the same boolean, so a write through one pair is seen by the other.
             */
            public boolean isTop;
            public String comName;
            public String PUImageUrl;
            /**
             * Counts are Strings, so incrementing one means parsing it first. For example, "12"
             * must become 12 before adding 1, and a null or non-numeric value would make
             * Integer.parseInt throw NumberFormatException.
             */
            public String commentCount;
            /**
             * Kept as a String rather than a boolean; this class places no constraint on which
             * values it holds.
             */
            public String isPraise;
            public String postNickName;
            public String postCreateTime;
            public String category;
            public String postContent;
            public String customTitle;
            public String praiseCount;
            public String communityPostId;
            /**
             * Null until set. Each PngsBean holds one image URL, so a post with three images has
             * three entries.
             */
            public List<PngsBean> pngs;

            public boolean isIsTop() {
                return isTop;
            }

            public void setIsTop(boolean isTop) {
                this.isTop = isTop;
            }

            public String getComName() {
                return comName;
            }

            public void setComName(String comName) {
                this.comName = comName;
            }

            public String getPUImageUrl() {
                return PUImageUrl;
            }

            public void setPUImageUrl(String PUImageUrl) {
                this.PUImageUrl = PUImageUrl;
            }

            public String getCommentCount() {
                return commentCount;
            }

            public void setCommentCount(String commentCount) {
                this.commentCount = commentCount;
            }

            public String getIsPraise() {
                return isPraise;
            }

            public void setIsPraise(String isPraise) {
                this.isPraise = isPraise;
            }

            public String getPostNickName() {
                return postNickName;
            }

            public void setPostNickName(String postNickName) {
                this.postNickName = postNickName;
            }

            public String getPostCreateTime() {
                return postCreateTime;
            }

            public void setPostCreateTime(String postCreateTime) {
                this.postCreateTime = postCreateTime;
            }

            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public String getPostContent() {
                return postContent;
            }

            public void setPostContent(String postContent) {
                this.postContent = postContent;
            }

            public String getCustomTitle() {
                return customTitle;
            }

            public void setCustomTitle(String customTitle) {
                this.customTitle = customTitle;
            }

            public String getPraiseCount() {
                return praiseCount;
            }

            public void setPraiseCount(String praiseCount) {
                this.praiseCount = praiseCount;
            }

            public String getCommunityPostId() {
                return communityPostId;
            }

            public void setCommunityPostId(String communityPostId) {
                this.communityPostId = communityPostId;
            }

            public boolean isTop() {
                return isTop;
            }

            /**
             * setTop and setIsTop write the same field, so whichever runs last decides the value.
             */
            public void setTop(boolean top) {
                isTop = top;
            }

            public List<PngsBean> getPngs() {
                return pngs;
            }

            public void setPngs(List<PngsBean> pngs) {
                this.pngs = pngs;
            }

            /**
             * One image per entry; postImageUrl is null until set and is not checked for format.
             */
            public static class PngsBean implements Serializable {

                public String postImageUrl;

                public String getPostImageUrl() {
                    return postImageUrl;
                }

                public void setPostImageUrl(String postImageUrl) {
                    this.postImageUrl = postImageUrl;
                }
            }
        }
    }
}
