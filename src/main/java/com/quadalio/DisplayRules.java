/*
 * Holds a fixed table of 66 emoji entries. Each entry pairs a type, a numeric value, a drawable
 * resource id, a bracketed token string and an asset path. The static lookups scan values() in
 * declaration order and wrap the first match in a new Emojicon, returning null when nothing
 * matches. Every entry has type 0, so getAllByType(0) returns all of them and any other type
 * returns an empty list. getMapAll builds a token-to-drawable map once and hands the same map to
 * every caller after that.
 */
package com.quadalio;

import com.quadalio.forum.R;
import com.qianfanyun.base.entity.emoji.Emojicon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我们在这里通过枚举来定义表情所对应的数据,方便管理,和进行数据的整合等
 */
public enum DisplayRules {
    /**
     * Arguments run type, value, resId, emojiStr, path. In every entry the token repeats the
     * value, so value 41 goes with "[s:41]". Path numbers count up from s_0 to s_65 in declaration
     * order across the two asset folders. Values jump from 64 to 86 between the folders.
     */
    KJEMOJI0(0,   41, R.drawable.a_2,  "[s:41]", "grapeman/s_0.gif"),
    KJEMOJI1(0,   42, R.drawable.a_3,  "[s:42]", "grapeman/s_1.gif"),
    KJEMOJI2(0,   43, R.drawable.a_14, "[s:43]", "grapeman/s_2.gif"),
    KJEMOJI3(0,   44, R.drawable.a_25, "[s:44]", "grapeman/s_3.gif"),
    KJEMOJI4(0,   45, R.drawable.a_36, "[s:45]", "grapeman/s_4.gif"),
    KJEMOJI5(0,   46, R.drawable.a_47, "[s:46]", "grapeman/s_5.gif"),
    KJEMOJI6(0,   47, R.drawable.a_58, "[s:47]", "grapeman/s_6.gif"),
    KJEMOJI7(0,   48, R.drawable.a_63, "[s:48]", "grapeman/s_7.gif"),
    KJEMOJI8(0,   49, R.drawable.a_64, "[s:49]", "grapeman/s_8.gif"),
    KJEMOJI9(0,   50, R.drawable.a_65, "[s:50]", "grapeman/s_9.gif"),
    KJEMOJI10(0,  51, R.drawable.a_4,  "[s:51]", "grapeman/s_10.gif"),
    KJEMOJI11(0,  52, R.drawable.a_5,  "[s:52]", "grapeman/s_11.gif"),
    KJEMOJI12(0,  53, R.drawable.a_6,  "[s:53]", "grapeman/s_12.gif"),
    KJEMOJI13(0,  54, R.drawable.a_7,  "[s:54]", "grapeman/s_13.gif"),
    KJEMOJI14(0,  55, R.drawable.a_8,  "[s:55]", "grapeman/s_14.gif"),
    KJEMOJI15(0,  56, R.drawable.a_9,  "[s:56]", "grapeman/s_15.gif"),
    KJEMOJI16(0,  57, R.drawable.a_10, "[s:57]", "grapeman/s_16.gif"),
    KJEMOJI17(0,  58, R.drawable.a_11, "[s:58]", "grapeman/s_17.gif"),
    KJEMOJI18(0,  59, R.drawable.a_12, "[s:59]", "grapeman/s_18.gif"),
    KJEMOJI19(0,  60, R.drawable.a_13, "[s:60]", "grapeman/s_19.gif"),
    KJEMOJI20(0,  61, R.drawable.a_15, "[s:61]", "grapeman/s_20.gif"),
    KJEMOJI21(0,  62, R.drawable.a_16, "[s:62]", "grapeman/s_21.gif"),
    KJEMOJI22(0,  63, R.drawable.a_17, "[s:63]", "grapeman/s_22.gif"),
    KJEMOJI23(0,  64, R.drawable.a_18, "[s:64]", "grapeman/s_23.gif"),
    KJEMOJI24(0,  86, R.drawable.b_8,  "[s:86]", "xiangyou/s_24.gif"),
    KJEMOJI25(0,  87, R.drawable.b_9,  "[s:87]", "xiangyou/s_25.gif"),
    KJEMOJI26(0,  88, R.drawable.b_10, "[s:88]", "xiangyou/s_26.gif"),
    KJEMOJI27(0,  89, R.drawable.b_11, "[s:89]", "xiangyou/s_27.gif"),
    KJEMOJI28(0,  90, R.drawable.b_12, "[s:90]", "xiangyou/s_28.gif"),
    KJEMOJI29(0,  91, R.drawable.b_13, "[s:91]", "xiangyou/s_29.gif"),
    KJEMOJI30(0,  92, R.drawable.b_14, "[s:92]", "xiangyou/s_30.gif"),
    KJEMOJI31(0,  93, R.drawable.b_15, "[s:93]", "xiangyou/s_31.gif"),
    KJEMOJI32(0,  94, R.drawable.b_16, "[s:94]", "xiangyou/s_32.gif"),
    KJEMOJI33(0,  95, R.drawable.b_17, "[s:95]", "xiangyou/s_33.gif"),
    KJEMOJI34(0,  96, R.drawable.b_18, "[s:96]", "xiangyou/s_34.gif"),
    KJEMOJI35(0,  97, R.drawable.b_19, "[s:97]", "xiangyou/s_35.gif"),
    KJEMOJI36(0,  98, R.drawable.b_20, "[s:98]", "xiangyou/s_36.gif"),
    KJEMOJI37(0,  99, R.drawable.b_21, "[s:99]", "xiangyou/s_37.gif"),
    KJEMOJI38(0, 100, R.drawable.b_22,"[s:100]","xiangyou/s_38.gif"),
    KJEMOJI39(0, 101, R.drawable.b_23,"[s:101]","xiangyou/s_39.gif"),
    KJEMOJI40(0, 102, R.drawable.b_24,"[s:102]","xiangyou/s_40.gif"),
    KJEMOJI41(0, 103, R.drawable.b_25,"[s:103]","xiangyou/s_41.gif"),
    KJEMOJI42(0, 104, R.drawable.b_26,"[s:104]","xiangyou/s_42.gif"),
    KJEMOJI43(0, 105, R.drawable.b_27,"[s:105]","xiangyou/s_43.gif"),
    KJEMOJI44(0, 106, R.drawable.b_28,"[s:106]","xiangyou/s_44.gif"),
    KJEMOJI45(0, 107, R.drawable.b_29,"[s:107]","xiangyou/s_45.gif"),
    KJEMOJI46(0, 108, R.drawable.b_30,"[s:108]","xiangyou/s_46.gif"),
    KJEMOJI47(0, 109, R.drawable.b_31,"[s:109]","xiangyou/s_47.gif"),
    KJEMOJI48(0, 110, R.drawable.b_32,"[s:110]","xiangyou/s_48.gif"),
    KJEMOJI49(0, 111, R.drawable.b_33,"[s:111]","xiangyou/s_49.gif"),
    KJEMOJI50(0, 112, R.drawable.b_34,"[s:112]","xiangyou/s_50.gif"),
    KJEMOJI51(0, 113, R.drawable.b_35,"[s:113]","xiangyou/s_51.gif"),
    KJEMOJI52(0, 114, R.drawable.b_36,"[s:114]","xiangyou/s_52.gif"),
    KJEMOJI53(0, 115, R.drawable.b_37,"[s:115]","xiangyou/s_53.gif"),
    KJEMOJI54(0, 116, R.drawable.b_38,"[s:116]","xiangyou/s_54.gif"),
    KJEMOJI55(0, 117, R.drawable.b_39,"[s:117]","xiangyou/s_55.gif"),
    KJEMOJI56(0, 118, R.drawable.b_40,"[s:118]","xiangyou/s_56.gif"),
    KJEMOJI57(0, 119, R.drawable.b_41,"[s:119]","xiangyou/s_57.gif"),
    KJEMOJI58(0, 120, R.drawable.b_42,"[s:120]","xiangyou/s_58.gif"),
    KJEMOJI59(0, 121, R.drawable.b_43,"[s:121]","xiangyou/s_59.gif"),
    KJEMOJI60(0, 122, R.drawable.b_44,"[s:122]","xiangyou/s_60.gif"),
    KJEMOJI61(0, 123, R.drawable.b_45,"[s:123]","xiangyou/s_61.gif"),
    KJEMOJI62(0, 124, R.drawable.b_46,"[s:124]","xiangyou/s_62.gif"),
    KJEMOJI63(0, 125, R.drawable.b_47,"[s:125]","xiangyou/s_63.gif"),
    KJEMOJI64(0, 126, R.drawable.b_48,"[s:126]","xiangyou/s_64.gif"),
    KJEMOJI65(0, 127, R.drawable.b_49,"[s:127]","xiangyou/s_65.gif");

