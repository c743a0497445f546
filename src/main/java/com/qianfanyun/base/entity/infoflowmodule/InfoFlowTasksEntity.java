/*
 * Holds a task module: head fields and a style number on the outer class, and one task per nested
 * item with its task_id, title, image, link and login flag. Fields are public, and the getters
 * simply return them.
 */
package com.qianfanyun.base.entity.infoflowmodule;

import java.util.ArrayList;
import java.util.List;

/**
 * Task module (216): the module head (title bar settings) as the server sends it, and its tasks.
 */
public class InfoFlowTasksEntity {

    public String title;
    public int show_title;
    public int desc_status;
    public String desc_content;
    public String direct;
    public int style;
    /**
     * An empty list by default, so a module with no tasks set iterates zero times instead of
     * failing on null.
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
     * One task.
     */
    public static class ItemsBean {

        /**
         * task_id is the only key an item carries; left unset, the int reads 0.
         */
        public int task_id;
        public String title;
        public String image;
        public String direct;
        public boolean need_login;

        public int getTask_id() {
            return task_id;
        }

        public String getTitle() {
            return title;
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
