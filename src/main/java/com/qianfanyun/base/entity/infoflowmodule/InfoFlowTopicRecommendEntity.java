/*
 * Holds a recommended-topics module: head fields plus a show_layer switch on the outer class, and
 * for each topic its id, name, description, image, user count, link and login flag. All fields are
 * public and read back unchanged by their getters.
 */
package com.qianfanyun.base.entity.infoflowmodule;

import java.util.ArrayList;
import java.util.List;

/**
 * Recommended topics module (212): the module head, the topics, and show_layer (0 shows the picture
 * only, else name and description over it).
 */
public class InfoFlowTopicRecommendEntity {

    public String title;
    public int show_title;
    public int desc_status;
    public String desc_content;
    public String direct;
    /**
     * Being an int, show_layer reads 0 when never set, which under the rule above means picture
     * only.
     */
    public int show_layer;
    /**
     * Empty, not null, on a new instance; getItems returns the same list.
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

    public int getShow_layer() {
        return show_layer;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {

        public int topic_id;
        public String name;
        public String desc;
        public String image;
        /**
         * user_num is an int, so unlike the string play counts of the video module it arrives as a
         * number the caller can compare or format.
         */
        public int user_num;
        public String direct;
        public boolean need_login;

        public int getTopic_id() {
            return topic_id;
        }

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }

        public String getImage() {
            return image;
        }

        public int getUser_num() {
            return user_num;
        }

        public String getDirect() {
            return direct;
        }

        public boolean getNeed_login() {
            return need_login;
        }
    }
}
