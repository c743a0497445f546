/*
 * Holds a post's reward block as plain state with direct accessors. It keeps the display texts
 * (summary, begging text and default text), the rewarders with their own count reward_num, and two
 * lists of amount steps, one for gold and one for cash. Nothing sets defaults or checks values, so
 * unset lists stay null.
 */
package com.qianfanyun.base.entity.pai.newpai;

import com.qianfanyun.base.entity.common.CommonUserEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Reward block of a post detail: format 1 vertical, rewarders, summary and the gold and cash steps.
 */
public class PaiRewardEntity implements Serializable {
    private int format;
    /**
     * Not derived from users, so it can be larger or smaller than that list's size.
     */
    private int reward_num;
    private String summary;
    private String reward_beg_txt;
    private String reward_default_txt;
    /**
     * The amount steps are strings, so parsing them to numbers and checking their order is left to
     * callers; gold_cfg and cash_cfg are independent lists.
     */
    private List<String> gold_cfg;
    private List<String> cash_cfg;
    private List<CommonUserEntity> users;

    public int getFormat() {
        return format;
    }

    public void setFormat(int format) {
        this.format = format;
    }

    public int getReward_num() {
        return reward_num;
    }

    public void setReward_num(int reward_num) {
        this.reward_num = reward_num;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getReward_beg_txt() {
        return reward_beg_txt;
    }

    public void setReward_beg_txt(String reward_beg_txt) {
        this.reward_beg_txt = reward_beg_txt;
    }

    public String getReward_default_txt() {
        return reward_default_txt;
    }

    public void setReward_default_txt(String reward_default_txt) {
        this.reward_default_txt = reward_default_txt;
    }

    public List<String> getGold_cfg() {
        return gold_cfg;
    }

    public void setGold_cfg(List<String> gold_cfg) {
        this.gold_cfg = gold_cfg;
    }

    public List<String> getCash_cfg() {
        return cash_cfg;
    }

    public void setCash_cfg(List<String> cash_cfg) {
        this.cash_cfg = cash_cfg;
    }

    public List<CommonUserEntity> getUsers() {
        return users;
    }

    public void setUsers(List<CommonUserEntity> users) {
        this.users = users;
    }
}
