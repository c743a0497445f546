/*
 * Binds each group chat in a company card's nested list: its name, its description, its cover
 * image and a button. The button's icon and tint depend on whether the user is already in the
 * group. Tapping the button passes the group's ids, name and cover to GroupJoinHelper, and the
 * failure callback shows a short toast. Every position reports one fixed view type.
 */
package com.quadalio.module.adapter.a_137;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.quadalio.module.R;
import com.qianfanyun.base.entity.my.GroupChatEntity;
import com.qianfanyun.base.util.DrawableTintHelper;
import com.qianfanyun.base.util.GroupJoinHelper;
import com.qianfanyun.qfui.recycleview.adapter.BaseQuickAdapter;
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;

import java.util.List;

import imageloader.ImageLoader;
import imageloader.ImageOptions;

public class GroupChatAdapter extends BaseQuickAdapter<GroupChatEntity, BaseViewHolder> {
    public Context context;

    public GroupChatAdapter(Context context, int res, List<GroupChatEntity> data) {
        super(res, data);
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // The cells share the feed's view pool, so they take a type no other card's rows or cells use.
        return 1050;
    }

    @Override
    public void convert(BaseViewHolder helper, GroupChatEntity item) {
        helper.setText(R.id.tv_group_name, item.getName());
        helper.setText(R.id.tv_desc, item.getDesc());
        // The default avatar serves both as the placeholder while the cover loads and as the image
        // when loading fails.
        ImageLoader.INSTANCE.loadImage((ImageView) helper.getView(R.id.sdv_cover), item.getCover(), ImageOptions.builder().placeholder(R.mipmap.icon_default_avatar).error(R.mipmap.icon_default_avatar).build());

        //设置加群状态
        ImageView ivAdd = helper.getView(R.id.btn_add_group);
        // Only 0 counts as not joined and gets the blue-tinted join icon; any other value, such as
        // 1, gets the enter-chat icon with a different tint.
        if (item.getIs_in() == 0) {
            //加入群聊
            ivAdd.setImageDrawable(DrawableTintHelper.tint(ContextCompat.getDrawable(context, R.mipmap.icon_join_group), ContextCompat.getColor(context, R.color.color_78a1ff)));
        } else {
            //进入群聊
            ivAdd.setImageDrawable(DrawableTintHelper.tint(ContextCompat.getDrawable(context, R.mipmap.icon_add_chat), ContextCompat.getColor(context, R.color.color_F2ac3c)));
        }
        // A new listener is set on each bind, so a recycled cell acts on the item it shows now,
        // not on the one it showed before.
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only onFailure is overridden here, so the success case is handled entirely
                // inside GroupJoinHelper.
                GroupJoinHelper.joinGroup(context, item.getGid(), item.getIm_group_id(), item.getName(), item.getCover(), new GroupJoinHelper.GroupJoinCallback() {
                    @Override
                    public void onFailure() {
                        Toast.makeText(context, "啊哦~你来晚了一步，看看别的群吧！", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
}
