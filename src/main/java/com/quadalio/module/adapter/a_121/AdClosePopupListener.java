/*
 * Shows a small popup under an ad badge icon when it is tapped, and wires the popup's text item to
 * a PopupItemClickListener that reports the action for the bound entity. The view holder creates
 * one instance per bind, and the popup item later reads the item listener and entity back through
 * this object's public fields.
 */
package com.quadalio.module.adapter.a_121;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quadalio.module.R;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPaiEntity;
import com.wangjing.utilslibrary.DensityUtils;

public class AdClosePopupListener implements View.OnClickListener {

    public final InfoFlowPaiFreshViewHolder holder;
    public final Context context;
    public final ImageView imageView;
    public final InfoFlowPaiEntity entity;
    /**
     * Read by PopupItemClickListener when the popup item is tapped; if null, that tap only
     * dismisses the popup.
     */
    public final BaseView.ItemActionListener clickListener;

    public AdClosePopupListener(InfoFlowPaiFreshViewHolder holder,
                                Context context, ImageView imageView, BaseView.ItemActionListener clickListener, InfoFlowPaiEntity entity) {
        this.holder = holder;
        this.context = context;
        this.imageView = imageView;
        this.clickListener = clickListener;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View popupView = inflater.inflate(R.layout.close_ad_popwindow, null);
        TextView textView = popupView.findViewById(R.id.tv_copy);

        // A new window is built on each tap, sized to its content and made focusable by the last
        // argument.
        PopupWindow popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);

        int[] location = new int[2];

        // 获取ImageView在屏幕上的位置
        imageView.getLocationOnScreen(location);

        new StringBuilder().append("location[0]: ").append(location[0]);
        new StringBuilder().append("location[1]: ").append(location[1]);

        // Screen coordinates with no gravity put the popup 60dp left of the icon and 10dp below
        // its bottom edge; e.g. an icon at (900, 400) with height 40px at density 3 gives x = 900
        // − 180 = 720 and y = 400 + 40 + 30 = 470.
        popupWindow.showAtLocation(imageView, Gravity.NO_GRAVITY, location[0] - DensityUtils.dp2px(context, 60), location[1] + imageView.getHeight() + DensityUtils.dp2px(context, 10));

        textView.setOnClickListener(new PopupItemClickListener(this, popupWindow));
    }
}
