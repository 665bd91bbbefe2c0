/*
 * Pairs one CommunityListBean with an index string in a mutable item; unlike the build and room
 * items it also has getIndex, and both setters store the given references as they are.
 */
package com.cylenex.proprietor.entity;

/**
 * 选小区列表的一项：小区与其首字母
 */
public class SelectCommunityItemBean {

    public SelectCommunityListBean.ResultBean.CommunityListBean communityBean;
    public String index;

    public SelectCommunityListBean.ResultBean.CommunityListBean getCommunityBean() {
        return communityBean;
    }

    public void setCommunityBean(SelectCommunityListBean.ResultBean.CommunityListBean communityBean) {
        this.communityBean = communityBean;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }
}
