package com.qianfanyun.base.entity.my;

import com.qianfanyun.base.entity.common.CommonUserEntity;

/**
 * Person page head (134): the user, the viewer's remark name for them, the page cover (1 to 12) and
 * the fan, follow and popularity figures as shown.
 */
public class PersonHeadItemEntity {

    public CommonUserEntity user;
    public String remark_name;
    public int cover;
    public String fans;
    public String follows;
    public String hot;

    public CommonUserEntity getUser() {
        return user;
    }

    public String getRemark_name() {
        return remark_name;
    }

    public int getCover() {
        return cover;
    }

    public String getFans() {
        return fans;
    }

    public String getFollows() {
        return follows;
    }

    public String getHot() {
        return hot;
    }
}
