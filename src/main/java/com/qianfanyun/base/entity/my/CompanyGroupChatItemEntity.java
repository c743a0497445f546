package com.qianfanyun.base.entity.my;

import java.util.List;

/**
 * Group chats block of a company page (137).
 */
public class CompanyGroupChatItemEntity {

    public List<GroupChatEntity> list;

    public List<GroupChatEntity> getList() {
        return list;
    }
}