    /**
     * Each field is set once in the constructor and has no setter.
     */
    private int type;
    private String emojiStr;
    private int value;
    private int resId;
    private String path;

    /**
     * The parameter order differs from Emojicon's constructor, which getEmojiFromEnum calls as
     * resId, value, emojiStr, path. Keep the two in step when adding fields.
     */
    DisplayRules(int type, int value, int resId, String emojiStr, String path) {
        this.type = type;
        this.emojiStr = emojiStr;
        this.value = value;
        this.resId = resId;
        this.path = path;
    }

    /**
     * The list is sized to the total count because a match can be at most every constant. A type
     * with no entries gives an empty list, not null.
     */
    public static List<Emojicon> getAllByType(int type) {
        List<Emojicon> emojicons = new ArrayList<Emojicon>(DisplayRules.values().length);
        for (DisplayRules displayRule: DisplayRules.values()) {
            if (displayRule.getType() == type) {
                emojicons.add(getEmojiFromEnum(displayRule));
            }
        }
        return emojicons;
    }

    /**
     * Builds a fresh Emojicon on each call, so callers never share an instance through these
     * lookups.
     */
    private static Emojicon getEmojiFromEnum(DisplayRules displayRule) {
        return new Emojicon(displayRule.getResId(), displayRule.getValue(), displayRule.getEmojiStr(),displayRule.getPath());
    }

