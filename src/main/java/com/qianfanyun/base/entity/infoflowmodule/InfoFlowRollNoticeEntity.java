/*
 * Carries a rolling-notice module in public fields: the outer class holds the head fields, a style
 * number and the icon shown beside the notices, and each nested DataEntity is one line with its
 * link, login flag and corner-badge fields. The getters only read the fields; code can also assign
 * any field directly.
 */
package com.qianfanyun.base.entity.infoflowmodule;

import java.util.ArrayList;
import java.util.List;

/**
 * Rolling notice module (206): the module head (title bar settings) as the server sends it, and the notice icon and its notices.
 */
public class InfoFlowRollNoticeEntity {

    public String title;
    public int show_title;
    public int desc_status;
    public String desc_content;
    public String desc_direct;
    public String direct;
    public int style;
    public String icon;
    /**
     * Starts as an empty list, so a new instance can be iterated without a null check until
     * something replaces it.
     */
    public List<DataEntity> items = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public String getDirect() {
        return direct;
    }

    public int getStyle() {
        return style;
    }

    public String getIcon() {
        return icon;
    }

    public List<DataEntity> getItems() {
        return items;
    }

    /**
     * One notice line.
     */
    public static class DataEntity {

        public int id;
        public String title;
        public String icon;
        public String direct;
        public boolean need_login;
        public int subscript;
        public String subscript_icon;
        public String subscript_content;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public String getDirect() {
            return direct;
        }

        public boolean getNeed_login() {
            return need_login;
        }

        public int getSubscript() {
            return subscript;
        }

        /**
         * subscript is the only field with a setter, so a caller can change the badge state of an
         * item already held in the list.
         */
        public void setSubscript(int subscript) {
            this.subscript = subscript;
        }
    }
}
