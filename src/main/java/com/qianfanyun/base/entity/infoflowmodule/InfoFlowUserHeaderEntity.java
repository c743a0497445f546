/*
 * Holds the user-center head in public fields: name, avatar, badge and tag lists, signature, an
 * avatar review flag and two links, one for the level and one for the head itself.
 */
package com.qianfanyun.base.entity.infoflowmodule;

import java.util.List;

/**
 * User center head (132): the signed-in user as the user center shows it; is_avatar_verify 1 while
 * a new avatar awaits review.
 */
public class InfoFlowUserHeaderEntity {

    public String username;
    public String avatar;
    /**
     * badges and tags have no default, so both are null until assigned; they hold strings as
     * received.
     */
    public List<String> badges;
    public List<String> tags;
    public String signature;
    public int is_avatar_verify;
    public String level_direct;
    public String direct;

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    public List<String> getBadges() {
        return badges;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getSignature() {
        return signature;
    }

    /**
     * signature is the only field with a setter.
     */
    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getIs_avatar_verify() {
        return is_avatar_verify;
    }

    public String getLevel_direct() {
        return level_direct;
    }

    public String getDirect() {
        return direct;
    }
}
