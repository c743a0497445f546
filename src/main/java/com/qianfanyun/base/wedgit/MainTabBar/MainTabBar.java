/*
 * Builds a horizontal bar holding a weighted title and a user label, both white. changeSkin sets
 * the title and background from a skin module, and onLoginStateChanged refreshes the user label.
 * The constructor runs both once; the owner must call them again when the module or the login
 * state changes, because the bar does not watch either.
 */
package com.qianfanyun.base.wedgit.MainTabBar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qianfanyun.skinlibrary.bean.config.Module;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.utilslibrary.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import router.LoginRouter;
import user.UserManager;

/**
 * The bar on top of a home tab: the tab's title on the skin module's bar colours (the theme's main
 * colour without a module), and on the right the signed-in user's name, or a sign-in button for a
 * guest.
 */
public class MainTabBar extends LinearLayout {

    private final TextView title;
    private final TextView user;

    public MainTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = DensityUtils.dp2px(context, 12);
        setPadding(padding, 0, padding, 0);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setTextSize(17);
        // Zero width with weight 1 lets the title take the leftover space, which pushes the user
        // label to the right edge.
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        user = new TextView(context);
        user.setTextColor(Color.WHITE);
        addView(user, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        user.setOnClickListener(v -> {
            // Only a guest's tap opens sign-in; a signed-in user's tap does nothing.
            if (!UserManager.getInstance().isLogin()) {
                LoginRouter.toLogin(getContext());
            }
        });
        changeSkin(null);
        onLoginStateChanged();
    }

    public void changeSkin(Module module) {
        title.setText(module == null || TextUtils.isEmpty(module.getTitle()) ? "" : module.getTitle());
        List<Integer> colors = new ArrayList<>();
        if (module != null && module.getBar_color() != null) {
            for (String color : module.getBar_color()) {
                if (!TextUtils.isEmpty(color)) {
                    // Empty entries are skipped; a non-empty string that Color.parseColor cannot
                    // read makes it throw.
                    colors.add(Color.parseColor(color));
                }
            }
        }
        // Two or more colours give a left-to-right gradient, e.g. ["#FF0000", "", "#0000FF"] keeps
        // two and fades from red to blue. One colour gives a solid fill, and none falls back to
        // the theme's main colour.
        if (colors.size() > 1) {
            int[] gradient = new int[colors.size()];
            for (int i = 0; i < gradient.length; i++) {
                gradient[i] = colors.get(i);
            }
            setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradient));
        } else {
            setBackground(new ColorDrawable(colors.isEmpty() ? ConfigHelper.getColorMainInt(getContext()) : colors.get(0)));
        }
    }

    public void onLoginStateChanged() {
        UserManager users = UserManager.getInstance();
        user.setText(users.isLogin() ? users.getUserInfo().getUsername() : "登录");
    }
}
