package com.qianfanyun.base.entity.infoflowmodule;

import java.util.ArrayList;
import java.util.List;

/**
 * Topic figures module (2114): the module head and up to four figures (e.g. num "1.2万", name "浏览").
 */
public class InfoFlowTopicTotalPreviewEntity {

    public String title;
    public int show_title;
    public int desc_status;
    public String desc_content;
    public String desc_direct;
    public List<ItemsBean> items = new ArrayList<>();

    public static class ItemsBean {

        public String num;
        public String name;

        public String getNum() {
            return num;
        }

        public String getName() {
            return name;
        }
    }
}
