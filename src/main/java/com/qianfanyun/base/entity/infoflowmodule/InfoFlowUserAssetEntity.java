package com.qianfanyun.base.entity.infoflowmodule;

import java.util.List;

/**
 * User center assets (133 with the daily sign-in, 153 with a right button): up to four figures.
 */
public class InfoFlowUserAssetEntity {

    public int assign_status;
    public String assign_url;
    public RightButton r_button;
    public List<Item> items;

    public int getAssign_status() {
        return assign_status;
    }

    public String getAssign_url() {
        return assign_url;
    }

    public RightButton getR_button() {
        return r_button;
    }

    public List<Item> getItems() {
        return items;
    }

    public static class RightButton {

        public String icon;
        public String text;
        public String direct;

        public String getIcon() {
            return icon;
        }

        public String getText() {
            return text;
        }

        public String getDirect() {
            return direct;
        }
    }

    /** A figure (e.g. value "120", text "金币") and where a tap goes. */
    public static class Item {

        public String value;
        public String text;
        public String direct;

        public String getValue() {
            return value;
        }

        public String getText() {
            return text;
        }

        public String getDirect() {
            return direct;
        }
    }
}
