/*
 * Binds the user setting item layout, a RelativeLayout root holding a CustomSubscript badge, two
 * ImageViews, a divider line and a title TextView. Both inflate overloads end in bind. bind looks
 * up five children by id, reuses the root as container, and returns a binding only when every
 * lookup succeeds. Otherwise it throws with the name of the first missing id.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.qianfanyun.base.wedgit.CustomSubscript;

public final class ItemUserSettingItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final CustomSubscript subscript;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final View line;

    /**
     * Not a separate child: bind sets it to the root view itself, so container and root always
     * refer to the same RelativeLayout.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ImageView smvIcon;

    @NonNull
    public final TextView title;

    public ItemUserSettingItemBinding(@NonNull RelativeLayout root, @NonNull CustomSubscript subscript,
                                      @NonNull ImageView icon, @NonNull View line, @NonNull RelativeLayout container,
                                      @NonNull ImageView smvIcon, @NonNull TextView title) {
        this.root = root;
        this.subscript = subscript;
        this.icon = icon;
        this.line = line;
        this.container = container;
        this.smvIcon = smvIcon;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemUserSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the item's own root, and parent still
        // supplies layout params; a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_user_setting_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserSettingItemBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. If iv_right is missing, for example, the ifs fall
        // through with id equal to R.id.iv_right, and that name is reported.
        int id;
        missingId:
        {
            id = R.id.cs_subscript;
            CustomSubscript subscript = ViewBindings.findChildViewById(rootView, id);
            if (subscript != null) {
                // The icon field comes from iv_right while smvIcon comes from smv_icon. They are
                // two distinct ImageViews, told apart only by these ids.
                id = R.id.iv_right;
                ImageView icon = ViewBindings.findChildViewById(rootView, id);
                if (icon != null) {
                    id = R.id.line;
                    View line = ViewBindings.findChildViewById(rootView, id);
                    if (line != null) {
                        // No lookup here, so id stays R.id.line; a root that is not a
                        // RelativeLayout fails at this cast with a ClassCastException.
                        RelativeLayout container = (RelativeLayout) rootView;
                        id = R.id.smv_icon;
                        ImageView smvIcon = ViewBindings.findChildViewById(rootView, id);
                        if (smvIcon != null) {
                            id = R.id.tv_title;
                            TextView title = ViewBindings.findChildViewById(rootView, id);
                            if (title != null) {
                                return new ItemUserSettingItemBinding((RelativeLayout) rootView, subscript, icon, line,
                                        container, smvIcon, title);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName expands the id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
