/*
 * Fills one page of the 209 entrance grid: each cell shows an icon, a title and an optional badge,
 * and tapping it routes to the item's target. The icon loads at 50x50 with the cache skipped,
 * cropped to a circle when iconStyle is set, then gets the item's extend tint. The badge comes
 * from the subscript code: fixed text labels for 1 and 2, an image for 3, custom text for 4, a
 * draft count for 10 and a numeric count for 11. The three-argument constructor, which the pager
 * uses, also fills two draft counters for a logged-in user, and only code 10 reads them.
 */
package com.quadalio.module.adapter.a_209;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadalio.module.R;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowIconEntranceEntity;
import com.qianfanyun.base.util.ModuleClickRecorder;
import com.qianfanyun.base.util.DrawableTintHelper;
import subscript.SubscriptRecorder;
import com.qianfanyun.base.wedgit.CustomSubscript;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.wangjing.dbhelper.model.NewDraftEntity;
import com.wangjing.utilslibrary.ClickUtils;
import com.wangjing.utilslibrary.DensityUtils;
import com.wangjing.utilslibrary.ShapeUtils;

import java.util.ArrayList;
import java.util.List;

import user.UserManager;

import stats.PkStatsUtil;
import imageloader.ImageOptions;
import imageloader.ImageLoader;
import router.RouterUtil;

public class IconEntranceUserItemAdapter extends RecyclerView.Adapter<IconEntranceUserItemAdapter.ItemViewHolder> {
    public Context context;
    public List<InfoFlowIconEntranceEntity.Item> items;
    public LayoutInflater inflater;
    /**
     * Four radius pairs: the first and third are 8dp and the other two 0, so two opposite badge
     * corners are rounded; every text badge background shares it.
     */
    public float[] cornerRadii;
    /**
     * Created on the first bind and then reused as both the placeholder and the error image for
     * every cell.
     */
    public ColorDrawable placeholder;
    public boolean iconStyle;
    /**
     * Both draft counters stay 0 unless the three-argument constructor finds a logged-in user;
     * only the code-10 badge reads them.
     */
    public int primaryDraftCount = 0;
    public int secondaryDraftCount = 0;

