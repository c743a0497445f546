/*
 * Holds an admin's comment card in private fields: a nested Author, the time and text as strings,
 * and the join link; Author carries the user id, name, avatar and a list of badge icon strings.
 * Every field has a getter and setter pair and no logic beyond that.
 */
package com.qianfanyun.base.entity.infoflowmodule;

import java.util.List;

/**
 * An admin's comment (card 161): its author, time and text, and the page its join button opens.
 */
public class InfoFlow_161_Entity {

    /**
     * author is null until set, so code reading its name or avatar has to allow for that.
     */
    private Author author;
    /**
     * time is a string as received; it is neither parsed nor formatted here.
     */
    private String time;
    private String content;
    private String join_direct;

    public Author getAuthor() {
        return author;
    }

    public void setAuthor(Author author) {
        this.author = author;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getJoin_direct() {
        return join_direct;
    }

    public void setJoin_direct(String join_direct) {
        this.join_direct = join_direct;
    }

    /** The comment's author: id, name, avatar and its badge icons. */
    public static class Author {

        private int user_id;
        private String username;
        private String avatar;
        /**
         * The getter returns this list itself, not a copy.
         */
        private List<String> badges;

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public List<String> getBadges() {
            return badges;
        }

        public void setBadges(List<String> badges) {
            this.badges = badges;
        }
    }
}
