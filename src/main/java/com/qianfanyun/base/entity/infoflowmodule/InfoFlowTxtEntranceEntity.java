/*
 * Holds a text-entrance module: head fields, a style number and the entrance list on the outer
 * class, and for each entrance an id, title, description, icon, link, login flag and corner-badge
 * fields. The fields are public; getters cover only some of them, so icon and the badge icon and
 * text are read straight from the fields.
 */
package com.qianfanyun.base.entity.infoflowmodule;

import java.util.ArrayList;
import java.util.List;

/**
 * Text entrance module (205): the module head (title bar settings) as the server sends it, and its three entrances.
 */
public class InfoFlowTxtEntranceEntity {

    public String title;
    public int show_title;
    public int desc_status;
    public String desc_content;
    public String desc_direct;
    public String direct;
    public int style;
    /**
     * Starts empty; the class itself never checks how many entrances are present.
     */
    public List<Item> items = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public String getDirect() {
        return direct;
    }

    public int getStyle() {
        return style;
    }

    public List<Item> getItems() {
        return items;
    }

    /**
     * One text entrance.
     */
    public static class Item {

        public int id;
        public String title;
        public String desc;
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

        public String getDesc() {
            return desc;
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
         * The badge number is the only value with a setter.
         */
        public void setSubscript(int subscript) {
            this.subscript = subscript;
        }
    }
}
