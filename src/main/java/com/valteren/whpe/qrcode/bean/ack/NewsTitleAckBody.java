/*
 * Holds an acknowledgement body made of a list of content entries, each describing a space by id,
 * name and description along with a page id and creation and update times kept as raw strings.
 */
package com.valteren.whpe.qrcode.bean.ack;

import java.util.List;

public class NewsTitleAckBody {

    /**
     * Stays null until setContentList is called; the getter hands back the same list object, so
     * changes made through it alter this body.
     */
    private List<ContentListBean> contentList;

    public List<ContentListBean> getContentList() {
        return contentList;
    }

    public void setContentList(List<ContentListBean> contentList) {
        this.contentList = contentList;
    }

    public static class ContentListBean {

        private String createTime;
        private String pageId;
        private String spaceDesc;
        /**
         * A primitive int, so an unset value reads as 0, whereas the String fields read as null.
         */
        private int spaceId;
        private String spaceName;
        private String updateTime;

        public String getCreateTime() {
            return createTime;
        }

        public String getPageId() {
            return pageId;
        }

        public String getSpaceDesc() {
            return spaceDesc;
        }

        public int getSpaceId() {
            return spaceId;
        }

        public String getSpaceName() {
            return spaceName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setPageId(String pageId) {
            this.pageId = pageId;
        }

        public void setSpaceDesc(String spaceDesc) {
            this.spaceDesc = spaceDesc;
        }

        public void setSpaceId(int spaceId) {
            this.spaceId = spaceId;
        }

        public void setSpaceName(String spaceName) {
            this.spaceName = spaceName;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
