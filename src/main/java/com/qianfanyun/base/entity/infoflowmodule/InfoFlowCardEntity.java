/*
 * Holds a card module's head and its cards in public fields. Only title, direct, style and items
 * have getters, so show_title, desc_status, desc_content and desc_direct are read straight from
 * the fields.
 */
package com.qianfanyun.base.entity.infoflowmodule;

import java.util.ArrayList;
import java.util.List;

/**
 * Card module (204): the module head (title bar settings) as the server sends it, and its cards.
 */
public class InfoFlowCardEntity {

    public String title;
    public int show_title;
    public int desc_status;
    public String desc_content;
    public String desc_direct;
    public String direct;
    public int style;
    /**
     * items starts empty, so getItems returns an empty list rather than null unless null is
     * assigned.
     */
    public List<ItemsBean> items = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public String getDirect() {
        return direct;
    }

    public int getStyle() {
        return style;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * One card.
     */
    public static class ItemsBean {

        public int id;
        public String title;
        public String desc;
        public String icon;
        public String extend;
        public String direct;
        /**
         * need_login is a boolean, false when unsent, and is read through getNeed_login.
         */
        public boolean need_login;
        /**
         * subscript is the only card value with a setter. subscript_icon and subscript_content
         * have no getters and are read as fields.
         */
        public int subscript;
        public String subscript_icon;
        public String subscript_content;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getIcon() {
            return icon;
        }

        public String getExtend() {
            return extend;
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

        public void setSubscript(int subscript) {
            this.subscript = subscript;
        }
    }
}
