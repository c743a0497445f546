package classifyinfo;

import java.io.Serializable;

/**
 * One notice: its title and the link it opens.
 */
public class NoticeItemEntity implements Serializable {
    private String title;
    private String link;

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
}
