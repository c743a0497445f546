/*
 * Holds a hot-post module: head fields for the top bar and a list of posts, each with a cover
 * image, author, text, a like summary with some liking users, and a link. Every field is private
 * with a getter and setter, so any value can be changed after filling. items and like_users start
 * as null, unlike the items of the icon entrance, experts and make-friends modules, so callers
 * must check before iterating.
 */
package com.qianfanyun.base.entity.infoflowmodule;

import java.util.List;
import com.qianfanyun.base.entity.common.CommonUserEntity;

/**
 * Module 213: hot posts in a horizontal list under a top bar.
 */
public class InfoFlowPaiHotEntity {
    private String title;
    private int show_title;
    private int desc_status;
    private String desc_content;
    private String direct;
    /**
     * No initializer, so getItems returns null until items are set.
     */
    private List<Item> items;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getShow_title() {
        return show_title;
    }

    public void setShow_title(int show_title) {
        this.show_title = show_title;
    }

    public int getDesc_status() {
        return desc_status;
    }

    public void setDesc_status(int desc_status) {
        this.desc_status = desc_status;
    }

    public String getDesc_content() {
        return desc_content;
    }

    public void setDesc_content(String desc_content) {
        this.desc_content = desc_content;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    /**
     * One hot post with its first likers.
     */
    public static class Item {
        /**
         * The key of an item is side_id; this class has no id field.
         */
        private int side_id;
        private String image;
        private String author;
        private String desc;
        /**
         * A string kept apart from like_users; nothing here keeps the summary and the list in
         * line.
         */
        private String like_summary;
        /**
         * Null until set, like items, so check it before reading the liking users.
         */
        private List<CommonUserEntity> like_users;
        private String direct;
        /**
         * Defaults to false when the field is not filled.
         */
        private boolean need_login;

        public int getSide_id() {
            return side_id;
        }

        public void setSide_id(int side_id) {
            this.side_id = side_id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getLike_summary() {
            return like_summary;
        }

        public void setLike_summary(String like_summary) {
            this.like_summary = like_summary;
        }

        public List<CommonUserEntity> getLike_users() {
            return like_users;
        }

        public void setLike_users(List<CommonUserEntity> like_users) {
            this.like_users = like_users;
        }

        public String getDirect() {
            return direct;
        }

        public void setDirect(String direct) {
            this.direct = direct;
        }

        public boolean getNeed_login() {
            return need_login;
        }

        public void setNeed_login(boolean need_login) {
            this.need_login = need_login;
        }
    }
}
