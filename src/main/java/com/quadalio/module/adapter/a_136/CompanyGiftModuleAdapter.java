/*
 * Binds one card showing the gifts a user has received as a horizontal nested RecyclerView inside
 * the feed. On each bind, bindData builds a fresh horizontal layout manager and ReceiveGiftAdapter
 * and attaches the view pool passed to the constructor. It then either fills the list or shows an
 * empty message, which differs for the profile owner. Both the title text and the gift icon open
 * the popularity list for the card's user id. A static application context is kept so that the
 * static holder class can convert dp values when it is created.
 */
package com.quadalio.module.adapter.a_136;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.module.R;
import com.qianfanyun.base.entity.my.CompanyGiftItemEntity;
import com.qianfanyun.base.entity.my.HeadGiftsItemEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.router.QfRouterClass;
import com.wangjing.utilslibrary.DensityUtils;
import com.wangjing.utilslibrary.ShapeUtils;

import java.util.List;

import user.UserManager;

import router.RouterUtil;

public class CompanyGiftModuleAdapter extends QfModuleAdapter<CompanyGiftItemEntity, CompanyGiftModuleAdapter.CompanyGiftViewHolder> {
    /**
     * Static, so it holds the application context of the most recently built adapter. It is set
     * before any holder exists because holders only come from onCreateViewHolder on a constructed
     * adapter.
     */
    public static Context context;
    public Activity activity;
    public CompanyGiftItemEntity item;
    /**
     * Pool shared with the surrounding feed so nested gift cells can be reused across cards;
     * ReceiveGiftAdapter returns its own view type so those cells do not clash with other rows.
     */
    public RecyclerView.RecycledViewPool recycledPool;

    public CompanyGiftModuleAdapter(Context context, CompanyGiftItemEntity item, RecyclerView.RecycledViewPool recycledPool) {
        CompanyGiftModuleAdapter.context = context.getApplicationContext();
        this.item = item;
        this.recycledPool = recycledPool;
        // The passed context must be an Activity; it is used for inflating, reading resources and
        // starting activities.
        this.activity = (Activity) context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 136;
    }

    @Override
    public CompanyGiftItemEntity getEntity() {
        return item;
    }

    @Override
    public CompanyGiftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_company_gift, parent, false);
        return new CompanyGiftViewHolder(itemView);
    }

    @Override
    public void bindData(@NonNull CompanyGiftViewHolder holder, int position, int offsetTotal) {
        if (item != null) {
            // A new layout manager and adapter are created on every bind, so a recycled holder
            // never shows a previous card's gifts.
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
            ReceiveGiftAdapter adapter = new ReceiveGiftAdapter(activity);
            holder.giftList.setRecycledViewPool(recycledPool);
            holder.giftList.setLayoutManager(layoutManager);
            holder.giftList.setAdapter(adapter);
            List<HeadGiftsItemEntity> headGiftsItemEntities = item.getGifts();
            // A null or empty gift list hides the list and shows a message: the no-gift text for
            // the owner and a different text for other viewers.
            if (headGiftsItemEntities != null && headGiftsItemEntities.size() > 0) {
                holder.emptyText.setVisibility(View.GONE);
                holder.giftList.setVisibility(View.VISIBLE);
                adapter.replaceGifts(headGiftsItemEntities);
            } else {
                holder.emptyText.setVisibility(View.VISIBLE);
                if (item.getUser_id() == UserManager.getInstance().getUid()) {
                    holder.emptyText.setText(activity.getResources().getString(R.string.received_gift_no_data));
                } else {
                    holder.emptyText.setText(activity.getResources().getString(R.string.person_gift_null));
                }

                holder.giftList.setVisibility(View.GONE);
            }

            //跳转到人气列表
            holder.listText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, RouterUtil.getActivityClass(QfRouterClass.PopularityListActivity));
                    // The uid is read through getItem when the click happens, so it reflects the
                    // adapter's item at that moment rather than a value copied at bind.
                    intent.putExtra("uid", getItem(CompanyGiftModuleAdapter.this).getUser_id());
                    activity.startActivity(intent);
                }
            });

            //跳转到人气列表
            holder.giftImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, RouterUtil.getActivityClass(QfRouterClass.PopularityListActivity));
                    intent.putExtra("uid", getItem(CompanyGiftModuleAdapter.this).getUser_id());
                    activity.startActivity(intent);
                }
            });
        }
    }

    public static class CompanyGiftViewHolder extends RecyclerView.ViewHolder {
        public ImageView giftImage;
        public TextView listText;
        public RecyclerView giftList;
        public TextView emptyText;

        public CompanyGiftViewHolder(@NonNull View itemView) {
            super(itemView);
            giftImage = itemView.findViewById(R.id.iv_gift_datinghome);
            listText = itemView.findViewById(R.id.tv_list);
            giftList = itemView.findViewById(R.id.rv_gift_list);
            emptyText = itemView.findViewById(R.id.tv_gift_null);
            LinearLayout giftRoot = itemView.findViewById(R.id.ll_root_gift);
            // Gives the card root a white background with corners rounded by 15dp. It uses the
            // static context because this static holder has no adapter reference.
            ShapeUtils.setRoundBackground(giftRoot, Color.WHITE, DensityUtils.dp2px(getContext(), 15f));
        }
    }

    public static CompanyGiftItemEntity getItem(CompanyGiftModuleAdapter adapter) {
        return adapter.item;
    }

    public static Context getContext() {
        return context;
    }
}
