/*
 * Closes the ad popup and then forwards the tap, with the ad entity's id, to the item action
 * listener held by the AdClosePopupListener that created it.
 */
package com.quadalio.module.adapter.a_121;

import android.view.View;
import android.widget.PopupWindow;

import com.qianfanyun.base.BaseView;

public class PopupItemClickListener implements View.OnClickListener {
    public final PopupWindow popupWindow;
    public final AdClosePopupListener adClosePopupListener;

    public PopupItemClickListener(AdClosePopupListener adClosePopupListener, PopupWindow popupWindow) {
        this.adClosePopupListener = adClosePopupListener;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        // The popup is dismissed first, so it closes even when no item listener is set.
        popupWindow.dismiss();
        BaseView.ItemActionListener clickListener = adClosePopupListener.clickListener;
        if (clickListener != null) {
            clickListener.onItemAction(v, adClosePopupListener.entity.getId());
        }
    }
}
