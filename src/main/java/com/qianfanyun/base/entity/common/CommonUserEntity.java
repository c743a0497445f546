/*
 * Carries a user's profile and follow state as plain fields, plus a derived uid view over user_id.
 * It is Serializable, so it can travel inside posts that are themselves serialized.
 */
package com.qianfanyun.base.entity.common;

import java.io.Serializable;
import java.util.List;

/**
 * A user as posts, replies and likes carry it; uid is the same id as user_id.
 */
public class CommonUserEntity implements Serializable {
    private int user_id;
    private String username;
    private String avatar;
    private int gender;
    private String signature;
    /**
     * is_followed and is_avatar_verify are ints as received, not booleans, and read as 0 when
     * unsent.
     */
    private int is_followed;
    private int is_avatar_verify;
    /**
     * tags and badges are null when absent, so loops over them need a null check.
     */
    private List<String> tags;
    private List<String> badges;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getIs_followed() {
        return is_followed;
    }

    public void setIs_followed(int is_followed) {
        this.is_followed = is_followed;
    }

    public int getIs_avatar_verify() {
        return is_avatar_verify;
    }

    public void setIs_avatar_verify(int is_avatar_verify) {
        this.is_avatar_verify = is_avatar_verify;
    }

    /**
     * No field backs this getter: it reads user_id, so setUser_id changes it too. There is no
     * setter, so uid can never be set apart from user_id.
     */
    public int getUid() {
        return user_id;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public List<String> getBadges() {
        return badges;
    }

    public void setBadges(List<String> badges) {
        this.badges = badges;
    }
}
