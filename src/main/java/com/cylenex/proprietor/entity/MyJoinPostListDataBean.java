/*
 * Holds one page of posts: result pairs a boolean last-page flag with a list of PostListBean
 * entries, each carrying community name, counts, ids, title, flags, poster image, content, time,
 * nickname and a list of PngsBean image URLs. Every level implements Serializable, so the whole
 * tree can be written with Java serialization.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 我参与的帖子（分页）
 */
public class MyJoinPostListDataBean extends MvpDataResponse implements Serializable {

    /**
     * No serialVersionUID is declared at any level, so Java derives one from each class's
     * structure, and a stored copy fails to read back once fields change.
     */
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        public boolean isLastPage;
        /**
         * For Java serialization to succeed, the list objects assigned here at runtime must
         * themselves be serializable; the List interface does not guarantee it.
         */
        public List<PostListBean> postList;

        public boolean isIsLastPage() {
            return isLastPage;
        }

        public List<PostListBean> getPostList() {
            return postList;
        }

        public static class PostListBean implements Serializable {

            public String comName;
            public String commentCount;
            public String communityPostId;
            public String customTitle;
            /**
             * isTop is a primitive boolean read through isIsTop, while isFlag and isPraise are
             * strings, so the three flags are tested in different ways.
             */
            public boolean isTop;
            public String isFlag;
            public String isPraise;
            public String PUImageUrl;
            public List<PngsBean> pngs;
            public String postContent;
            public String postCreateTime;
            public String postNickName;
            public String praiseCount;

            public String getComName() {
                return comName;
            }

            public String getCommentCount() {
                return commentCount;
            }

            public String getCommunityPostId() {
                return communityPostId;
            }

            public String getCustomTitle() {
                return customTitle;
            }

            public boolean isIsTop() {
                return isTop;
            }

            public String getIsFlag() {
                return isFlag;
            }

            public String getIsPraise() {
                return isPraise;
            }

            public String getPUImageUrl() {
                return PUImageUrl;
            }

            public List<PngsBean> getPngs() {
                return pngs;
            }

            public String getPostContent() {
                return postContent;
            }

            public String getPostCreateTime() {
                return postCreateTime;
            }

            public String getPostNickName() {
                return postNickName;
            }

            public String getPraiseCount() {
                return praiseCount;
            }

            public static class PngsBean implements Serializable {

                public String postImageUrl;

                public String getPostImageUrl() {
                    return postImageUrl;
                }
            }
        }
    }
}
