/*
 * Binds each author in the multi-author strip to its item view: it loads the icon, shows the
 * username and attaches a CreatorClickListener to the icon that opens that author's home screen.
 * The adapter keeps a reference to the InfoFlowTopicCreatorAdapter that owns it, and it exposes
 * the base adapter's context so the listener can start activities.
 */
package com.quadalio.module.adapter.a_2111;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadalio.module.R;
import com.qianfanyun.qfui.recycleview.adapter.BaseQuickAdapter;
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;
import com.wangjing.dbhelper.model.MyAuthorEntity;

import java.util.List;

import imageloader.ImageLoader;

public class CreatorListAdapter extends BaseQuickAdapter<MyAuthorEntity, BaseViewHolder> {
    public final InfoFlowTopicCreatorAdapter owner;

    public CreatorListAdapter(InfoFlowTopicCreatorAdapter owner, int layoutResId, List<MyAuthorEntity> data) {
        super(layoutResId, data);
        this.owner = owner;
    }

    // Lets the item click listener reach the protected context of the base adapter
    Context getAdapterContext() {
        return mContext;
    }

    @Override
    public void convert(BaseViewHolder helper, MyAuthorEntity item) {
        ImageView pic = helper.getView(R.id.pic);
        ImageLoader.INSTANCE.loadImage(pic, item.getIcon());
        TextView tv_user_name = helper.getView(R.id.tv_user_name);
        tv_user_name.setText(item.getUsername());
        // A new listener is set on each bind, so a recycled view opens the author it shows now.
        pic.setOnClickListener(new CreatorClickListener(this, item));
    }
}
