/*
 * Models a special as a head plus nested modules: id, title, a tag text and colour, a link and a
 * login flag, with items holding entries of the same ModuleItemEntity type that the page lists in
 * ModuleDataEntity use. Every field is private behind a getter and setter pair.
 */
package com.qianfanyun.base.entity.infoflowmodule;

import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;

import java.util.List;

/**
 * A special (card 115): its head (title with tag, the link it opens) and the modules it groups, which the
 * feed shows between its head and its foot.
 */
public class InfoFlowSpecialEntity {

    private int id;
    private String title;
    private String title_tag_text;
    /**
     * The tag colour is kept as a string, as received; no conversion to a colour value happens
     * here.
     */
    private String title_tag_color;
    private String direct;
    private boolean need_login;
    /**
     * No default: items is null until setItems runs, and the getter returns the list itself.
     */
    private List<ModuleItemEntity> items;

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

    public List<ModuleItemEntity> getItems() {
        return items;
    }

    public void setItems(List<ModuleItemEntity> items) {
        this.items = items;
    }
}
