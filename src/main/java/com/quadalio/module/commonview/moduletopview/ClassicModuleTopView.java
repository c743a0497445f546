/*
 * A module top bar using the classic layout. When built through the two-argument constructor, it
 * gives the imv_mark view a ring background: an oval with a 3dp stroke in the theme's main color,
 * sized 11dp by 11dp. The one-argument constructor leaves the mark unstyled.
 */
package com.quadalio.module.commonview.moduletopview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadalio.module.R;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.utilslibrary.DensityUtils;

public class ClassicModuleTopView extends BaseModuleTopView {

    public ClassicModuleTopView(@NonNull Context context) {
        super(context);
    }

    public ClassicModuleTopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The base constructor has already inflated and added the content, so this search finds
        // views inside it.
        ImageView markView = findViewById(R.id.imv_mark);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setStroke(DensityUtils.dp2px(context, 3.0F), ConfigHelper.getColorMainInt(context));
        gradientDrawable.setSize(DensityUtils.dp2px(context, 11.0F), DensityUtils.dp2px(context, 11.0F));
        markView.setBackground(gradientDrawable);
    }

    @Override
    public int getLayout() {
        return R.layout.layout_classic_module_top;
    }
}
