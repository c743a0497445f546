/*
 * Holds a post's red packet as a status code and a State label, with plain accessors and no
 * checks. State carries the label's text, an int background colour and a link.
 */
package com.qianfanyun.base.entity.pai.newpai;

import java.io.Serializable;

/**
 * Red packet of a post: status 0 none, 1 full, 2 taken; state is the label under it.
 */
public class PaiRedPackageEntity implements Serializable {
    /**
     * The class comment names only 0, 1 and 2; any other value passes through unchecked.
     */
    private int status;
    private State state;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }

    public static class State implements Serializable {
        private String text;
        /**
         * Kept as an int; this class does no colour parsing.
         */
        private int bgcolor;
        private String direct;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getBgcolor() {
            return bgcolor;
        }

        public void setBgcolor(int bgcolor) {
            this.bgcolor = bgcolor;
        }

        public String getDirect() {
            return direct;
        }

        public void setDirect(String direct) {
            this.direct = direct;
        }
    }
}
