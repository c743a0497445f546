/*
 * Each field is set and read through a matching setter and getter, with no checks, copies or
 * derived values, so a field never set keeps Java's default of 0, false or null. Nested UserLabel,
 * InfoType and Tag hold the small labelled parts, ClassifyInfo holds the classify rows, and three
 * share objects from the classify package describe sharing. Being Serializable, it can be
 * serialized whole only if the type of every non-transient field is serializable too.
 */
package info;

import classify.ShareContent;
import classify.ShareInfo;
import classify.ShareStyle;
import com.qianfanyun.base.entity.common.CommonUserEntity;
import java.io.Serializable;

/**
 * One classified info as the classify home shows it (image-text card 311, one-picture row 316 and the
 * waterfall cell of the info list 322): who posted it, its texts, its classify fields, its state and its share.
 */
public class InfoEntity implements Serializable {
    /**
     * id and type are ints, so an absent value reads as 0 rather than null.
     */
    private int id;
    private int type;
    private String title;
    private String content;
    /**
     * time and viewNum are Strings kept as the text received; nothing here parses them, so they
     * cannot be compared or added to without conversion.
     */
    private String time;
    private String viewNum;
    private String direct;
    /**
     * The booleans top, auth and showComment read false when never set.
     */
    private boolean top;
    private boolean auth;
    /**
     * hideCall and dealStatus are plain ints whose codes are not interpreted here; unset, they
     * read 0.
     */
    private int hideCall;
    private int dealStatus;
    /**
     * A String, not a boolean, so its value is passed on as given.
     */
    private String needDeliver;
    private boolean showComment;
    private String userTypeText;
    /**
     * user, userLabel, infoType and tag are each null until set, so reading through any of them
     * needs a null check.
     */
    private CommonUserEntity user;
    private UserLabel userLabel;
    private InfoType infoType;
    private Tag tag;
    /**
     * All the classify rows live in this one object; a null here means none of them are present.
     */
    private ClassifyInfo classifyInfo;
    /**
     * The three share parts are set independently; any of them may be null while the others are
     * not.
     */
    private ShareInfo shareInfo;
    private ShareContent shareContent;
    private ShareStyle shareStyle;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getViewNum() {
        return viewNum;
    }

    public void setViewNum(String viewNum) {
        this.viewNum = viewNum;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    /**
     * Boolean getters use the is prefix, as JavaBeans naming for boolean fields expects.
     */
    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public boolean isAuth() {
        return auth;
    }

    public void setAuth(boolean auth) {
        this.auth = auth;
    }

    public int getHideCall() {
        return hideCall;
    }

    public void setHideCall(int hideCall) {
        this.hideCall = hideCall;
    }

    public int getDealStatus() {
        return dealStatus;
    }

    public void setDealStatus(int dealStatus) {
        this.dealStatus = dealStatus;
    }

    public String getNeedDeliver() {
        return needDeliver;
    }

    public void setNeedDeliver(String needDeliver) {
        this.needDeliver = needDeliver;
    }

    public boolean isShowComment() {
        return showComment;
    }

    public void setShowComment(boolean showComment) {
        this.showComment = showComment;
    }

    public String getUserTypeText() {
        return userTypeText;
    }

    public void setUserTypeText(String userTypeText) {
        this.userTypeText = userTypeText;
    }

    public CommonUserEntity getUser() {
        return user;
    }

    public void setUser(CommonUserEntity user) {
        this.user = user;
    }

    public UserLabel getUserLabel() {
        return userLabel;
    }

    public void setUserLabel(UserLabel userLabel) {
        this.userLabel = userLabel;
    }

    public InfoType getInfoType() {
        return infoType;
    }

    public void setInfoType(InfoType infoType) {
        this.infoType = infoType;
    }

    public Tag getTag() {
        return tag;
    }

    public void setTag(Tag tag) {
        this.tag = tag;
    }

    public ClassifyInfo getClassifyInfo() {
        return classifyInfo;
    }

    public void setClassifyInfo(ClassifyInfo classifyInfo) {
        this.classifyInfo = classifyInfo;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public ShareContent getShareContent() {
        return shareContent;
    }

    public void setShareContent(ShareContent shareContent) {
        this.shareContent = shareContent;
    }

    public ShareStyle getShareStyle() {
        return shareStyle;
    }

    public void setShareStyle(ShareStyle shareStyle) {
        this.shareStyle = shareStyle;
    }

    /** The poster's label: its text and its colour ("#RRGGBB"). */
    public static class UserLabel implements Serializable {
        /**
         * Both strings are kept as received; nothing here checks labelColor against the colour
         * form.
         */
        private String labelText;
        private String labelColor;

        public String getLabelText() {
            return labelText;
        }

        public void setLabelText(String labelText) {
            this.labelText = labelText;
        }

        public String getLabelColor() {
            return labelColor;
        }

        public void setLabelColor(String labelColor) {
            this.labelColor = labelColor;
        }
    }

    /** The info's category. */
    public static class InfoType implements Serializable {
        private String typeName;

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }

    /** The tag shown before the title. */
    public static class Tag implements Serializable {
        /**
         * As with UserLabel and InfoType, the class is static and Serializable, so it serializes
         * on its own without an enclosing InfoEntity.
         */
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
