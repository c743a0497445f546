/*
 * Plain holder of one of the app's own ads; each getter returns and each setter stores its field
 * unchanged, with no checks. ad_id, ad_type and show_ad are ints and read 0 until set. Dates, view
 * counts and the tag color are all strings here, so any parsing or formatting falls to the caller.
 */
package com.qianfanyun.base.entity;

import java.util.List;
import com.qianfanyun.base.entity.common.CommonAttachEntity;

/**
 * The app's own ad (modules 500, 502, 503). show_ad 1 shows the ad tag and its close action.
 */
public class QfAdEntity {
    private int ad_id;
    private int ad_type;
    private String name;
    private String desc;
    private String direct;
    private int show_ad;
    /**
     * Kept as given; nothing here adds or strips a leading '#'.
     */
    private String ad_tag_color;
    private String source_icon;
    private String store_page;
    /**
     * Text, not a date type, so comparing or formatting it is up to the caller.
     */
    private String start_date;
    /**
     * Text as well, so any arithmetic on it needs parsing first.
     */
    private String view_num;
    /**
     * Null until setAttach runs, so a reader checks for null and empty before taking the first
     * attachment.
     */
    private List<CommonAttachEntity> attach;

    public int getAd_id() {
        return ad_id;
    }

    public void setAd_id(int ad_id) {
        this.ad_id = ad_id;
    }

    public int getAd_type() {
        return ad_type;
    }

    public void setAd_type(int ad_type) {
        this.ad_type = ad_type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public int getShow_ad() {
        return show_ad;
    }

    public void setShow_ad(int show_ad) {
        this.show_ad = show_ad;
    }

    public String getAd_tag_color() {
        return ad_tag_color;
    }

    public void setAd_tag_color(String ad_tag_color) {
        this.ad_tag_color = ad_tag_color;
    }

    public String getSource_icon() {
        return source_icon;
    }

    public void setSource_icon(String source_icon) {
        this.source_icon = source_icon;
    }

    public String getStore_page() {
        return store_page;
    }

    public void setStore_page(String store_page) {
        this.store_page = store_page;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getView_num() {
        return view_num;
    }

    public void setView_num(String view_num) {
        this.view_num = view_num;
    }

    public List<CommonAttachEntity> getAttach() {
        return attach;
    }

    public void setAttach(List<CommonAttachEntity> attach) {
        this.attach = attach;
    }
}
