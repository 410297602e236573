/*
 * Holds one news entry as three strings, each null until set. TrueNewsRlHolder.bind shows
 * contentName and contentTime; contentid is stored with them.
 */
package com.prinolix.qrcode.neimenggu.jining.toolbean;

/**
 * 首页新闻列表的一条新闻
 */
public class TrueNewsBean {
    private String contentid;
    private String contentName;
    private String contentTime;

    public String getContentid() {
        return contentid;
    }

    public String getContentName() {
        return contentName;
    }

    public String getContentTime() {
        return contentTime;
    }

    public void setContentid(String contentid) {
        this.contentid = contentid;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    public void setContentTime(String contentTime) {
        this.contentTime = contentTime;
    }
}
