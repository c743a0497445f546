package com.qianfanyun.base.entity.pai;

/**
 * A topic in the topic lists (117 ranking, 118 new or searched topics); is_follow 1 when the
 * signed-in user follows it.
 */
public class InfoFlowTopicEntity {

    public int id;
    public String title;
    public String desc;
    public String icon;
    public String banner;
    public String direct;
    public int is_follow;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }

    public String getBanner() {
        return banner;
    }

    public String getDirect() {
        return direct;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }
}
