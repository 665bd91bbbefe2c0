/*
 * Models one post's details together with its comments: result carries the post's own fields,
 * paging values beside them, the post's images in pngs, and a commentList. Every nested type
 * implements Serializable, as Java serialization requires for each object reached through the
 * fields. Counts and ids are Strings and flags are booleans defaulting to false. Accessors return
 * the bean's own lists rather than copies.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.io.Serializable;
import java.util.List;

public class CommunityListDetailsDataBean extends MvpDataResponse implements Serializable {


    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        /**
         * Kept as a String, so computing the next page means parsing it first: "2" becomes 2 and
         * the next is 3. A null or non-numeric value makes Integer.parseInt throw.
         */
        public String pageNum;
        public boolean isLastPage;
        public String pageSize;
        /**
         * Opaque String; it is compared or parsed nowhere in this class.
         */
        public String postCreateYzId;
        public String postNickName;
        public boolean isTop;
        public String comName;
        public String PUImageUrl;
        public String category;
        public String postContent;
        public String customTitle;
        public String startPage;
        public String praiseCount;
        public String communityPostId;
        public String postCreateTime;
        public String isPraise;
        /**
         * Stored as a String separate from commentList, so it is not derived from the list's size.
         * The two can differ, for example a count of "25" alongside a list of 10 comments.
         */
        public String commentCount;
        /**
         * Reached through getPngUrlList and setPngUrlList rather than accessors named after the
         * field, so code using the public field and code using the accessors see the same list
         * under different names.
         */
        public List<PngUrlListBean> pngs;
        /**
         * Null until set, which is different from an empty list. getCommentList returns this same
         * list, so appending a comment to it updates the bean in place.
         */
        public List<CommentListBean> commentList;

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

        public String getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(String commentCount) {
            this.commentCount = commentCount;
        }

        public String getPostCreateYzId() {
            return postCreateYzId;
        }

        public void setPostCreateYzId(String postCreateYzId) {
            this.postCreateYzId = postCreateYzId;
        }

        public boolean isIsTop() {
            return isTop;
        }

        public void setIsTop(boolean isTop) {
            this.isTop = isTop;
        }

        public String getPostNickName() {
            return postNickName;
        }

        public void setPostNickName(String postNickName) {
            this.postNickName = postNickName;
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

        public String getStartPage() {
            return startPage;
        }

        public void setStartPage(String startPage) {
            this.startPage = startPage;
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

        public String getPostCreateTime() {
            return postCreateTime;
        }

        public void setPostCreateTime(String postCreateTime) {
            this.postCreateTime = postCreateTime;
        }

        public String getIsPraise() {
            return isPraise;
        }

        public void setIsPraise(String isPraise) {
            this.isPraise = isPraise;
        }

        public List<PngUrlListBean> getPngUrlList() {
            return pngs;
        }

        public void setPngUrlList(List<PngUrlListBean> pngs) {
            this.pngs = pngs;
        }

        public List<CommentListBean> getCommentList() {
            return commentList;
        }

        public void setCommentList(List<CommentListBean> commentList) {
            this.commentList = commentList;
        }

        /**
         * Holds one image URL per entry. This class never creates the list, so a post without
         * images has either a null or an empty pngs.
         */
        public static class PngUrlListBean implements Serializable {

            public String postImageUrl;

            public String getPostImageUrl() {
                return postImageUrl;
            }

            public void setPostImageUrl(String postImageUrl) {
                this.postImageUrl = postImageUrl;
            }
        }

        /**
         * One comment entry: two id and nickname pairs, the text, an image URL and a time, all as
         * Strings, plus the isMyComment flag.
         */
        public static class CommentListBean implements Serializable {

            public String commentYzId;
            /**
             * Defaults to false when never set. The flag is stored as given and is not computed
             * here from any id.
             */
            public boolean isMyComment;
            public String postCommentContent;
            /**
             * Kept as a String, so comparing two ids needs equals, since == on Strings compares
             * references.
             */
            public String postCommentId;
            public String commentOnYzNickName;
            public String commentOnYzId;
            /**
             * The name uses lowercase "url", unlike the other *Url fields, so getCommentImageurl
             * and setCommentImageurl follow that spelling.
             */
            public String commentImageurl;
            public String commentYzNickName;
            /**
             * Stored as received text. This class does no date parsing or ordering, so the comment
             * list keeps whatever order it was given.
             */
            public String postCommentTime;

            public String getCommentYzId() {
                return commentYzId;
            }

            public void setCommentYzId(String commentYzId) {
                this.commentYzId = commentYzId;
            }

            public boolean isIsMyComment() {
                return isMyComment;
            }

            public void setIsMyComment(boolean isMyComment) {
                this.isMyComment = isMyComment;
            }

            public String getPostCommentContent() {
                return postCommentContent;
            }

            public void setPostCommentContent(String postCommentContent) {
                this.postCommentContent = postCommentContent;
            }

            public String getPostCommentId() {
                return postCommentId;
            }

            public void setPostCommentId(String postCommentId) {
                this.postCommentId = postCommentId;
            }

            public String getCommentOnYzNickName() {
                return commentOnYzNickName;
            }

            public void setCommentOnYzNickName(String commentOnYzNickName) {
                this.commentOnYzNickName = commentOnYzNickName;
            }

            public String getCommentOnYzId() {
                return commentOnYzId;
            }

            public void setCommentOnYzId(String commentOnYzId) {
                this.commentOnYzId = commentOnYzId;
            }

            public String getCommentImageurl() {
                return commentImageurl;
            }

            public void setCommentImageurl(String commentImageurl) {
                this.commentImageurl = commentImageurl;
            }

            public String getCommentYzNickName() {
                return commentYzNickName;
            }

            public void setCommentYzNickName(String commentYzNickName) {
                this.commentYzNickName = commentYzNickName;
            }

            public String getPostCommentTime() {
                return postCommentTime;
            }

            public void setPostCommentTime(String postCommentTime) {
                this.postCommentTime = postCommentTime;
            }
        }

    }
}
