/*
 * Holds one reply and, in items, its child replies of the same type, so a thread forms a tree of
 * PaiReplyEntity. Besides items it keeps itemsForShow, a second list of the same type, so the
 * children on screen can differ from the full set; expandOrCloseState and fakeData are plain
 * values whose meaning is set by callers. Accessors pass values straight through, and setItems or
 * setItemsForShow replace the list reference, so a caller holding the old list no longer sees the
 * entity's current children.
 */
package com.qianfanyun.base.entity.pai.newpai;

import com.qianfanyun.base.entity.AttachesEntity;
import com.qianfanyun.base.entity.common.CommonUserEntity;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One reply of a pai post with its child replies (items); expandOrCloseState and fakeData are kept on the client.
 */
public class PaiReplyEntity implements Serializable {
    private int id;
    private int type;
    private String content;
    private String time;
    private String ip_location;
    /**
     * reply_num and liked_num start as "0" rather than null, so a reply built without them still
     * has a count string to show or parse; passing null to a setter later removes that default.
     */
    private String reply_num = "0";
    /**
     * is_liked is an int flag and is not linked to liked_num, so a caller that toggles one must
     * update the other.
     */
    private int is_liked;
    private String liked_num = "0";
    private CommonUserEntity user;
    private CommonUserEntity to_user;
    private Gift gift;
    private RelateRetweet relate_retweet;
    private List<AttachesEntity> attaches;
    /**
     * Both lists start empty rather than null, so a new reply can be iterated or added to at once.
     * They are separate lists, so adding to items leaves itemsForShow unchanged.
     */
    private List<PaiReplyEntity> items = new ArrayList<>();
    private List<PaiReplyEntity> itemsForShow = new ArrayList<>();
    /**
     * An int with no named values in this class; it starts at 0.
     */
    private int expandOrCloseState;
    private boolean fakeData;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getIp_location() {
        return ip_location;
    }

    public void setIp_location(String ip_location) {
        this.ip_location = ip_location;
    }

    public String getReply_num() {
        return reply_num;
    }

    public void setReply_num(String reply_num) {
        this.reply_num = reply_num;
    }

    public int getIs_liked() {
        return is_liked;
    }

    public void setIs_liked(int is_liked) {
        this.is_liked = is_liked;
    }

    public String getLiked_num() {
        return liked_num;
    }

    public void setLiked_num(String liked_num) {
        this.liked_num = liked_num;
    }

    public CommonUserEntity getUser() {
        return user;
    }

    public void setUser(CommonUserEntity user) {
        this.user = user;
    }

    public CommonUserEntity getTo_user() {
        return to_user;
    }

    public void setTo_user(CommonUserEntity to_user) {
        this.to_user = to_user;
    }

    public Gift getGift() {
        return gift;
    }

    public void setGift(Gift gift) {
        this.gift = gift;
    }

    public RelateRetweet getRelate_retweet() {
        return relate_retweet;
    }

    public void setRelate_retweet(RelateRetweet relate_retweet) {
        this.relate_retweet = relate_retweet;
    }

    public List<AttachesEntity> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<AttachesEntity> attaches) {
        this.attaches = attaches;
    }

    public List<PaiReplyEntity> getItems() {
        return items;
    }

    public void setItems(List<PaiReplyEntity> items) {
        this.items = items;
    }

    public List<PaiReplyEntity> getItemsForShow() {
        return itemsForShow;
    }

    public void setItemsForShow(List<PaiReplyEntity> itemsForShow) {
        this.itemsForShow = itemsForShow;
    }

    public int getExpandOrCloseState() {
        return expandOrCloseState;
    }

    public void setExpandOrCloseState(int expandOrCloseState) {
        this.expandOrCloseState = expandOrCloseState;
    }

    public boolean isFakeData() {
        return fakeData;
    }

    public void setFakeData(boolean fakeData) {
        this.fakeData = fakeData;
    }

    /**
     * Gift and RelateRetweet each wrap one string and implement Serializable, so a reply that
     * holds them can be serialized.
     */
    public static class Gift implements Serializable {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public static class RelateRetweet implements Serializable {
        private String text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
