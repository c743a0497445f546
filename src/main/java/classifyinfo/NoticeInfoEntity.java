package classifyinfo;

import java.io.Serializable;
import java.util.List;

/**
 * The notice bar (module 318): its notices, turning one after another.
 */
public class NoticeInfoEntity implements Serializable {
    private List<NoticeItemEntity> items;

    public List<NoticeItemEntity> getItems() {
        return items;
    }

    public void setItems(List<NoticeItemEntity> items) {
        this.items = items;
    }
}
