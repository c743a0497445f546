package com.qianfanyun.base.entity;

/**
 * Empty-page module (140): the message shown.
 */
public class NoDataEntity {

    public String text;

    public String getText() {
        return text;
    }
}
