/*
 * A module top bar using the count-down layout. Both constructors look up the count_down view
 * after the base class has inflated the content, and expose it through a getter so callers can
 * drive the timer.
 */
package com.quadalio.module.commonview.moduletopview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadalio.module.R;
import com.qianfanyun.qfui.countdown.EasyCountDownTextureView;

public class CountDownModuleTopView extends BaseModuleTopView {

    public EasyCountDownTextureView countDownView;

    public CountDownModuleTopView(@NonNull Context context) {
        super(context);
        initCountDown(context);
    }

    public CountDownModuleTopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initCountDown(context);
    }

    public final void initCountDown(Context context) {
        // contentView is already set by the base constructor, so the lookup can run right after
        // super().
        countDownView = contentView.findViewById(R.id.count_down);
    }

    public EasyCountDownTextureView getEasyCountDownTextureView() {
        return countDownView;
    }


    @Override
    public int getLayout() {
        return R.layout.layout_count_down_module_top;
    }
}
