package com.qianfanyun.base.entity.infoflowmodule.base;

/**
 * The head of a module's card: whether its title shows, the title, and the "more" text on the right
 * (shown when desc_status is not 0) with the link it opens.
 */
public class ModuleItemBaseData {

    public int show_title;
    public String title;
    public int desc_status;
    public String desc_content;
    public String desc_direct;

    public int getShow_title() {
        return show_title;
    }

    public void setShow_title(int show_title) {
        this.show_title = show_title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getDesc_status() {
        return desc_status;
    }

    public void setDesc_status(int desc_status) {
        this.desc_status = desc_status;
    }

    public String getDesc_content() {
        return desc_content;
    }

    public void setDesc_content(String desc_content) {
        this.desc_content = desc_content;
    }

    public String getDesc_direct() {
        return desc_direct;
    }

    public void setDesc_direct(String desc_direct) {
        this.desc_direct = desc_direct;
    }
}
