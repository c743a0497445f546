/*
 * Serializable holder for one list of module items, with a plain getter and setter.
 */
package entity;

import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import java.io.Serializable;
import java.util.List;

/**
 * The classify home's modules below the head.
 */
public class ClassifyModuleData implements Serializable {
    /**
     * Null until set.
     */
    private List<ModuleItemEntity> modules;

    public List<ModuleItemEntity> getModules() {
        return modules;
    }

    public void setModules(List<ModuleItemEntity> modules) {
        this.modules = modules;
    }
}
