/*
 * Adapts a list of received gifts to horizontal cells, each showing a text label and a gift image.
 * The owning card creates one instance per bind and supplies data through replaceGifts, which
 * copies the entries into this adapter's own list and refreshes every cell.
 */
package com.quadalio.module.adapter.a_136;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadalio.module.R;
import com.qianfanyun.base.entity.my.HeadGiftsItemEntity;

import java.util.ArrayList;
import java.util.List;

import imageloader.ImageLoader;
import imageloader.ImageOptions;

public class ReceiveGiftAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<HeadGiftsItemEntity> gifts;

    public ReceiveGiftAdapter(Context context) {
        this.context = context;
        this.gifts = new ArrayList<>();
    }

    /**
     * A null list is ignored and the current gifts stay. Otherwise the entries are copied, so
     * later changes to the caller's list do not reach this adapter.
     */
    public void replaceGifts(List<HeadGiftsItemEntity> giftIntros) {
        if (giftIntros != null) {
            gifts.clear();
            gifts.addAll(giftIntros);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The cells share the feed's view pool, so they take a type no other card's rows or cells use.
        return 1049;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            HeadGiftsItemEntity gift = gifts.get(position);
            // The cast relies on every holder of this view type being a ViewHolder made by
            // onCreateViewHolder.
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.numText.setText(gift.getText());
            // String concatenation turns the pic value into text, so null becomes the text "null".
            // The grey colour is shown while loading and on error.
            ImageLoader.INSTANCE.loadImage(viewHolder.giftImage, "" + gift.getPic(), ImageOptions.Companion.builder().error(R.color.color_c3c3c3)
                    .placeholder(R.color.color_c3c3c3).build());
        } catch (Exception e) {
            // A failing cell is printed and skipped, and it keeps whatever it showed before.
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_gift, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView numText;
        public ImageView giftImage;

        public ViewHolder(View itemView) {
            super(itemView);
            numText = itemView.findViewById(R.id.tv_num);
            giftImage =  itemView.findViewById(R.id.sdv_gift);
        }
    }
}
