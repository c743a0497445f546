/*
 * Renders one nearby-user card in a vlayout feed. The adapter wraps a single InfoFlowNearByPeople
 * entity, reports one linear item of view type 117 and inflates nearby_list_item. bindData copies
 * the entity's name, badged avatar, tags, signature, last-seen time and distance into the views.
 * Tapping the card starts the person-home activity resolved through RouterUtil, with the user id
 * as an extra.
 */
package com.quadalio.module.adapter.a_117;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.module.R;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.chat.InfoFlowNearByPeople;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.router.QfRouterClass;
import com.qianfanyun.base.wedgit.LayerIconsAvatar;
import com.qianfanyun.base.wedgit.UserLevelLayout;

import router.RouterUtil;

public class InfoFlowNearByPeopleAdapter extends QfModuleAdapter<InfoFlowNearByPeople, BaseView> {

    /**
     * The entity shown by this adapter. The click listener reads this field when the tap happens,
     * so replacing it after binding changes which user a later tap opens.
     */
    public InfoFlowNearByPeople people;
    public Context context;

    public InfoFlowNearByPeopleAdapter(Context context, InfoFlowNearByPeople people) {
        this.context = context;
        this.people = people;
    }

    @Override
    public int getItemCount() {
        // Always one row, because the adapter wraps exactly one entity.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The topic-rank adapter in this package returns the same type number, 117.
        return 117;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public InfoFlowNearByPeople getEntity() {
        return people;
    }

    @Override
    public BaseView onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.nearby_list_item, parent, false);
        return new BaseView(itemView);
    }

    @Override
    public void bindData(@NonNull BaseView holder, int position, int offsetTotal) {
        //昵称
        holder.setText(R.id.name_nearby, people.getUsername());
        //头像
        ((LayerIconsAvatar) holder.getView(R.id.la_avatar)).loadAvatar(people.getAvatar(), people.getBadges());
        //标签
        UserLevelLayout userLevelLayout = holder.getView(R.id.sex_nearby);
        // The tags go straight to UserLevelLayout, which decides how they are drawn.
        userLevelLayout.setTags(people.getTags());


        //个性签名
        if (people.getSignature() != null) {
            // An empty signature shows a placeholder text instead. A null signature clears this
            // field.
            if (people.getSignature().equals("")) {
                holder.setText(R.id.sign_message, "这人很懒，什么都没有留下...");
            } else {
                holder.setText(R.id.sign_message, people.getSignature());
            }
        } else {
            holder.setText(R.id.sign_message, "");
        }
        //条目点击事件
        holder.getView(R.id.nearby_List_item_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Intent is built at click time with the adapter's own context, not the
                // clicked view's context.
                Intent offsetTotal = new Intent(context, RouterUtil.getActivityClass(QfRouterClass.PersonHomeActivity));
                // Appending an empty string turns the id into a String extra. For example, an id
                // of 42 is sent as "42".
                offsetTotal.putExtra("uid", people.getUser_id() + "");
                context.startActivity(offsetTotal);

            }
        });
        //最后时间
        holder.setText(R.id.nearby_time, people.getNear_last_time());
        //附近人距离
        holder.setText(R.id.nearby_distance, people.getNear_distance());
    }
}
