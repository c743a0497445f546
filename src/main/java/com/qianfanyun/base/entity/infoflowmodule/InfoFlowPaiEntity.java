/*
 * Holds one post of the info flow as private fields with a getter and setter each, plus the nested
 * types Video, Like and Reply. The class and all three nested types implement Serializable, so a
 * post can go through Java serialization, as long as AttachesEntity, PaiZhuanFaEntity and
 * TopicEntity.DataEntity are serializable too; otherwise writing fails with
 * NotSerializableException. attaches and replies start as empty lists while badges, user_tags and
 * tags start as null. No method computes a value; every getter returns its field as last set.
 */
package com.qianfanyun.base.entity.infoflowmodule;

import com.qianfanyun.base.entity.AttachesEntity;
import com.qianfanyun.base.entity.pai.PaiZhuanFaEntity;
import com.qianfanyun.base.entity.pai.TopicEntity;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One pai (post) of the info flow (module 121): author, text, media, retweet, likes, replies and ad fields.
 */
public class InfoFlowPaiEntity implements Serializable {
    private int id;
    private int user_id;
    private String nickname;
    private String avatar;
    /**
     * badges and user_tags have no initializer, so they stay null until set; callers must check
     * before iterating.
     */
    private List<String> badges;
    private List<String> user_tags;
    private String created_at;
    private String ip_location;
    private String content;
    /**
     * Holds topic entries of type TopicEntity.DataEntity and, like badges, starts as null.
     */
    private List<TopicEntity.DataEntity> tags;
    private int module_from;
    private int view_num;
    private int like_num;
    /**
     * is_liked is an int flag rather than a boolean, so callers compare it to a number;
     * setIs_liked does not touch like_num, so a caller that toggles a like must update both.
     */
    private int is_liked;
    /**
     * like_ban and reply_ban are int flags like is_liked; setLike_num and setReply_num do not
     * consult them, so a caller that changes a count must check them itself.
     */
    private int like_ban;
    private int reply_ban;
    /**
     * Not derived from replies, so reply_num and replies.size() can differ.
     */
    private int reply_num;
    private int is_top;
    private int is_join_meet;
    private String direct;
    private String address;
    /**
     * latitude and longitude are strings; a numeric use needs a parse such as Double.parseDouble,
     * which throws on null or empty text.
     */
    private String latitude;
    private String longitude;
    private int redpkg;
    private int is_ad;
    private int show_ad;
    /**
     * to_type, to_id and to_url are independent fields; this class does not tie to_id or to_url to
     * a given to_type.
     */
    private int to_type;
    private int to_id;
    private String to_url;
    private String store_page;
    /**
     * Stays null unless set, so callers must check it before reading url or time_length.
     */
    private Video video;
    /**
     * Starts as an empty list, so getAttaches is non-null unless setAttaches(null) is called.
     */
    private List<AttachesEntity> attaches = new ArrayList<>();
    /**
     * Stays null unless set; callers must check it before use.
     */
    private PaiZhuanFaEntity retweet;
    /**
     * Starts as an empty list, like attaches, so getReplies is non-null unless setReplies(null) is
     * called.
     */
    private List<Reply> replies = new ArrayList<>();
    /**
     * A separate string from content; setting one does not change the other.
     */
    private String textViewContent;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getIp_location() {
        return ip_location;
    }

