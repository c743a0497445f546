/*
 * Holds a carousel module: a type number and a list of ad pages, each with an id, title, image, an
 * advert_show value, a link and a login flag. All fields but hasPv are private behind getter and
 * setter pairs.
 */
package com.qianfanyun.base.entity.infoflowmodule;

import java.util.List;

/**
 * Module 101: a carousel of ads. type picks the main carousel (1, 4, 5) or the pai carousel (2, 3).
 */
public class InfoFlowViewPagerAdEntity {
    private int type;
    /**
     * Null until setItems; the getter returns the stored list itself.
     */
    private List<Item> items;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    /**
     * One ad page. hasPv is set once its view has been reported.
     */
    public static class Item {
        /**
         * hasPv is public and defaults to false; it lives on each Item object, so pages rebuilt
         * from a fresh response start unreported again.
         */
        public boolean hasPv;

        private int id;
        private String title;
        private String image;
        /**
         * advert_show is an int passed through untouched; this class attaches no meaning to its
         * values.
         */
        private int advert_show;
        private String direct;
        private boolean need_login;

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

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getAdvert_show() {
            return advert_show;
        }

        public void setAdvert_show(int advert_show) {
            this.advert_show = advert_show;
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
