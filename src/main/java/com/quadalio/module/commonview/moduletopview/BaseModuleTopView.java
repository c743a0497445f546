/*
 * Base header bar for modules. A subclass names its layout through getLayout, and the constructor
 * inflates that layout and looks up the title, right-hand text and arrow views. setConfig and
 * setData apply the same visibility rules, one from a ModuleConfig and one from a
 * ModuleItemBaseData. A show-title flag of 0 hides the whole bar. A non-empty link turns the
 * content into a tap target that routes through RouterUtil.
 */
package com.quadalio.module.commonview.moduletopview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadalio.module.R;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemBaseData;

import router.RouterUtil;

import moduleconfig.ModuleConfig;

public abstract class BaseModuleTopView extends FrameLayout {
    public View contentView;
    public TextView titleView;
    public TextView rightView;
    public ImageView arrowView;
    public Context context;

    public BaseModuleTopView(@NonNull Context context) {
        this(context, null);
    }


    public BaseModuleTopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // initViews runs inside this constructor, so a subclass's getLayout is called before that
        // subclass's own fields and constructor body are set up.
        initViews();
    }

    /**
     * Declared final so subclasses cannot change the setup that the constructor calls.
     */
    public final void initViews() {
        context = getContext();
        int layout = getLayout();
        // With no parent given, the root layout params from the XML are dropped, and addView then
        // applies FrameLayout's default params.
        contentView = LayoutInflater.from(context).inflate(layout, null, false);
        addView(contentView);
        // A subclass layout may lack any of these ids; findViewById then returns null and the
        // setters skip that part.
        titleView = contentView.findViewById(R.id.tv_title);
        rightView = contentView.findViewById(R.id.tv_right);
        arrowView = contentView.findViewById(R.id.imv_arrow);
    }

    public void setConfig(ModuleConfig config) {
        if (titleView != null) {
            // A value of 0 hides the whole bar, not just the title; any other value shows both and
            // sets the text.
            if (config.getShowTitle() == 0) {
                titleView.setVisibility(GONE);
                this.setVisibility(GONE);
            } else {
                this.setVisibility(VISIBLE);
                titleView.setVisibility(VISIBLE);
                titleView.setText(config.getTitle());
            }
        }
        // Handled only when both views exist. A status of 0 hides both views; otherwise the text
        // shows, and the arrow and tap target depend on the link.
        if (rightView != null && arrowView != null) {
            if (config.getDescStatus() == 0) {
                rightView.setVisibility(GONE);
                arrowView.setVisibility(GONE);
            } else {
                rightView.setVisibility(VISIBLE);
                rightView.setText(config.getDescContent());
                String directUrl = config.getDescDirect();
                // With a null or empty link, the arrow is hidden and a listener set by an earlier
                // call is removed, so contentView takes no taps, as on a first bind.
                if (TextUtils.isEmpty(directUrl)) {
                    //隐藏右侧箭头
                    arrowView.setVisibility(GONE);
                    contentView.setOnClickListener(null);
                    contentView.setClickable(false);
                } else {
                    arrowView.setVisibility(VISIBLE);

                    // The listener captures this call's directUrl; a later call replaces it.
                    contentView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RouterUtil.jump(context, directUrl, false);
                        }
                    });
                }
            }
        }
    }

    /**
     * Follows setConfig step for step, reading show_title, title, desc_status, desc_content and
     * getDesc_direct from the data object.
     */
    public void setData(ModuleItemBaseData data) {
        if (this.titleView != null) {
            if (data.show_title == 0) {
                this.titleView.setVisibility(GONE);
                this.setVisibility(GONE);
            } else {
                this.setVisibility(VISIBLE);
                this.titleView.setVisibility(VISIBLE);
                this.titleView.setText(data.title);
            }
        }
        if (rightView != null && arrowView != null) {
            if (data.desc_status == 0) {
                this.rightView.setVisibility(GONE);
                this.arrowView.setVisibility(GONE);
            } else {
                this.rightView.setVisibility(VISIBLE);
                this.rightView.setText(data.desc_content);
                String directUrl = data.getDesc_direct();
                // An empty or null link gets the same handling as in setConfig: the arrow is
                // hidden and the content takes no taps.
                if (TextUtils.isEmpty(directUrl)) {
                    //隐藏右侧箭头
                    this.arrowView.setVisibility(GONE);
                    contentView.setOnClickListener(null);
                    contentView.setClickable(false);
                } else {
                    this.arrowView.setVisibility(VISIBLE);

                    contentView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RouterUtil.jump(context, directUrl, false);
                        }
                    });
                }
            }
        }
    }

    /**
     * Layout resource that initViews inflates; it is called from the base constructor.
     */
    public abstract int getLayout();
}
