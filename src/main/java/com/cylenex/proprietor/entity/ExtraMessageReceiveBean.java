/*
 * Holds seven String values as a plain bean, not a MvpDataResponse subclass. Only getBusinessTag
 * does more than return its field: it replaces a null or empty value with an empty string before
 * returning it.
 */
package com.cylenex.proprietor.entity;

import android.text.TextUtils;

public class ExtraMessageReceiveBean {


    public String tags;
    public String alert;
    public String registrationId;
    public String businessTag;
    public String title;
    public String hideType;
    public String pushType ;


    public String getAlert() {
        return alert;
    }

    /**
     * Returns "" instead of null, so callers can compare or switch on the result without a null
     * check. The getter writes the field itself, so after the first call a null businessTag stays
     * stored as "" until setBusinessTag assigns a new value.
     */
    public String getBusinessTag() {

        if (TextUtils.isEmpty(businessTag)){
            businessTag="";
        }
        return businessTag;
    }

    public String getHideType() {
        return hideType;
    }

    public String getPushType() {
        return pushType;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public String getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public void setBusinessTag(String businessTag) {
        this.businessTag = businessTag;
    }

    public void setHideType(String hideType) {
        this.hideType = hideType;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
