/*
 * Builds a vertical menu for one entry of a person's mixed-info list, adding only the rows the
 * option entity allows. A tapped row is reported through a Kotlin two-argument callback as a
 * position code plus optional share data. The constructor decides which rows appear, addItem wires
 * each row's tap, and shareEntity is built only when the share row is tapped. A cancel row is
 * appended last in every case and never reaches the callback.
 */
package com.qianfanyun.base.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qianfanyun.base.entity.MixInfoOptionEntity;
import com.qianfanyun.base.entity.MixInfoShareEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Option menu of one item of a person's mixed-info list. Items, by the position handed back:
 * 1 set on top / cancel top (owner or a role above 0), 2 share (when showShare), 4 delete (when
 * allowDelete is 1). Share hands back the share data built from the option
 * entity, or null when it carries no link.
 */
public class MixInfoOptionPeoDialog extends Dialog {
    private final MixInfoOptionEntity option;
    private final Function2<Integer, MixInfoShareEntity, Unit> callback;
    private final LinearLayout root;

    public MixInfoOptionPeoDialog(Context context, MixInfoOptionEntity option, Function2<Integer, MixInfoShareEntity, Unit> callback) {
        super(context);
        this.option = option;
        this.callback = callback;
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // The top/untop row appears for the owner or for any positive role. Its label depends on
        // isTop, but both labels report position 1, so the receiver has to read isTop itself.
        if (option.isOwner == 1 || option.role > 0) {
            addItem(option.isTop == 1 ? "取消置顶" : "置顶", 1);
        }
        if (option.showShare) {
            addItem("分享", 2);
        }
        if (option.allowDelete == 1) {
            addItem("删除", 4);
        }
        addItem("取消", 0);
        setContentView(root);
    }

    /**
     * Rows are stacked in call order, so the order of calls in the constructor is the menu order.
     */
    private void addItem(String text, final int position) {
        TextView item = new TextView(getContext());
        // 14dp in pixels; the horizontal padding is four times that, which is 56dp.
        int padding = (int) (14 * getContext().getResources().getDisplayMetrics().density);
        item.setPadding(padding * 4, padding, padding * 4, padding);
        item.setGravity(Gravity.CENTER);
        item.setText(text);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the callback runs, for every row including cancel.
                dismiss();
                // Position 0 (cancel) only closes the dialog. The second argument is share data
                // for position 2 and null for positions 1 and 4.
                if (position != 0) {
                    callback.invoke(position, position == 2 ? shareEntity() : null);
                }
            }
        });
        root.addView(item, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Copies the share fields out of the option; an empty or null shareLink yields null instead of
     * a share object.
     */
    private MixInfoShareEntity shareEntity() {
        if (TextUtils.isEmpty(option.shareLink)) {
            return null;
        }
        MixInfoShareEntity share = new MixInfoShareEntity();
        share.setThreadTitle(option.shareTitle);
        share.setSharelink(option.shareLink);
        share.setSharecontent(option.shareContent);
        share.setShareimg(option.shareImage);
        share.setDirect(option.direct);
        return share;
    }
}
