/*
 * Shows a single message row in a module-based feed, with the text taken from the NoDataEntity
 * given at construction. The row uses a plain linear layout helper and is inflated from the
 * no-data item layout. bindData copies the entity's text into the cached message view and leaves
 * the view untouched when the entity is null.
 */
package com.quadalio.module.adapter.a_140;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.module.R;
import com.qianfanyun.base.entity.NoDataEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;

public class NoDataAdapter extends QfModuleAdapter<NoDataEntity, NoDataAdapter.NoDataViewHolder> {

    /**
     * Public and read again on each bind, so assigning a new entity changes what the next bind
     * shows; null is tolerated.
     */
    public NoDataEntity entity;
    public Context context;

    public NoDataAdapter(Context context, NoDataEntity entity) {
        this.context=context;
        this.entity=entity;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }
    @Override
    public NoDataEntity getEntity() {
        return entity;
    }

    @Override
    public int getItemViewType(int position) {
        // Constant view type for the only row this adapter ever has (its module type; 139 is the
        // certification card's, whose holders the feed's pool would hand it).
        return 140;
    }

    @Override
    public int getItemCount() {
        //默认的数据条数1条
        return 1;
    }

    @NonNull
    @Override
    public NoDataAdapter.NoDataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row gets proper layout params, but attachToRoot is false
        // because RecyclerView attaches the row itself.
        return new NoDataAdapter.NoDataViewHolder(LayoutInflater.from(context).inflate(R.layout.item_no_data, parent,false));
    }

    @Override
    public void bindData(@NonNull NoDataAdapter.NoDataViewHolder holder, int position, int offsetTotal) {
        // With a null entity the message view keeps whatever text it last had, either the inflated
        // default or an earlier bind's text.
        if (entity != null){
            holder.messageView.setText(entity.getText());
        }
    }

    /**
     * The TextView is looked up once when the holder is created, so binding never repeats
     * findViewById.
     */
    public static class NoDataViewHolder extends RecyclerView.ViewHolder{
        public TextView messageView;

        public NoDataViewHolder(@NonNull View itemView) {
            super(itemView);
            messageView=(TextView)itemView.findViewById(R.id.tv_message);
        }
    }
}
