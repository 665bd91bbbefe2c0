/*
 * A mutable pair of an int type and a string url; a new instance has type 0 and url null until the
 * setters run.
 */
package com.cylenex.proprietor.entity;

/**
 * 图片/视频列表的一项：type为0是图片、1是视频
 */
public class RecyclerDataTypeBean {

    public int type;
    public String url;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
