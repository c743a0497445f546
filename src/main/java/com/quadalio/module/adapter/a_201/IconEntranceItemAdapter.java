/*
 * Fills one page of a grid of shortcut icons, where each row shows an item's icon, a label and an
 * optional corner badge, and a tap opens the item's target. Both constructors store their settings
 * and then call loadDraftCounts, which builds the badge corner shape and, for a logged-in user,
 * counts saved drafts once. onBindViewHolder later reads those counts for the draft badge. Binding
 * loads the icon, picks the badge from the item's subscript code and attaches touch and click
 * listeners. A click either opens a mini program or routes to the item's link, clears some badges
 * and reports the tap.
 */
package com.quadalio.module.adapter.a_201;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadalio.module.R;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowIconEntranceEntity;
import com.qianfanyun.base.router.QfRouterClass;
import com.qianfanyun.base.util.ModuleClickRecorder;
import com.qianfanyun.base.util.DrawableTintHelper;
import com.qianfanyun.base.util.MiniProgramUtil;
import com.qianfanyun.base.util.ModuleStatHelper;
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.wangjing.dbhelper.model.NewDraftEntity;
import com.wangjing.utilslibrary.ShapeUtils;
import com.wangjing.utilslibrary.ClickUtils;
import com.wangjing.utilslibrary.DensityUtils;
import com.wangjing.utilslibrary.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import stats.PkStatsUtil;
import imageloader.ImageLoader;
import imageloader.ImageOptions;
import placeholder.PlaceholderDrawables;
import router.RouterUtil;
import subscript.SubscriptRecorder;
import user.UserManager;

import org.json.JSONException;
import org.json.JSONObject;

