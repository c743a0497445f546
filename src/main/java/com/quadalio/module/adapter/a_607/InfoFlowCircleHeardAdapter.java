/*
 * Binds the single header card of a circle module. It shows a back button only inside one named
 * activity and a manage entry for admins. It also fills the title, images and an expandable
 * introduction, and builds a grid with one column per member. The expand listener and a one-shot
 * layout listener share the expanded, collapsedHeight and expandedHeight fields. Together they
 * stretch the background by the height the text gains when it is expanded. Each toggle calls
 * notifyDataSetChanged, which rebinds and registers a fresh layout listener to measure the new
 * state. bindData stores the holder that getManageView later reads.
 */
package com.quadalio.module.adapter.a_607;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.module.R;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowCircleEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.router.QfRouterClass;
import com.qianfanyun.qfui.recycleview.adapter.BaseQuickAdapter;
import com.wangjing.expandablelayout.ExpandableTextview;
import com.wangjing.utilslibrary.ActivityUtils;
import com.wangjing.utilslibrary.DensityUtils;
import com.wangjing.utilslibrary.LogUtils;

import imageloader.ImageLoader;
import imageloader.ImageOptions;

import router.RouterUtil;

public class InfoFlowCircleHeardAdapter extends QfModuleAdapter<InfoFlowCircleEntity, BaseView> {
    public InfoFlowCircleEntity entity;
    public Context context;
    public boolean pendingExpand;
    /**
     * -1 means not yet measured; the layout listener fills this after a pass where the text is
     * collapsed.
     */
    public int collapsedHeight = -1;
    /**
     * -1 means not yet measured; it is filled only after a layout pass where the text is expanded.
     */
    public int expandedHeight = -1;
    /**
     * Last state reported by the expandable text; the layout listener reads it to choose which
     * height slot to fill.
     */
    public boolean expanded = false;
    /**
     * Holds the holder from the most recent bindData; it stays null until the first bind.
     */
    public BaseView holder;

    public InfoFlowCircleHeardAdapter(Context context, InfoFlowCircleEntity entity) {
        this.context = context;
        this.entity = entity;
    }

    @Override
    public InfoFlowCircleEntity getEntity() {
        return entity;
    }

    @Override
    public void bindData(@NonNull BaseView holder, int position, int offsetTotal) {
        this.holder = holder;
        // The back button shows only when the top activity's simple class name is
        // DangZhiBuActivity. A tap finishes whichever activity is on top at tap time.
        String topActivityName = ActivityUtils.getTopActivity().getClass().getSimpleName();
        if ("DangZhiBuActivity".equals(topActivityName)) {
            holder.setVisible(R.id.rl_back,true);
            holder.getView(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityUtils.getTopActivity().finish();
                }
            });
        } else {
            holder.setVisible(R.id.rl_back,false);
        }
        //根据是否是管理员 判断是否显示管理入口
        LogUtils.log("topActivityName" + topActivityName);
        // is_admin 0 hides the manage entry and any other value shows it; the click listener below
        // is attached either way.
        if (entity.is_admin == 0) {
            holder.setVisible(R.id.tv_guanli, false);
        } else {
            holder.setVisible(R.id.tv_guanli, true);
        }
        holder.getView(R.id.tv_guanli).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RouterUtil.jump(context, entity.tutorial_url, false);
            }
        });
        holder.getView(R.id.other_zhibu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The target activity class is resolved through the router key rather than
                // referenced directly.
                Intent intent = new Intent(context, RouterUtil.getActivityClass(QfRouterClass.OtherZhibuActivity));
                context.startActivity(intent);
            }
        });
        holder.setText(R.id.tv_title, entity.name);
        LogUtils.log("height" + holder.getView(R.id.rl_body).getLayoutParams().height);
        RelativeLayout rlBody = holder.getView(R.id.rl_body);
        // The string concatenation turns a null cover or background into the text "null" instead
        // of passing null to the loader.
        ImageLoader.INSTANCE.loadImage((ImageView) holder.getView(R.id.heard_icon), "" + entity.cover, ImageOptions.builder().placeholder(R.color.color_c3c3c3).error(R.color.color_c3c3c3).circle(true).build());
        ImageLoader.INSTANCE.loadImage((ImageView) holder.getView(R.id.bg_icon), "" + entity.background, ImageOptions.builder().placeholder(R.color.color_c3c3c3).error(R.color.color_c3c3c3).build());
        ExpandableTextview expandableTextView = holder.getView(R.id.expandtextview);

        // Updates the arrow icon for the new state, then rebinds the whole adapter. The rebind
        // registers a new layout listener, so the height for the new state gets measured.
        expandableTextView.setOnExpandStateChangeListener(new ExpandableTextview.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(TextView textView, boolean isExpanded) {
                expanded = isExpanded;
                TextView expandCollapse = holder.getView(R.id.expand_collapse);
                if (expanded) {
                    expandCollapse.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.arrow_up), null);
                    expandCollapse.setCompoundDrawablePadding(4);
                } else {

                    expandCollapse.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.arrow_down), null);
                    expandCollapse.setCompoundDrawablePadding(4);
                }
                notifyDataSetChanged();
            }
        });

        RelativeLayout bgLayout = holder.getView(R.id.rl_bg);
        RelativeLayout.LayoutParams bgLayoutParams = (RelativeLayout.LayoutParams) bgLayout.getLayoutParams();
        // Removes itself on the first layout pass, then stores the text height in the slot for the
        // current state. The background is resized only once both slots are filled. Example: with
        // collapsed 60px and expanded 180px, the expanded background becomes dp2px(235) + 120px.
        // The collapsed background goes back to dp2px(235).
        rlBody.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rlBody.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                //获取高度的
                LogUtils.log(" expandableTextView.getHeight()" + expandableTextView.getHeight());
                if (expanded) {
                    expandedHeight = expandableTextView.getHeight();
                } else {
                    collapsedHeight = expandableTextView.getHeight();
                }

                if (expandedHeight != -1 && collapsedHeight != -1) {
                    if (expanded) {
                        bgLayoutParams.height = DensityUtils.dp2px(context, 235.0F) + (expandedHeight - collapsedHeight);
                    } else {
                        bgLayoutParams.height = DensityUtils.dp2px(context, 235.0F);
                    }
                    bgLayout.setLayoutParams(bgLayoutParams);
                }
            }
        });

        // The listener above is registered first, so the layout pass that follows this text change
        // is the one that gets measured.
        expandableTextView.setText("" + entity.introduce);

        RecyclerView rvMember = holder.getView(R.id.rv_member);
        // The span count equals the member count, so all members share one row. Math.max keeps the
        // span at 1 for an empty list, since GridLayoutManager rejects a span below 1.
        rvMember.setLayoutManager(new GridLayoutManager(context, Math.max(1, entity.members.size())));
        // A new inner adapter over entity.members is built on every bind, and each cell shows a
        // member's num and name.
        BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<InfoFlowCircleEntity.MembersBean, BaseView>(R.layout.item_member, entity.members) {
            @Override
            public void convert(@NonNull BaseView holder, InfoFlowCircleEntity.MembersBean item) {
                holder.setText(R.id.tv_number, item.num);
                holder.setText(R.id.tv_name, item.name);
            }
        };
        rvMember.setAdapter(baseQuickAdapter);
    }

    @Override
    public BaseView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_circle_info, parent, false);
        return new BaseView(view);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type the host list uses to route this item to onCreateViewHolder.
        return 607;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * bindData must have run first; before that holder is null.
     */
    public View getManageView() {
        return holder.getView(R.id.tv_guanli);
    }
}
