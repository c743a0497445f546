/*
 * Lets ClassifyInfo carry the attachment list as one Serializable field; getList returns the
 * reference setList stored, null until set.
 */
package info;

import com.qianfanyun.base.entity.AttachesEntity;
import java.io.Serializable;
import java.util.List;

/**
 * The pictures and videos of an info.
 */
public class AttachmentList implements Serializable {
    private List<AttachesEntity> list;

    public List<AttachesEntity> getList() {
        return list;
    }

    public void setList(List<AttachesEntity> list) {
        this.list = list;
    }
}
