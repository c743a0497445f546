package com.qianfanyun.base.entity;

/**
 * The friends feed: each feed item carries a person.
 */
public class MyFriendsEntity {

    public static class FeedBean {

        public PersonEntity data;
    }
}
