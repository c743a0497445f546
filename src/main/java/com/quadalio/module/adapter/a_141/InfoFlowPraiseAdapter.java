/*
 * Renders one user card in a module feed: the user's name, a layered avatar with badges, level
 * tags and a signature, all read from an InfoFlowPraiseEntity. onCreateViewHolder inflates the
 * card into a generic BaseView holder. bindData fills that holder from the entity field and
 * installs a tap that routes to the entity's direct target.
 */
package com.quadalio.module.adapter.a_141;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.module.R;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPraiseEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.wedgit.LayerIconsAvatar;
import com.qianfanyun.base.wedgit.UserLevelLayout;

import router.RouterUtil;

public class InfoFlowPraiseAdapter extends QfModuleAdapter<InfoFlowPraiseEntity, BaseView> {

    public Context context;
    public InfoFlowPraiseEntity entity;

    public InfoFlowPraiseAdapter(Context context, InfoFlowPraiseEntity entity) {
        this.context = context;
        this.entity = entity;
    }

    @Override
    public int getItemViewType(int position) {
        return 141;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public InfoFlowPraiseEntity getEntity() {
        return entity;
    }

    @Override
    public BaseView onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_pai_participate, parent,false);
        return new BaseView(convertView);
    }

    @Override
    public void bindData(@NonNull final BaseView holder, int position, int offsetTotal) {
        // Every entity field is dereferenced without a null check, so entity must be set before
        // the row is bound.
        holder.setText(R.id.name_nearby, entity.username);
        LayerIconsAvatar ca_avatar=(LayerIconsAvatar) holder.getView(R.id.ca_avatar);
        ca_avatar.loadAvatar(entity.avatar,entity.badges);
        UserLevelLayout llayoutUserTag = holder.getView(R.id.sex_nearby);
        llayoutUserTag.setTags(entity.tags);
        // TextUtils.isEmpty treats both null and an empty string as empty, so a missing signature
        // shows the fixed placeholder line rather than a blank.
        if (TextUtils.isEmpty(entity.signature)) {
            holder.setText(R.id.sign_message, "这人很懒，什么都没有留下...");
        } else {
            holder.setText(R.id.sign_message, entity.signature);
        }
        // A new listener is installed on each bind. It reads the entity field when clicked, so a
        // reassigned entity is routed to. The third argument to jump is fixed at false here, where
        // the big-image adapter passes the entity's need-login flag.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtil.jump(context,entity.direct,false);
            }
        });
    }
}
