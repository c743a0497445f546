/*
 * Holds a module head and its events in public fields with read-only getters. Every event carries
 * its own start and end time next to its link and login flag.
 */
package com.qianfanyun.base.entity.infoflowmodule;

import java.util.ArrayList;
import java.util.List;

/**
 * Event calendar module (2105): the module head (title bar settings) as the server sends it, and its events.
 */
public class EventCalendarEntiy {

    public String title;
    public int show_title;
    public int desc_status;
    public String desc_content;
    public String desc_direct;
    public String direct;
    public int style;
    /**
     * items starts empty, so getItems needs no null check unless null is assigned to the public
     * field.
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
     * One event; start_time and end_time are in epoch seconds.
     */
    public static class itemsBean {

        public int id;
        public String title;
        public String icon;
        public String extend;
        public String direct;
        /**
         * need_login is a boolean read through getNeed_login, not isNeed_login.
         */
        public boolean need_login;
        /**
         * start_time and end_time are longs. Java time APIs count milliseconds, so these values
         * are multiplied by 1000: for example, 60 seconds becomes 60000 ms. For present-day epoch
         * values that product would overflow an int.
         */
        public long start_time;
        public long end_time;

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

        public boolean getNeed_login() {
            return need_login;
        }

        public long getStart_time() {
            return start_time;
        }

        public long getEnd_time() {
            return end_time;
        }
    }
}
