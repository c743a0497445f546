/*
 * Turns each module item into a child adapter chosen by its numeric type code. For most codes the
 * item's data is parsed into the matching entity class first. A failed parse, unmet condition or
 * unknown code adds nothing. Codes 0, -1 and 1 never read the item's data. Codes -1, 1 and 311
 * read keyword, infoList and infoListener at the moment the child is built, so setKeyword and
 * setInfoData must run before the base class calls addExtraSingleData.
 */
package com.quadalio.classifyinfolib.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.quadalio.module_delegate_adapter.BaseQfDelegateAdapter;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;

import java.util.List;

import classifyinfo.ImageTxtListener;
import info.InfoEntity;
import classifyinfo.InfoStatisticsEntity;
import classifyinfo.NoticeInfoEntity;

public class ClassifyHomeAdapter extends BaseQfDelegateAdapter {
    public ImageTxtListener infoListener;
    public List<InfoEntity> infoList;
    public String keyword;

    public ClassifyHomeAdapter(Context context, RecyclerView.RecycledViewPool viewPool, VirtualLayoutManager layoutHelper) {
        super(context, viewPool, layoutHelper);
    }

    /**
     * 根据模块类型添加对应的子适配器
     */
    @Override
    public void addExtraSingleData(List<QfModuleAdapter> childAdapterList, ModuleItemEntity itemEntity) {
        // Stays null when parsing fails or the code is unknown, and the final check then skips the
        // add.
        QfModuleAdapter qfModuleAdapter = null;
        switch (itemEntity.getType()) {
            case 316:
                InfoEntity infoTemp = (InfoEntity) getInfoFlowEntity(itemEntity.getData(), InfoEntity.class);
                if (infoTemp != null) {
                    qfModuleAdapter = new ClassifySingleInfoAdapter(mContext, infoTemp).setLine(itemEntity.getLine());
                }
                break;
            // Adds a fixed heading text that needs no data.
            case 0:
                qfModuleAdapter = new ClassifyTextAdapter(mContext, "最新发布");
                break;
            // Passes the current keyword as it is, including null if setKeyword was never called.
            case -1:
                qfModuleAdapter = new ClassifyInfoSearchAdapter(mContext, keyword).setLine(itemEntity.getLine());
                break;
            // Uses the first element as the lead item plus the whole list. With three infos,
            // infoList.get(0) and all three go in. An empty or null list adds nothing.
            case 1:
                if (infoList != null && infoList.size() > 0) {
                    qfModuleAdapter = new ClassifyWaterfallInfoAdapter(mContext, infoList.get(0), infoList);
                }
                break;
            case 301:
                InfoStatisticsEntity infoStatisticsEntity = (InfoStatisticsEntity) getInfoFlowEntity(itemEntity.getData(), InfoStatisticsEntity.class);
                if (infoStatisticsEntity != null) {
                    qfModuleAdapter = new ClassifyInfoStatisticsAdapter(mContext, infoStatisticsEntity).setLine(itemEntity.getLine());
                }
                break;
            case 311:
                InfoEntity infoEntity = (InfoEntity) getInfoFlowEntity(itemEntity.getData(), InfoEntity.class);
                if (infoEntity != null) {
                    qfModuleAdapter = new ClassifyImageTxtAdapter(mContext, infoEntity, infoListener).setLine(itemEntity.getLine());
                }
                break;
            // Needs a parsed entity with at least one notice item; otherwise no notice row
            // appears.
            case 318:
                NoticeInfoEntity noticeInfoEntity = (NoticeInfoEntity) getInfoFlowEntity(itemEntity.getData(), NoticeInfoEntity.class);
                if (noticeInfoEntity != null && noticeInfoEntity.getItems() != null && noticeInfoEntity.getItems().size() > 0) {
                    qfModuleAdapter = new ClassifyInfoNoticeAdapter(mContext, noticeInfoEntity).setLine(itemEntity.getLine());
                }
                break;
            default:
                break;
        }
        if (qfModuleAdapter != null) {
            childAdapterList.add(qfModuleAdapter);
        }
    }

    /**
     * Stores the references as given, so later changes to the list show up in adapters built
     * afterwards.
     */
    public void setInfoData(ImageTxtListener infoListener, List<InfoEntity> infoList) {
        this.infoListener = infoListener;
        this.infoList = infoList;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
