/*
 * Holds one active participant as plain state, with a getter and setter per field that pass values
 * straight through. user_id, user_name, user_icon, user_vip and tags describe the person,
 * is_followed is the follow flag, num_str is a count text, and img holds picture links. Nothing
 * here limits img to four entries or sets defaults, so unset lists stay null.
 */
package com.qianfanyun.base.entity.pai;

import java.io.Serializable;
import java.util.List;

/**
 * One active participant of the pai feed: user, follow state, count text and up to four pictures.
 */
public class PaiActiveEntity implements Serializable {
    private int user_id;
    private String user_name;
    private String user_icon;
    private int user_vip;
    private List<String> tags;
    private int is_followed;
    /**
     * A string, so the count arrives as text and is not computed here.
     */
    private String num_str;
    private List<String> img;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_icon() {
        return user_icon;
    }

    public void setUser_icon(String user_icon) {
        this.user_icon = user_icon;
    }

    public int getUser_vip() {
        return user_vip;
    }

    public void setUser_vip(int user_vip) {
        this.user_vip = user_vip;
    }

    public int getIs_followed() {
        return is_followed;
    }

    public void setIs_followed(int is_followed) {
        this.is_followed = is_followed;
    }

    public String getNum_str() {
        return num_str;
    }

    public void setNum_str(String num_str) {
        this.num_str = num_str;
    }

    public List<String> getImg() {
        return img;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
