package com.qianfanyun.base.entity.infoflowmodule;

/**
 * Search bar module (131): the hint text in the bar.
 */
public class InfoFlowSearchEntity {

    public String text;

    public String getText() {
        return text;
    }
}
