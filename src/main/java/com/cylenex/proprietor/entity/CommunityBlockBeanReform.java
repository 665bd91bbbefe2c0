/*
 * Pairs one CommunityBlockBean.ResultBean with a selection flag held as a String, so a selection
 * state can be kept per entry without altering the wrapped bean.
 */
package com.cylenex.proprietor.entity;

public class CommunityBlockBeanReform {

    public String isSelected;
    public CommunityBlockBean.ResultBean resultBean;

    public String getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(String isSelected) {
        this.isSelected = isSelected;
    }

    public CommunityBlockBean.ResultBean getResultBean() {
        return resultBean;
    }

    public void setResultBean(CommunityBlockBean.ResultBean resultBean) {
        this.resultBean = resultBean;
    }
}
