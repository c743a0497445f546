/*
 * Renders module type 206 as a single row: a configured header, an optional title icon, and an
 * AutoTextView given one inflated line per notice item. bindData rebuilds every line on each bind.
 * For each line it styles the badge from the item's badge kind and wires a click that routes to
 * the item, clears a kind-1 badge and reports the click. Every click, on the icon or on a line,
 * first passes through isFastClick, which shares one lastClickTime per adapter.
 */
package com.quadalio.module.adapter.a_206;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.module.R;
import com.quadalio.module.commonview.moduletopview.ClassicModuleTopView;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowRollNoticeEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.util.ModuleClickRecorder;
import com.qianfanyun.base.util.ModuleStatHelper;
import subscript.SubscriptRecorder;
import com.qianfanyun.base.wedgit.AutoTextView;
import com.qianfanyun.base.wedgit.CustomSubscript;
import com.wangjing.utilslibrary.DensityUtils;
import com.wangjing.utilslibrary.StringUtils;

import java.util.ArrayList;
import java.util.List;

import imageloader.ImageLoader;
import imageloader.ImageOptions;

import moduleconfig.ModuleConfig;
import router.RouterUtil;

public class InfoFlowRollNoticeAdapter extends QfModuleAdapter<InfoFlowRollNoticeEntity, InfoFlowRollNoticeAdapter.RollNoticeViewHolder> {

    public Context context;
    /**
     * Created once in the constructor and returned from onCreateLayoutHelper each time.
     */
    public LayoutHelper layoutHelper;
    public InfoFlowRollNoticeEntity entity;
    public LayoutInflater inflater;
    /**
     * Reused across binds: cleared at the start of each bindData and refilled with freshly
     * inflated lines.
     */
    public List<View> views = new ArrayList<>();

    /**
     * Millisecond timestamp of the most recent isFastClick call; 0 until the first click.
     */
    public long lastClickTime = 0;

    public InfoFlowRollNoticeAdapter(Context context, InfoFlowRollNoticeEntity entity) {
        this.context = context;
        this.layoutHelper = new LinearLayoutHelper();
        this.entity = entity;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getItemViewType(int position) {
        return 206;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return this.layoutHelper;
    }

    @Override
    public InfoFlowRollNoticeEntity getEntity() {
        return this.entity;
    }

    @Override
    public RollNoticeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RollNoticeViewHolder(inflater.inflate(R.layout.item_roll_notice, parent, false));
    }

