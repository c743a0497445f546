package com.qianfanyun.base.entity.infoflowmodule;

import java.util.ArrayList;
import java.util.List;

/**
 * Circle head module (607): the circle, its figures, and is_admin 1 for its managers (who get the
 * management guide at tutorial_url).
 */
public class InfoFlowCircleEntity {

    public String name;
    public String cover;
    public String background;
    public String introduce;
    public int is_admin;
    public String tutorial_url;
    public List<MembersBean> members = new ArrayList<>();

    /** A figure: e.g. num "128", name "成员". */
    public static class MembersBean {

        public String num;
        public String name;
    }
}
