package com.qianfanyun.base.entity;

/**
 * The signed-in user as the app server hands it out at sign-in.
 */
public class UserDataEntity {

    private int user_id;
    private String username;
    private String avatar;
    private String token;
    /** The phone number bound to the account, null when none is. */
    private String phone;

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

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
