package com.qianfanyun.base.entity;

import java.util.List;

/**
 * A person recommended to follow; hasFollowed 1 once followed; isSelect and selectType are the
 * list's choice state (selectType 0 shows the choice mark).
 */
public class PersonEntity {

    public int user_id;
    public String username;
    public String avatar;
    public String signature;
    public List<String> tags;
    public int hasFollowed;
    public boolean isSelect;
    public int selectType;

    public int getUid() {
        return user_id;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getSignature() {
        return signature;
    }
}