public class IconEntranceItemAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public Context context;
    /**
     * The second constructor keeps the caller's list object rather than a copy, so setData clears
     * and refills that same list.
     */
    public List<InfoFlowIconEntranceEntity.Item> items = new ArrayList<>();
    /**
     * Chooses the label source in onBindViewHolder: true shows the item name and false its title;
     * the no-list constructor sets true and the list constructor sets false.
     */
    public boolean showName;
    public float[] cornerRadii;
    /**
     * Both counts are gathered once at construction, stay 0 when no user is logged in, and feed
     * the badge for subscript code 10.
     */
    public int draftCount = 0;
    public int otherDraftCount = 0;

    /**
     * True loads the icon circle-cropped over a round placeholder; false loads it uncropped over a
     * grey colour placeholder.
     */
    public boolean roundIcon;

    public IconEntranceItemAdapter(Context context) {
        this.context = context;
        this.roundIcon = true;
        this.showName = true;
        loadDraftCounts();
    }

    public IconEntranceItemAdapter(Context context, List<InfoFlowIconEntranceEntity.Item> items, boolean roundIcon) {
        this.context = context;
        this.items = items;
        this.roundIcon = roundIcon;
        this.showName = false;
        loadDraftCounts();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row has the same view type, so holders from any page can be reused through the
        // pool the pager pages share.
        return 1000;
    }

    public final void loadDraftCounts() {
        // The radius is 8dp in pixels; the array rounds the first and third corner pairs and
        // leaves the other two square, e.g. at 2 pixels per dp it is {16,16,0,0,16,16,0,0}.
        int mRadius = DensityUtils.dp2px(context, 8.0F);
        this.cornerRadii = new float[]{mRadius, mRadius, 0, 0, mRadius, mRadius, 0, 0};
        // Counts are added onto the current field values, and a null or empty draft list adds
        // nothing.
        if (UserManager.getInstance().isLogin()) {
            //加载存储草稿箱数量
            List<NewDraftEntity> videoDraft = PkStatsUtil.getDrafts();
            if (videoDraft != null && videoDraft.size() != 0) {
                draftCount += videoDraft.size();
            }
            //加载其它草稿的数量
            List<NewDraftEntity> otherVideoDraft = PkStatsUtil.getOtherDrafts();
            if (otherVideoDraft != null && otherVideoDraft.size() != 0) {
                otherDraftCount += otherVideoDraft.size();
            }
        }
    }

    public final void loadSubscriptIcon(ImageView iv_icon, String url) {
        // Picks one of the first seven placeholder drawables at random and uses it for both the
        // loading and the error state.
        int pos = new Random().nextInt(7);
        Drawable d = PlaceholderDrawables.drawables[pos];
        // The empty-string concatenation turns a null url into the text "null" instead of passing
        // null to the loader.
        ImageLoader.INSTANCE.loadImage(iv_icon, "" + url, ImageOptions.builder().placeholder(d).error(d).centerCrop().build());
    }

    public void setData(List<InfoFlowIconEntranceEntity.Item> list) {
        try {
            // Replaces the contents in place; a null list leaves it empty.
            items.clear();
            if (list != null) {
                items.addAll(list);
            }
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        final InfoFlowIconEntranceEntity.Item item = items.get(position);
        final TextView tv_name = holder.getView(R.id.tv_name);
        RImageView riv_icon = holder.getView(R.id.riv_icon);
        RImageView imv_hot = holder.getView(R.id.cusIv);
        TextView imv_hot4 = holder.getView(R.id.imv_hot4);
        if (!showName) {
            tv_name.setText(item.getTitle());
        } else {
            tv_name.setText(item.getName());
        }
        if (roundIcon) {
            ImageLoader.INSTANCE.loadImage(riv_icon, "" + item.getIcon(), ImageOptions.builder().placeholder(R.drawable.shape_placeholder_round_grey).error(R.drawable.shape_placeholder_round_grey).circle().crossFade(true).build());
        } else {
            ImageLoader.INSTANCE.loadImage(riv_icon, "" + item.getIcon(), ImageOptions.builder().placeholder(R.color.grey_image_default_bg).error(R.color.grey_image_default_bg).crossFade(true).build());
        }
        DrawableTintHelper.applyExtend(context,riv_icon,item.getExtend());
        // The touch listener only recolours the row background, pressed on down and unpressed on
        // up or cancel; returning false leaves the event unconsumed so the click listener below
        // still fires.
        holder.convertView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    holder.convertView.setBackgroundColor(getContext(IconEntranceItemAdapter.this).getResources().getColor(R.color.color_pressed_entrance));
                } else if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) {
                    holder.convertView.setBackgroundColor(getContext(IconEntranceItemAdapter.this).getResources().getColor(R.color.color_unpressed_entrance));
                }
                return false;
            }
        });
        // Codes 1 and 2 show a fixed text label on different colours, 3 an image badge, 4 and 11
        // the item's own subscript text, and 10 a draft count. Each branch sets both badge views
        // because recycled holders keep the previous item's visibility, and an unlisted code
        // leaves them as they were.
        if (item.getSubscript() == 0) {
            imv_hot.setVisibility(View.GONE);
            imv_hot4.setVisibility(View.GONE);
        } else if (item.getSubscript() == 1) {
            imv_hot.setVisibility(View.GONE);
            imv_hot4.setVisibility(View.VISIBLE);
            imv_hot4.setText("最新");
            ShapeUtils.setRoundBackground(imv_hot4, Color.parseColor("#67C780"), this.cornerRadii);
        } else if (item.getSubscript() == 2) {
            imv_hot.setVisibility(View.GONE);
            imv_hot4.setVisibility(View.VISIBLE);
            imv_hot4.setText("热门");
            ShapeUtils.setRoundBackground(imv_hot4, Color.parseColor("#F23F70"), this.cornerRadii);
        } else if (item.getSubscript() == 3) {
            loadSubscriptIcon(imv_hot, item.getSubscript_icon());
            imv_hot.setVisibility(View.VISIBLE);
            imv_hot4.setVisibility(View.GONE);
        } else if (item.getSubscript() == 4) {
            imv_hot4.setText(StringUtils.format(item.getSubscript_content()));
            ShapeUtils.setRoundBackground(imv_hot4, Color.parseColor("#67C780"), this.cornerRadii);
            imv_hot4.setVisibility(View.VISIBLE);
            imv_hot.setVisibility(View.GONE);
        } else if (item.getSubscript() == 10) {
            // Prefers the stored draft count: with draftCount 0 and otherDraftCount 3 the badge
            // reads 3, and with both 0 it is hidden.
            if (draftCount > 0 || otherDraftCount > 0) {
                ShapeUtils.setRoundBackground(imv_hot4, Color.parseColor("#67C780"), this.cornerRadii);
                if (draftCount > 0) {
                    imv_hot4.setText(draftCount + "");
                } else {
                    imv_hot4.setText(otherDraftCount + "");
                }
                imv_hot4.setVisibility(View.VISIBLE);
            } else {
                imv_hot4.setVisibility(View.GONE);
            }
            imv_hot.setVisibility(View.GONE);
        } else if (item.getSubscript() == 11) {
            imv_hot4.setText(StringUtils.format(item.getSubscript_content()));
            imv_hot4.setVisibility(View.VISIBLE);
            imv_hot.setVisibility(View.GONE);
            ShapeUtils.setRoundBackground(imv_hot4, Color.parseColor("#67C780"), this.cornerRadii);
        }


        //点击跳转
        holder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Repeated taps inside the ClickUtils interval are dropped before any navigation
                // or reporting.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Jump type 3 opens a mini program. A logged-out user is sent to the login screen
                // instead. For a logged-in user the mini field must be JSON holding gid and path
                // strings; a null field does nothing and a parse failure is only printed.
                if (item.getJump_type() == 3) {
                    if (!UserManager.getInstance().isLogin()) {
                        Intent intent = new Intent(getContext(IconEntranceItemAdapter.this), RouterUtil.getActivityClass(QfRouterClass.Login));
                        getContext(IconEntranceItemAdapter.this).startActivity(intent);
                    } else {
                        if (item.getMini() != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(item.getMini());
                                MiniProgramUtil.open(jsonObject.getString("gid"), jsonObject.getString("path"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                    }
                } else {
                    RouterUtil.jump(getContext(IconEntranceItemAdapter.this), item.getDirect(), item.getNeed_login());
                    // Badges of codes 1 and 4 are marked read by item id and reset to 0, and
                    // notifyItemChanged rebinds the row so the badge disappears at once.
                    if (item.getSubscript() == 1 || item.getSubscript() == 4) {
                        SubscriptRecorder.INSTANCE.markRead(item.getId());
                        item.setSubscript(0);
                        notifyItemChanged(position);
                    }
                    ModuleClickRecorder.getInstance().recordClick(item.getId());
                }
                // Every tap that passes the fast-click check is reported with the holder's current
                // adapter position, whichever branch ran.
                ModuleStatHelper.reportClick(201, 0, holder.getAdapterPosition(), item.getId());
            }
        });
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout must hold tv_name, riv_icon, cusIv and imv_hot4, which onBindViewHolder looks
        // up.
        View convertView = LayoutInflater.from(context).inflate(R.layout.home_grid_item, parent, false);
        return new BaseViewHolder(convertView);
    }

    /**
     * 获取上下文
     */
    public static Context getContext(IconEntranceItemAdapter adapter) {
        // Lets the anonymous listeners reach the context through the outer adapter instance.
        return adapter.context;
    }


}
