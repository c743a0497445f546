/*
 * A Serializable bean for a share's picture url, text, int model, path and user name. Each field
 * is read and written only through its plain getter and setter, with no checks or defaults beyond
 * Java's.
 */
package classify;

import java.io.Serializable;

/**
 * The WeChat side of an info's share (picture, text, mini program model, path and user name).
 */
public class ShareContent implements Serializable {
    private String imageUrl;
    private String text;
    /**
     * Stays 0 when the server or caller never sets it.
     */
    private int shareModel;
    /**
     * Null until set, like every String field here, so readers must allow for null.
     */
    private String wxPath;
    private String wxUserName;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getShareModel() {
        return shareModel;
    }

    public void setShareModel(int shareModel) {
        this.shareModel = shareModel;
    }

    public String getWxPath() {
        return wxPath;
    }

    public void setWxPath(String wxPath) {
        this.wxPath = wxPath;
    }

    public String getWxUserName() {
        return wxUserName;
    }

    public void setWxUserName(String wxUserName) {
        this.wxUserName = wxUserName;
    }
}
