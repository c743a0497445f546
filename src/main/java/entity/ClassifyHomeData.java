package entity;

import classifyinfo.ImageTxtListener;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import java.io.Serializable;
import java.util.List;

/**
 * The classify home as the server sends it: the search bar's keyword and the head modules (getHomeData), or a
 * page of the info list with the first id and the extra settings (getInfoList, getMoreInfoList).
 */
public class ClassifyHomeData implements Serializable {
    private Search search;
    private List<ModuleItemEntity> moduleList;
    private Integer firstId;
    private ImageTxtListener extra;
    private List<ModuleItemEntity> infoList;

    public Search getSearch() {
        return search;
    }

    public void setSearch(Search search) {
        this.search = search;
    }

    public List<ModuleItemEntity> getModuleList() {
        return moduleList;
    }

    public void setModuleList(List<ModuleItemEntity> moduleList) {
        this.moduleList = moduleList;
    }

    public Integer getFirstId() {
        return firstId;
    }

    public void setFirstId(Integer firstId) {
        this.firstId = firstId;
    }

    public ImageTxtListener getExtra() {
        return extra;
    }

    public void setExtra(ImageTxtListener extra) {
        this.extra = extra;
    }

    public List<ModuleItemEntity> getInfoList() {
        return infoList;
    }

    public void setInfoList(List<ModuleItemEntity> infoList) {
        this.infoList = infoList;
    }

    /** The search bar. */
    public static class Search implements Serializable {
        private String keyword;

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }
    }
}
