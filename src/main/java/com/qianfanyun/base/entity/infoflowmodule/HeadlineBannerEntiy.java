/*
 * Holds a top bar's title and description settings and a list of headline items, all in private
 * fields with getters and setters, unlike the public-field module classes beside it. Each item
 * carries its own link, login flag and badge values.
 */
package com.qianfanyun.base.entity.infoflowmodule;

import java.util.List;

/**
 * Module 2102: a top bar above a banner of headline items.
 */
public class HeadlineBannerEntiy {
    private String title;
    private int show_title;
    /**
     * show_title and desc_status are ints as received and are 0 when unsent. desc_direct is the
     * only link the top bar itself holds.
     */
    private int desc_status;
    private String desc_content;
    private String desc_direct;
    /**
     * items has no initial value, so it is null when the list is not sent; check it before looping
     * or reading its size.
     */
    private List<itemsBean> items;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getShow_title() {
        return show_title;
    }

    public void setShow_title(int show_title) {
        this.show_title = show_title;
    }

    public int getDesc_status() {
        return desc_status;
    }

    public void setDesc_status(int desc_status) {
        this.desc_status = desc_status;
    }

    public String getDesc_content() {
        return desc_content;
    }

    public void setDesc_content(String desc_content) {
        this.desc_content = desc_content;
    }

    public String getDesc_direct() {
        return desc_direct;
    }

    public void setDesc_direct(String desc_direct) {
        this.desc_direct = desc_direct;
    }

    public List<itemsBean> getItems() {
        return items;
    }

    public void setItems(List<itemsBean> items) {
        this.items = items;
    }

    /**
     * One headline. subscript 0 to 4 picks its badge.
     */
    public static class itemsBean {
        /**
         * id is a String here, while the other module items hold an int id, so compare it with
         * equals and parse it before using it as a number.
         */
        private String id;
        private String title;
        private String icon;
        private String extend;
        /**
         * subscript_icon and subscript_content sit beside subscript as separate fields. Nothing
         * here ties them together, so a badge value may arrive without its icon or text.
         */
        private int subscript;
        private String subscript_icon;
        private String subscript_content;
        private String direct;
        /**
         * need_login is false unless it is sent; its accessors are getNeed_login and
         * setNeed_login.
         */
        private boolean need_login;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getExtend() {
            return extend;
        }

        public void setExtend(String extend) {
            this.extend = extend;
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

        public void setSubscript_icon(String subscript_icon) {
            this.subscript_icon = subscript_icon;
        }

        public String getSubscript_content() {
            return subscript_content;
        }

        public void setSubscript_content(String subscript_content) {
            this.subscript_content = subscript_content;
        }

        public String getDirect() {
            return direct;
        }

        public void setDirect(String direct) {
            this.direct = direct;
        }

        public boolean getNeed_login() {
            return need_login;
        }

        public void setNeed_login(boolean need_login) {
            this.need_login = need_login;
        }
    }
}
