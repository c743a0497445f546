/*
 * Turns server-sent module items into sub-adapters of a vlayout DelegateAdapter and adds one
 * footer row that shows the load state. Each ModuleItemEntity is switched on its type code, and
 * its data is re-parsed with fastjson into a typed entity. A QfModuleAdapter built from that
 * entity is appended to mAdapters, whose order is the row order. After each batch, setQfAdapters
 * re-registers the whole list with the base class. Deletions, countdown ends, ad closes and search
 * recommendations all edit mAdapters and then rebuild and notify, and many modules cap their
 * nested view types on one shared RecycledViewPool.
 */
package com.quadalio.module_delegate_adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quadalio.forum.activity.infoflowmodule.InfoFlowFollowAdapter;
import com.quadalio.module.R;
import com.quadalio.module.adapter.a_101.InfoFlowViewpagerAdMainAdapter;
import com.quadalio.module.adapter.a_101.InfoFlowViewpagerAdPaiAdapter;
import com.quadalio.module.adapter.a_1012.InfoFlowFriendRecommendEmptyAdapter;
import com.quadalio.module.adapter.a_109.LeftPictureAdapter;
import com.quadalio.module.adapter.a_111.InfoFlowNoImageAdapter;
import com.quadalio.module.adapter.a_112.InfoFlowOneImageAdapter;
import com.quadalio.module.adapter.a_113.InfoFlowThreeImageAdapter;
import com.quadalio.module.adapter.a_114.InfoFlowBannerAdapter;
import com.quadalio.module.adapter.a_115.InfoFlowSpecialFootAdapter;
import com.quadalio.module.adapter.a_115.InfoFlowSpecialTopAdapter;
import com.quadalio.module.adapter.a_121.InfoFlowPaiAdapter;
import com.quadalio.module.adapter.a_122.InfoFlowFriendRecommendAdapter;
import com.quadalio.module.adapter.a_141.InfoFlowPraiseAdapter;
import com.quadalio.module.adapter.a_155.InfoFlowOneBigImageAdapters;
import com.quadalio.module.adapter.a_161.InfoFlow161Adapter;
import com.quadalio.module.adapter.a_201.InfoFlowIconEntranceAdapter;
import com.quadalio.module.adapter.a_202.InfoFlowPictureSlipAdapter;
import com.quadalio.module.adapter.a_203.InfoFlowPictureMixAdapter;
import com.quadalio.module.adapter.a_204.InfoFlowCardAdapter;
import com.quadalio.module.adapter.a_2041.AbovePictureAdapter;
import com.quadalio.module.adapter.a_2042.InfoFlowSmallPicCardAdapter;
import com.quadalio.module.adapter.a_205.InfoFlowTxtEntranceAdapter;
import com.quadalio.module.adapter.a_206.InfoFlowRollNoticeAdapter;
import com.quadalio.module.adapter.a_207.InfoFlowWeatherAdapter;
import com.quadalio.module.adapter.a_210.InfoFlowPictureMixGridAdapter;
import com.quadalio.module.adapter.a_2101.InfoFlowPicNavigationAdapter;
import com.quadalio.module.adapter.a_2102.HeadlineAdapter;
import com.quadalio.module.adapter.a_2103.InfoFlowBigPicBannerAdapter;
import com.quadalio.module.adapter.a_2104.InfoFlowCountDownAdapter;
import com.quadalio.module.adapter.a_2105.EventCalendarAdapter;
import com.quadalio.module.adapter.a_2106.InfoFlowTextGridAdapter;
import com.quadalio.module.adapter.a_211.InfoFlowMasterAdapter;
import com.quadalio.module.adapter.a_212.InfoFlowTopicRecommendAdapter;
import com.quadalio.module.adapter.a_213.InfoFlowPaiHotAdapter;
import com.quadalio.module.adapter.a_214.InfoFlowSectionRecommendAdapter;
import com.quadalio.module.adapter.a_215.InfoFlowGoodsAdapter;
import com.quadalio.module.adapter.a_216.InfoFlowTasksAdapter;
import com.quadalio.module.adapter.a_217.TextTopicAdapter;
import com.quadalio.module.adapter.a_218.InfoFlowMakeFriendAdapter;
import com.quadalio.module.adapter.a_219.InfoFlowHotVideoAdapter;
import com.quadalio.module.adapter.a_2201.ContentGridAdapter;
import com.quadalio.module.adapter.a_2201.ContentListAdapter;
import com.quadalio.module.adapter.a_2203.InfoFlowTopSearchAdapter;
import com.quadalio.module.adapter.a_2204.InfoFlowNewSearchAdapter;
import com.quadalio.module.adapter.a_2205.NovelCardAdapter;
import com.quadalio.module.adapter.a_2205.VideoBigCardAdapter;
import com.quadalio.module.adapter.a_2205.VideoSingleCardAdapter;
import com.quadalio.module.adapter.a_2205.VideoSmallCardAdapter;
import com.quadalio.module.adapter.a_2206.BroseFootprintAdapter;
import com.quadalio.module.adapter.a_300.InfoFlowPkAdapter;
import com.quadalio.module.adapter.a_319.ShopAdapter;
import com.quadalio.module.adapter.a_320.ClassifyInfoAdapter;
import com.quadalio.module.adapter.a_321.InfoFlowWaiMaiAdapter;
import com.quadalio.module.adapter.a_331.InfoFlowVoteAdapter;
import com.quadalio.module.adapter.a_501.InfoFlowGdtAdapter;
import com.quadalio.module.adapter.a_504.InfoFlowActivityAdapter;
import com.quadalio.module.adapter.a_506.InfoFlowCircleActivityAdapter;
import com.quadalio.module.adapter.a_510.SmartCloudAdapter;
import com.quadalio.module.adapter.a_606.InfoFlowCircleArticleAdapter;
import com.quadalio.module.adapter.a_607.InfoFlowCircleHeardAdapter;
import com.quadalio.module.adapter.a_9001.SearchRecommendAdapter;
import com.quadalio.module.adapter.a_110.InfoFlowSingleAdapter;
import com.quadalio.module.adapter.a_125.PaiDetailFeedAdapter;
import com.quadalio.module.adapter.a_131.InfoFlowSearchAdapter;
import com.quadalio.module.adapter.a_132.InfoFlowUserHeaderAdapter;
import com.quadalio.module.adapter.a_133_153.InfoFlowUserAssetAdapter;
import com.quadalio.module.adapter.a_134.PersonHeaderModuleAdapter;
import com.quadalio.module.adapter.a_136.CompanyGiftModuleAdapter;
import com.quadalio.module.adapter.a_137.CompanyChatModuleAdapter;
import com.quadalio.module.adapter.a_139.CompanyRenZhengAdapter;
import com.quadalio.module.adapter.a_140.NoDataAdapter;
import com.quadalio.module.adapter.a_208.InfoFlowUserSettingAdapter;
import com.quadalio.module.adapter.a_209.InfoFlowUserEntranceAdapter;
import com.quadalio.module.adapter.a_2111.InfoFlowTopicCreatorAdapter;
import com.quadalio.module.adapter.a_2112.InfoFlowTopicBuyInfoAdapter;
import com.quadalio.module.adapter.a_2113.InfoFlowTopicSummeryAdapter;
import com.quadalio.module.adapter.a_2114.InfoFlowTopicTotalPreviewAdapter;
import com.quadalio.module.adapter.a_500.PaiCommentTopAdAdapter;
import com.quadalio.module.adapter.a_502.PaiCommentAdAdapter;
import com.quadalio.module.adapter.a_503.InfoFlowScreenAdapter;
import com.quadalio.module.adapter.a_116.InfoFlowStickTopAdapter;
import com.quadalio.module.adapter.a_117.InfoFlowNearByPeopleAdapter;
import com.quadalio.module.adapter.a_1170.InfoFlowTopicHeardAdapter;
import com.quadalio.module.adapter.a_118.InfoFlowNewOrSearchTopicAdapter;
import com.quadalio.module.adapter.a_5021.InfoFlowBannerViewAdapter;
import com.qianfanyun.base.entity.NoDataEntity;
import com.qianfanyun.base.entity.QfAdEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPaiEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowSearchEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowTopicBuyInfoEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowTopicCreatorEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowTopicSummeryEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowTopicTotalPreviewEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowUserAssetEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowUserHeaderEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowUserSettingEntity;
import com.qianfanyun.base.entity.my.CompanyGiftItemEntity;
import com.qianfanyun.base.entity.my.CompanyGroupChatItemEntity;
import com.qianfanyun.base.entity.my.PersonHeadItemEntity;
import com.qianfanyun.base.entity.my.RenZhengItemEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiNewDetailEntity;
import com.qianfanyun.base.entity.chat.InfoFlowNearByPeople;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowStickTopEntity;
import com.qianfanyun.base.entity.pai.InfoFlowTopicEntity;
import com.qianfanyun.base.business.powerfulsearch.PowerfulSearchUtils;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.BroseFootprintEntiy;
import com.qianfanyun.base.entity.CloudConCardEntity;
import com.qianfanyun.base.entity.InfoFlowTopSearchEntity;
import com.qianfanyun.base.entity.cloudad.SmartCloudAdEntity;
import com.qianfanyun.base.entity.follow.InfoFollowEntity;
import com.qianfanyun.base.entity.gdt.GdtAdEntity;
import com.qianfanyun.base.entity.infoflowmodule.AbovePictureEntiy;
import com.qianfanyun.base.entity.infoflowmodule.ContentListEntiy;
import com.qianfanyun.base.entity.infoflowmodule.EventCalendarEntiy;
import com.qianfanyun.base.entity.infoflowmodule.HeadlineBannerEntiy;
import com.qianfanyun.base.entity.infoflowmodule.HomeActivityEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowBigPicBannerEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowCardEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowCircleActivityEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowCircleArticleEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowCircleEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowCountDownEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowFriendRecommendEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowGoodsEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowHotVideoEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowIconEntranceEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowListEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowMakeFriendEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowMasterEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowNewSearchEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPaiHotEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPicNavigationEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPictureMixEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPictureSlipEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPraiseEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowRecomendVideoEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowRollNoticeEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowSectionRecommendEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowSmallPicCardEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowSpecialEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowTasksEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowTextGridEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowTopicRecommendEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowTxtEntranceEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowViewPagerAdEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowWaiMaiEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowWeatherEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlow_161_Entity;
import com.qianfanyun.base.entity.infoflowmodule.TextTopicEntiy;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.entity.infoflowmodule.vote.InfoFlowVoteOrAnswerEntity;
import com.qianfanyun.base.entity.pk.PkItemEntity;
import com.qianfanyun.base.entity.weather.HomeWeatherEntity;
import com.qianfanyun.base.module.InfoFlowRecommendVideoAdapter;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.util.ViewGroupUtils;
import com.wangjing.utilslibrary.ActivityUtils;
import com.wangjing.utilslibrary.DensityUtils;
import com.wangjing.utilslibrary.StringUtils;

import delegate.DelegateActionCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import listener.AdapterActionListener;
import listener.OnItemClickListener;

import androidx.annotation.NonNull;

import callback.SearchRecommendCallback;

import json.JsonUtils;

import config.AppConfig;

/**
 * Implements DelegateActionCallback through deletePai, deleteUserWithId and
 * delegateNotifyDataSetChanged below. The switch passes this instance into the adapters of cases
 * 120, 121, 500, 502 and 503, so those nested adapters can reach back to it.
 */
public abstract  class BaseQfDelegateAdapter extends DelegateAdapter implements DelegateActionCallback {

