/*
 * Holds a text-topic module: head fields and a style number on the outer class, and for each topic
 * an id, name, link and login flag, all in public fields with plain getters.
 */
package com.qianfanyun.base.entity.infoflowmodule;

import java.util.ArrayList;
import java.util.List;

/**
 * Text topic module (217): the module head (title bar settings) as the server sends it, and its topics.
 */
public class TextTopicEntiy {

    public String title;
    public int show_title;
    public int desc_status;
    public String desc_content;
    public String direct;
    public int style;
    /**
     * Starts as an empty list, and getItems returns this same instance, so adding to it changes
     * the module.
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
     * One topic.
     */
    public static class itemsBean {

        /**
         * id is the only key per topic; left unset it reads 0.
         */
        public int id;
        public String name;
        public String direct;
        /**
         * need_login reads false unless set.
         */
        public boolean need_login;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDirect() {
            return direct;
        }

        public boolean getNeed_login() {
            return need_login;
        }
    }
}
