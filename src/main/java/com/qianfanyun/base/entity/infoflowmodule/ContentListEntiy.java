/*
 * Holds a module head and its feed entries in public fields with read-only getters. Unlike the
 * picture and calendar modules, it has no desc_direct field.
 */
package com.qianfanyun.base.entity.infoflowmodule;

import java.util.ArrayList;
import java.util.List;

/**
 * Content list module (2201; style 1 list, 2 grid): the module head (title bar settings) as the server sends it, and its feed entries.
 */
public class ContentListEntiy {

    public String title;
    public int show_title;
    public int desc_status;
    public String desc_content;
    public String direct;
    public int style;
    /**
     * items starts as an empty list, so getItems is empty rather than null when the list is
     * absent, unless null is assigned.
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
     * One feed entry.
     */
    public static class itemsBean {

        public int feed_id;
        public String content;
        public String image;
        /**
         * play_button is an int as received, not a boolean, and is 0 when unsent.
         */
        public int play_button;
        public String author;
        /**
         * view_num is text, not a number, so it cannot be added to or compared numerically without
         * parsing.
         */
        public String view_num;
        public String direct;

        public int getFeed_id() {
            return feed_id;
        }

        public String getContent() {
            return content;
        }

        public String getImage() {
            return image;
        }

        public int getPlay_button() {
            return play_button;
        }

        public String getAuthor() {
            return author;
        }

        public String getView_num() {
            return view_num;
        }

        public String getDirect() {
            return direct;
        }
    }
}
