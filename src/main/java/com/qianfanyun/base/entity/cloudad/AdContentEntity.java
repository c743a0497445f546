/*
 * Plain holder of one cloud ad; each getter returns and each setter stores its field unchanged.
 * Int fields start at 0, so an ad whose show_type was never set is drawn from img_show_type. An
 * img_show_type of 0 matches none of the layouts numbered 1 to 7.
 */
package com.qianfanyun.base.entity.cloudad;

import java.util.List;
import com.qianfanyun.base.entity.common.CommonAttachEntity;

/**
 * An own ad of the cloud ad server. show_type 0 draws it from img_show_type (1 image, 2 long image, 3 and 4 two images, 5 and 6 text beside image, 7 three images); 1 shows the HTML template.
 */
public class AdContentEntity {
    private int ad_id;
    private int ad_type;
    private int show_type;
    private int placement_type;
    /**
     * Read only when show_type is 0. For example, 7 asks for three images, so a reader needs at
     * least three attach entries before taking index 2.
     */
    private int img_show_type;
    private String title;
    private String name;
    private String avatar;
    private String link_url;
    /**
     * A plain string, read when show_type is 1, and null until setTemplate runs.
     */
    private String template;
    /**
     * An int flag that reads 0 until set; tag_text is a separate string and may be null even when
     * show_tag is set.
     */
    private int show_tag;
    private String tag_text;
    /**
     * Null until setAttach runs, so a reader checks for null and for size before indexing into it.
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

    public int getShow_type() {
        return show_type;
    }

    public void setShow_type(int show_type) {
        this.show_type = show_type;
    }

    public int getPlacement_type() {
        return placement_type;
    }

    public void setPlacement_type(int placement_type) {
        this.placement_type = placement_type;
    }

    public int getImg_show_type() {
        return img_show_type;
    }

    public void setImg_show_type(int img_show_type) {
        this.img_show_type = img_show_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getLink_url() {
        return link_url;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public int getShow_tag() {
        return show_tag;
    }

    public void setShow_tag(int show_tag) {
        this.show_tag = show_tag;
    }

    public String getTag_text() {
        return tag_text;
    }

    public void setTag_text(String tag_text) {
        this.tag_text = tag_text;
    }

    public List<CommonAttachEntity> getAttach() {
        return attach;
    }

    public void setAttach(List<CommonAttachEntity> attach) {
        this.attach = attach;
    }
}
