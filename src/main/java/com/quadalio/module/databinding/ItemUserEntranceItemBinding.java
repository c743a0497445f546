/*
 * Binds the entrance item layout, whose root is a RelativeLayout, to typed fields for a
 * CustomSubscript badge, an RImageView icon and a name TextView. Both inflate overloads end in
 * bind, as can a caller that already holds the inflated view. bind looks up each child by id and
 * throws if one is absent, so a returned binding never holds a null view.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.qianfanyun.base.wedgit.CustomSubscript;
import com.qianfanyun.qfui.rlayout.RImageView;

public final class ItemUserEntranceItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final CustomSubscript subscript;

    @NonNull
    public final RImageView icon;

    @NonNull
    public final TextView name;

    public ItemUserEntranceItemBinding(@NonNull RelativeLayout root, @NonNull CustomSubscript subscript,
                                       @NonNull RImageView icon, @NonNull TextView name) {
        this.root = root;
        this.subscript = subscript;
        this.icon = icon;
        this.name = name;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemUserEntranceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserEntranceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's own root rather than parent,
        // and a non-null parent still supplies its layout params; attaching is then done by hand,
        // which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_user_entrance_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserEntranceItemBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so a null result falls through the nested ifs with
        // id still naming that view; a missing riv_icon, for example, leaves id at R.id.riv_icon
        // for the message below.
        missingId:
        {
            id = R.id.cs_subscript1;
            CustomSubscript subscript = ViewBindings.findChildViewById(rootView, id);
            if (subscript != null) {
                id = R.id.riv_icon;
                RImageView icon = ViewBindings.findChildViewById(rootView, id);
                if (icon != null) {
                    id = R.id.tv_name;
                    TextView name = ViewBindings.findChildViewById(rootView, id);
                    if (name != null) {
                        return new ItemUserEntranceItemBinding((RelativeLayout) rootView, subscript, icon, name);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
