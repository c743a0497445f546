/*
 * A mutable bean holding everything the reward screen shows and sends, with one getter and one
 * setter per field. It is Serializable, so the whole object can travel wherever Java serialization
 * is used. No field has a default beyond Java's own: the ints start at 0, the Strings and arrays
 * at null, and both open flags at false until set.
 */
package com.qianfanyun.base.entity.reward;

import java.io.Serializable;

/**
 * What the reward screen needs: who is rewarded, for what, and the gold and cash steps it offers.
 */
public class RewardDataEntity implements Serializable {
    private String faceUrl;
    private String desc;
    private int toUid;
    private String targetLink;
    private String userName;
    private int targetType;
    private int targetTid;
    /**
     * The setter keeps the caller's array and the getter hands back that same array without
     * copying. A change made to the returned array therefore changes the entity too. The steps are
     * floats, so fractional amounts such as 0.5 can be offered.
     */
    private float[] goldStep;
    private float[] cashStep;
    private String defaultReply;
    private int targetSource;
    /**
     * Stays false until setOpenGold(true) is called, so the gold option counts as closed by
     * default; openCash behaves the same way.
     */
    private boolean openGold;
    private boolean openCash;

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getToUid() {
        return toUid;
    }

    public void setToUid(int toUid) {
        this.toUid = toUid;
    }

    public String getTargetLink() {
        return targetLink;
    }

    public void setTargetLink(String targetLink) {
        this.targetLink = targetLink;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getTargetType() {
        return targetType;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public int getTargetTid() {
        return targetTid;
    }

    public void setTargetTid(int targetTid) {
        this.targetTid = targetTid;
    }

    public float[] getGoldStep() {
        return goldStep;
    }

    public void setGoldStep(float[] goldStep) {
        this.goldStep = goldStep;
    }

    public float[] getCashStep() {
        return cashStep;
    }

    public void setCashStep(float[] cashStep) {
        this.cashStep = cashStep;
    }

    public String getDefaultReply() {
        return defaultReply;
    }

    public void setDefaultReply(String defaultReply) {
        this.defaultReply = defaultReply;
    }

    public int getTargetSource() {
        return targetSource;
    }

    public void setTargetSource(int targetSource) {
        this.targetSource = targetSource;
    }

    public boolean isOpenGold() {
        return openGold;
    }

    public void setOpenGold(boolean openGold) {
        this.openGold = openGold;
    }

    public boolean isOpenCash() {
        return openCash;
    }

    public void setOpenCash(boolean openCash) {
        this.openCash = openCash;
    }
}
