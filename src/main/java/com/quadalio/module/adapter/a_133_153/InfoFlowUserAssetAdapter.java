/*
 * Binds the user-center asset row: up to four value/label counters, a slot on the right and a
 * personal-property block. The caller supplies the view type. The value 153 turns the right slot
 * into a configurable button, and any other value makes it a daily check-in indicator. Each
 * counter, the info area and the check-in slot route taps through RouterUtil or an Activity
 * intent. setEntity replaces the data and rebinds.
 */
package com.quadalio.module.adapter.a_133_153;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.module.R;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowUserAssetEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.router.QfRouterClass;

import config.AppConfig;
import imageloader.ImageLoader;
import imageloader.ImageOptions;
import router.RouterUtil;

/**
 * 用户中心用户资产
 */
public class InfoFlowUserAssetAdapter extends QfModuleAdapter<InfoFlowUserAssetEntity, InfoFlowUserAssetAdapter.AssetViewHolder> {
    public Context context;
    public InfoFlowUserAssetEntity entity;
    public LayoutHelper layoutHelper;
    public LayoutInflater inflater;
    public int itemCount = 0;
    /**
     * Set once by the constructor. It is returned for every position and also chooses the branch
     * in bindData, so one adapter instance always stays in one mode.
     */
    public int viewType;

    public InfoFlowUserAssetAdapter(Context context, InfoFlowUserAssetEntity entity, int viewType) {
        this.context=context;
        layoutHelper= new LinearLayoutHelper();
        this.viewType = viewType;
        // Always one row per module.
        itemCount = 1;
        this.entity = entity;
        inflater=LayoutInflater.from(this.context);
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public InfoFlowUserAssetEntity getEntity() {
        return entity;
    }

    @NonNull
    @Override
    public AssetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View baseView=inflater.inflate(R.layout.item_user_info_asset,parent,false);
        return new AssetViewHolder(baseView);

    }