    @Override
    public void bindData(@NonNull RollNoticeViewHolder holder, int position, int offsetTotal) {
        // Any exception while binding is only printed, and the remaining steps, including
        // setViews, are skipped for that bind.
        try {
            //设置图标
            if (!StringUtils.isEmpty(entity.getIcon())) {
                // The icon is loaded only when a non-empty address is given; otherwise the image
                // view is not touched here.
                ImageLoader.INSTANCE.loadImage(holder.icon, entity.getIcon() + "", ImageOptions.builder().placeholder(R.color.color_c3c3c3).error(R.color.color_c3c3c3).build());
            }
            holder.icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isFastClick()) {
                        // The icon routes to the entity's own target without requiring login.
                        RouterUtil.jump(context, entity.getDirect(), false);
                    }
                }
            });
            ModuleConfig config = new ModuleConfig.ModuleConfigBuilder()
                    .title(entity.title)
                    .showTitle(entity.show_title)
                    .descStatus(entity.desc_status)
                    .descContent(entity.desc_content)
                    .descDirect(entity.desc_direct)
                    .build();
            holder.topView.setConfig(config);

            views.clear();
            final List<InfoFlowRollNoticeEntity.DataEntity> items = entity.getItems();
            for (int i = 0; i < items.size(); i++) {
                // Inflated with a null parent because the line is handed to the AutoTextView
                // instead of being attached here.
                LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_view, null);
                TextView tvTitle1 = linearLayout.findViewById(R.id.tv_title1);
                tvTitle1.setTextSize(13);
                CustomSubscript customSubscript = linearLayout.findViewById(R.id.cs_subscript);
                LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) customSubscript.getLayoutParams();
                param.rightMargin = DensityUtils.dp2px(context, 7);
                final InfoFlowRollNoticeEntity.DataEntity item = items.get(i);
                tvTitle1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position and offsetTotal of this bind are captured for later:
                        // position refreshes this row after a badge is cleared, and offsetTotal is
                        // the reported position.
                        if (!isFastClick()) {
                            RouterUtil.jump(context, item.getDirect(), item.getNeed_login());
                            // Only kind 1 is cleared; the item is changed in place, so the rebind
                            // from notifyItemChanged rebuilds this line with the badge hidden.
                            if (item.getSubscript() == 1) {//新
                                item.setSubscript(0);
                                SubscriptRecorder.INSTANCE.markRead(item.getId());
                                notifyItemChanged(position);
                            }
                            ModuleClickRecorder.getInstance().recordClick(item.getId());
                            ModuleStatHelper.reportClick(206, 0, offsetTotal, item.getId());
                        }
                    }
                });
                /**
                 * 角标 1新 2热 3图标 4文字 0为没有
                 */
                int subscript = item.getSubscript();
                TextView tvSubscript = customSubscript.getTvSubscript();
                // Every badge text is set to bold, 13sp and one fixed color before the
                // kind-specific binding.
                tvSubscript.setTypeface(Typeface.DEFAULT_BOLD);
                tvSubscript.setTextSize(13);
                tvSubscript.setTextColor(Color.parseColor("#EE4949"));
                // Kinds 1 and 2 show fixed text labels, 3 shows the item's icon, and 4 shows the
                // item's own text unless SubscriptRecorder reports that id as hidden; any other
                // value hides the badge.
                switch (subscript) {
                    case 1:
                        customSubscript.setVisibility(View.VISIBLE);
                        customSubscript.bindSubscript(4, 0, "最新", 0, 0);
                        break;
                    case 2:
                        customSubscript.setVisibility(View.VISIBLE);
                        customSubscript.bindSubscript(4, 0, "热门", 0, 0);
                        break;
                    case 3:
                        customSubscript.setVisibility(View.VISIBLE);
                        customSubscript.bindSubscript(3, 0, item.subscript_icon, 15, 12);
                        break;
                    case 4:
                        if (SubscriptRecorder.isHidden(item.getId())) {
                            customSubscript.setVisibility(View.GONE);
                        } else {
                            customSubscript.setVisibility(View.VISIBLE);
                            customSubscript.bindSubscript(4, 0, item.subscript_content, 0, 0);
                        }
                        break;
                    default:
                        customSubscript.setVisibility(View.GONE);
                        break;
                }

                tvTitle1.setText(item.getTitle());
                views.add(linearLayout);
            }
            // The adapter's own list object is passed, and that same object is cleared on the next
            // bind.
            holder.content.setViews(views);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // One row per module; the entity's items become lines inside that row, not separate rows.
        return 1;
    }

    /**
     * 判断按钮是否是快速点击
     */
    public boolean isFastClick() {
        // Returns true when 1000 ms or less have passed since the previous call, and updates
        // lastClickTime on every call, blocked or not. For calls at t, t+800 and t+1900, the
        // second returns true and the third false, since its gap from t+800 is 1100 ms. The first
        // call returns false because lastClickTime starts at 0.
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        lastClickTime = time;
        return timeD <= 1000;
    }

    public static class RollNoticeViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public AutoTextView content;
        public LinearLayout container;
        public ClassicModuleTopView topView;

        /**
         * Finds the root container, rolling text view, icon and header once per view holder.
         */
        public RollNoticeViewHolder(View itemView) {
            super(itemView);
            this.container = itemView.findViewById(R.id.ll_root);
            this.content = itemView.findViewById(R.id.tv_content);
            this.icon = itemView.findViewById(R.id.iv_image_title);
            this.topView = itemView.findViewById(R.id.top);
        }

        @Override
        public void finalize() throws Throwable {
            super.finalize();
        }
    }

}
