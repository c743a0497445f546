package com.qianfanyun.base.entity.infoflowmodule;

import java.util.List;

/**
 * Module 2103: a paged image banner under a top bar. style 1 to 3 is big, middle or small;
 * show_layer 1 darkens the title.
 */
public class InfoFlowBigPicBannerEntity {
    public String title;
    public int show_title;
    public int desc_status;
    public String desc_content;
    public String desc_direct;
    public int style;
    public int show_layer;
    public List<ItemsBean> items;

    /**
     * One banner page.
     */
    public static class ItemsBean {
        public int id;
        public String title;
        public String icon;
        public String extend;
        public String direct;
        public boolean need_login;

        public String getExtend() {
            return extend;
        }
    }
}
