/*
 * Turns a news detail into rows for a multi-type list. Each instance is one row, and its item
 * type, fixed at construction, lets a BaseRecyclerViewAdapterHelper multi-item adapter tell rows
 * apart. The class carries the article fields and the comment fields side by side, so one list
 * type can hold the content row, placeholder rows and comment rows. Fields that do not apply to a
 * row's type stay null or 0.
 */
package com.prinolix.qrcode.neimenggu.jining.net.getbean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class NewsDetailListBean implements MultiItemEntity {

    /**
     * Row type codes returned by getItemType; they must stay distinct, since a multi-item adapter
     * tells rows apart only by this number.
     */
    public static final int WEB_CONTENT = 1;//内容
    public static final int VIEW_PLACEHOLDER = 2;//占位
    public static final int REPLY_ONE = 3;//单一评论
    public static final int REPLY_DOUBLE = 4;//一人评论和回复
    /**
     * The type is the only value set here, and it should be one of the constants above; nothing
     * checks it, so any other int is accepted as is.
     */
    public NewsDetailListBean(int itemType) {
        this.itemType = itemType;
    }


    /**
     * The fields comment, phone, reply and replyPerson mirror NewsDetailBean's comment entry, and
     * the rest mirror its article fields; a single row usually fills only one group.
     */
    private String comment;
    private String commentStatus;
    private String content;
    private int contentLength;
    private String contentName;
    private String contentType;
    private int countDown;
    private String phone;
    private String publishTime;
    private String reply;
    private String replyPerson;


    /**
     * There is no setter, so a row keeps its type for life; to change a row's kind, build a new
     * instance.
     */
    private int itemType;

    public String getComment() {
        return comment;
    }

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

    /**
     * Required by MultiItemEntity; the adapter reads it to decide which layout a row uses.
     */
    public int getItemType() {
        return itemType;
    }

    public String getPhone() {
        return phone;
    }

    public String getPublishTime() {
        return publishTime;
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

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public void setReplyPerson(String replyPerson) {
        this.replyPerson = replyPerson;
    }
}
