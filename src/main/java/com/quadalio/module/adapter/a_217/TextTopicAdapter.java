/*
 * Shows one module row of text topics: a header plus a two-column grid driven by TopicAdapter.
 * bindData configures the header from the entity and passes the entity's items and offsetTotal to
 * the holder's TopicAdapter. Any exception during the bind is caught and printed, so a failure can
 * leave the row half bound. The caller supplies a RecycledViewPool that is attached to every
 * nested grid this adapter creates.
 */
package com.quadalio.module.adapter.a_217;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.module.R;
import com.quadalio.module.commonview.moduletopview.ClassicModuleTopView;
import com.qianfanyun.base.entity.infoflowmodule.TextTopicEntiy;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.wangjing.utilslibrary.DensityUtils;
import moduleconfig.ModuleConfig;

/**
 * 文字话题
 */
public class TextTopicAdapter extends QfModuleAdapter<TextTopicEntiy, TextTopicAdapter.TopicHolder> {

   public LayoutInflater inflater;
   public Context context;
   public LayoutHelper layoutHelper;
   public int itemCount = 0;
   public TextTopicEntiy entity;
   /**
    * Supplied by the caller and attached to each nested grid, so cell views can be reused across
    * grids that share this pool.
    */
   public RecyclerView.RecycledViewPool recycledViewPool;

   public TextTopicAdapter(Context context, TextTopicEntiy entity, RecyclerView.RecycledViewPool recycledViewPool) {
      this.context = context;
      layoutHelper = new LinearLayoutHelper();
      // A fixed count of 1 means the module always contributes a single outer row.
      itemCount = 1;
      this.entity = entity;
      this.recycledViewPool = recycledViewPool;
      inflater = LayoutInflater.from(this.context);
   }

   @Override
   public LayoutHelper onCreateLayoutHelper() {
      return layoutHelper;
   }

   @Override
   public int getItemCount() {
      return itemCount;
   }

   @Override
   public int getItemViewType(int position) {
      return 217;
   }

   @Override
   public TextTopicEntiy getEntity() {
      return entity;
   }

   @NonNull
   @Override
   public TopicHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      // Context and pool are passed in because TopicHolder is a static class with no outer
      // instance.
      return new TopicHolder(inflater.inflate(R.layout.item_grid_con_list, parent, false), context, recycledViewPool);
   }

   @Override
   public void bindData(@NonNull TopicHolder holder, int position, final int offsetTotal) {
      // A null item list makes ArrayList.addAll throw NullPointerException inside updateItems; it
      // is caught here after the header has already been configured.
      try {
         if (entity != null) {
            holder.topView.setConfig(
                  new ModuleConfig.ModuleConfigBuilder().title(entity.getTitle()).descStatus(entity.getDesc_status()).descContent(entity.getDesc_content())
                        .descDirect(entity.getDirect()).showTitle(entity.getShow_title()).build());
            // offsetTotal is forwarded so that cell clicks can report this row's position.
            holder.topicAdapter.updateItems(entity.getItems(), offsetTotal);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public static class TopicHolder extends RecyclerView.ViewHolder {
      public ClassicModuleTopView topView;
      public RecyclerView recyclerView;
      public TopicAdapter topicAdapter;

      public TopicHolder(@NonNull View itemView, Context context, RecyclerView.RecycledViewPool recycledViewPool) {
         super(itemView);
         topView = itemView.findViewById(R.id.topView_item_above_picture);
         recyclerView = itemView.findViewById(R.id.rv_item_above_picture);
         // The cast requires the grid's parent to be a LinearLayout, otherwise creating the holder
         // throws ClassCastException; the params object is changed in place.
         LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
         // Converts 11dp to pixels for the current screen density.
         param.topMargin = DensityUtils.dp2px(context, 11);
         recyclerView.setRecycledViewPool(recycledViewPool);
         // Two columns here match TopicAdapter's even/odd margin rule.
         recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
         topicAdapter = new TopicAdapter(context);
         recyclerView.setAdapter(topicAdapter);
      }
   }
}
