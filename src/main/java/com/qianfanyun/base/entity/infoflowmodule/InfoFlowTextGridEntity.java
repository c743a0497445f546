package com.qianfanyun.base.entity.infoflowmodule;

import java.util.ArrayList;
import java.util.List;

/**
 * Text grid module (2106): the module head (title bar settings) as the server sends it, and the number of columns.
 */
public class InfoFlowTextGridEntity {

    public String title;
    public int show_title;
    public int desc_status;
    public String desc_content;
    public String desc_direct;
    public String direct;
    public int style;
    public int item_per_row;
    public List<ItemsBean> items = new ArrayList<>();

    public int getStyle() {
        return style;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * One text cell.
     */
    public static class ItemsBean {

        public int id;
        public String title;
        public String desc;
        public String icon;
        public String direct;
        public boolean need_login;

        public int getId() {
            return id;
        }
    }
}
