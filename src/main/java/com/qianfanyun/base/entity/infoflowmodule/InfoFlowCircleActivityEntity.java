package com.qianfanyun.base.entity.infoflowmodule;

import java.util.ArrayList;
import java.util.List;

/**
 * Circle activity module (506): the activity, who created it and who joined; can_join 1 while
 * joining is open (else status 1 open, 2 not started, 3 ended, 4 sign-up closed), is_join 1 when
 * the signed-in user has joined.
 */
public class InfoFlowCircleActivityEntity {

    public int id;
    public String name;
    public String category_name;
    public String category_color;
    public String cover;
    public Double width = 0d;
    public Double height = 0d;
    public String direct;
    public int show_join;
    public int join_num;
    public int can_join;
    public int is_join;
    public int status;
    public CreateUser create_user = new CreateUser();
    public List<JoinUsersBean> join_users = new ArrayList<>();

    public static class CreateUser {

        public int user_id;
        public String avatar;
    }

    /** A joined user; isMore marks the "more" cell, isEmpty the cell shown when nobody joined. */
    public static class JoinUsersBean {

        public int user_id;
        public String avatar;
        public boolean isMore;
        public boolean isEmpty;
    }
}
