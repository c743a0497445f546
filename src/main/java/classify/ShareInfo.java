/*
 * A Serializable bean carrying a share's title, link, description and picture url. Each field has
 * a plain getter and setter with no checks, so any field not set stays null.
 */
package classify;

import java.io.Serializable;

/**
 * What an info is shared as: title, link, description and picture.
 */
public class ShareInfo implements Serializable {
    private String title;
    private String link;
    private String description;
    private String picUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
