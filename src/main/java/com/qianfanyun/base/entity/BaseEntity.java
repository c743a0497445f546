package com.qianfanyun.base.entity;

/**
 * The app server's answer envelope: ret 0 is success, any other ret comes with a text that says why;
 * data is the payload.
 */
public class BaseEntity<T> {

    private int ret;
    private String text;
    private T data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
