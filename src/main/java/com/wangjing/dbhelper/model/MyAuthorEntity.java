package com.wangjing.dbhelper.model;

/**
 * An author: fan and work counts, is_followed 1 when the signed-in user follows them.
 */
public class MyAuthorEntity {

    public int id;
    public String username;
    public String icon;
    public int be_followed_num;
    public int publish_num;
    public int is_followed;

    public int getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getIcon() {
        return icon;
    }

    public void setIs_followed(int is_followed) {
        this.is_followed = is_followed;
    }
}
