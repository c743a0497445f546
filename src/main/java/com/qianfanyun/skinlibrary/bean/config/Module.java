package com.qianfanyun.skinlibrary.bean.config;

/**
 * One module (home tab) of the skin config: its type, the title of its bar and the bar's colours
 * ("#RRGGBB", left to right; empty entries are skipped).
 */
public class Module {

    private String type;
    private String title;
    private String[] bar_color;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String[] getBar_color() {
        return bar_color;
    }

    public void setBar_color(String[] bar_color) {
        this.bar_color = bar_color;
    }
}
