package com.qianfanyun.base.entity.my;

/**
 * A group chat: gid on the app server, im_group_id in the chat service; is_in 1 when the user is a member.
 */
public class GroupChatEntity {

    public int gid;
    public String im_group_id;
    public String name;
    public String desc;
    public String cover;
    public int is_in;

    public int getGid() {
        return gid;
    }

    public String getIm_group_id() {
        return im_group_id;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getCover() {
        return cover;
    }

    public int getIs_in() {
        return is_in;
    }
}
