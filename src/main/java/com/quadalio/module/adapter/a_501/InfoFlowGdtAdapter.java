/*
 * Shows one externally loaded ad view as the only row of a single-item linear layout section. Each
 * bind clears the holder's container, marks it with a fresh token object and asks ViewGroupUtils
 * to load the ad. When the load returns, the token decides whether the result still belongs to
 * that bind or is released. The loaded ViewGroup is kept on the shared GdtAdEntity so that
 * recycling or a later load can release it. Closing the ad clears it and reports two positions to
 * the close listener: the holder's adapter position and the position given to the constructor.
 */
package com.quadalio.module.adapter.a_501;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.module.R;
import com.qianfanyun.base.entity.gdt.GdtAdEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.util.ModuleStatHelper;
import com.qianfanyun.base.util.ViewGroupUtils;

import adlistener.AdViewListener;

public class InfoFlowGdtAdapter extends QfModuleAdapter<GdtAdEntity, RecyclerView.ViewHolder> {
    private Context context;
    private LayoutHelper layoutHelper;
    private GdtAdEntity ad;
    private String source;
    private boolean enabled;
    private ItemCloseListener closeListener;
    /**
     * Value supplied by the caller and passed unchanged as the second argument of onAdClosed; it
     * is separate from the holder's adapter position.
     */
    private int position;

    public interface ItemCloseListener {
        /**
         * adapterPosition comes from holder.getAdapterPosition() at close time, so it is
         * RecyclerView.NO_POSITION (-1) if the holder is no longer bound; position is the
         * constructor value.
         */
        public void onAdClosed(int adapterPosition, int position);
    }

    private LayoutInflater inflater;

    /**
     * Later binds, recycle cleanup and pending load callbacks all read this field, so a
     * replacement also affects loads already in flight.
     */
    public void setAd(GdtAdEntity ad) {
        this.ad = ad;
    }

    public InfoFlowGdtAdapter(Context context, GdtAdEntity ad, String source, int position, ItemCloseListener closeListener) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        this.ad = ad;
        this.source = source;
        enabled = true;
        this.closeListener = closeListener;
        this.position = position;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // The section always renders exactly one ad row.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 501;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void bindData(@NonNull RecyclerView.ViewHolder holder, int position, int offsetTotal) {
        // Only holders of this adapter's own type are bound; any other holder is left untouched.
        if (holder instanceof InfoFlowAdViewHolder) {
            InfoFlowAdViewHolder viewHolder = (InfoFlowAdViewHolder) holder;
            bindAdView(viewHolder);
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof InfoFlowAdViewHolder) {
            InfoFlowAdViewHolder viewHolder = (InfoFlowAdViewHolder) holder;
            viewHolder.container.removeAllViews();
            // Clearing the tag voids the token of any pending load, so a load that finishes after
            // recycling is released instead of being added to a reused holder.
            viewHolder.container.setTag(R.id.fl_container, null);
            // The ad view is released and detached from the entity, so the next bind starts with
            // no view held.
            if (ad.getViewGroup() != null) {
                ViewGroupUtils.release(ad.getViewGroup());
                ad.setViewGroup(null);
            }
        }
        super.onViewRecycled(holder);
    }

    @Override
    public boolean onExposure(RecyclerView.ViewHolder holder, GdtAdEntity item) {
        ModuleStatHelper.reportExposure(item.getAndroid_ad_id(), source, "");
        return true;
    }

    @Override
    public GdtAdEntity getEntity() {
        return ad;
    }

    public static class InfoFlowAdViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout container;

        public InfoFlowAdViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.fl_container);
        }

        @Override
        public void finalize() throws Throwable {
            super.finalize();
        }
    }

    private void bindAdView(@NonNull InfoFlowAdViewHolder holder) {
        holder.container.removeAllViews();
        // A new identity object per bind lets the callback tell which bind requested it. Example:
        // bind A, then bind B on the same holder. When A's load arrives, the tag holds B's token,
        // so A's view is released.
        final Object bindToken = new Object();
        holder.container.setTag(R.id.fl_container, bindToken);
        ViewGroupUtils.loadAd(context, ad.getAndroid_ad_id(), new AdViewListener() {
            @Override
            public void onViewRendered(View view) {

            }

            @Override
            public void onAdLoaded(ViewGroup viewGroup) {
                if (holder.container.getTag(R.id.fl_container) != bindToken) {
                    ViewGroupUtils.release(viewGroup);
                    return;
                }
                // release the previously shown ad view before showing the new one
                if (InfoFlowGdtAdapter.this.ad.getViewGroup() != null) {
                    ViewGroupUtils.release(InfoFlowGdtAdapter.this.ad.getViewGroup());
                    InfoFlowGdtAdapter.this.ad.setViewGroup(null);
                }
                // The entity keeps the shown view so that onViewRecycled and the next successful
                // load can release it.
                InfoFlowGdtAdapter.this.ad.setViewGroup(viewGroup);
                holder.container.addView(viewGroup);
            }

            @Override
            public void onError(Error error) {

            }

            @Override
            public void onClick() {
                // Each click is reported twice: once with context, ad type and the id as a string,
                // and once with the raw id and source.
                ModuleStatHelper.reportAdClick(InfoFlowGdtAdapter.this.context, ad.getAd_type(), source, String.valueOf(InfoFlowGdtAdapter.this.ad.getAndroid_ad_id()));
                ModuleStatHelper.reportAdClick(InfoFlowGdtAdapter.this.ad.getAndroid_ad_id(), source, "");
            }

            @Override
            public void onClose() {
                // Only the entity's reference and the container's children are cleared here; what
                // happens to the row is left to the close listener.
                InfoFlowGdtAdapter.this.ad.setViewGroup(null);
                holder.container.removeAllViews();
                if (InfoFlowGdtAdapter.this.closeListener != null) {
                    InfoFlowGdtAdapter.this.closeListener.onAdClosed(holder.getAdapterPosition(), position);
                }
            }
        });
    }

    @Override
    public InfoFlowAdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, since RecyclerView attaches item views itself.
        return new InfoFlowAdViewHolder(inflater.inflate(R.layout.item_gdt, parent, false));
    }
}
