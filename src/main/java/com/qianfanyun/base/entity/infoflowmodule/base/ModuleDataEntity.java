/*
 * Wraps a feed page response: the outer object holds one data object, which splits the page's
 * modules into three lists of the same ModuleItemEntity type.
 */
package com.qianfanyun.base.entity.infoflowmodule.base;

import java.util.List;

/**
 * A feed page as the server sends it: the modules pinned on top, the head modules and the feed modules.
 */
public class ModuleDataEntity {

    /**
     * data is null until set, so getData().getFeed() throws a NullPointerException on a response
     * that had no data object.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {

        /**
         * None of the three lists has a default; any of them stays null when not set.
         */
        private List<ModuleItemEntity> top;
        private List<ModuleItemEntity> head;
        private List<ModuleItemEntity> feed;

        public List<ModuleItemEntity> getTop() {
            return top;
        }

        public void setTop(List<ModuleItemEntity> top) {
            this.top = top;
        }

        public List<ModuleItemEntity> getHead() {
            return head;
        }

        public void setHead(List<ModuleItemEntity> head) {
            this.head = head;
        }

        public List<ModuleItemEntity> getFeed() {
            return feed;
        }

        public void setFeed(List<ModuleItemEntity> feed) {
            this.feed = feed;
        }
    }
}
