/*
 * Holds a recommended-sections module: the head fields and a style number on the outer class, and
 * one forum section per nested item, keyed by fid, with its name, image, link and login flag.
 * Every field is public and the getters return them unchanged.
 */
package com.qianfanyun.base.entity.infoflowmodule;

import java.util.ArrayList;
import java.util.List;

/**
 * Section recommend module (214): the module head (title bar settings) as the server sends it, and the recommended forum sections.
 */
public class InfoFlowSectionRecommendEntity {

    public String title;
    public int show_title;
    public int desc_status;
    public String desc_content;
    public String direct;
    public int style;
    /**
     * Begins as an empty list rather than null; getItems hands out this same instance.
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
     * One forum section.
     */
    public static class ItemsBean {

        public int fid;
        public String name;
        public String image;
        public String direct;
        /**
         * A boolean field defaults to false, so an item built without this value reports
         * getNeed_login() as false.
         */
        public boolean need_login;

        public int getFid() {
            return fid;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getDirect() {
            return direct;
        }

        public boolean getNeed_login() {
            return need_login;
        }
    }
}