    /**
     * Owns the ordered module adapters. A sub-adapter's index here is the order setQfAdapters
     * registers it in, and so its place on screen. getAdapters and getAdaptersOf hand out this
     * same live list, so outside edits change it directly, but they show only after a rebuild.
     */
    private List<QfModuleAdapter> mAdapters = new ArrayList<>();

    /**
     * Shared pool handed in by the constructor and passed to modules that hold nested lists.
     * Before building such a module's adapter, the switch calls setMaxRecycledViews on the pool
     * with a fixed view type for that module.
     */
    private RecyclerView.RecycledViewPool mRecycledViewPool;

    protected Context mContext;

    /**
     * Current footer state. It starts at 1107, which onBindViewHolder maps to hiding every footer
     * view; only setFooterState and the setFootState overloads change it.
     */
    private int mFootState = 1107;

    private OnFooterClickListener mOnFooterClickListener;

    private OnItemLongClickListener mOnItemLongClickListener;

    /**
     * Custom text for the no-more footer (state 1105). When it is null or empty, the TextView
     * keeps whatever text it already has.
     */
    private String mFootEmptyText;

    /**
     * Plain store of raw items, filled by addItems and emptied by clearFeedItems; nothing in this
     * class builds adapters from it.
     */
    private List<ModuleItemEntity> feedItems = new ArrayList<>();

    /**
     * View type for the footer row. getItemViewType assigns it by position rather than through any
     * sub-adapter, and onCreateViewHolder intercepts it before the base class sees it.
     */
    private static final int ITEM_TYPE_FOOT = 9999; // 底部加载状态的布局样式

    /**
     * When true, getItemCount reserves one row more than the sub-adapters supply; setShowFoot
     * changes it without notifying.
     */
    private boolean mShowFoot = true;

    /**
     * Receives the fixed code of the footer view that was tapped (1105, 1106, 1108 or 1109), not
     * the current mFootState.
     */
    public interface OnFooterClickListener {
        void onFooterClick(int state);
    }

    /**
     * Receives the sub-adapter that owns the long-pressed row and the row's position in the whole
     * list, not its index inside that sub-adapter.
     */
    public interface  OnItemLongClickListener{
        void onItemLongClick(QfModuleAdapter adapter,int position);
    }


    private int showCollect = 0;

    /**
     * Built in the public constructor and passed to every InfoFlowGdtAdapter from case 501. On
     * close it removes the adapter at the reported index of mAdapters and calls update.
     */
    private InfoFlowGdtAdapter.ItemCloseListener onAdCloseListener;

    /**
     * Shared click listener for the article adapters; setOnItemClickListener describes when it is
     * read.
     */
    public OnItemClickListener onItemClickListener;

    /**
     * Shared delete callback given to many module adapters. Removal goes through removeQfAdapter,
     * which rebuilds the registration and does a full notify.
     */
    public AdapterActionListener onItemDeleteListener = new AdapterActionListener() {
        @Override
        public void onDelete(QfModuleAdapter adapter) {
            BaseQfDelegateAdapter.this.removeQfAdapter(adapter);
        }
    };

    /**
     * Passed together with onItemClickListener into the article adapters of cases 111, 112, 113
     * and 155. It is true until setOnItemClickListener changes it, and it is read only when each
     * adapter is built.
     */
    private boolean shouldIntercept  = true;

    //底部刷新使用
    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public TextView tvFooterNoMore;
        public TextView tvFooterAgain;
        public TextView tvFooterLoadMore;
        public TextView tvFooterLoadAll;
        public RelativeLayout rlPaiReplyEmpty;
        public ProgressBar proFooter;
        public LinearLayout llFooter;
        public FrameLayout flRoot;

