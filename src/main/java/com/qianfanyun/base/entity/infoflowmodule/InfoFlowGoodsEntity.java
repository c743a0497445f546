/*
 * Holds a goods module's head and its products in public fields with read-only getters. Each
 * product carries a price, a colored tag, a link and a login flag.
 */
package com.qianfanyun.base.entity.infoflowmodule;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods module (215): the module head (title bar settings) as the server sends it, and its products.
 */
public class InfoFlowGoodsEntity {

    public String title;
    public int show_title;
    public int desc_status;
    public String desc_content;
    public String direct;
    public int style;
    /**
     * items starts empty, so getItems is never null unless null is assigned to the public field.
     */
    public List<ItemsBean> items = new ArrayList<>();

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
     * One product with its price and tag.
     */
    public static class ItemsBean {

        public int product_id;
        public String title;
        public String image;
        /**
         * price is a String kept in whatever format the server used, so parse it before any
         * arithmetic or sorting by value.
         */
        public String price;
        public String tag_text;
        /**
         * tag_color is text as sent; nothing here checks its format.
         */
        public String tag_color;
        public String direct;
        /**
         * need_login is false when unsent and is read through getNeed_login.
         */
        public boolean need_login;

        public int getProduct_id() {
            return product_id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getPrice() {
            return price;
        }

        public String getTag_text() {
            return tag_text;
        }

        public String getTag_color() {
            return tag_color;
        }

        public String getDirect() {
            return direct;
        }

        public boolean getNeed_login() {
            return need_login;
        }
    }
}
