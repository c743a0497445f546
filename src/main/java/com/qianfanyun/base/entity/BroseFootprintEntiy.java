package com.qianfanyun.base.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Browse footprint module (2206): the title and the pages the user last browsed.
 */
public class BroseFootprintEntiy {

    public String title;
    public int show_title;
    public List<BroseItemsBean> items = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public int getShow_title() {
        return show_title;
    }

    public List<BroseItemsBean> getItems() {
        return items;
    }

    /**
     * One browsed page; relate_type -1 marks the title row the adapter puts first.
     */
    public static class BroseItemsBean {

        public int relate_type;
        public String relate_name;
        public String direct;

        public void setRelate_type(int relate_type) {
            this.relate_type = relate_type;
        }

        public void setRelate_name(String relate_name) {
            this.relate_name = relate_name;
        }
    }
}
