/*
 * Holds one feed article as private fields with a getter and setter pair each, so a filler can set
 * every value and code can change any of them later. getHasRead is the one computed value. It
 * stores no flag; on each call it asks PkStatsUtil whether the article id, turned into a decimal
 * string, is marked read, so the answer follows that store at the moment of the call.
 */
package com.qianfanyun.base.entity.infoflowmodule;

import com.qianfanyun.base.entity.home.InfoFlowEntity;

import java.util.List;

import stats.PkStatsUtil;

/**
 * An article of the feed (cards 109 to 114 and 155): title with its tag and red-packet mark, the link it
 * opens (with the login it needs and, for an ad, its advert id), its pictures and the bottom line (description,
 * views, time). It reads as read once its id is marked read.
 */
public class InfoFlowListEntity {

    private int id;
    private String title;
    private String direct;
    private boolean need_login;
    private int advert_id;
    private String title_tag_text;
    private String title_tag_color;
    private int redpkg;
    /**
     * Has no initializer, so getAttaches returns null until the list is set; callers must check
     * for null before iterating.
     */
    private List<InfoFlowEntity.AttacheEntity> attaches;
    /**
     * Kept apart from attaches and not derived from it, so it need not equal attaches.size().
     */
    private int attach_num;
    private int play_button;
    private String desc_tag_text;
    private String view_num;
    private String time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public boolean getNeed_login() {
        return need_login;
    }

    public void setNeed_login(boolean need_login) {
        this.need_login = need_login;
    }

    public int getAdvert_id() {
        return advert_id;
    }

    public void setAdvert_id(int advert_id) {
        this.advert_id = advert_id;
    }

    public String getTitle_tag_text() {
        return title_tag_text;
    }

    public void setTitle_tag_text(String title_tag_text) {
        this.title_tag_text = title_tag_text;
    }

    public String getTitle_tag_color() {
        return title_tag_color;
    }

    public void setTitle_tag_color(String title_tag_color) {
        this.title_tag_color = title_tag_color;
    }

    public int getRedpkg() {
        return redpkg;
    }

    public void setRedpkg(int redpkg) {
        this.redpkg = redpkg;
    }

    public List<InfoFlowEntity.AttacheEntity> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<InfoFlowEntity.AttacheEntity> attaches) {
        this.attaches = attaches;
    }

    public int getAttach_num() {
        return attach_num;
    }

    public void setAttach_num(int attach_num) {
        this.attach_num = attach_num;
    }

    public int getPlay_button() {
        return play_button;
    }

    public void setPlay_button(int play_button) {
        this.play_button = play_button;
    }

    public String getDesc_tag_text() {
        return desc_tag_text;
    }

    public void setDesc_tag_text(String desc_tag_text) {
        this.desc_tag_text = desc_tag_text;
    }

    public String getView_num() {
        return view_num;
    }

    public void setView_num(String view_num) {
        this.view_num = view_num;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * String.valueOf turns the int id into its decimal text, so id 1234 is looked up as the key
     * "1234"; an id left at its default of 0 is looked up as "0".
     */
    public boolean getHasRead() {
        return PkStatsUtil.isRead(String.valueOf(id));
    }
}
