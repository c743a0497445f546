/*
 * Holds one liking user as public fields that also have a getter and setter each, so code can use
 * either form. badges and tags start as null, so callers must check before iterating. Nothing is
 * derived; each getter returns its field as last set.
 */
package com.qianfanyun.base.entity.infoflowmodule;

import java.util.List;

/**
 * A user who liked a post (card 141): name, avatar with its badge icons, level tags, signature and the
 * link to the user's page.
 */
public class InfoFlowPraiseEntity {

    public String username;
    public String avatar;
    /**
     * One string per badge, kept in list order; null until set.
     */
    public List<String> badges;
    /**
     * Level tags as strings; null until set, like badges.
     */
    public List<String> tags;
    public String signature;
    public String direct;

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

    public List<String> getBadges() {
        return badges;
    }

    public void setBadges(List<String> badges) {
        this.badges = badges;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }
}
