package com.qianfanyun.base.entity.infoflowmodule;

import java.util.List;

/**
 * Module 2104: a grid of entries under a countdown to end_time (in seconds).
 */
public class InfoFlowCountDownEntity {
    public String title;
    public int show_title;
    public int desc_status;
    public String desc_content;
    public String desc_direct;
    public long end_time;
    public List<ItemsBean> items;

    /**
     * One grid cell. subscript 0 to 4 picks its corner marker.
     */
    public static class ItemsBean {
        public int id;
        public String title;
        public String icon;
        public String extend;
        public int subscript;
        public String subscript_icon;
        public String subscript_content;
        public String direct;
        public boolean need_login;

        public String getExtend() {
            return extend;
        }
    }
}