    public void setIp_location(String ip_location) {
        this.ip_location = ip_location;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<TopicEntity.DataEntity> getTags() {
        return tags;
    }

    public void setTags(List<TopicEntity.DataEntity> tags) {
        this.tags = tags;
    }

    public int getModule_from() {
        return module_from;
    }

    public void setModule_from(int module_from) {
        this.module_from = module_from;
    }

    public int getView_num() {
        return view_num;
    }

    public void setView_num(int view_num) {
        this.view_num = view_num;
    }

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public int getIs_liked() {
        return is_liked;
    }

    public void setIs_liked(int is_liked) {
        this.is_liked = is_liked;
    }

    public int getLike_ban() {
        return like_ban;
    }

    public void setLike_ban(int like_ban) {
        this.like_ban = like_ban;
    }

    public int getReply_ban() {
        return reply_ban;
    }

    public void setReply_ban(int reply_ban) {
        this.reply_ban = reply_ban;
    }

    public int getReply_num() {
        return reply_num;
    }

    public void setReply_num(int reply_num) {
        this.reply_num = reply_num;
    }

    public int getIs_top() {
        return is_top;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public int getIs_join_meet() {
        return is_join_meet;
    }

    public void setIs_join_meet(int is_join_meet) {
        this.is_join_meet = is_join_meet;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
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

    public int getRedpkg() {
        return redpkg;
    }

    public void setRedpkg(int redpkg) {
        this.redpkg = redpkg;
    }

    public int getIs_ad() {
        return is_ad;
    }

    public void setIs_ad(int is_ad) {
        this.is_ad = is_ad;
    }

    public int getShow_ad() {
        return show_ad;
    }

    public void setShow_ad(int show_ad) {
        this.show_ad = show_ad;
    }

    public int getTo_type() {
        return to_type;
    }

    public void setTo_type(int to_type) {
        this.to_type = to_type;
    }

    public int getTo_id() {
        return to_id;
    }

    public void setTo_id(int to_id) {
        this.to_id = to_id;
    }

    public String getTo_url() {
        return to_url;
    }

    public void setTo_url(String to_url) {
        this.to_url = to_url;
    }

    public String getStore_page() {
        return store_page;
    }

    public void setStore_page(String store_page) {
        this.store_page = store_page;
    }

    public Video getVideo() {
        return video;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    public List<AttachesEntity> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<AttachesEntity> attaches) {
        this.attaches = attaches;
    }

    public PaiZhuanFaEntity getRetweet() {
        return retweet;
    }

    public void setRetweet(PaiZhuanFaEntity retweet) {
        this.retweet = retweet;
    }

    public List<Reply> getReplies() {
        return replies;
    }

    public void setReplies(List<Reply> replies) {
        this.replies = replies;
    }

    public String getTextViewContent() {
        return textViewContent;
    }

    public void setTextViewContent(String textViewContent) {
        this.textViewContent = textViewContent;
    }

    public List<String> getBadges() {
        return badges;
    }

    public void setBadges(List<String> badges) {
        this.badges = badges;
    }

    public List<String> getUser_tags() {
        return user_tags;
    }

    public void setUser_tags(List<String> user_tags) {
        this.user_tags = user_tags;
    }

    /**
     * The post's video: its url and an int time_length.
     */
    public static class Video implements Serializable {
        private String url;
        private int time_length;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getTime_length() {
            return time_length;
        }

        public void setTime_length(int time_length) {
            this.time_length = time_length;
        }
    }

    /**
     * A liker as a user id and an avatar string.
     */
    public static class Like implements Serializable {
        private int user_id;
        private String avatar;

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }

    /**
     * One entry of replies: the author id and nickname, the user it answers, its text and an int
     * reward_type.
     */
    public static class Reply implements Serializable {
        private int id;
        private int user_id;
        private String nickname;
        /**
         * reply_user_id and reply_nickname name the user this reply answers and are set apart from
         * user_id and nickname.
         */
        private int reply_user_id;
        private String reply_nickname;
        private String content;
        private int reward_type;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getReply_user_id() {
            return reply_user_id;
        }

        public void setReply_user_id(int reply_user_id) {
            this.reply_user_id = reply_user_id;
        }

        public String getReply_nickname() {
            return reply_nickname;
        }

        public void setReply_nickname(String reply_nickname) {
            this.reply_nickname = reply_nickname;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getReward_type() {
            return reward_type;
        }

        public void setReward_type(int reward_type) {
            this.reward_type = reward_type;
        }
    }
}
