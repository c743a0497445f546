/*
 * Holds one activity card as private fields with getters and setters: its name, cover, category
 * label and color, like count, state and link.
 */
package com.qianfanyun.base.entity.infoflowmodule;

/**
 * Module 504: one activity. status 1 running, 2 not started, 3 ended, 4 sign-up closed.
 */
public class HomeActivityEntity {
    private int id;
    private String name;
    /**
     * time_str is text as received and is never parsed here, so it cannot be compared as a time.
     */
    private String time_str;
    /**
     * is_ad is an int as received rather than a boolean, and is 0 when unsent.
     */
    private int is_ad;
    private String cover;
    private String category_name;
    /**
     * category_color is a String kept as sent; nothing here checks its format.
     */
    private String category_color;
    private int like_num;
    /**
     * status is 0 when unsent, which is outside the documented 1 to 4, so code that switches on it
     * needs a default case.
     */
    private int status;
    private String direct;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime_str() {
        return time_str;
    }

    public void setTime_str(String time_str) {
        this.time_str = time_str;
    }

    public int getIs_ad() {
        return is_ad;
    }

    public void setIs_ad(int is_ad) {
        this.is_ad = is_ad;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getCategory_color() {
        return category_color;
    }

    public void setCategory_color(String category_color) {
        this.category_color = category_color;
    }

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }
}
