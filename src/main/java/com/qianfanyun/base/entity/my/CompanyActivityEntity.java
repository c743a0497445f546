package com.qianfanyun.base.entity.my;

/**
 * A company page's activity block; the person page head is handed its extra item.
 */
public class CompanyActivityEntity {

    public static class ExtItemEntity {
    }
}
