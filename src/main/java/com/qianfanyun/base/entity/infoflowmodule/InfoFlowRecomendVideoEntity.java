/*
 * Holds one recommended-video module as plain data: the outer object carries the module head and
 * its link, and each nested item carries one video's cover, title, author, play count and link.
 * Both classes implement Serializable, so a whole module, list included, can be written out as
 * long as the list instance itself is serializable.
 */
package com.qianfanyun.base.entity.infoflowmodule;

import java.io.Serializable;
import java.util.List;

/**
 * Recommended videos (card 220): the module head and its videos (cover, title, author, plays, link).
 */
public class InfoFlowRecomendVideoEntity implements Serializable {
    private String title;
    /**
     * show_title and desc_status are kept as raw ints; nothing here turns them into booleans, so a
     * caller has to compare them against the values the server uses.
     */
    private int show_title;
    private int desc_status;
    private String desc_content;
    private String direct;
    /**
     * Null until setItems is called; getItems returns this same list rather than a copy, so edits
     * made through it change the module.
     */
    private List<ItemsBean> items;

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

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /** One video. */
    public static class ItemsBean implements Serializable {
        /**
         * Neither class declares a serialVersionUID, so Java derives one from the class shape;
         * adding or removing a field makes copies serialized before that change fail to read back.
         */
        private int id;
        private String title;
        private String cover;
        private String author;
        /**
         * Kept as a String, so the play count is shown as sent and is never summed or compared as
         * a number here.
         */
        private String play_num;
        private String direct;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getPlay_num() {
            return play_num;
        }

        public void setPlay_num(String play_num) {
            this.play_num = play_num;
        }

        public String getDirect() {
            return direct;
        }

        public void setDirect(String direct) {
            this.direct = direct;
        }
    }
}
