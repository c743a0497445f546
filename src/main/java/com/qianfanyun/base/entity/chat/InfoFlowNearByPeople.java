/*
 * Plain holder of one nearby person, with public fields and getters only, so values are filled by
 * assigning the fields directly. near_distance and near_last_time are kept as text, not numbers or
 * dates. badges and tags stay null when never assigned.
 */
package com.qianfanyun.base.entity.chat;

import java.util.List;

/**
 * A person nearby (117): the user, how far away and when last seen there.
 */
public class InfoFlowNearByPeople {

    public int user_id;
    public String username;
    public String avatar;
    public List<String> badges;
    public List<String> tags;
    public String signature;
    public String near_distance;
    public String near_last_time;

    public int getUser_id() {
        return user_id;
    }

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

    public String getNear_distance() {
        return near_distance;
    }

    public String getNear_last_time() {
        return near_last_time;
    }
}
