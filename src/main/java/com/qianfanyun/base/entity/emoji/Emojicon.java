package com.qianfanyun.base.entity.emoji;

import java.io.Serializable;

/**
 * One emoji: its drawable, its numeric value, its token (e.g. "[s:41]") and its animated asset path.
 */
public class Emojicon implements Serializable {
    private final int resId;
    private final int value;
    private final String emojiStr;
    private final String path;

    public Emojicon(int resId, int value, String emojiStr, String path) {
        this.resId = resId;
        this.value = value;
        this.emojiStr = emojiStr;
        this.path = path;
    }

    public int getResId() {
        return resId;
    }

    public int getValue() {
        return value;
    }

    public String getEmojiStr() {
        return emojiStr;
    }

    public String getPath() {
        return path;
    }
}
