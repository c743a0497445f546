/*
 * Provides one sticky header row holding a TabLayout with two tabs, titled from tabTitles in
 * order. The tabs and the selection listener are set up once, when a view holder is created.
 * bindData does nothing, so rebinding never adds tabs again. Tab positions 0 and 1 match tabTitles
 * entries 0 and 1.
 */
package com.quadalio.module.adapter.a_121;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.google.android.material.tabs.TabLayout;
import com.quadalio.module.R;
import com.qianfanyun.base.module.base.QfModuleAdapter;

import java.util.ArrayList;
import java.util.List;

public class PaiTabAdapter extends QfModuleAdapter<List<String>, RecyclerView.ViewHolder> {
    /**
     * Titles in tab order; getEntity returns this same list.
     */
    public List<String> tabTitles = new ArrayList<>();
    public Context context;
    public LayoutInflater inflater;
    public TabLayout.OnTabSelectedListener tabListener;

    public PaiTabAdapter(Context context, TabLayout.OnTabSelectedListener NewTabListener) {
        this.context = context;
        this.tabListener = NewTabListener;
        this.inflater = LayoutInflater.from(context);
        tabTitles.add("最新动态");
        tabTitles.add("好友动态");
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // StickyLayoutHelper keeps this row pinned at the top while the content below it scrolls.
        return new StickyLayoutHelper();
    }

    @Override
    public List<String> getEntity() {
        return tabTitles;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PaiTabViewHolder(inflater.inflate(R.layout.item_info_flow_pai_tab, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        return 1013;
    }

    /**
     * Left empty because the holder constructor already fills the tabs and wires the listener.
     */
    @Override
    public void bindData(@NonNull RecyclerView.ViewHolder holder, int position, int offsetTotal) {
    }

    public class PaiTabViewHolder extends RecyclerView.ViewHolder {
        public TabLayout tabLayout;

        public PaiTabViewHolder(View itemView) {
            super(itemView);
            tabLayout = itemView.findViewById(R.id.tabLayout);
            // Adding the tabs here rather than in bindData gives each TabLayout exactly two tabs.
            // tabTitles must hold at least two entries.
            tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(0)));
            tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(1)));

            // The listener given to the adapter is registered on every holder the adapter creates.
            tabLayout.addOnTabSelectedListener(tabListener);
        }

    }
}
