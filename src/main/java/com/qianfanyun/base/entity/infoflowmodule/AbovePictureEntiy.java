/*
 * Holds one module head and its list of picture cards in public fields, so a parser or caller can
 * set them directly while the getters only read. Only itemsBean.subscript has a setter.
 */
package com.qianfanyun.base.entity.infoflowmodule;

import java.util.ArrayList;
import java.util.List;

/**
 * Above-picture module (2041) and the shop module (319): the module head (title bar settings) as the server sends it, and its picture cards.
 */
public class AbovePictureEntiy {

    public String title;
    public int show_title;
    public int desc_status;
    public String desc_content;
    public String desc_direct;
    public String direct;
    public int style;
    /**
     * items starts as an empty list, so getItems returns an empty list rather than null unless
     * null is assigned to the public field.
     */
    public List<itemsBean> items = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public int getShow_title() {
        return show_title;
    }

    public int getDesc_status() {
        return desc_status;
    }

    public String getDesc_content() {
        return desc_content;
    }

    public String getDesc_direct() {
        return desc_direct;
    }

    public String getDirect() {
        return direct;
    }

    public int getStyle() {
        return style;
    }

    public List<itemsBean> getItems() {
        return items;
    }

    /**
     * One picture card; shops also carry their kind of store.
     */
    public static class itemsBean {

        public int id;
        public String title;
        public String desc;
        public String icon;
        public String extend;
        public String direct;
        /**
         * need_login is a boolean, unlike the int flags of the head, and its getter is named
         * getNeed_login rather than isNeed_login.
         */
        public boolean need_login;
        /**
         * subscript is the only card value with a setter; subscript_icon and subscript_content
         * stay as received.
         */
        public int subscript;
        public String subscript_icon;
        public String subscript_content;
        public String name;
        /**
         * stores_type is a String, not a number, so compare it with equals, not ==.
         */
        public String stores_type;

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

        public String getSubscript_icon() {
            return subscript_icon;
        }

        public String getSubscript_content() {
            return subscript_content;
        }

        public String getName() {
            return name;
        }

        public String getStores_type() {
            return stores_type;
        }
    }
}
