package com.qianfanyun.base.entity.infoflowmodule;

import java.util.List;

/**
 * Module 219: hot videos in a horizontal list; the last one opens the module's link.
 */
public class InfoFlowHotVideoEntity {
    public String title;
    public int show_title;
    public int desc_status;
    public String desc_content;
    public String direct;
    public List<ItemsBean> items;

    /**
     * One video.
     */
    public static class ItemsBean {
        public int sid;
        public String cover;
        public String content;
        public String like_num;
        public String direct;
    }
}
