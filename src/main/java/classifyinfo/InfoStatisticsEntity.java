/*
 * A Serializable bean for the statistics strip: a list of figures, a title and a colour string.
 * Nothing is parsed here, so the colour reaches the view exactly as the server sent it.
 */
package classifyinfo;

import java.io.Serializable;
import java.util.List;

/**
 * The statistics strip (module 301): its items and a title shown in buttonColor ("#RRGGBB").
 */
public class InfoStatisticsEntity implements Serializable {
    /**
     * Null, not empty, when never set.
     */
    private List<StatisticsItem> items;
    private String title;
    private String buttonColor;

    public List<StatisticsItem> getItems() {
        return items;
    }

    public void setItems(List<StatisticsItem> items) {
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getButtonColor() {
        return buttonColor;
    }

    public void setButtonColor(String buttonColor) {
        this.buttonColor = buttonColor;
    }
}
