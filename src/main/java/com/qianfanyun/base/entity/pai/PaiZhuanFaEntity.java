/*
 * Describes a retweeted post as plain state: its ids, status, title, text, link, author, topic
 * tags and attachments, plus list, a list of this same type. Through list the entries can form a
 * chain or tree of retweets, which a reader walks by calling getList on each node. Accessors pass
 * values straight through with no checks, so a null list means no nested entries were set.
 */
package com.qianfanyun.base.entity.pai;

import com.qianfanyun.base.entity.AttachesEntity;
import com.qianfanyun.base.entity.common.CommonUserEntity;
import java.io.Serializable;
import java.util.List;

/**
 * The post a pai post retweets: its author, text, attachments and state (status 1 shown, else deleted); list holds nested retweets.
 */
public class PaiZhuanFaEntity implements Serializable {
    private int post_id;
    private int post_type;
    /**
     * Only 1 is named, as shown; this class puts no range on the value.
     */
    private int status;
    private String title;
    private String content;
    private String direct;
    private CommonUserEntity user;
    private List<TopicEntity.DataEntity> tags;
    private List<AttachesEntity> attaches;
    /**
     * Self-typed, so a recursive walk over it ends where a list is null or empty.
     */
    private List<PaiZhuanFaEntity> list;

    public int getPost_id() {
        return post_id;
    }

    public void setPost_id(int post_id) {
        this.post_id = post_id;
    }

    public int getPost_type() {
        return post_type;
    }

    public void setPost_type(int post_type) {
        this.post_type = post_type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public CommonUserEntity getUser() {
        return user;
    }

    public void setUser(CommonUserEntity user) {
        this.user = user;
    }

    public List<TopicEntity.DataEntity> getTags() {
        return tags;
    }

    public void setTags(List<TopicEntity.DataEntity> tags) {
        this.tags = tags;
    }

    public List<AttachesEntity> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<AttachesEntity> attaches) {
        this.attaches = attaches;
    }

    public List<PaiZhuanFaEntity> getList() {
        return list;
    }

    public void setList(List<PaiZhuanFaEntity> list) {
        this.list = list;
    }
}
