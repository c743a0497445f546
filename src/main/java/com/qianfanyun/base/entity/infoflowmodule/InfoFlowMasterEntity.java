/*
 * Holds the recommended experts module: head fields for the title bar and a list of users, each
 * with a profile link, a login need and a follow state. Fields are public and the getters only
 * return them.
 */
package com.qianfanyun.base.entity.infoflowmodule;

import java.util.ArrayList;
import java.util.List;

/**
 * Recommended experts module (211): the module head and the users, each followable.
 */
public class InfoFlowMasterEntity {

    public String title;
    public int show_title;
    public int desc_status;
    public String desc_content;
    public String direct;
    /**
     * Empty list by default, so getItems returns a non-null list when no users are filled in.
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

        public int user_id;
        public String username;
        public String avatar;
        public String direct;
        public boolean need_login;
        public boolean follow;

        public int getUser_id() {
            return user_id;
        }

        public String getUsername() {
            return username;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getDirect() {
            return direct;
        }

        public boolean getNeed_login() {
            return need_login;
        }

        public boolean isFollow() {
            return follow;
        }

        /**
         * The only setter in this file: follow is the one value that code can change on an item
         * after it is filled, so a follow or unfollow can be written back to the item in place.
         */
        public void setFollow(boolean follow) {
            this.follow = follow;
        }
    }
}
