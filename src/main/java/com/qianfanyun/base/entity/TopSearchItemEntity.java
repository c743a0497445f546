package com.qianfanyun.base.entity;

/**
 * A hot search: its words, where a tap goes, its mark (e.g. "热", "新"; none when empty) and its
 * rank in the list (cursor, set as shown).
 */
public class TopSearchItemEntity {

    public String content;
    public String direct;
    public String mark;
    public String mark_color;
    public Integer cursor;
}
