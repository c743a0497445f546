/*
 * Shows a topic's authors in a pop-up that scrolls, one row per author, each with a 32dp avatar
 * and the name. A row tap opens that author's page and closes the pop-up. The window wraps its
 * content and opens below the view passed to show.
 */
package com.qianfanyun.base.wedgit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.qianfanyun.base.router.QfRouterClass;
import com.qianfanyun.base.util.AvatarUtils;
import com.wangjing.dbhelper.model.MyAuthorEntity;
import com.wangjing.utilslibrary.DensityUtils;

import java.util.List;

import router.RouterUtil;

/**
 * All the authors of a topic in a pop-up list (avatar and name); a tap opens the author's page.
 */
public class AuthorListPopup extends PopupWindow {

    /**
     * Rows are built once, in list order; an empty list gives an empty pop-up.
     */
    public AuthorListPopup(Context context, List<MyAuthorEntity> authors) {
        super(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        // Padding is 10dp on the sides and half that above and below each row.
        int padding = DensityUtils.dp2px(context, 10);
        int size = DensityUtils.dp2px(context, 32);
        for (MyAuthorEntity author : authors) {
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, padding / 2, padding, padding / 2);
            ImageView avatar = new ImageView(context);
            row.addView(avatar, new LinearLayout.LayoutParams(size, size));
            AvatarUtils.INSTANCE.loadAvatar(avatar, author.getIcon());
            TextView name = new TextView(context);
            name.setPadding(padding, 0, 0, 0);
            name.setText(author.getUsername());
            row.addView(name);
            // Each row's lambda captures its own author, so every row opens the page of the author
            // it shows.
            row.setOnClickListener(v -> {
                Intent intent = new Intent(context, RouterUtil.getActivityClass(QfRouterClass.PersonHomeActivity));
                // The uid extra is a String, so an id of 42 is sent as "42".
                intent.putExtra("uid", author.getId() + "");
                context.startActivity(intent);
                // Dismissing after starting the page keeps the pop-up from staying over the screen
                // the user returns to.
                dismiss();
            });
            list.addView(row);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        setContentView(scroll);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // A tap outside closes the pop-up. Being focusable lets it take the back key, which also
        // closes it.
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void show(View anchor) {
        // Anchored under the view, with its left edge aligned to the view's left edge by default.
        showAsDropDown(anchor);
    }
}
