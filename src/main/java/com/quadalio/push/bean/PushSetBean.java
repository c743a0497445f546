/*
 * Plain holder pairing an integer notify value with a token string, with no checks on either.
 */
package com.quadalio.push.bean;

public class PushSetBean {

    private int notify;
    private String token;

    public int getNotify() {
        return notify;
    }

    public void setNotify(int notify) {
        this.notify = notify;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