    /**
     * This constructor leaves both draft counters at 0, so code-10 badges stay hidden unless the
     * public fields are set.
     */
    public IconEntranceUserItemAdapter(Context context, boolean iconStyle) {
        this.context = context;
        this.iconStyle = iconStyle;
        items = new ArrayList<>();
        int radius = DensityUtils.dp2px(context, 8);
        cornerRadii = new float[]{radius, radius, 0f, 0f, radius, radius, 0f, 0f};
        inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the given list itself instead of copying it, so later changes to that list appear
     * after the next notify.
     */
    public void addData(List<InfoFlowIconEntranceEntity.Item> items) {
        this.items = items;

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Not 1000: the icon entrance cells (201, 320) have that type in the feed's shared view pool.
        return 2090;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        final InfoFlowIconEntranceEntity.Item item = items.get(position);
        holder.title.setText(item.getTitle());
        if (placeholder == null) {
            placeholder = new ColorDrawable(context.getResources().getColor(R.color.grey_image_default_bg));
        }
        // Both branches resize to 50x50 and skip the cache; only iconStyle adds the circle crop.
        if (iconStyle) {
            ImageLoader.INSTANCE.loadImage(holder.icon, item.getIcon() + "", ImageOptions.builder().placeholder(placeholder).error(placeholder).circle().resize(50, 50).skipCache(true).build());
        } else {
            ImageLoader.INSTANCE.loadImage(holder.icon, item.getIcon() + "", ImageOptions.builder().placeholder(placeholder).error(placeholder).resize(50,50).skipCache(true).build());
        }

        DrawableTintHelper.applyExtend(context, holder.icon, item.getExtend());

        // The badge is reset to hidden with 8sp-sized text before the switch, so a recycled cell
        // never keeps an old badge; each showing case turns it back on.
        holder.subscript.setVisibility(View.GONE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.subscript.getLayoutParams();
        holder.subscript.getTvSubscript().setTextSize(8);
        switch (item.getSubscript()) {
            case 1:
                holder.subscript.setVisibility(View.VISIBLE);
                ShapeUtils.setRoundBackground(holder.subscript.getTvSubscript(), Color.parseColor("#67C780"), cornerRadii);
                // Codes 1 and 2 use the text badge with a fixed label, each on its own background
                // colour, not an image.
                holder.subscript.bindSubscript(4, 0, "最新", 20, 15);
                break;
            case 2:
                holder.subscript.setVisibility(View.VISIBLE);
                ShapeUtils.setRoundBackground(holder.subscript.getTvSubscript(), Color.parseColor("#F23F70"), cornerRadii);
                holder.subscript.bindSubscript(4, 0, "热门", 20, 15);
                break;
            case 3:
                holder.subscript.setVisibility(View.VISIBLE);
                holder.subscript.bindSubscript(3, 0, item.getSubscript_icon(), 20, 15);
                break;
            case 4:
                if (SubscriptRecorder.isHidden(item.getId())) {
                    holder.subscript.setVisibility(View.GONE);
                } else {
                    holder.subscript.setVisibility(View.VISIBLE);
                    ShapeUtils.setRoundBackground(holder.subscript.getTvSubscript(), Color.parseColor("#67C780"), cornerRadii);
                    holder.subscript.bindSubscript(4, 0, item.getSubscript_content(), 20, 15);
                }
                break;
            case 10:
                // 角标显示草稿数量
                if (primaryDraftCount > 0) {
                    holder.subscript.setVisibility(View.VISIBLE);
                    holder.subscript.bindSubscript(4, 0, primaryDraftCount + "", 20, 15);
                    ShapeUtils.setRoundBackground(holder.subscript.getTvSubscript(), Color.parseColor("#67C780"), cornerRadii);
                } else if (secondaryDraftCount > 0) {
                    holder.subscript.setVisibility(View.VISIBLE);
                    holder.subscript.bindSubscript(4, 0, secondaryDraftCount + "", 20, 15);
                    ShapeUtils.setRoundBackground(holder.subscript.getTvSubscript(), Color.parseColor("#67C780"), cornerRadii);
                } else {
                    holder.subscript.setVisibility(View.GONE);
                }
                break;
            case 11:
                // subscript_content should be an integer string. Null, empty or non-numeric text
                // hides the badge. "12" shows 12; "0" hides the badge.
                int subscriptCount;
                try {
                    subscriptCount = Integer.parseInt(item.getSubscript_content());
                } catch (NumberFormatException e) {
                    subscriptCount = 0;
                }
                // A negative value such as "-2" parses but fails this test, so it hides the badge
                // like "0".
                if (subscriptCount > 0) {
                    holder.subscript.setVisibility(View.VISIBLE);
                    holder.subscript.bindSubscript(4, 0, item.getSubscript_content() + "", 20, 15);
                    ShapeUtils.setRoundBackground(holder.subscript.getTvSubscript(), Color.parseColor("#67C780"), cornerRadii);
                } else {
                    holder.subscript.setVisibility(View.GONE);
                }
                break;
            default:
                holder.subscript.setVisibility(View.GONE);
                break;
        }


        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that isFastClick rejects is ignored before any routing or recording.
                if (ClickUtils.isFastClick()) return;
                RouterUtil.jump(context, item.getDirect(), item.getNeed_login());
                // In this grid code 1 is a text label; setting it to 0 makes the rebind fall to
                // the default branch and hide it.
                if (item.getSubscript() == 1) {
                    SubscriptRecorder.INSTANCE.markRead(item.getId());
                    item.setSubscript(0);
                    notifyItemChanged(position);
                }
                // The click is recorded after routing and after any badge clearing.
                ModuleClickRecorder.getInstance().recordClick(item.getId());
            }
        });
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_user_entrance_item, parent, false);
        return new ItemViewHolder(itemView);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public RImageView icon;
        public TextView title;
        public CustomSubscript subscript;
        public View rootView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // The whole inflated cell is the click target, not just the icon.
            rootView = itemView;
            title = itemView.findViewById(R.id.tv_name);
            icon = itemView.findViewById(R.id.riv_icon);
            subscript = itemView.findViewById(R.id.cs_subscript1);
        }
    }


    /**
     * The pager's constructor: the list, often a subList view of the module's items, is kept by
     * reference. For a logged-in user each counter becomes the size of its draft list; a null or
     * empty list leaves it at 0.
     */
    public IconEntranceUserItemAdapter(Context context, List<InfoFlowIconEntranceEntity.Item> items, boolean iconStyle) {
        this.context = context;
        this.items = items;
        this.iconStyle = iconStyle;
        int radius = DensityUtils.dp2px(context, 8);
        cornerRadii = new float[]{radius, radius, 0f, 0f, radius, radius, 0f, 0f};
        this.inflater = LayoutInflater.from(context);
        if (UserManager.getInstance().isLogin()) {
            List<NewDraftEntity> draftList1 = PkStatsUtil.getDrafts();
            if (draftList1 != null && draftList1.size() != 0) {
                primaryDraftCount += draftList1.size();
            }
            List<NewDraftEntity> draftList2 = PkStatsUtil.getOtherDrafts();
            if (draftList2 != null && draftList2.size() != 0) {
                secondaryDraftCount += draftList2.size();
            }

        }
    }
}