    /**
     * Uses an exact, case-sensitive match on the token. For example "[s:86]" finds KJEMOJI24. A
     * null argument matches nothing and returns null.
     */
    public static Emojicon getEmojiFromName(String emojiname) {
        for (DisplayRules displayRule: DisplayRules.values()) {
            if (displayRule.getEmojiStr().equals(emojiname)) {
                return getEmojiFromEnum(displayRule);
            }
        }
        return null;
    }

    /**
     * Returns the first constant whose drawable id equals res. If two entries ever shared a
     * drawable, the later one could not be found this way.
     */
    public static Emojicon getEmojiFromRes(int res) {
        for (DisplayRules displayRule: DisplayRules.values()) {
            if (displayRule.getResId() ==res) {
                return getEmojiFromEnum(displayRule);
            }
        }
        return null;
    }

    /**
     * Matches on the numeric value, not the position. For example 100 gives KJEMOJI38, and 70
     * returns null because no entry uses it.
     */
    public static Emojicon getEmojiFromValue(int value) {
        for (DisplayRules displayRule: DisplayRules.values()) {
            if (displayRule.getValue() == value) {
                return getEmojiFromEnum(displayRule);
            }
        }
        return null;
    }

    /**
     * Stays null until the first getMapAll call and is never rebuilt afterwards.
     */
    private static Map<String, Integer> sEmojiMap;

    /**
     * 将所有的表情和对应的值添加到map中
     *
     */
    public static Map<String, Integer> getMapAll() {

        //如果当前map不存在,那么创建一个表情map, 如果已经存在的话,那么就直接返回
        if (sEmojiMap == null) {
            // Keys are token strings and values are drawable ids, not the value field. A duplicate
            // token would overwrite the earlier entry; the shown tokens are all distinct, so the
            // map holds 66 entries. The same mutable HashMap is returned to every caller, so a
            // change made by one caller is seen by all later calls.
            sEmojiMap = new HashMap<String, Integer>();
            for (DisplayRules emoji : DisplayRules.values()) {
                // 添加到库中,库是一个static的只保存一次,所以资源不会浪费
                sEmojiMap.put(emoji.getEmojiStr(),emoji.getResId());
            }
        }

        return sEmojiMap;
    }

    public String getEmojiStr() {
        return emojiStr;
    }

    public String getPath() {
        return path;
    }

    public int getResId() {
        return resId;
    }

    public int getType() {
        return type;
    }

    public int getValue() {
        return value;
    }

}
