package com.qianfanyun.base.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Hot searches module (2203): the module head, style 1 (a ranked grid) or 2 (turning text), and the
 * searches.
 */
public class InfoFlowTopSearchEntity {

    public String title;
    public int show_title;
    public int desc_status;
    public String desc_content;
    public String direct;
    public Integer style;
    public List<TopSearchItemEntity> items = new ArrayList<>();

    public List<TopSearchItemEntity> getItems() {
        return items;
    }
}
