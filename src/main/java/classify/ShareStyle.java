package classify;

import java.io.Serializable;

/**
 * The red-packet style of a share: its id and type.
 */
public class ShareStyle implements Serializable {
    private int styleId;
    private Integer styleType;

    public int getStyleId() {
        return styleId;
    }

    public void setStyleId(int styleId) {
        this.styleId = styleId;
    }

    public Integer getStyleType() {
        return styleType;
    }

    public void setStyleType(Integer styleType) {
        this.styleType = styleType;
    }
}
