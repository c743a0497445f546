package com.qianfanyun.base.entity.pk;

/**
 * A comment under a PK poll: who wrote it, on which side (option 0 left, 1 right), and the text.
 */
public class PkComment {

    public int user_id;
    public String username;
    public String avatar;
    public int option;
    public String content;
}
