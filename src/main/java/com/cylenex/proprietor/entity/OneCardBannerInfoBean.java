/*
 * Holds the payload of a banner response: result is one ResultBean with three String fields, each
 * stored and returned unchanged.
 */
package com.cylenex.proprietor.entity;

import com.cylenex.yasinframe.mvpframe.data.entity.MvpDataResponse;

/**
 * Unlike most of the sibling response beans, this class does not implement Serializable.
 */
public class OneCardBannerInfoBean extends MvpDataResponse{

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * There are no defaults, so an unset imgUrl, hideType or businessTag reads as null.
     */
    public static class ResultBean {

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
}
