/*
 * Each field is filled through its setter and read back through its getter with no copying or
 * checks, so any field left unset reads as null. The row fields share one type, ImageTxtEntity,
 * and differ only by which field holds them; the tags, the extension values and the attachments
 * each sit inside a wrapper object. Both nested classes are static and Serializable, so
 * serializing a ClassifyInfo takes its whole graph without pulling in an outer instance.
 */
package info;

import java.io.Serializable;
import java.util.List;

/**
 * The classify fields of an info: its tags, up to nine labelled rows (the sixth is the date, epoch
 * milliseconds), the phone, address, remark and payment rows, the extension values and the pictures.
 */
public class ClassifyInfo implements Serializable {
    /**
     * Null until set, and the list inside may be null as well, so reading the tags needs both
     * checks.
     */
    private TagInfo tagInfo;
    /**
     * The numbered rows are separate fields rather than a list, so a row's place comes from which
     * setter filled it, not from any order.
     */
    private ImageTxtEntity firstItem;
    private ImageTxtEntity secondItem;
    private ImageTxtEntity thirdItem;
    private ImageTxtEntity fourthItem;
    private ImageTxtEntity fifthItem;
    private ImageTxtEntity dateItem;
    private ImageTxtEntity seventhItem;
    private ImageTxtEntity eighthItem;
    private ImageTxtEntity ninthItem;
    private ImageTxtEntity phoneItem;
    private ImageTxtEntity address;
    private ImageTxtEntity remark;
    private ImageTxtEntity payment;
    /**
     * As with tagInfo, two levels can be null here: the wrapper and its values list.
     */
    private Extension extension;
    private AttachmentList attachments;

    /**
     * Hands back the stored object itself, so changes made through it show in this ClassifyInfo.
     */
    public TagInfo getTagInfo() {
        return tagInfo;
    }

    public void setTagInfo(TagInfo tagInfo) {
        this.tagInfo = tagInfo;
    }

    public ImageTxtEntity getFirstItem() {
        return firstItem;
    }

    public void setFirstItem(ImageTxtEntity firstItem) {
        this.firstItem = firstItem;
    }

    public ImageTxtEntity getSecondItem() {
        return secondItem;
    }

    public void setSecondItem(ImageTxtEntity secondItem) {
        this.secondItem = secondItem;
    }

    public ImageTxtEntity getThirdItem() {
        return thirdItem;
    }

    public void setThirdItem(ImageTxtEntity thirdItem) {
        this.thirdItem = thirdItem;
    }

    public ImageTxtEntity getFourthItem() {
        return fourthItem;
    }

    public void setFourthItem(ImageTxtEntity fourthItem) {
        this.fourthItem = fourthItem;
    }

    public ImageTxtEntity getFifthItem() {
        return fifthItem;
    }

    public void setFifthItem(ImageTxtEntity fifthItem) {
        this.fifthItem = fifthItem;
    }

    public ImageTxtEntity getDateItem() {
        return dateItem;
    }

    /**
     * Stores the row as given; the date in its value is not parsed or checked here.
     */
    public void setDateItem(ImageTxtEntity dateItem) {
        this.dateItem = dateItem;
    }

    public ImageTxtEntity getSeventhItem() {
        return seventhItem;
    }

    public void setSeventhItem(ImageTxtEntity seventhItem) {
        this.seventhItem = seventhItem;
    }

    public ImageTxtEntity getEighthItem() {
        return eighthItem;
    }

    public void setEighthItem(ImageTxtEntity eighthItem) {
        this.eighthItem = eighthItem;
    }

    public ImageTxtEntity getNinthItem() {
        return ninthItem;
    }

    public void setNinthItem(ImageTxtEntity ninthItem) {
        this.ninthItem = ninthItem;
    }

    public ImageTxtEntity getPhoneItem() {
        return phoneItem;
    }

    public void setPhoneItem(ImageTxtEntity phoneItem) {
        this.phoneItem = phoneItem;
    }

    public ImageTxtEntity getAddress() {
        return address;
    }

    public void setAddress(ImageTxtEntity address) {
        this.address = address;
    }

    public ImageTxtEntity getRemark() {
        return remark;
    }

    public void setRemark(ImageTxtEntity remark) {
        this.remark = remark;
    }

    public ImageTxtEntity getPayment() {
        return payment;
    }

    public void setPayment(ImageTxtEntity payment) {
        this.payment = payment;
    }

    public Extension getExtension() {
        return extension;
    }

    public void setExtension(Extension extension) {
        this.extension = extension;
    }

    public AttachmentList getAttachments() {
        return attachments;
    }

    /**
     * Replaces the whole wrapper; the previous AttachmentList is dropped, not merged.
     */
    public void setAttachments(AttachmentList attachments) {
        this.attachments = attachments;
    }

    /** The tags shown as chips. */
    public static class TagInfo implements Serializable {
        /**
         * The setter keeps the caller's list, not a copy.
         */
        private List<String> tagList;

        public List<String> getTagList() {
            return tagList;
        }

        public void setTagList(List<String> tagList) {
            this.tagList = tagList;
        }
    }

    /** Short facts shown joined in one line. */
    public static class Extension implements Serializable {
        /**
         * Stored as given; nothing here limits their count or length.
         */
        private List<String> values;

        public List<String> getValues() {
            return values;
        }

        public void setValues(List<String> values) {
            this.values = values;
        }
    }
}
