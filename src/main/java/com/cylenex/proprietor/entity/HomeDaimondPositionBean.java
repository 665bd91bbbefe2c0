/*
 * Wraps one ResultBean holding a positionVersion string and a list of ListBean entries, each with
 * four String values (imgUrl, linkUrl, optionCode, projectTitle). The classes only store values:
 * nothing here compares versions, checks the list or fills defaults, so unset fields and an unset
 * list read as null.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

import java.util.List;

public class HomeDaimondPositionBean extends MvpDataResponse {


    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Kept as text, so comparing two versions as strings orders "10" before "9"; parse them
         * first if their order matters.
         */
        public String positionVersion;
        public List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public String getPositionVersion() {
            return positionVersion;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setPositionVersion(String positionVersion) {
            this.positionVersion = positionVersion;
        }

        /**
         * Neither ResultBean nor ListBean implements Serializable, unlike the result trees in
         * GateBean and HomeBannerDataBean, so these entries cannot go through Java serialisation
         * as they stand.
         */
        public static class ListBean {

            public String imgUrl;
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

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setLinkUrl(String linkUrl) {
                this.linkUrl = linkUrl;
            }

            public void setOptionCode(String optionCode) {
                this.optionCode = optionCode;
            }

            public void setProjectTitle(String projectTitle) {
                this.projectTitle = projectTitle;
            }
        }
    }
}
