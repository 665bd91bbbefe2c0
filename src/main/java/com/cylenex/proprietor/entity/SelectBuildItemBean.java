/*
 * Pairs one BuildListBean from SelectBuildListBean with an index string; both setters store the
 * given references without copying or checks.
 */
package com.cylenex.proprietor.entity;

/**
 * 选楼栋列表的一项：楼栋与其索引
 */
public class SelectBuildItemBean {

    public SelectBuildListBean.ResultBean.BuildListBean bulidBean;
    public String index;

    public SelectBuildListBean.ResultBean.BuildListBean getBulidBean() {
        return bulidBean;
    }

    public void setBulidBean(SelectBuildListBean.ResultBean.BuildListBean bulidBean) {
        this.bulidBean = bulidBean;
    }

    public void setIndex(String index) {
        this.index = index;
    }
}
