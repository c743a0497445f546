/*
 * Holds the data of an icon entrance module: the head fields that drive its title bar, the pager
 * layout numbers and the list of icons. Fields are public and also have plain getters, so code can
 * read either form. Nothing here is validated or derived. Item.subscript is the only value with a
 * setter, so it is the one field that code can change through a method after the object is filled.
 */
package com.qianfanyun.base.entity.infoflowmodule;

import java.util.ArrayList;
import java.util.List;

/**
 * Icon entrance module (201, 209, 320): the module head (title bar settings) as the server sends it, and the pager layout (items per row, rows per page, slider, icon style).
 */
public class InfoFlowIconEntranceEntity {

    public String title;
    public int show_title;
    public int desc_status;
    public String desc_content;
    public String desc_direct;
    public String direct;
    public int style;
    public int show_slider;
    public int item_per_row;
    public int row_num;
    public int icon_style;
    /**
     * Starts as an empty list, so getItems returns a non-null list when no icons are filled in; a
     * filler that assigns null replaces it, and then getItems returns null.
     */
    public List<Item> items = new ArrayList<>();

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

    public int getShow_slider() {
        return show_slider;
    }

    public int getItem_per_row() {
        return item_per_row;
    }

    public int getRow_num() {
        return row_num;
    }

    public int getIcon_style() {
        return icon_style;
    }

    public List<Item> getItems() {
        return items;
    }

    /**
     * One entrance icon; jump_type 3 opens the WeChat mini program described by mini (JSON with gid and path).
     */
    public static class Item {

        public int id;
        public String title;
        public String icon;
        public String extend;
        public String direct;
        public boolean need_login;
        public int subscript;
        public String subscript_icon;
        public String subscript_content;
        public String name;
        public int jump_type;
        /**
         * Kept as a raw string and not parsed here, so code acting on jump_type 3 must parse it
         * itself and handle null or malformed text.
         */
        public String mini;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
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

        /**
         * Returns false when need_login was never filled, since that is the default for a boolean
         * field.
         */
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

        public int getJump_type() {
            return jump_type;
        }

        public String getMini() {
            return mini;
        }
    }
}