        /**
         * Looks up every footer child once by id in item_footer. onBindViewHolder then only
         * toggles visibility, text and click listeners on these references.
         */
        public FooterViewHolder(View rootView) {
            super(rootView);
            this.tvFooterNoMore = rootView.findViewById(R.id.tv_footer_nomore);
            this.tvFooterAgain = rootView.findViewById(R.id.tv_footer_again);
            this.tvFooterLoadMore = rootView.findViewById(R.id.tv_footer_loadmore);
            this.tvFooterLoadAll = rootView.findViewById(R.id.tv_footer_load_all);
            this.proFooter = rootView.findViewById(R.id.pro_footer);
            this.llFooter = rootView.findViewById(R.id.ll_footer);
            this.rlPaiReplyEmpty = rootView.findViewById(R.id.rl_pai_reply_empty);
            flRoot = rootView.findViewById(R.id.fl_root);
        }
    }

    /**
     * Returns the live mAdapters list with a raw type, not a copy. Anonymous callbacks use it to
     * edit the list before they call update or setQfAdapters.
     */
    public static  List getAdaptersOf(BaseQfDelegateAdapter  baseQfDelegateAdapter){
        return baseQfDelegateAdapter.mAdapters;
    }

    /**
     * Replaces the content. Clearing mAdapters first makes addData see an empty list, so its
     * isInit flag is true and it ends with a full notifyDataSetChanged.
     */
    public void setData(ModuleDataEntity.DataEntity dataEntity) {
        mAdapters.clear();
        addData(dataEntity);
    }

    /**
     * Same replace-then-add flow for a flat item list; the clear ensures that addData ends with a
     * full notify.
     */
    public void setData(List<ModuleItemEntity> items) {
        mAdapters.clear();
        addData(items);
    }

    /**
     * Picks the footer state from the next page. A null page, or a feed that is null or empty,
     * shows no-more (1105); any feed item shows load-more (1104), which also makes canLoadMore
     * true. Example: a page with 20 feed items gives 1104, and an empty feed gives 1105.
     */
    public void setFootState(ModuleDataEntity footDataEntity) {
        if (footDataEntity == null) {
            //显示没有更多
            setFooterState(1105);
        } else {
            // Assumes getData() is non-null whenever the page itself is; a null data object throws
            // here.
            List<ModuleItemEntity> items = footDataEntity.getData().getFeed();
            if (items != null && items.size() != 0) {
                //显示加载更多
                setFooterState(1104);
            } else {
                //显示没有更多
                setFooterState(1105);
            }
        }

    }

    /**
     * Same rule as the ModuleDataEntity overload, applied to the wrapped response type.
     */
    public void setFootState(BaseEntity<ModuleDataEntity.DataEntity> footDataEntity) {
        if (footDataEntity == null) {
            //显示没有更多
            setFooterState(1105);
        } else {
            List<ModuleItemEntity> items = footDataEntity.getData().getFeed();
            if (items != null && items.size() != 0) {
                //显示加载更多
                setFooterState(1104);
            } else {
                //显示没有更多
                setFooterState(1105);
            }
        }

    }

    /**
     * Color resource id for the footer background. -1 means none was set, and onBindViewHolder
     * then leaves the background alone.
     */
    private int footViewBgColorId  = -1;

    public void setFootViewBackGround(int colorId) {
        footViewBgColorId = colorId;
    }

    /**
     * Takes effect the next time the footer is bound in state 1105; this setter does not notify by
     * itself.
     */
    public void setFootEmptyText(String mFootEmptyText) {
        this.mFootEmptyText = mFootEmptyText;
    }

    /**
     * Appends head items and then feed items, so head modules always come before the feed modules
     * of the same batch. dataEntity must be non-null.
     */
    public void addData(final ModuleDataEntity.DataEntity dataEntity) {
        // Sampled before anything is added, because after the loops the list is usually non-empty.
        // Example: a first load of 5 items gives true and a full notify, while loading page 2 onto
        // 5 existing adapters gives false.
        boolean isInit = getAdapters().size() == 0;
        //top 部分
        List<ModuleItemEntity> top = dataEntity.getTop();
        List<ModuleItemEntity> head = dataEntity.getHead();
        List<ModuleItemEntity> feed = dataEntity.getFeed();

        if (top != null && top.size() > 0) {
            ModuleItemEntity topItem = top.get(0);
        }
        // Each item goes through addSingleData, which may add zero, one or several adapters; case
        // 115, for example, adds a top adapter, its nested items and a foot adapter.
        if (head!=null) {
            for (int i = 0; i < head.size(); i++) {
                addSingleData(head.get(i));
            }
        }

        if (feed != null) {
            for (int i = 0; i < feed.size(); i++) {
                addSingleData(feed.get(i));
            }
        }

        // Registers the full list again, old and new adapters alike. When adapters already
        // existed, this method issues no notify of its own.
        setQfAdapters(mAdapters);
        if (isInit) {
            notifyDataSetChanged();//首次进入才notify
        }
    }

    /**
     * Same append flow for a flat list. A null list adds nothing but still re-registers, and when
     * the adapter list was empty it still notifies.
     */
    public void addData(List<ModuleItemEntity> items) {
        boolean isInit = getAdapters().size() == 0;
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                addSingleData(items.get(i));
            }
        }

        setQfAdapters(mAdapters);
        if (isInit) {
            notifyDataSetChanged();//首次进入才notify
        }
    }

    public void addSingleData(ModuleItemEntity dynamicEntity) {
        addSingleData(this.mAdapters, dynamicEntity);
    }

    /**
     * Builds the adapters for one item into the given list. The switch runs only when
     * needCommonAdapter is true. addExtraSingleData then runs for every non-null item, even when
     * the switch already added an adapter or did not know the type.
     */
    public void addSingleData(List<QfModuleAdapter> list, ModuleItemEntity itemEntity) {

        // A null item returns before the subclass hook, so addExtraSingleData never receives null.
        if (itemEntity == null) {
            return;
        }
        if(needCommonAdapter()){

            // Each case parses data into its own entity class and adds nothing when parsing yields
            // null. A type code with no case adds nothing here.
            switch (itemEntity.getType()){
                case 101:
                    // 轮播图
                    InfoFlowViewPagerAdEntity adEntity = (InfoFlowViewPagerAdEntity) getInfoFlowEntity(itemEntity.getData(), InfoFlowViewPagerAdEntity.class);
                    // Needs at least one item. The entity's type then picks the adapter, and any
                    // type outside 1 to 5 adds nothing.
                    if (adEntity != null && adEntity.getItems().size() > 0) {
                        if (adEntity.getType() == 1 || adEntity.getType() == 4 || adEntity.getType() == 5) {
                            // Types 1, 4 and 5 get their own delete listener, which calls
                            // removeQfAdapter just as onItemDeleteListener does.
                            InfoFlowViewpagerAdMainAdapter infoFlowViewpagerAdMainAdapter = new InfoFlowViewpagerAdMainAdapter(mContext, adEntity,
                                    new AdapterActionListener() {
                                        @Override
                                        public void onDelete(QfModuleAdapter adapter) {
                                            BaseQfDelegateAdapter.this.removeQfAdapter(adapter);
                                        }
                                    });
                            list.add(infoFlowViewpagerAdMainAdapter.setLine(itemEntity.getLine()));//单个添加
                        } else if (adEntity.getType() == 2) {
                            // The third argument is the screen width divided by 3.3023, truncated
                            // to an int. For a 1080-pixel-wide screen that is 1080 / 3.3023 ≈
                            // 327.04, giving 327. Types 2 and 3 build the same adapter with the
                            // same arguments.
                            InfoFlowViewpagerAdPaiAdapter infoFlowViewpagerAdPaiAdapter = new InfoFlowViewpagerAdPaiAdapter(mContext, adEntity, (int) (DensityUtils.getScreenWidth(mContext) / 3.3023), mAdapters,onItemDeleteListener);
                            list.add(infoFlowViewpagerAdPaiAdapter.setLine(itemEntity.getLine()));//单个添加
                        } else if (adEntity.getType() == 3) {
                            InfoFlowViewpagerAdPaiAdapter infoFlowViewpagerAdPaiAdapter = new InfoFlowViewpagerAdPaiAdapter(mContext, adEntity, (int) (DensityUtils.getScreenWidth(mContext) / 3.3023), mAdapters,onItemDeleteListener);
                            list.add(infoFlowViewpagerAdPaiAdapter.setLine(itemEntity.getLine()));//单个添加
                        }

                    }
                    break;
                case 109:
                    //左图右文
                    InfoFlowListEntity infoFlow109ListEntity = (InfoFlowListEntity) getInfoFlowEntity(itemEntity.getData(), InfoFlowListEntity.class);
                    // repeat skips an article whose nonzero id already belongs to an adapter in
                    // mAdapters, so overlapping pages do not add the same article twice.
                    if (infoFlow109ListEntity != null && !repeat(infoFlow109ListEntity)) {
                        QfModuleAdapter adapter_109 = new LeftPictureAdapter(mContext,infoFlow109ListEntity,onItemDeleteListener,mAdapters);
                        list.add(adapter_109.setLine(itemEntity.getLine()));
                    }
                    break;
                case 111:
                    //文章样式1
                    InfoFlowListEntity infoFlowNoPhotoEntity = (InfoFlowListEntity) getInfoFlowEntity(itemEntity.getData(), InfoFlowListEntity.class);
                    if (infoFlowNoPhotoEntity != null && !repeat(infoFlowNoPhotoEntity)) {
                        QfModuleAdapter  adapter_111 = new InfoFlowNoImageAdapter(mContext,infoFlowNoPhotoEntity,onItemDeleteListener, mAdapters,onItemClickListener,shouldIntercept);
                        list.add(adapter_111.setLine(itemEntity.getLine()));
                    }
                    break;
                case 112:
                    //文章样式2
                    InfoFlowListEntity infoFlowOnePhotoEntity = (InfoFlowListEntity) getInfoFlowEntity(itemEntity.getData(), InfoFlowListEntity.class);
                    if (infoFlowOnePhotoEntity != null && !repeat(infoFlowOnePhotoEntity)) {
                        QfModuleAdapter  adapter_112 = new InfoFlowOneImageAdapter(mContext, infoFlowOnePhotoEntity, onItemDeleteListener, list,onItemClickListener,shouldIntercept);
                        list.add(adapter_112.setLine(itemEntity.getLine()));
                    }
                    break;
                case 113:
                    //文章样式3
                    InfoFlowListEntity infoFlowThreePhotoEntity = (InfoFlowListEntity) getInfoFlowEntity(itemEntity.getData(), InfoFlowListEntity.class);
                    if (infoFlowThreePhotoEntity != null && !repeat(infoFlowThreePhotoEntity)) {
                        QfModuleAdapter  adapter_113 = new InfoFlowThreeImageAdapter(mContext, infoFlowThreePhotoEntity, onItemDeleteListener, mAdapters,onItemClickListener,shouldIntercept);
                        list.add(adapter_113.setLine(itemEntity.getLine()));
                    }
                    break;
                case 114:
                    //置顶，头条,banner
                    InfoFlowListEntity infoFlowTopBannerEntity = (InfoFlowListEntity) getInfoFlowEntity(itemEntity.getData(), InfoFlowListEntity.class);
                    if (infoFlowTopBannerEntity != null) {
                        QfModuleAdapter  adapter_114 = new InfoFlowBannerAdapter(mContext, infoFlowTopBannerEntity, onItemDeleteListener, mAdapters);
                        mAdapters.add(adapter_114.setLine(itemEntity.getLine()));
                    }
                    break;
                case 115:
                    //专题

                    InfoFlowSpecialEntity infoFlowSpecialEntity = (InfoFlowSpecialEntity) getInfoFlowEntity(itemEntity.getData(), InfoFlowSpecialEntity.class);
                    if (infoFlowSpecialEntity != null) {
                        if (AppConfig.appStyle == 1){
                            list.add(new InfoFlowSpecialTopAdapter(mContext,infoFlowSpecialEntity).setLine(1));
                        }else {
                            list.add(new InfoFlowSpecialTopAdapter(mContext, infoFlowSpecialEntity));
                        }
                        // Nested items go through the one-argument addSingleData and the full
                        // switch, so they are added after the top adapter and before the foot
                        // adapter. A nested item of type 115 recurses the same way.
                        for (ModuleItemEntity specialItemEntity : infoFlowSpecialEntity.getItems()) {
                            addSingleData(specialItemEntity);
                        }
                        if (AppConfig.appStyle == 1 || AppConfig.appStyle == 3) {
                            QfModuleAdapter adapter = new InfoFlowSpecialFootAdapter(mContext, infoFlowSpecialEntity).setLine(3);
                            list.add(adapter);
                        }else{
                            InfoFlowSpecialFootAdapter adapter = new InfoFlowSpecialFootAdapter(mContext, infoFlowSpecialEntity);
                            list.add(adapter);
                        }
                    }
                    break;
                case 120:
                    //关注列表-----------------------------
                        try {
                            InfoFollowEntity infoFlowFollowEntity = (InfoFollowEntity) getInfoFlowEntity(itemEntity.getData(), InfoFollowEntity.class);
                            if (infoFlowFollowEntity != null) {
                                // Takes the top activity and casts it to FragmentActivity to get
                                // its fragment manager. A failed cast, a null activity or a
                                // failing constructor all land in the catch below, and nothing is
                                // added.
                                FragmentActivity activity = (FragmentActivity) ActivityUtils.getTopActivity();
                                InfoFlowFollowAdapter infoFlowFollowAdapter = new InfoFlowFollowAdapter(mContext, infoFlowFollowEntity, activity.getSupportFragmentManager(), getRecycledViewPool(), this);
                                list.add(infoFlowFollowAdapter.setLine(1));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    break;
                case 122:
                    //好友推荐-----------------------------
                    InfoFlowFriendRecommendEntity infoFlowFriendRecommendEntity = (InfoFlowFriendRecommendEntity) getInfoFlowEntity(itemEntity.getData(), InfoFlowFriendRecommendEntity.class);
                    if (infoFlowFriendRecommendEntity != null) {
                        // Only the first friend-recommend item in the list gets the empty adapter
                        // in front of it. Example: three type 122 items in a row give one empty
                        // adapter followed by three recommend adapters.
                        List<InfoFlowFriendRecommendEmptyAdapter> recomendAdapterse = findAdaptersByType(list, InfoFlowFriendRecommendEmptyAdapter.class);
                        if (recomendAdapterse.isEmpty()) {
                            list.add(new InfoFlowFriendRecommendEmptyAdapter(mContext).setLine(itemEntity.getLine()));
                        }
                        list.add(new InfoFlowFriendRecommendAdapter(mContext, infoFlowFriendRecommendEntity).setLine(itemEntity.getLine()));
                    }
                    break;
                case 141:
                    //点赞列表
                    InfoFlowPraiseEntity infoFlowPraiseEntity = (InfoFlowPraiseEntity) getInfoFlowEntity(itemEntity.getData(), InfoFlowPraiseEntity.class);
                    if (infoFlowPraiseEntity != null) {
                        list.add(new InfoFlowPraiseAdapter(mContext, infoFlowPraiseEntity).setLine(itemEntity.getLine()));
                    }
                    break;
                case 155:
                    //大图

                    List<QfModuleAdapter> adapters;
                    InfoFlowListEntity infoFlowEntity = (InfoFlowListEntity) getInfoFlowEntity(itemEntity.getData(), InfoFlowListEntity.class);
                    if (infoFlowEntity != null && !repeat(infoFlowEntity)) {
                        adapters = list;
                        // adapters is only an alias of list, here and in the cases below. The new
                        // adapter also receives that list.
                        adapters.add(new InfoFlowOneBigImageAdapters(mContext, infoFlowEntity,onItemDeleteListener,adapters,onItemClickListener,shouldIntercept).setLine(itemEntity.getLine()));

                    }

                    break;
                case 161:
                    InfoFlow_161_Entity infoFlow_161_Entity = (InfoFlow_161_Entity) getInfoFlowEntity(itemEntity.getData(), InfoFlow_161_Entity.class);
                    if (infoFlow_161_Entity != null) {
                        // Receives the shared pool, but unlike most pool users no cap is set for
                        // it first.
                        InfoFlow161Adapter infoFlow161Adapter = new InfoFlow161Adapter(mContext, infoFlow_161_Entity, mRecycledViewPool);
                        adapters = list;
                        adapters.add(infoFlow161Adapter.setLine(itemEntity.getLine()));
                    }
                    break;
                case 501:
                    //广告
                    GdtAdEntity infoFlowGdtAd = (GdtAdEntity) getInfoFlowEntity(itemEntity.getData(), GdtAdEntity.class);
                    // Skipped entirely while AppConfig.gdtAdEnabled is false, even if parsing
                    // succeeded.
                    if (infoFlowGdtAd != null && AppConfig.gdtAdEnabled) {

                        adapters = list;

                       // The item's line goes both to the constructor and to setLine, along with
                       // onAdCloseListener, whose close callback removes the adapter by index from
                       // mAdapters.
                       adapters.add(new InfoFlowGdtAdapter(mContext,infoFlowGdtAd,"5_5",itemEntity.getLine(),onAdCloseListener).setLine(itemEntity.getLine()));
                    }
                    break;
                case 504://列表活动
                    HomeActivityEntity homeActivityEntity = (HomeActivityEntity) getInfoFlowEntity(itemEntity.getData(), HomeActivityEntity.class);
                    if (homeActivityEntity != null) {

                        adapters = list;

                        adapters.add(new InfoFlowActivityAdapter(mContext,homeActivityEntity,onItemDeleteListener).setLine(itemEntity.getLine()));
                    }
                    break;
                case 506://圈子活动
                    InfoFlowCircleActivityEntity infoFlowCircleActivityEntity = (InfoFlowCircleActivityEntity) getInfoFlowEntity(itemEntity.getData(), InfoFlowCircleActivityEntity.class);
                    if (infoFlowCircleActivityEntity != null) {

                        adapters = list;

                        adapters.add(new InfoFlowCircleActivityAdapter(mContext,infoFlowCircleActivityEntity).setLine(itemEntity.getLine()));
                    }
                    break;
                case 510://智汇云广告
                    // Parsed with JsonUtils instead of getInfoFlowEntity. A position_type of 0
                    // adds nothing.
                    SmartCloudAdEntity ad510Entity = (SmartCloudAdEntity) JsonUtils.parseObject( itemEntity.getData(),SmartCloudAdEntity.class);
                    if (ad510Entity != null && ad510Entity.getPosition_type() != 0) {
                        adapters = list;
                        adapters.add(new SmartCloudAdapter(mContext,ad510Entity).setLine(itemEntity.getLine()));
                    }
                    break;
                case 2201:
                    ContentListEntiy infoFlow2201Entiy = (ContentListEntiy) getInfoFlowEntity(itemEntity.getData(), ContentListEntiy.class);
                    if (infoFlow2201Entiy != null) {
                        QfModuleAdapter mAdapter;
                        // Style 1 builds a grid and style 2 builds a list, each with its own pool
                        // type; any other style adds nothing.
                        if (infoFlow2201Entiy.getStyle() == 1) {
                            // RecycledViewPool.setMaxRecycledViews overwrites the limit for that
                            // view type on the shared pool. When several modules set the same
                            // type, the one added last wins. For example, type 1000 is set to 30
                            // by case 201 and to 5 by case 320, and type 1025 is set by both 319
                            // and 2041.
                            mRecycledViewPool.setMaxRecycledViews(1039, 5);
                            mAdapter = new ContentGridAdapter(this.mContext, infoFlow2201Entiy, mRecycledViewPool);
                            list.add(mAdapter.setLine(itemEntity.getLine()));
                        } else if (infoFlow2201Entiy.getStyle() == 2) {
                            mRecycledViewPool.setMaxRecycledViews(1040, 5);
                            mAdapter = new ContentListAdapter(this.mContext, infoFlow2201Entiy, mRecycledViewPool);
                            list.add(mAdapter.setLine(itemEntity.getLine()));
                        }
                    }
                    break;
                case 201:
                    //图标入口
                    InfoFlowIconEntranceEntity infoFlowIconEntranceEntity = (InfoFlowIconEntranceEntity) getInfoFlowEntity(itemEntity.getData(), InfoFlowIconEntranceEntity.class);
                    if (infoFlowIconEntranceEntity != null) {
                        // Caps type 1000 before the adapter is built, so its nested list can keep
                        // up to 30 holders in the shared pool.
                        mRecycledViewPool.setMaxRecycledViews(1000, 30);
                        list.add(new InfoFlowIconEntranceAdapter(this.mContext, infoFlowIconEntranceEntity, mRecycledViewPool).setLine(itemEntity.getLine()));
                    }
                    break;
                case 202:
                    InfoFlowPictureSlipEntity infoFlowPictureSlipEntity = (InfoFlowPictureSlipEntity) getInfoFlowEntity(itemEntity.getData(), InfoFlowPictureSlipEntity.class);
                    if (infoFlowPictureSlipEntity != null) {
                        // Picture slip allows 100 holders of type 1001, the same high cap that
                        // cases 218, 2101 and 2042 use.
                        mRecycledViewPool.setMaxRecycledViews(1001, 100);
                        list.add(new InfoFlowPictureSlipAdapter(this.mContext, infoFlowPictureSlipEntity, mRecycledViewPool).setLine(itemEntity.getLine()));
                    }
                    break;
                case 203:
                    InfoFlowPictureMixEntity infoFlowPictureMixEntity = (InfoFlowPictureMixEntity) getInfoFlowEntity(itemEntity.getData(), InfoFlowPictureMixEntity.class);
                    // Needs at least three items, so an entity with two is dropped. Cases 205 and
                    // 214 apply the same rule.
                    if (infoFlowPictureMixEntity != null && infoFlowPictureMixEntity.getItems() != null && infoFlowPictureMixEntity.getItems().size() >= 3) {
                        list.add(new InfoFlowPictureMixAdapter(this.mContext, infoFlowPictureMixEntity).setLine(itemEntity.getLine()));
                    }
                    break;
                case 204:
                    InfoFlowCardEntity infoFlowCardEntity = (InfoFlowCardEntity) getInfoFlowEntity(itemEntity.getData(), InfoFlowCardEntity.class);
                    if (infoFlowCardEntity != null) {
                        mRecycledViewPool.setMaxRecycledViews(1002, 5);
                        list.add(new InfoFlowCardAdapter(this.mContext, infoFlowCardEntity, mRecycledViewPool).setLine(itemEntity.getLine()));
                    }
                    break;
                case 205:
                    InfoFlowTxtEntranceEntity infoFlowTxtEntranceEntity = (InfoFlowTxtEntranceEntity) getInfoFlowEntity(itemEntity.getData(), InfoFlowTxtEntranceEntity.class);
                    if (infoFlowTxtEntranceEntity != null && infoFlowTxtEntranceEntity.getItems() != null && infoFlowTxtEntranceEntity.getItems().size() >= 3) {
                        list.add(new InfoFlowTxtEntranceAdapter(this.mContext, infoFlowTxtEntranceEntity).setLine(itemEntity.getLine()));
                    }
                    break;
                case 206:
                    InfoFlowRollNoticeEntity infoFlowRollNoticeEntity = (InfoFlowRollNoticeEntity) getInfoFlowEntity(itemEntity.getData(), InfoFlowRollNoticeEntity.class);
                    if (infoFlowRollNoticeEntity != null) {
                        list.add(new InfoFlowRollNoticeAdapter(this.mContext, infoFlowRollNoticeEntity).setLine(itemEntity.getLine()));
                    }
                    break;
                case 207:
                    //天气
                    InfoFlowWeatherEntity infoFlowWeatherEntity = (InfoFlowWeatherEntity) getInfoFlowEntity(itemEntity.getData(), InfoFlowWeatherEntity.class);
                    if (infoFlowWeatherEntity != null) {
                        // This adapter is the one addWeatherData later finds by class in order to
                        // patch in fetched weather.
                        QfModuleAdapter adapter_207 = new InfoFlowWeatherAdapter(this.mContext, infoFlowWeatherEntity);
                        adapter_207.setLine(itemEntity.getLine());
                        list.add(adapter_207);
                    }
                    break;
                case 210:
                    InfoFlowPictureMixEntity infoFlowPictureGridEntity = (InfoFlowPictureMixEntity) getInfoFlowEntity(itemEntity.getData(), InfoFlowPictureMixEntity.class);
                    if (infoFlowPictureGridEntity != null) {
                        list.add(new InfoFlowPictureMixGridAdapter(this.mContext, infoFlowPictureGridEntity).setLine(itemEntity.getLine()));
                    }
                    break;
                case 211:
                    InfoFlowMasterEntity infoFlowMasterEntity = (InfoFlowMasterEntity) getInfoFlowEntity(itemEntity.getData(), InfoFlowMasterEntity.class);
                    if (infoFlowMasterEntity != null) {
                        mRecycledViewPool.setMaxRecycledViews(1003, 5);
                        list.add(new InfoFlowMasterAdapter(this.mContext, infoFlowMasterEntity, mRecycledViewPool).setLine(itemEntity.getLine()));
                    }
                    break;
                case 212:
                    InfoFlowTopicRecommendEntity infoFlowTopicRecommendEntity = (InfoFlowTopicRecommendEntity) getInfoFlowEntity(itemEntity.getData(), InfoFlowTopicRecommendEntity.class);
                    if (infoFlowTopicRecommendEntity != null) {
                        mRecycledViewPool.setMaxRecycledViews(1004, 5);
                        list.add(new InfoFlowTopicRecommendAdapter(this.mContext, infoFlowTopicRecommendEntity, mRecycledViewPool).setLine(itemEntity.getLine()));
                    }
                    break;
                case 213:
                    InfoFlowPaiHotEntity infoFlowPaiHotEntity = (InfoFlowPaiHotEntity) getInfoFlowEntity(itemEntity.getData(), InfoFlowPaiHotEntity.class);
                    if (infoFlowPaiHotEntity != null) {
                        mRecycledViewPool.setMaxRecycledViews(1011, 10);
                        list.add(new InfoFlowPaiHotAdapter(this.mContext, infoFlowPaiHotEntity, mRecycledViewPool).setLine(itemEntity.getLine()));
                    }
                    break;
                case 214:
                    InfoFlowSectionRecommendEntity infoFlowSectionRecommendEntity = (InfoFlowSectionRecommendEntity) getInfoFlowEntity(itemEntity.getData(), InfoFlowSectionRecommendEntity.class);
                    if (infoFlowSectionRecommendEntity != null && infoFlowSectionRecommendEntity.getItems() != null && infoFlowSectionRecommendEntity.getItems().size() >= 3) {
                        mRecycledViewPool.setMaxRecycledViews(1005, 7);
                        list.add(new InfoFlowSectionRecommendAdapter(this.mContext, infoFlowSectionRecommendEntity, mRecycledViewPool).setLine(itemEntity.getLine()));
                    }
                    break;
                case 215:
                    InfoFlowGoodsEntity infoFlowGoodsEntity = (InfoFlowGoodsEntity) getInfoFlowEntity(itemEntity.getData(), InfoFlowGoodsEntity.class);
                    if (infoFlowGoodsEntity != null) {
                        mRecycledViewPool.setMaxRecycledViews(1006, 7);
                        list.add(new InfoFlowGoodsAdapter(this.mContext, infoFlowGoodsEntity, mRecycledViewPool).setLine(itemEntity.getLine()));
                    }
                    break;
                case 216:
                    InfoFlowTasksEntity infoFlowTasksEntity = (InfoFlowTasksEntity) getInfoFlowEntity(itemEntity.getData(), InfoFlowTasksEntity.class);
                    if (infoFlowTasksEntity != null) {
                        list.add(new InfoFlowTasksAdapter(this.mContext, infoFlowTasksEntity).setLine(itemEntity.getLine()));
                    }
                    break;
                case 217:
                    TextTopicEntiy textTopicEntiy = (TextTopicEntiy) getInfoFlowEntity(itemEntity.getData(), TextTopicEntiy.class);
                    if (textTopicEntiy != null) {
                        mRecycledViewPool.setMaxRecycledViews(1026, 5);
                        list.add(new TextTopicAdapter(this.mContext, textTopicEntiy, mRecycledViewPool).setLine(itemEntity.getLine()));
                    }
                    break;
                case 218:
                    InfoFlowMakeFriendEntity infoFlowMakeFriendEntity = (InfoFlowMakeFriendEntity) getInfoFlowEntity(itemEntity.getData(), InfoFlowMakeFriendEntity.class);
                    if (infoFlowMakeFriendEntity != null) {
                        mRecycledViewPool.setMaxRecycledViews(1033, 100);
                        list.add(new InfoFlowMakeFriendAdapter(this.mContext, infoFlowMakeFriendEntity, mRecycledViewPool).setLine(itemEntity.getLine()));
                    }
                    break;
                case 219:
                    InfoFlowHotVideoEntity infoFlowHotVideoEntity = (InfoFlowHotVideoEntity) getInfoFlowEntity(itemEntity.getData(), InfoFlowHotVideoEntity.class);
                    if (infoFlowHotVideoEntity != null) {
                        list.add(new InfoFlowHotVideoAdapter(this.mContext, infoFlowHotVideoEntity).setLine(itemEntity.getLine()));
                    }
                    break;
                case 220:
                    InfoFlowRecomendVideoEntity infoFlowRecomendVideoEntity = (InfoFlowRecomendVideoEntity) getInfoFlowEntity(itemEntity.getData(), InfoFlowRecomendVideoEntity.class);
                    if (infoFlowRecomendVideoEntity != null) {
                        list.add(new InfoFlowRecommendVideoAdapter(this.mContext, infoFlowRecomendVideoEntity).setLine(itemEntity.getLine()));
                    }
                    break;
                case 319:
                    AbovePictureEntiy shopEntity = (AbovePictureEntiy) getInfoFlowEntity(itemEntity.getData(), AbovePictureEntiy.class);
                    if (shopEntity != null && shopEntity.getItems() != null && shopEntity.getItems().size() > 0) {
                        mRecycledViewPool.setMaxRecycledViews(1025, 5);
                        list.add(new ShopAdapter(this.mContext, shopEntity, mRecycledViewPool, false).setLine(itemEntity.getLine()));
                    }
                    break;
                case 320:
                    InfoFlowIconEntranceEntity classifyInfoEntity = (InfoFlowIconEntranceEntity) getInfoFlowEntity(itemEntity.getData(), InfoFlowIconEntranceEntity.class);
                    if (classifyInfoEntity != null) {
                        mRecycledViewPool.setMaxRecycledViews(1000, 5);
                        list.add(new ClassifyInfoAdapter(this.mContext, classifyInfoEntity, mRecycledViewPool).setLine(itemEntity.getLine()));
                    }
                    break;
                case 321:
                    InfoFlowWaiMaiEntity infoFlowWaiMaiEntity = (InfoFlowWaiMaiEntity) getInfoFlowEntity(itemEntity.getData(), InfoFlowWaiMaiEntity.class);
                    if (infoFlowWaiMaiEntity != null) {
                        list.add(new InfoFlowWaiMaiAdapter(this.mContext, infoFlowWaiMaiEntity).setLine(itemEntity.getLine()));
                    }
                    break;
                case 2101:
                    InfoFlowPicNavigationEntity infoFlowPicNavigationEntity = (InfoFlowPicNavigationEntity) getInfoFlowEntity(itemEntity.getData(), InfoFlowPicNavigationEntity.class);
                    if (infoFlowPicNavigationEntity != null) {
                        mRecycledViewPool.setMaxRecycledViews(1031, 100);
                        list.add(new InfoFlowPicNavigationAdapter(this.mContext, infoFlowPicNavigationEntity, mRecycledViewPool).setLine(itemEntity.getLine()));
                    }
                    break;
                case 2102:
                    HeadlineBannerEntiy headlineBannerEntiy = (HeadlineBannerEntiy) getInfoFlowEntity(itemEntity.getData(), HeadlineBannerEntiy.class);
                    if (headlineBannerEntiy != null) {
                        list.add(new HeadlineAdapter(this.mContext, headlineBannerEntiy).setLine(itemEntity.getLine()));
                    }
                    break;
                case 2103:
                    InfoFlowBigPicBannerEntity infoFlowBigPicBannerEntity = (InfoFlowBigPicBannerEntity) getInfoFlowEntity(itemEntity.getData(), InfoFlowBigPicBannerEntity.class);
                    if (infoFlowBigPicBannerEntity != null) {
                        list.add(new InfoFlowBigPicBannerAdapter(this.mContext, infoFlowBigPicBannerEntity).setLine(itemEntity.getLine()));
                    }
                    break;
                case 2104:
                    //倒计时
                    InfoFlowCountDownEntity infoFlowCountDownEntity = (InfoFlowCountDownEntity) getInfoFlowEntity(itemEntity.getData(), InfoFlowCountDownEntity.class);
                    if (infoFlowCountDownEntity != null) {
                        // When the countdown ends, the adapter removes itself from mAdapters, and
                        // update rebuilds and fully notifies.
                        list.add(new InfoFlowCountDownAdapter(this.mContext, infoFlowCountDownEntity,
                                new InfoFlowCountDownAdapter.CountDownListener() {
                                    @Override
                                    public void onCountDownEnd(DelegateAdapter.Adapter adapter) {
                                        BaseQfDelegateAdapter.getAdaptersOf(BaseQfDelegateAdapter.this).remove(adapter);
                                        BaseQfDelegateAdapter.this.update();
                                    }
                                }).setLine(itemEntity.getLine()));
                    }
                    break;
                case 2105:
                    EventCalendarEntiy eventCalendarEntiy = (EventCalendarEntiy) getInfoFlowEntity(itemEntity.getData(), EventCalendarEntiy.class);
                    if (eventCalendarEntiy != null) {
                        mRecycledViewPool.setMaxRecycledViews(1029, 5);
                        list.add(new EventCalendarAdapter(this.mContext, eventCalendarEntiy, mRecycledViewPool).setLine(itemEntity.getLine()));
                    }
                    break;
                case 2106:
                    InfoFlowTextGridEntity infoFlowTextGridEntity = (InfoFlowTextGridEntity) getInfoFlowEntity(itemEntity.getData(), InfoFlowTextGridEntity.class);
                    if (infoFlowTextGridEntity != null) {
                        list.add(new InfoFlowTextGridAdapter(this.mContext, infoFlowTextGridEntity).setLine(itemEntity.getLine()));
                    }
                    break;
                case 2203:
                    InfoFlowTopSearchEntity infoFlowTopSearchEntity = (InfoFlowTopSearchEntity) getInfoFlowEntity(itemEntity.getData(), InfoFlowTopSearchEntity.class);
                    if (infoFlowTopSearchEntity != null && infoFlowTopSearchEntity.getItems() != null && infoFlowTopSearchEntity.getItems().size() > 0) {
                        mRecycledViewPool.setMaxRecycledViews(1037, 10);
                        list.add(new InfoFlowTopSearchAdapter(this.mContext, mRecycledViewPool, infoFlowTopSearchEntity).setLine(itemEntity.getLine()));
                    }
                    break;
                case 2204:
                    InfoFlowNewSearchEntity infoFlowNewSearchEntity = (InfoFlowNewSearchEntity) getInfoFlowEntity(itemEntity.getData(), InfoFlowNewSearchEntity.class);
                    if (infoFlowNewSearchEntity != null) {
                        list.add(new InfoFlowNewSearchAdapter(this.mContext, infoFlowNewSearchEntity).setLine(itemEntity.getLine()));
                    }
                    break;
                case 2205:
                    CloudConCardEntity cloudConCardEntity = (CloudConCardEntity) getInfoFlowEntity(itemEntity.getData(), CloudConCardEntity.class);
                    if (cloudConCardEntity != null) {
                        // Type 2 is a video card whose video_style picks big (1), small (2) or
                        // single (any other value). Every other type becomes a novel card, which
                        // is the only branch here that uses the pool.
                        if (cloudConCardEntity.getType() == 2) {
                            if (cloudConCardEntity.getVideo_style() == 1) {
                                list.add(new VideoBigCardAdapter(this.mContext, cloudConCardEntity).setLine(itemEntity.getLine()));
                            } else if (cloudConCardEntity.getVideo_style() == 2) {
                                list.add(new VideoSmallCardAdapter(this.mContext, cloudConCardEntity).setLine(itemEntity.getLine()));
                            } else {
                                list.add(new VideoSingleCardAdapter(this.mContext, cloudConCardEntity).setLine(itemEntity.getLine()));
                            }
                        } else {
                            mRecycledViewPool.setMaxRecycledViews(1046, 5);
                            list.add(new NovelCardAdapter(this.mContext, cloudConCardEntity, mRecycledViewPool).setLine(itemEntity.getLine()));
                        }
                    }
                    break;
                case 2206:
                    BroseFootprintEntiy broseFootprintEntiy = (BroseFootprintEntiy) getInfoFlowEntity(itemEntity.getData(), BroseFootprintEntiy.class);
                    if (broseFootprintEntiy != null) {
                        mRecycledViewPool.setMaxRecycledViews(1048, 5);
                        list.add(new BroseFootprintAdapter(this.mContext, broseFootprintEntiy, mRecycledViewPool).setLine(itemEntity.getLine()));
                    }
                    break;
                case 330:
                    //PK
                    PkItemEntity pkItemEntity = (PkItemEntity) getInfoFlowEntity(itemEntity.getData(), PkItemEntity.class);
                    if (pkItemEntity != null) {
                        list.add(new InfoFlowPkAdapter(this.mContext, pkItemEntity).setLine(itemEntity.getLine()));
                    }
                    break;
                case 331:
                    //投票
                    InfoFlowVoteOrAnswerEntity infoFlowVoteOrAnswerEntity = (InfoFlowVoteOrAnswerEntity) getInfoFlowEntity(itemEntity.getData(), InfoFlowVoteOrAnswerEntity.class);
                    if (infoFlowVoteOrAnswerEntity != null) {
                        list.add(new InfoFlowVoteAdapter(this.mContext, infoFlowVoteOrAnswerEntity).setLine(itemEntity.getLine()));
                    }
                    break;
                case 606:
                    InfoFlowCircleArticleEntity infoFlowCircleArticleEntity = (InfoFlowCircleArticleEntity) getInfoFlowEntity(itemEntity.getData(), InfoFlowCircleArticleEntity.class);
                    if (infoFlowCircleArticleEntity != null) {
                        list.add(new InfoFlowCircleArticleAdapter(this.mContext, infoFlowCircleArticleEntity).setLine(itemEntity.getLine()));
                    }
                    break;
                case 607:
                    InfoFlowCircleEntity infoFlowCircleEntity = (InfoFlowCircleEntity) getInfoFlowEntity(itemEntity.getData(), InfoFlowCircleEntity.class);
                    if (infoFlowCircleEntity != null) {
                        list.add(new InfoFlowCircleHeardAdapter(this.mContext, infoFlowCircleEntity).setLine(itemEntity.getLine()));
                    }
                    break;
                case 110:
                    //单条文章
                    InfoFlowListEntity infoFlowSingleEntity = (InfoFlowListEntity) getInfoFlowEntity(itemEntity.getData(), InfoFlowListEntity.class);
                    if (infoFlowSingleEntity != null && !repeat(infoFlowSingleEntity)) {
                        list.add(new InfoFlowSingleAdapter(mContext, infoFlowSingleEntity).setLine(itemEntity.getLine()));
                    }
                    break;
                case 121:
                    //动态
                    InfoFlowPaiEntity infoFlowPaiEntity = (InfoFlowPaiEntity) getInfoFlowEntity(itemEntity.getData(), InfoFlowPaiEntity.class);
                    if (infoFlowPaiEntity != null) {
                        // Same top-activity cast as case 120, but outside a try block, so any
                        // exception from it reaches the caller of addSingleData.
                        FragmentActivity paiActivity = (FragmentActivity) ActivityUtils.getTopActivity();
                        list.add(new InfoFlowPaiAdapter(mContext, infoFlowPaiEntity, paiActivity.getSupportFragmentManager(), this).setLine(itemEntity.getLine()));
                    }
                    break;
                case 125:
                    //帖子详情
                    PaiNewDetailEntity paiNewDetailEntity = (PaiNewDetailEntity) getInfoFlowEntity(itemEntity.getData(), PaiNewDetailEntity.class);
                    if (paiNewDetailEntity != null) {
                        // Also casts the top activity without a try block.
                        FragmentActivity detailActivity = (FragmentActivity) ActivityUtils.getTopActivity();
                        list.add(new PaiDetailFeedAdapter(mContext, detailActivity.getSupportFragmentManager(), paiNewDetailEntity).setLine(itemEntity.getLine()));
                    }
                    break;
                case 131:
                    InfoFlowSearchEntity infoFlowSearchEntity = (InfoFlowSearchEntity) getInfoFlowEntity(itemEntity.getData(), InfoFlowSearchEntity.class);
                    if (infoFlowSearchEntity != null) {
                        list.add(new InfoFlowSearchAdapter(mContext, infoFlowSearchEntity).setLine(itemEntity.getLine()));
                    }
                    break;
                case 132:
                    InfoFlowUserHeaderEntity infoFlowUserHeaderEntity = (InfoFlowUserHeaderEntity) getInfoFlowEntity(itemEntity.getData(), InfoFlowUserHeaderEntity.class);
                    if (infoFlowUserHeaderEntity != null) {
                        list.add(new InfoFlowUserHeaderAdapter(mContext, infoFlowUserHeaderEntity).setLine(itemEntity.getLine()));
                    }
                    break;
                case 133:
                case 153:
                    // Types 133 and 153 share one adapter, which receives the type so it can tell
                    // them apart.
                    InfoFlowUserAssetEntity infoFlowUserAssetEntity = (InfoFlowUserAssetEntity) getInfoFlowEntity(itemEntity.getData(), InfoFlowUserAssetEntity.class);
                    if (infoFlowUserAssetEntity != null) {
                        list.add(new InfoFlowUserAssetAdapter(mContext, infoFlowUserAssetEntity, itemEntity.getType()).setLine(itemEntity.getLine()));
                    }
                    break;
                case 134:
                    PersonHeadItemEntity personHeadItemEntity = (PersonHeadItemEntity) getInfoFlowEntity(itemEntity.getData(), PersonHeadItemEntity.class);
                    if (personHeadItemEntity != null) {
                        list.add(new PersonHeaderModuleAdapter(mContext, personHeadItemEntity, null).setLine(itemEntity.getLine()));
                    }
                    break;
                case 136:
                    CompanyGiftItemEntity companyGiftItemEntity = (CompanyGiftItemEntity) getInfoFlowEntity(itemEntity.getData(), CompanyGiftItemEntity.class);
                    if (companyGiftItemEntity != null) {
                        list.add(new CompanyGiftModuleAdapter(mContext, companyGiftItemEntity, mRecycledViewPool).setLine(itemEntity.getLine()));
                    }
                    break;
                case 137:
                    CompanyGroupChatItemEntity companyGroupChatItemEntity = (CompanyGroupChatItemEntity) getInfoFlowEntity(itemEntity.getData(), CompanyGroupChatItemEntity.class);
                    if (companyGroupChatItemEntity != null) {
                        list.add(new CompanyChatModuleAdapter(mContext, companyGroupChatItemEntity, mRecycledViewPool).setLine(itemEntity.getLine()));
                    }
                    break;
                case 139:
                    RenZhengItemEntity renZhengItemEntity = (RenZhengItemEntity) getInfoFlowEntity(itemEntity.getData(), RenZhengItemEntity.class);
                    if (renZhengItemEntity != null) {
                        list.add(new CompanyRenZhengAdapter(mContext, renZhengItemEntity).setLine(itemEntity.getLine()));
                    }
                    break;
                case 140:
                    NoDataEntity noDataEntity = (NoDataEntity) getInfoFlowEntity(itemEntity.getData(), NoDataEntity.class);
                    if (noDataEntity != null) {
                        list.add(new NoDataAdapter(mContext, noDataEntity).setLine(itemEntity.getLine()));
                    }
                    break;
                case 208:
                    InfoFlowUserSettingEntity infoFlowUserSettingEntity = (InfoFlowUserSettingEntity) getInfoFlowEntity(itemEntity.getData(), InfoFlowUserSettingEntity.class);
                    if (infoFlowUserSettingEntity != null) {
                        list.add(new InfoFlowUserSettingAdapter(mContext, infoFlowUserSettingEntity, mRecycledViewPool).setLine(itemEntity.getLine()));
                    }
                    break;
                case 209:
                    InfoFlowIconEntranceEntity userEntranceEntity = (InfoFlowIconEntranceEntity) getInfoFlowEntity(itemEntity.getData(), InfoFlowIconEntranceEntity.class);
                    if (userEntranceEntity != null) {
                        list.add(new InfoFlowUserEntranceAdapter(mContext, userEntranceEntity, mRecycledViewPool).setLine(itemEntity.getLine()));
                    }
                    break;
                case 2111:
                    InfoFlowTopicCreatorEntity infoFlowTopicCreatorEntity = (InfoFlowTopicCreatorEntity) getInfoFlowEntity(itemEntity.getData(), InfoFlowTopicCreatorEntity.class);
                    if (infoFlowTopicCreatorEntity != null) {
                        list.add(new InfoFlowTopicCreatorAdapter(mContext, infoFlowTopicCreatorEntity).setLine(itemEntity.getLine()));
                    }
                    break;
                case 2112:
                    InfoFlowTopicBuyInfoEntity infoFlowTopicBuyInfoEntity = (InfoFlowTopicBuyInfoEntity) getInfoFlowEntity(itemEntity.getData(), InfoFlowTopicBuyInfoEntity.class);
                    if (infoFlowTopicBuyInfoEntity != null) {
                        list.add(new InfoFlowTopicBuyInfoAdapter(mContext, infoFlowTopicBuyInfoEntity).setLine(itemEntity.getLine()));
                    }
                    break;
                case 2113:
                    InfoFlowTopicSummeryEntity infoFlowTopicSummeryEntity = (InfoFlowTopicSummeryEntity) getInfoFlowEntity(itemEntity.getData(), InfoFlowTopicSummeryEntity.class);
                    if (infoFlowTopicSummeryEntity != null) {
                        list.add(new InfoFlowTopicSummeryAdapter(mContext, infoFlowTopicSummeryEntity).setLine(itemEntity.getLine()));
                    }
                    break;
                case 2114:
                    InfoFlowTopicTotalPreviewEntity infoFlowTopicTotalPreviewEntity = (InfoFlowTopicTotalPreviewEntity) getInfoFlowEntity(itemEntity.getData(), InfoFlowTopicTotalPreviewEntity.class);
                    if (infoFlowTopicTotalPreviewEntity != null) {
                        list.add(new InfoFlowTopicTotalPreviewAdapter(mContext, infoFlowTopicTotalPreviewEntity).setLine(itemEntity.getLine()));
                    }
                    break;
                case 500:
                    QfAdEntity topAdEntity = (QfAdEntity) getInfoFlowEntity(itemEntity.getData(), QfAdEntity.class);
                    if (topAdEntity != null) {
                        // The comment-ad adapters (500, 502) and the screen adapter (503) receive
                        // this instance and the list being filled.
                        list.add(new PaiCommentTopAdAdapter(mContext, topAdEntity, this, list).setLine(itemEntity.getLine()));
                    }
                    break;
                case 502:
                    QfAdEntity commentAdEntity = (QfAdEntity) getInfoFlowEntity(itemEntity.getData(), QfAdEntity.class);
                    if (commentAdEntity != null) {
                        list.add(new PaiCommentAdAdapter(mContext, commentAdEntity, this, list).setLine(itemEntity.getLine()));
                    }
                    break;
                case 503:
                    QfAdEntity screenAdEntity = (QfAdEntity) getInfoFlowEntity(itemEntity.getData(), QfAdEntity.class);
                    if (screenAdEntity != null) {
                        // list.size() is read before add, so it equals the index the new adapter
                        // takes in list. Example: with 4 adapters already present it passes 4.
                        list.add(new InfoFlowScreenAdapter(mContext, screenAdEntity, list.size(), this, list).setLine(itemEntity.getLine()));
                    }
                    break;
                case 116:
                    //置顶帖: all shown, so the collapse toggle hides
                    InfoFlowStickTopEntity stickTopEntity = (InfoFlowStickTopEntity) getInfoFlowEntity(itemEntity.getData(), InfoFlowStickTopEntity.class);
                    // Skipped when items is null. Otherwise it passes the item count and, as in
                    // case 503, the index the adapter will take.
                    if (stickTopEntity != null && stickTopEntity.getItems() != null) {
                        list.add(new InfoFlowStickTopAdapter(mContext, stickTopEntity, mRecycledViewPool, stickTopEntity.getItems().size(), list.size()).setLine(itemEntity.getLine()));
                    }
                    break;
                case 117:
                    //附近的人
                    InfoFlowNearByPeople nearByPeople = (InfoFlowNearByPeople) getInfoFlowEntity(itemEntity.getData(), InfoFlowNearByPeople.class);
                    if (nearByPeople != null) {
                        list.add(new InfoFlowNearByPeopleAdapter(mContext, nearByPeople).setLine(itemEntity.getLine()));
                    }
                    break;
                // Needs no data: every 1170 item adds a topic header.
                case 1170:
                    //话题头部
                    list.add(new InfoFlowTopicHeardAdapter(mContext).setLine(itemEntity.getLine()));
                    break;
                case 118:
                    //话题, with its follow button
                    InfoFlowTopicEntity topicEntity = (InfoFlowTopicEntity) getInfoFlowEntity(itemEntity.getData(), InfoFlowTopicEntity.class);
                    if (topicEntity != null) {
                        list.add(new InfoFlowNewOrSearchTopicAdapter(mContext, topicEntity, 1).setLine(itemEntity.getLine()));
                    }
                    break;
                case 5021:
                    //广告横幅, only while ads are on, as 501
                    if (AppConfig.gdtAdEnabled) {
                        // Hands over the raw item itself, wrapped as a one-element list, instead
                        // of a parsed entity.
                        list.add(new InfoFlowBannerViewAdapter(mContext, Arrays.asList(itemEntity), "5_5").setLine(itemEntity.getLine()));
                    }
                    break;
                case 2041:
                    AbovePictureEntiy abovePictureEntiy = (AbovePictureEntiy) getInfoFlowEntity(itemEntity.getData(), AbovePictureEntiy.class);
                    if (abovePictureEntiy != null) {
                        mRecycledViewPool.setMaxRecycledViews(1025, 5);
                        list.add(new AbovePictureAdapter(this.mContext, abovePictureEntiy, mRecycledViewPool).setLine(itemEntity.getLine()));
                    }
                    break;
                case 2042:
                    InfoFlowSmallPicCardEntity infoFlowSmallPicCardEntity = (InfoFlowSmallPicCardEntity) getInfoFlowEntity(itemEntity.getData(), InfoFlowSmallPicCardEntity.class);
                    if (infoFlowSmallPicCardEntity != null) {
                        // Under appStyle 3, style 1 uses view type 1032 and any other style uses
                        // 1047. Other app styles always use 1032. Each cap is 100.
                        if (AppConfig.appStyle == 3) {
                            if (infoFlowSmallPicCardEntity.getStyle() == 1) {
                                mRecycledViewPool.setMaxRecycledViews(1032, 100);
                            } else {
                                mRecycledViewPool.setMaxRecycledViews(1047, 100);
                            }
                        } else {
                            mRecycledViewPool.setMaxRecycledViews(1032, 100);
                        }
                        list.add(new InfoFlowSmallPicCardAdapter(this.mContext, infoFlowSmallPicCardEntity, mRecycledViewPool).setLine(itemEntity.getLine()));
                    }
                    break;
            }
        }
        // Runs after the switch for every non-null item, whether or not needCommonAdapter let the
        // switch run.
        addExtraSingleData(list,itemEntity);
    }

    /**
     * Subclass hook for types the switch does not cover. It gets the same target list and must add
     * to it itself.
     */
    public abstract void addExtraSingleData(List<QfModuleAdapter> list,ModuleItemEntity itemEntity);

    /**
     * Subclasses return false to skip every built-in case, which leaves addExtraSingleData as the
     * only builder.
     */
    public boolean needCommonAdapter(){
        return true;
    }

    /**
     * Turns a fastjson JSONObject into the given class by serializing it to text and parsing it
     * back. Data of any other type raises a ClassCastException, which is caught and returns null,
     * so callers treat it as no module. Null data throws a NullPointerException, and parse errors
     * propagate as well. The result is an unchecked cast to whatever T the caller expects.
     */
    public static <T> T getInfoFlowEntity(Object data, Class clazz) {
        try {
            return (T) JSON.parseObject(((JSONObject) data).toJSONString(), clazz);
        } catch (ClassCastException e) {
            return null;
        }
    }

    //删除adapter
    public void removeQfAdapter(QfModuleAdapter qfModuleAdapter) {
        // Removes by object equality, rebuilds the registration from the edited list and notifies
        // everything. An adapter that is not in the list leaves it unchanged but still triggers
        // the rebuild.
        getAdapters().remove(qfModuleAdapter);
        setQfAdapters(getAdapters());
        notifyDataSetChanged();
    }

    /**
     * Removes from the given list every InfoFlowPaiAdapter whose entity's user_id equals userId,
     * without rebuilding or notifying; deleteUserWithId does that afterwards. A null or empty list
     * returns at once.
     */
    public void deleteWithUserId(List<QfModuleAdapter> adapters, int userId) {
        if (adapters == null || adapters.size() == 0) {
            return;
        }
        // Matches are collected first and removed in one removeAll, so no index shifts inside the
        // counting loop.
        List<InfoFlowPaiAdapter> paiAdapters = new ArrayList<>();
        for (int i = 0; i < adapters.size(); i++) {
            if (adapters.get(i) instanceof InfoFlowPaiAdapter) {
                InfoFlowPaiAdapter paiAdapter = (InfoFlowPaiAdapter) adapters.get(i);
                if (paiAdapter.getEntity().getUser_id() == userId) {
                    paiAdapters.add(paiAdapter);
                }
            }
        }
        adapters.removeAll(paiAdapters);
    }

    @Override
    public void deletePai(final int pai) {
        // Looks the post up by entity id. When none matches, null is passed on, which removes
        // nothing but still rebuilds and notifies.
        removeQfAdapter(findPaiAdapterBySideId(this, pai));
    }

    @Override
    public void deleteUserWithId(final int userid) {
        // deleteWithUserId only edits the list, so update is needed to re-register and refresh.
        deleteWithUserId(getAdapters(), userid);
        update();
    }

    /**
     * Lets nested adapters holding this callback force a full refresh without touching mAdapters.
     */
    @Override
    public void delegateNotifyDataSetChanged() {
        notifyDataSetChanged();
    }

    public void setOnFooterClickListener(OnFooterClickListener onFooterClickListener) {
        mOnFooterClickListener = onFooterClickListener;
    }

    /**
     * These static accessors read the field at call time, so a listener set after the footer was
     * bound is still used by its click handlers.
     */
    public static OnFooterClickListener getFooterClickListener(BaseQfDelegateAdapter baseQfDelegateAdapter) {
        return baseQfDelegateAdapter.mOnFooterClickListener;
    }

    public static OnItemLongClickListener getItemLongClickListener(BaseQfDelegateAdapter baseQfDelegateAdapter) {
        return baseQfDelegateAdapter.mOnItemLongClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        mOnItemLongClickListener = onItemLongClickListener;
    }

     /**
      * Only adapters created after this call see the new listener and flag; existing ones keep
      * what they received at construction.
      */
     public  void setOnItemClickListener(OnItemClickListener onItemClickListener,boolean shouldIntercept){
         this.onItemClickListener = onItemClickListener;
         this.shouldIntercept = shouldIntercept;
    }

    /**
     * 设置底部状态
     *
     * @param footerState
     */
    public void setFooterState(int footerState) {
        // The footer is the last row, so refreshing getItemCount() - 1 rebinds it. With mShowFoot
        // false, that index is the last module row instead, and the call rebinds that row.
        mFootState = footerState;
        notifyItemChanged(getItemCount() - 1);
    }

    public int getFooterState() {
        return mFootState;
    }

    /**
     * True only in the load-more state 1104. During loading (1103), retry (1106) or no-more (1105)
     * it is false.
     */
    public boolean canLoadMore() {
        return mFootState == 1104;
    }


    /**
     * The only constructor that sets the context, the pool and the ad close listener, all of which
     * the switch relies on.
     */
    public BaseQfDelegateAdapter(Context mContext, RecyclerView.RecycledViewPool recycledViewPool, VirtualLayoutManager virtualLayoutManager) {
        super(virtualLayoutManager,true);
        this.mContext = mContext;
        this.mRecycledViewPool = recycledViewPool;
        // Removes by index, so position must be an index into mAdapters at close time; a removal
        // earlier in the list would shift it.
        onAdCloseListener = new InfoFlowGdtAdapter.ItemCloseListener() {
            @Override
            public void onAdClosed(int position, int type) {
                getAdapters().remove(position);
                update();
            }
        };
    }

    private BaseQfDelegateAdapter(VirtualLayoutManager layoutManager) {
        super(layoutManager);
    }

    private BaseQfDelegateAdapter(VirtualLayoutManager layoutManager, boolean clearLayouts) {
        super(layoutManager, clearLayouts);
    }

    public List<QfModuleAdapter> getAdapters() {
        return mAdapters;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * When mShowFoot is on, one row past the sub-adapters is the footer. Example: 3 sub-adapters
     * with 10 rows in total give a count of 11, and row 10 is the footer.
     */
    @Override
    public int getItemCount() {
        if (mShowFoot) {
            return super.getItemCount() + 1;
        } else {
            return super.getItemCount();

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position maps to the footer type; every other position gets its type from
        // the sub-adapter that owns it.
        if (mShowFoot && position == getItemCount() - 1) {
            return ITEM_TYPE_FOOT;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Footer holders are inflated here from item_footer. Every other view type is created by
        // the base class through the sub-adapters.
        if (viewType != ITEM_TYPE_FOOT) {
            return super.onCreateViewHolder(parent, viewType);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_footer, parent, false);
        return new FooterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // Footer holders are bound entirely here, with no call into the base class.
        if (holder instanceof FooterViewHolder) {
            //底部刷新模块
            FooterViewHolder mFooterViewHolder = (FooterViewHolder) holder;
            // Each state shows one footer view and hides the rest, while 1107 hides all of them.
            // An unknown state changes nothing, so a reused holder keeps the visibility from its
            // last bind.
            switch (getFooterState()) {
                case 1103:
                    // 显示加载中
                    mFooterViewHolder.proFooter.setVisibility(View.VISIBLE);
                    mFooterViewHolder.tvFooterAgain.setVisibility(View.GONE);
                    mFooterViewHolder.tvFooterNoMore.setVisibility(View.GONE);
                    mFooterViewHolder.tvFooterLoadMore.setVisibility(View.GONE);
                    mFooterViewHolder.rlPaiReplyEmpty.setVisibility(View.GONE);
                    mFooterViewHolder.tvFooterLoadAll.setVisibility(View.GONE);
                    break;
                case 1107:
                    // 隐藏加载条
                    mFooterViewHolder.proFooter.setVisibility(View.GONE);
                    mFooterViewHolder.tvFooterAgain.setVisibility(View.GONE);
                    mFooterViewHolder.tvFooterNoMore.setVisibility(View.GONE);
                    mFooterViewHolder.tvFooterLoadMore.setVisibility(View.GONE);
                    mFooterViewHolder.rlPaiReplyEmpty.setVisibility(View.GONE);
                    mFooterViewHolder.tvFooterLoadAll.setVisibility(View.GONE);
                    break;
                case 1104:
                    // 显示加载更多
                    mFooterViewHolder.proFooter.setVisibility(View.GONE);
                    mFooterViewHolder.tvFooterAgain.setVisibility(View.GONE);
                    mFooterViewHolder.tvFooterNoMore.setVisibility(View.GONE);
                    mFooterViewHolder.tvFooterLoadMore.setVisibility(View.VISIBLE);
                    mFooterViewHolder.rlPaiReplyEmpty.setVisibility(View.GONE);
                    mFooterViewHolder.tvFooterLoadAll.setVisibility(View.GONE);
                    break;
                case 1105:
                    // 显示无更多数据
                    mFooterViewHolder.proFooter.setVisibility(View.GONE);
                    mFooterViewHolder.tvFooterAgain.setVisibility(View.GONE);
                    // The custom text is applied only when it is set; otherwise the no-more view
                    // keeps its existing text.
                    if (!TextUtils.isEmpty(mFootEmptyText)) {
                        mFooterViewHolder.tvFooterNoMore.setText(mFootEmptyText);
                    }
                    mFooterViewHolder.tvFooterNoMore.setVisibility(View.VISIBLE);
                    mFooterViewHolder.tvFooterLoadMore.setVisibility(View.GONE);
                    mFooterViewHolder.rlPaiReplyEmpty.setVisibility(View.GONE);
                    mFooterViewHolder.tvFooterLoadAll.setVisibility(View.GONE);
                    break;
                case 1106:
                    // 显示重试
                    mFooterViewHolder.proFooter.setVisibility(View.GONE);
                    mFooterViewHolder.tvFooterAgain.setVisibility(View.VISIBLE);
                    mFooterViewHolder.tvFooterNoMore.setVisibility(View.GONE);
                    mFooterViewHolder.tvFooterLoadMore.setVisibility(View.GONE);
                    mFooterViewHolder.rlPaiReplyEmpty.setVisibility(View.GONE);
                    mFooterViewHolder.tvFooterLoadAll.setVisibility(View.GONE);
                    break;
                case 1108:
                    //无回复
                    mFooterViewHolder.proFooter.setVisibility(View.GONE);
                    mFooterViewHolder.tvFooterAgain.setVisibility(View.GONE);
                    mFooterViewHolder.tvFooterNoMore.setVisibility(View.GONE);
                    mFooterViewHolder.tvFooterLoadMore.setVisibility(View.GONE);
                    mFooterViewHolder.rlPaiReplyEmpty.setVisibility(View.VISIBLE);
                    mFooterViewHolder.tvFooterLoadAll.setVisibility(View.GONE);
                    break;
                case 1109:
                    mFooterViewHolder.tvFooterLoadAll.setVisibility(View.VISIBLE);
                    mFooterViewHolder.rlPaiReplyEmpty.setVisibility(View.GONE);
                    mFooterViewHolder.proFooter.setVisibility(View.GONE);
                    mFooterViewHolder.tvFooterAgain.setVisibility(View.GONE);
                    mFooterViewHolder.tvFooterNoMore.setVisibility(View.GONE);
                    mFooterViewHolder.tvFooterLoadMore.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
            // 底部view点击事件
            mFooterViewHolder.tvFooterAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Listeners are set again on each bind. Each reports its own fixed code: retry
                    // 1106, load all 1109, empty reply 1108, no more 1105.
                    if (getFooterClickListener(BaseQfDelegateAdapter.this) != null) {
                        getFooterClickListener(BaseQfDelegateAdapter.this).onFooterClick(1106);
                    }

                }
            });
            mFooterViewHolder.tvFooterLoadAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getFooterClickListener(BaseQfDelegateAdapter.this) != null) {
                        getFooterClickListener(BaseQfDelegateAdapter.this).onFooterClick(1109);
                    }

                }
            });
            mFooterViewHolder.rlPaiReplyEmpty.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getFooterClickListener(BaseQfDelegateAdapter.this) != null) {
                        getFooterClickListener(BaseQfDelegateAdapter.this).onFooterClick(1108);
                    }
                }
            });
            mFooterViewHolder.tvFooterNoMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getFooterClickListener(BaseQfDelegateAdapter.this) != null) {
                        getFooterClickListener(BaseQfDelegateAdapter.this).onFooterClick(1105);
                    }
                }
            });

            // getColor is given a resource id, so footViewBgColorId must be a color resource
            // rather than a color value.
            if (footViewBgColorId != -1){
                mFooterViewHolder.flRoot.setBackgroundColor(mContext.getResources().getColor(footViewBgColorId));
            }

        } else {
            // The payload list is not forwarded; the base class gets the two-argument bind.
            super.onBindViewHolder(holder, position);
            //哪个adatper里边的哪个绑定事件的position
            if(mOnItemLongClickListener!=null){
                // Set only when a long-click listener exists at bind time. The listener itself is
                // fetched again when the press happens.
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // position is the row index in the whole list. findAdapterByPosition maps
                        // it to the owning sub-adapter, which is the second element of the
                        // returned pair. Returning true consumes the press.
                        getItemLongClickListener(BaseQfDelegateAdapter.this).onItemLongClick((QfModuleAdapter) findAdapterByPosition(position).second, position);
                        return true;
                    }
                });
            }


        }

    }


    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {

        // The footer belongs to no registered sub-adapter, so the method returns before the base
        // class looks one up.
        if (holder instanceof FooterViewHolder) {
            //底部刷新模块
            return;
        }

        super.onViewAttachedToWindow(holder);


    }

    //删除adapter
    public void removeQfAdapter(int position) {
        // Removes by index, and an index outside mAdapters throws IndexOutOfBoundsException. Java
        // picks this overload for an int argument and the other one for an adapter.
        getAdapters().remove(position);
        setQfAdapters(getAdapters());
        notifyDataSetChanged();
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {

        // Footers skip the base call. For other holders, any exception from the base class is
        // caught and only printed, so detaching never fails.
        if (holder instanceof FooterViewHolder) {
            //底部刷新模块
            return;
        }

        try {
            super.onViewDetachedFromWindow(holder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        try {
            // Recycling works the same way: footers return early, and base-class exceptions are
            // printed and swallowed.
            if (holder instanceof FooterViewHolder) {
                //底部刷新模块
                return;
            }
            super.onViewRecycled(holder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Searches mAdapters with the list overload below.
     */
    public <E extends QfModuleAdapter> List<E> findAdaptersByType(Class<E> type) {
        return findAdaptersByType(getAdapters(), type);
    }

    /**
     * Returns the index of the first adapter whose class is exactly type.
     */
    public int findAdapterPositionByType(Class type) {

        List<QfModuleAdapter> adapters = getAdapters();
        for (int i = 0; i < adapters.size(); i++) {
            if (adapters.get(i).getClass().equals(type)) {
                return i;
            }
        }
        // No match also returns 0, the same value as a match at the first index, so 0 alone does
        // not prove the adapter exists.
        return 0;
    }

    /**
     * Collects every index whose class equals type, in ascending order; with no matches the array
     * is empty. Example: matches at 2 and 7 give {2, 7}.
     */
    public int[] findAdaptersPositionByType(Class type) {
        List<Integer> mlist = new ArrayList<>();
        for (int i = 0; i < getAdapters().size(); i++) {
            if (getAdapters().get(i).getClass().equals(type)) {
                mlist.add(i);
            }

        }

        int[] temp = new int[mlist.size()];
        for (int i = 0; i < mlist.size(); i++) {
            temp[i] = mlist.get(i);
        }

        return temp;
    }

    /**
     * Compares exact classes, so subclasses of type are not returned. The result is a new list in
     * list order, and an empty input gives an empty list.
     */
    public <E extends QfModuleAdapter> List<E> findAdaptersByType(List<QfModuleAdapter> adapters, Class<E> type) {
        List<E> typeAdapters = new ArrayList<>();
        for (QfModuleAdapter adapter : adapters) {
            if (adapter.getClass().equals(type)) {
                typeAdapters.add((E) adapter);
            }
        }
        return typeAdapters;
    }

    /**
     * Searches the given adapter's list, which need not be this one, for the first post whose
     * entity id equals sideId. Returns null when none matches.
     */
    public InfoFlowPaiAdapter findPaiAdapterBySideId(BaseQfDelegateAdapter adapter, final int sideId) {
        List<InfoFlowPaiAdapter> types = adapter.findAdaptersByType(InfoFlowPaiAdapter.class);
        for (InfoFlowPaiAdapter paiAdapter : types) {
            if (paiAdapter.getEntity().getId() == sideId) {
                return paiAdapter;
            }
        }
        return null;
    }

    /**
     * clear drops every sub-adapter currently registered with the base class, and then the list is
     * registered again in order. The copy widens the element type to Adapter, because a
     * List<QfModuleAdapter> cannot be passed where a List<Adapter> is expected.
     */
    public void setQfAdapters(List<QfModuleAdapter> mAdapters) {
        this.clear();
        List<Adapter> apollingStrongAdapters = new ArrayList<>();
        apollingStrongAdapters.addAll(mAdapters);
        this.addAdapters(apollingStrongAdapters);
    }

    /**
     * Full rebuild for edits made directly to mAdapters, as in the countdown, ad-close and
     * deletion callbacks.
     */
    public void update() {
        setQfAdapters(mAdapters);
        notifyDataSetChanged();
    }

    /**
     * 清空,不刷新
     */
    public void cleanData() {
        // Empties mAdapters without touching the base class, so the old rows stay registered until
        // the next setQfAdapters. The next addData then sees an empty list and ends with a full
        // notify.
        mAdapters.clear();
    }

    /**
     * 清空,通知刷新
     */
    public void cleanDataWithNotify() {
        // Registers the empty list, so only the footer row remains when mShowFoot is on.
        mAdapters.clear();
        setQfAdapters(mAdapters);
        notifyDataSetChanged();
    }

    /**
     * 设置是否需要底部提示
     *
     * @param mShowFoot
     */
    public void setShowFoot(boolean mShowFoot) {
        // Changes getItemCount at once without notifying, so any refresh is left to the caller.
        this.mShowFoot = mShowFoot;
    }

    /**
     * The same pool the switch caps; case 120 also passes it to its adapter.
     */
    public RecyclerView.RecycledViewPool getRecycledViewPool() {
        return mRecycledViewPool;
    }

    /**
     * For each InfoFlowGdtAdapter whose entity holds a view group, releases that group when
     * ViewGroupUtils.canRelease allows it, then clears the reference. The adapters stay in the
     * list; only their views are released.
     */
    public void destoryNativeExpressADView() {
        if (getAdapters() != null) {
            for (int i = 0; i < getAdapters().size(); i++) {
                if (getAdapters().get(i) instanceof InfoFlowGdtAdapter) {
                    InfoFlowGdtAdapter adapter_501 = (InfoFlowGdtAdapter) getAdapters().get(i);
                    if (adapter_501 != null
                            && adapter_501.getEntity() != null
                            && adapter_501.getEntity().getViewGroup() != null) {
                        ViewGroup viewGroup = adapter_501.getEntity().getViewGroup();
                        if (viewGroup != null && ViewGroupUtils.canRelease(viewGroup)) {
                            ViewGroupUtils.release(viewGroup);
                            // With the reference cleared, a second call skips this adapter at the
                            // null check above.
                            adapter_501.getEntity().setViewGroup(null);
                        }

                    }
                }
            }
        }
    }

    /**
     * 天气信息已经返回，需要绑定更新
     */
    public void addWeatherData(HomeWeatherEntity homeWeatherEntity) {

        // Only the first weather adapter in mAdapters is updated; when there is none, the fetched
        // data is dropped.
        List<InfoFlowWeatherAdapter> adapters = findAdaptersByType(InfoFlowWeatherAdapter.class);
        if (adapters == null || adapters.isEmpty()) {
            return;
        }

        InfoFlowWeatherAdapter infoFlowWeatherAdapter = adapters.get(0);
        InfoFlowWeatherEntity infoFlowWeatherEntity = infoFlowWeatherAdapter.getEntity();

        // Fields are written straight into the adapter's entity. Tips change only for a non-empty
        // weather text, while city, weather type and icon are always overwritten, even with null.
        // A null homeWeatherEntity skips the update but still notifies.
        if (homeWeatherEntity != null && infoFlowWeatherEntity != null) {
            if (!StringUtils.isEmpty(homeWeatherEntity.getWeather())) {
                infoFlowWeatherEntity.setTips(homeWeatherEntity.getWeather());
            }
            infoFlowWeatherEntity.setCity(homeWeatherEntity.getCity_name());
            infoFlowWeatherEntity.setWeather_type(homeWeatherEntity.getWeather_type());
            infoFlowWeatherEntity.setIcon(homeWeatherEntity.getWeather_pic());
        }


        notifyItemChanged(mAdapters.indexOf(infoFlowWeatherAdapter));


    }

    /**
     * Duplicate check used by the list-style article cases 109, 110, 111, 112, 113 and 155.
     */
    private boolean repeat(InfoFlowListEntity infoFlowListEntity) {

        // An id of 0 never counts as a duplicate, so every item with id 0 is added.
        if (infoFlowListEntity.getId() == 0) {
            return false;
        }
        // Scans mAdapters, whichever list addSingleData is filling, and compares each adapter's
        // getId with the entity id. Example: article 42, already shown and sent again on the next
        // page, is skipped.
        List<QfModuleAdapter> adapters = mAdapters;
        for (QfModuleAdapter adapter : adapters) {
            if (adapter.getId() == infoFlowListEntity.getId()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<ModuleItemEntity> getFeedItems() {
        return feedItems;
    }

    /**
     * Null or empty input is ignored. Items are appended in order, and duplicates are kept.
     */
    public void addItems(List<ModuleItemEntity> items) {
        if (items == null || items.size() == 0) {
            return;
        }
        feedItems.addAll(items);
    }

    public void setIsCollect(int isCollected) {
        showCollect = isCollected;
    }

    /**
     * Clears in place, so a list obtained earlier from getFeedItems is emptied too.
     */
    public void clearFeedItems() {
        if (feedItems != null && feedItems.size() != 0) {
            feedItems.clear();
        }

    }

    /**
     * Fetches recommendation keywords asynchronously and, on success, places a single
     * SearchRecommendAdapter just after qfModuleAdapter. onStart, onError and onFinish do nothing,
     * so a failed request leaves the list as it was.
     */
    public void insertSearchRecommend(String keyword,int type,QfModuleAdapter qfModuleAdapter){
        PowerfulSearchUtils.INSTANCE.requestSearchRecommend(keyword,type, new SearchRecommendCallback<List<String>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onSuccess(List<String> strings) {
                // Looks for recommendation adapters already in mAdapters.
                List<SearchRecommendAdapter> searchRecommendAdapters = BaseQfDelegateAdapter.this.findAdaptersByType(SearchRecommendAdapter.class);
                if(searchRecommendAdapters!=null&&searchRecommendAdapters.size()==1){
                    SearchRecommendAdapter  sa =  searchRecommendAdapters.get(0);
                    ((QfModuleAdapter) BaseQfDelegateAdapter.getAdaptersOf(BaseQfDelegateAdapter.this).get(BaseQfDelegateAdapter.getAdaptersOf(BaseQfDelegateAdapter.this).indexOf(sa)-1)).setLine(sa.getLine());
                }
                // Every existing recommendation adapter is removed, so at most one exists after
                // this callback.
                BaseQfDelegateAdapter.getAdaptersOf(BaseQfDelegateAdapter.this).removeAll(searchRecommendAdapters);
                // The index is taken after the removal, because removing an earlier recommendation
                // shifts qfModuleAdapter down. If qfModuleAdapter is no longer in the list,
                // indexOf gives -1 and the new adapter is inserted at index 0.
                int current = BaseQfDelegateAdapter.getAdaptersOf(BaseQfDelegateAdapter.this).indexOf(qfModuleAdapter);
                BaseQfDelegateAdapter.getAdaptersOf(BaseQfDelegateAdapter.this).add(current+1,new SearchRecommendAdapter(BaseQfDelegateAdapter.this.mContext,strings).setLine(qfModuleAdapter.getLine()));
                // qfModuleAdapter's line is then set to 0, so the line value now sits on the
                // recommendation below it.
                qfModuleAdapter.setLine(0);
                BaseQfDelegateAdapter baseQfDelegateAdapter = BaseQfDelegateAdapter.this;
                // Re-registers and fully refreshes so the inserted row appears.
                baseQfDelegateAdapter.setQfAdapters(BaseQfDelegateAdapter.getAdaptersOf(baseQfDelegateAdapter));
                BaseQfDelegateAdapter.this.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
