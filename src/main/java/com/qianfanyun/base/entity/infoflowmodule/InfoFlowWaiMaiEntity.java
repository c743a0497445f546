package com.qianfanyun.base.entity.infoflowmodule;

import java.util.ArrayList;
import java.util.List;

/**
 * Food delivery module (321; style 1 list, else two columns): the module head (title bar settings) as the server sends it, and its pictures.
 */
public class InfoFlowWaiMaiEntity {

    public String title;
    public int show_title;
    public int desc_status;
    public String desc_content;
    public String direct;
    public int style;
    public List<ItemsBean> items = new ArrayList<>();

    public int getStyle() {
        return style;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * One picture linking to a delivery page.
     */
    public static class ItemsBean {

        public String icon;
        public String direct;
    }
}
