/*
 * Holds one entry of a user's activity list as plain state: a header title and link, a Date made
 * of year, month and day strings, and an Info body with the post's ids, flags, tags, retweet,
 * attachments and counters. Each accessor reads or writes its field directly with no checks, so
 * object fields stay null and int fields 0 until set. Nothing imports java.util.Date, so the name
 * Date in this file always means the nested class below.
 */
package com.qianfanyun.base.entity.my;

import com.qianfanyun.base.entity.common.CommonAttachEntity;
import com.qianfanyun.base.entity.pai.PaiZhuanFaEntity;
import com.qianfanyun.base.entity.pai.TopicEntity;
import java.io.Serializable;
import java.util.List;

/**
 * One item of a user's dongtai (activity) list: the date header, the item (info) and its link.
 */
public class DongtaiItemEntity implements Serializable {
    private String title;
    private String direct;
    /**
     * This is the nested Date, not java.util.Date, so a library date cannot be stored here.
     */
    private Date date;
    private Info info;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Info getInfo() {
        return info;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    /**
     * The date parts are strings, so this class does no padding or parsing; title is a separate
     * label kept beside them.
     */
    public static class Date implements Serializable {
        private String year;
        private String month;
        private String day;
        private String title;

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Implements Serializable as Date does, so the values an entry holds can be serialized through
     * its fields, provided the element types in its lists are serializable too.
     */
    public static class Info implements Serializable {
        private int type;
        private int tid;
        private int fid;
        private String title;
        /**
         * Both flags are ints rather than booleans, and this class puts no range on them.
         */
        private int is_top;
        private int allow_delete;
        private List<TopicEntity.DataEntity> side_tags;
        /**
         * The retweeted post can itself hold nested retweets in its list.
         */
        private PaiZhuanFaEntity retweet;
        private List<CommonAttachEntity> attaches;
        /**
         * view_num and like_num are strings that hold counts as text; is_like sits beside them,
         * and nothing here keeps the three in step.
         */
        private String view_num;
        private String like_num;
        private int is_like;
        /**
         * Starts true, unlike every other field here, so an Info on which setShowLike is never
         * called reports isShowLike() as true.
         */
        private boolean showLike = true;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getTid() {
            return tid;
        }

        public void setTid(int tid) {
            this.tid = tid;
        }

        public int getFid() {
            return fid;
        }

        public void setFid(int fid) {
            this.fid = fid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getIs_top() {
            return is_top;
        }

        public void setIs_top(int is_top) {
            this.is_top = is_top;
        }

        public int getAllow_delete() {
            return allow_delete;
        }

        public void setAllow_delete(int allow_delete) {
            this.allow_delete = allow_delete;
        }

        public List<TopicEntity.DataEntity> getSide_tags() {
            return side_tags;
        }

        public void setSide_tags(List<TopicEntity.DataEntity> side_tags) {
            this.side_tags = side_tags;
        }

        public PaiZhuanFaEntity getRetweet() {
            return retweet;
        }

        public void setRetweet(PaiZhuanFaEntity retweet) {
            this.retweet = retweet;
        }

        public List<CommonAttachEntity> getAttaches() {
            return attaches;
        }

        public void setAttaches(List<CommonAttachEntity> attaches) {
            this.attaches = attaches;
        }

        public String getView_num() {
            return view_num;
        }

        public void setView_num(String view_num) {
            this.view_num = view_num;
        }

        public String getLike_num() {
            return like_num;
        }

        public void setLike_num(String like_num) {
            this.like_num = like_num;
        }

        public int getIs_like() {
            return is_like;
        }

        public void setIs_like(int is_like) {
            this.is_like = is_like;
        }

        public boolean isShowLike() {
            return showLike;
        }

        public void setShowLike(boolean showLike) {
            this.showLike = showLike;
        }
    }
}
