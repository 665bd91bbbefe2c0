/*
 * Describes the service page layout as a list of categories, each with an image, a name and its
 * own list of entries. Each entry carries an image, a link, an option code and a title; no field
 * is validated or defaulted here.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.util.List;

/**
 * 服务页的分类与入口
 */
public class ServicePositionSetNewBean extends MvpDataResponse {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        public List<CategoryListBean> categoryList;

        public List<CategoryListBean> getCategoryList() {
            return categoryList;
        }

        /**
         * One category, with its own image, name and entries.
         */
        public static class CategoryListBean {

            public String categoryImgUrl;
            public String name;
            /**
             * Entries of this category; the list may be null.
             */
            public List<ListBean> list;

            public String getCategoryImgUrl() {
                return categoryImgUrl;
            }

            public String getName() {
                return name;
            }

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {

                public String imgUrl;
                /**
                 * linkUrl and optionCode arrive as given; nothing here checks that either is
                 * present.
                 */
                public String linkUrl;
                public String optionCode;
                public String projectTitle;

                public String getImgUrl() {
                    return imgUrl;
                }

                public String getLinkUrl() {
                    return linkUrl;
                }

                public String getOptionCode() {
                    return optionCode;
                }

                public String getProjectTitle() {
                    return projectTitle;
                }
            }
        }
    }
}
