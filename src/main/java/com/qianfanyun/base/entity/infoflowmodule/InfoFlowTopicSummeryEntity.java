package com.qianfanyun.base.entity.infoflowmodule;

/**
 * Topic summary module (2113): the summary text.
 */
public class InfoFlowTopicSummeryEntity {

    public String content;
}
