/*
 * Shows one admin-comment card in a module feed: the author's avatar, name and time, the comment
 * text after a coloured label, and a join link. The constructor builds one linear layout helper
 * and one inflater and sets the row count to 1, and onCreateLayoutHelper returns that same helper
 * every time. bindData reads the current entity, which setEntity can replace before the next bind.
 * It then wires a debounced join tap, which opens the entity's join URL in the system web-view
 * activity, and an avatar tap, which routes to the author's user page.
 */
package com.quadalio.module.adapter.a_161;

import listener.NoDoubleClickListener;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.module.R;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlow_161_Entity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.router.QfRouterClass;
import com.qianfanyun.base.wedgit.LayerIconsAvatar;
import com.wangjing.utilslibrary.SpanUtils;

import router.RouterUtil;

public class InfoFlow161Adapter extends QfModuleAdapter<InfoFlow_161_Entity, InfoFlow161Adapter.InfoFlow161ViewHolder> {
    public InfoFlow_161_Entity entity;

    //需要的变量
    public Context         context;
    /**
     * Created once and always returned by onCreateLayoutHelper, so the layout keeps seeing the
     * same helper instance.
     */
    public LayoutHelper    layoutHelper;
    /**
     * Starts at 0 and is set to 1 by the constructor. Being public, setting it to 0 makes
     * getItemCount report no rows.
     */
    public int         itemCount       = 0;
    public RecyclerView.RecycledViewPool recycledViewPool;
    public LayoutInflater  inflater;

    public InfoFlow161Adapter(Context context, InfoFlow_161_Entity  entity, RecyclerView.RecycledViewPool recycledViewPool) {
        this.context = context;
        this.layoutHelper = new LinearLayoutHelper();
        itemCount         = 1;
        this.entity       = entity;
        this.recycledViewPool = recycledViewPool;
        this.inflater     = LayoutInflater.from(this.context);
    }

    @Override
    public int getItemViewType(int position) {
        return 161;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public InfoFlow_161_Entity getEntity() {
        return entity;
    }

    /**
     * Only swaps the field; nothing is notified, so the new entity appears only after the next
     * bind.
     */
    public void setEntity(InfoFlow_161_Entity entity) {
        this.entity = entity;
    }

    @NonNull
    @Override
    public InfoFlow161ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InfoFlow161ViewHolder(inflater.inflate(R.layout.item_info_flow_161,parent,false),context);
    }

    @Override
    public void bindData(@NonNull final InfoFlow161ViewHolder viewHolder, int position, int offsetTotal) {
        // The join URL is captured at bind time, so a later setEntity leaves the join target
        // unchanged until the row is rebound.
        final String directUrl = entity.getJoin_direct();

        viewHolder.joinView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Intent     intent  = new Intent(context, RouterUtil.getActivityClass(QfRouterClass.SystemWebviewActivity));
                intent.putExtra("url",directUrl);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when context is not an
                // Activity; the page receives the URL under the "url" extra.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

        // getAuthor() is dereferenced here and in the lines below without checks, so every entity
        // bound must carry an author.
        viewHolder.avatarView.loadAvatar(entity.getAuthor().getAvatar(),entity.getAuthor().getBadges());
        viewHolder.avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the join handler, this one reads the entity field at click time, so it
                // follows setEntity immediately.
                RouterUtil.build("user").withParam("uid", entity.getAuthor().getUser_id()).navigate(context);
            }
        });
        viewHolder.nameView.setText(entity.getAuthor().getUsername());
        viewHolder.timeView.setText(entity.getTime());

        // Each setForegroundColor applies to the segment appended just before it: the label is
        // coloured #FD4F2D and the content black.
        viewHolder.commentView.setText(new SpanUtils().append("管理员评论:").setForegroundColor(Color.parseColor("#FD4F2D")).append(entity.getContent()).setForegroundColor(Color.parseColor("#000000")).create());

    }

    @Override
    public void onViewAttachedToWindow(@NonNull InfoFlow161ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter; the context
     * parameter is not stored.
     */
    public class InfoFlow161ViewHolder extends RecyclerView.ViewHolder{
        public LayerIconsAvatar avatarView;
        public TextView nameView;
        public TextView timeView;
        public TextView joinView;
        public TextView commentView;

        public InfoFlow161ViewHolder(View itemView, Context context){
            super(itemView);
            avatarView = itemView.findViewById(R.id.iv_avatar);
            nameView = itemView.findViewById(R.id.tv_name);
            timeView = itemView.findViewById(R.id.tv_time);
            joinView = itemView.findViewById(R.id.tv_join);
            commentView = itemView.findViewById(R.id.tv_comment);
        }

        @Override
        public void finalize() throws Throwable {
            super.finalize();
        }
    }


}
