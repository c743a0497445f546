package com.qianfanyun.base.entity.infoflowmodule;

import com.wangjing.dbhelper.model.MyAuthorEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Topic creators module (2111): one creator with a follow or chat button, or several in a row.
 */
public class InfoFlowTopicCreatorEntity {

    public List<MyAuthorEntity> items = new ArrayList<>();
}
