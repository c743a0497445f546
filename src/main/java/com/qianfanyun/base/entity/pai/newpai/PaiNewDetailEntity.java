/*
 * Gathers what a post detail page shows into one object, with a getter and setter per field that
 * pass values straight through. The post's own data sits in scalars such as id, status, content
 * and like_num, while richer parts are separate objects: the author, a retweeted PaiZhuanFaEntity,
 * topics, attachments, liked users, and the gift, reward, red packet, share and subject blocks.
 * The retweet, gift, reward, red packet and share types implement Serializable like this class.
 * Nothing sets defaults, so any block left unset stays null and must be checked before use.
 */
package com.qianfanyun.base.entity.pai.newpai;

import com.qianfanyun.base.entity.common.CommonAttachEntity;
import com.qianfanyun.base.entity.common.CommonUserEntity;
import com.qianfanyun.base.entity.pai.PaiShareEntity;
import com.qianfanyun.base.entity.pai.PaiZhuanFaEntity;
import com.qianfanyun.base.entity.pai.TopicEntity;
import java.io.Serializable;
import java.util.List;

/**
 * A pai post as its detail page shows it: author, text, media, retweet, likes, reward, gifts, red packet, share and subjects.
 */
public class PaiNewDetailEntity implements Serializable {
    private int id;
    private int status;
    private int view_style;
    private int from;
    private String content;
    /**
     * Location is kept twice: as address text with latitude and longitude strings, and as
     * ip_location text. Nothing here links the two.
     */
    private String ip_location;
    private String address;
    private String latitude;
    private String longitude;
    /**
     * like_num is an int, while liked_users holds the users themselves; nothing recomputes the
     * count from that list, so a caller that changes one must keep the other in step.
     */
    private int like_num;
    private CommonUserEntity author;
    /**
     * When set, its own list can hold further nested retweets, so showing the whole chain means
     * walking getList on each PaiZhuanFaEntity.
     */
    private PaiZhuanFaEntity retweet;
    private List<TopicEntity.DataEntity> topics;
    private List<CommonAttachEntity> attaches;
    private List<CommonUserEntity> liked_users;
    private PaiGiftEntity gift_data;
    private PaiRewardEntity reward_data;
    /**
     * Its status can still be 0, meaning no packet, so a non-null redpackage alone does not mean
     * there is a packet to show.
     */
    private PaiRedPackageEntity redpackage;
    private PaiShareEntity share;
    private List<PaiSubjects> subjects;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getView_style() {
        return view_style;
    }

    public void setView_style(int view_style) {
        this.view_style = view_style;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIp_location() {
        return ip_location;
    }

    public void setIp_location(String ip_location) {
        this.ip_location = ip_location;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public CommonUserEntity getAuthor() {
        return author;
    }

    public void setAuthor(CommonUserEntity author) {
        this.author = author;
    }

    public PaiZhuanFaEntity getRetweet() {
        return retweet;
    }

    public void setRetweet(PaiZhuanFaEntity retweet) {
        this.retweet = retweet;
    }

    public List<TopicEntity.DataEntity> getTopics() {
        return topics;
    }

    public void setTopics(List<TopicEntity.DataEntity> topics) {
        this.topics = topics;
    }

    public List<CommonAttachEntity> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<CommonAttachEntity> attaches) {
        this.attaches = attaches;
    }

    public List<CommonUserEntity> getLiked_users() {
        return liked_users;
    }

    public void setLiked_users(List<CommonUserEntity> liked_users) {
        this.liked_users = liked_users;
    }

    public PaiGiftEntity getGift_data() {
        return gift_data;
    }

    public void setGift_data(PaiGiftEntity gift_data) {
        this.gift_data = gift_data;
    }

    public PaiRewardEntity getReward_data() {
        return reward_data;
    }

    public void setReward_data(PaiRewardEntity reward_data) {
        this.reward_data = reward_data;
    }

    public PaiRedPackageEntity getRedpackage() {
        return redpackage;
    }

    public void setRedpackage(PaiRedPackageEntity redpackage) {
        this.redpackage = redpackage;
    }

    public PaiShareEntity getShare() {
        return share;
    }

    public void setShare(PaiShareEntity share) {
        this.share = share;
    }

    public List<PaiSubjects> getSubjects() {
        return subjects;
    }

    public void setSubjects(List<PaiSubjects> subjects) {
        this.subjects = subjects;
    }
}
