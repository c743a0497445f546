package com.qianfanyun.base.entity.infoflowmodule;

/**
 * Circle article module (606).
 */
public class InfoFlowCircleArticleEntity {
}