    @Override
    public void bindData(@NonNull AssetViewHolder holder, int position, int offsetTotal) {
        // 153 类型显示右侧按钮，其他类型显示签到
        if (viewType == 153){
            // When r_button is null, neither slot's visibility is changed, so both keep their
            // state from the layout or an earlier bind.
            InfoFlowUserAssetEntity.RightButton rightButton = entity.getR_button();
            if(rightButton != null){
                holder.signedLayout.setVisibility(View.GONE);
                holder.rightButtonLayout.setVisibility(View.VISIBLE);
                ImageLoader.INSTANCE.loadImage(holder.rightButtonIcon,rightButton.getIcon(), ImageOptions.builder().build());
                holder.rightButtonText.setText(rightButton.getText());
                holder.rightButtonLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Captures this bind's rightButton, so the tap uses the button as it was
                        // at bind time, not the current entity's.
                        RouterUtil.jump(context,rightButton.getDirect(),false);
                    }
                });
            }
        } else {
            holder.signedLayout.setVisibility(View.VISIBLE);
            holder.rightButtonLayout.setVisibility(View.GONE);
            // An assign_status of 0 shows "每日签到" in color_ff5964. Any other value shows "已签到" in
            // color_222222.
            if (entity.getAssign_status() == 0) {
                holder.signedText.setTextColor(context.getResources().getColor(R.color.color_ff5964));
                holder.signedText.setText("每日签到");
            } else {
                holder.signedText.setTextColor(context.getResources().getColor(R.color.color_222222));
                holder.signedText.setText("已签到");
            }
        }
        // With a null items list, the four slots keep whatever visibility and text they had
        // before.
        if (entity.getItems() != null) {
            // Every slot is hidden first so that slots beyond the current list size, left over
            // from an earlier bind, do not stay visible. For example, with two items slots 0 and 1
            // are shown and slots 2 and 3 stay gone.
            for (int i = 0; i < holder.itemLayouts.length; i++) {
                holder.itemLayouts[i].setVisibility(View.GONE);
            }
            // At most four items fit. Items past the holder arrays are not shown.
            for (int i = 0; i < Math.min(entity.getItems().size(), holder.itemLayouts.length); i++) {
                holder.itemLayouts[i].setVisibility(View.VISIBLE);
                holder.valueTexts[i].setText(entity.getItems().get(i).getValue());
                holder.textTexts[i].setText(entity.getItems().get(i).getText());
                // i changes on each pass, so a per-iteration copy is needed for the anonymous
                // listener. On tap, the item is looked up again in the current entity's list by
                // this index.
                int index = i;
                holder.itemLayouts[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RouterUtil.jump(context, entity.getItems().get(index).getDirect(), false);
                    }
                });
            }
        }

       // A status of 0 shows the personal-property block. Any other value hides it.
       if (AppConfig.getInstance().getPersonPropertyStatus() == 0) {
            holder.personPropertyLayout.setVisibility(View.VISIBLE);
        } else {
            holder.personPropertyLayout.setVisibility(View.GONE);
        }

        // Always opens PersonDetailActivity through a plain intent, whatever the mode or the data.
        holder.infoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, RouterUtil.getActivityClass(QfRouterClass.PersonDetailActivity));
                context.startActivity(intent);
            }
        });
        // This listener is attached in both modes. In mode 153 with a right button, the slot is
        // GONE and cannot be tapped. The tap goes to the entity's assign_url, read at tap time.
        holder.signedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtil.jump(context, entity.getAssign_url(), false);
            }
        });
    }
    public static class AssetViewHolder extends RecyclerView.ViewHolder {
        /**
         * All three arrays hold exactly four entries. Index i matches the layout ids ending in
         * i+1, and this length caps how many items bindData can show.
         */
        public LinearLayout[] itemLayouts = new LinearLayout[4];
        public TextView[] valueTexts = new TextView[4];
        public TextView[] textTexts = new TextView[4];
        public LinearLayout rightButtonLayout;
        public ImageView rightButtonIcon;
        public TextView rightButtonText;
        public LinearLayout personPropertyLayout;
        public LinearLayout infoLayout;
        public LinearLayout signedLayout;
        public TextView signedText;
        public AssetViewHolder(View rootView) {
            super(rootView);
            rightButtonLayout = rootView.findViewById(R.id.fl_right_button);
            rightButtonIcon = rootView.findViewById(R.id.sdv_right_button);
            rightButtonText = rootView.findViewById(R.id.tv_right_button);
            personPropertyLayout = rootView.findViewById(R.id.ll_person_property);
            infoLayout = rootView.findViewById(R.id.fl_info);
            signedLayout = rootView.findViewById(R.id.fl_signed);
            signedText = rootView.findViewById(R.id.tv_signed);
            itemLayouts[0] = rootView.findViewById(R.id.ll_item1);
            itemLayouts[1] = rootView.findViewById(R.id.ll_item2);
            itemLayouts[2] = rootView.findViewById(R.id.ll_item3);
            itemLayouts[3] = rootView.findViewById(R.id.ll_item4);
            valueTexts[0] = rootView.findViewById(R.id.tv_value1);
            valueTexts[1] = rootView.findViewById(R.id.tv_value2);
            valueTexts[2] = rootView.findViewById(R.id.tv_value3);
            valueTexts[3] = rootView.findViewById(R.id.tv_value4);
            textTexts[0] = rootView.findViewById(R.id.tv_text1);
            textTexts[1] = rootView.findViewById(R.id.tv_text2);
            textTexts[2] = rootView.findViewById(R.id.tv_text3);
            textTexts[3] = rootView.findViewById(R.id.tv_text4);
        }
    }

    /**
     * Replaces the entity and rebinds. The view type set in the constructor stays as it is.
     */
    public void setEntity(InfoFlowUserAssetEntity entity) {
        this.entity = entity;
        notifyDataSetChanged();
    }
}
