/*
 * Holds one news detail record: article fields such as content, content type and publish time,
 * plus a list of comment entries that each carry comment text, phone, reply and replying person.
 * The class only stores and returns values and does no checks or conversions, so unset strings and
 * lists stay null and unset ints stay 0.
 */
package com.prinolix.qrcode.neimenggu.jining.net.getbean;

import java.util.List;

public class NewsDetailBean {
    private String commentStatus;
    private String content;
    private int contentLength;
    private String contentName;
    private String contentType;
    private int countDown;
    private String publishTime;
    /**
     * Comment entries for the article; this stays null until setData is called, so callers should
     * check before iterating.
     */
    private List<DataBean> data;
    public String getCommentStatus() {
        return commentStatus;
    }

    public String getContent() {
        return content;
    }

    public int getContentLength() {
        return contentLength;
    }

    public String getContentName() {
        return contentName;
    }

    public String getContentType() {
        return contentType;
    }

    public int getCountDown() {
        return countDown;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setCommentStatus(String commentStatus) {
        this.commentStatus = commentStatus;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentLength(int contentLength) {
        this.contentLength = contentLength;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    /**
     * One comment entry; it is static, so it can be built without an outer NewsDetailBean
     * instance.
     */
    public static class DataBean {
        private String comment;
        private String phone;
        private String reply;
        private String replyPerson;

        public String getComment() {
            return comment;
        }

        public String getPhone() {
            return phone;
        }

        public String getReply() {
            return reply;
        }

        public String getReplyPerson() {
            return replyPerson;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setReply(String reply) {
            this.reply = reply;
        }

        public void setReplyPerson(String replyPerson) {
            this.replyPerson = replyPerson;
        }
    }
}
