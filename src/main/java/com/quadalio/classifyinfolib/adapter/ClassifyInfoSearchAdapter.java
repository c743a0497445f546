/*
 * Supplies a single-row search bar module to a feed built on the vlayout-based module adapter. The
 * constructor keeps the keyword and a linear layout helper that onCreateLayoutHelper hands back.
 * onCreateViewHolder inflates the bar, and the holder paints its background from the
 * "category_message_native" module config as soon as it is built. bindData then only wires the
 * tap, which routes with the keyword when the keyword is non-empty.
 */
package com.quadalio.classifyinfolib.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.classifyinfolib.R;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.utilslibrary.ActivityUtils;
import com.wangjing.utilslibrary.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import router.RouterUtil;

public class ClassifyInfoSearchAdapter extends QfModuleAdapter<String, ClassifyInfoSearchAdapter.SearchViewHolder> {
    public Context context;
    public LayoutHelper layoutHelper;
    public LayoutInflater inflater;
    /**
     * Read when the bar is tapped, not when it is bound, so the listener uses whatever value this
     * field holds at click time.
     */
    public String keyword;

    public ClassifyInfoSearchAdapter(Context context, String keyword) {
        this.context = context;
        // One helper per adapter instance; onCreateLayoutHelper returns this same object on every
        // call.
        this.layoutHelper = new LinearLayoutHelper();
        this.keyword = keyword;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getItemCount() {
        // The module always contributes exactly one row, the search bar.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Not 301: the statistics module's rows have that type, and the feed passes view types through.
        return 317;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public String getEntity() {
        // Returns the keyword, which may be null or empty; such a value makes taps on the bar do
        // nothing.
        return keyword;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_search_classify, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void bindData(@NonNull SearchViewHolder holder, int position, int offsetTotal) {
        // A new listener is set on every bind and replaces the previous one on a recycled holder.
        holder.searchRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When ClickUtils.isFastClick() returns true the tap is dropped.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (TextUtils.isEmpty(keyword)) {
                    return;
                }
                // The keyword itself is passed as the route target.
                RouterUtil.jump(context, keyword, false);
            }
        });

    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout searchRoot;
        public RelativeLayout searchRl;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            searchRoot = itemView.findViewById(R.id.searchRoot_classify_home);
            searchRl = itemView.findViewById(R.id.searchRl_classify_home);
            // The background is applied once, when the holder is created, and bindData does not
            // repeat it, so a config change reaches only holders created afterwards.
            applyBackground();
        }

        public final void applyBackground() {
            // The top activity, not the adapter's context, is given to ConfigProvider. When no
            // such module is configured, the layout's own background is left as it is.
            Module block = ConfigProvider.getInstance(ActivityUtils.getTopActivity()).getModuleByType("category_message_native");
            if (block == null) {
                return;
            }
            String[] bar_color = block.getBar_color();
            List<String> bar_color_list = new ArrayList<>();
            // Empty entries are dropped first, so an array of three strings with an empty middle
            // one yields two colours.
            for (int i = 0; i < bar_color.length; i++) {
                if (!TextUtils.isEmpty(bar_color[i])) {
                    bar_color_list.add(bar_color[i]);
                }
            }

            int[] normal_gradient_color = new int[bar_color_list.size()];
            for (int i = 0; i < bar_color_list.size(); i++) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so each non-empty entry must be a valid colour string.
                normal_gradient_color[i] = Color.parseColor(bar_color_list.get(i));
            }

            // Two or more colours become a left-to-right gradient, exactly one becomes a flat
            // fill, and none falls back to the app's main colour from ConfigHelper.
            if (normal_gradient_color.length > 1) {
                GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, normal_gradient_color);
                searchRoot.setBackground(gd);
            } else if (normal_gradient_color.length == 1) {
                ColorDrawable colorDrawable = new ColorDrawable(normal_gradient_color[0]);
                searchRoot.setBackground(colorDrawable);
            } else {
                ColorDrawable colorDrawable = new ColorDrawable(ConfigHelper.getColorMainInt(context));
                searchRoot.setBackground(colorDrawable);
            }
        }
    }


}
