/*
 * Holds the make-friends module: head fields for the title bar and a list of people, each with a
 * link to open. All fields are public and the getters only return them. Nothing here has a setter
 * or computes a value.
 */
package com.qianfanyun.base.entity.infoflowmodule;

import java.util.ArrayList;
import java.util.List;

/**
 * Make-friends module (218): the module head and the people; hot_tag 1 super popular, 2 popular,
 * 0 none; avatar_type 2 when the avatar is a video.
 */
public class InfoFlowMakeFriendEntity {

    public String title;
    public int show_title;
    public int desc_status;
    public String desc_content;
    public String direct;
    /**
     * Starts as an empty list, so getItems does not return null when no people are filled in.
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

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {

        public int id;
        public String user_name;
        public String avatar;
        public int avatar_type;
        public int hot_tag;
        public int hot_score;
        /**
         * age and height are kept as strings; no number is parsed from them here, so any numeric
         * use needs its own parse.
         */
        public String age;
        public String height;
        public String direct;

        public int getId() {
            return id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getAvatar_type() {
            return avatar_type;
        }

        public int getHot_tag() {
            return hot_tag;
        }

        public int getHot_score() {
            return hot_score;
        }

        public String getAge() {
            return age;
        }

        public String getHeight() {
            return height;
        }

        public String getDirect() {
            return direct;
        }
    }
}
