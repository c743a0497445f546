/*
 * Binds the home_grid_item layout, whose root is a LinearLayout, into fields for its four required
 * children: two RImageViews and two TextViews. The inflate overloads inflate the layout and call
 * bind. bind looks up each child by id in a fixed order and builds the binding. It throws if any
 * child is missing, naming the first id that failed.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.qianfanyun.qfui.rlayout.RImageView;

public final class HomeGridItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RImageView cusIv;

    /**
     * Typed as a TextView, so bind fails with ClassCastException if imv_hot4 is declared as
     * another view type in the layout.
     */
    @NonNull
    public final TextView imvHot4;

    @NonNull
    public final RImageView rivIcon;

    @NonNull
    public final TextView tvName;

    /**
     * Keeps the given references unchecked; the arguments follow the order in which bind resolves
     * the ids.
     */
    public HomeGridItemBinding(@NonNull LinearLayout rootLayout, @NonNull RImageView cusIv,
            @NonNull TextView imvHot4, @NonNull RImageView rivIcon, @NonNull TextView tvName) {
        this.rootLayout = rootLayout;
        this.cusIv = cusIv;
        this.imvHot4 = imvHot4;
        this.rivIcon = rivIcon;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static HomeGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent with attachToParent false: the view gets no layout
        // params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeGridItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the root passed to bind is always the layout's own root,
        // and the parent, if given, only supplies layout params; addView below attaches on request
        // and fails on a null parent.
        View root = inflater.inflate(R.layout.home_grid_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeGridItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to report the id that was not found.
        int id;
        // The order here decides the report: with cusIv and tv_name both absent, cusIv is named.
        missingId: {
            id = R.id.cusIv;
            RImageView cusIv = ViewBindings.findChildViewById(rootView, id);
            if (cusIv == null) {
                break missingId;
            }

            id = R.id.imv_hot4;
            TextView imvHot4 = ViewBindings.findChildViewById(rootView, id);
            if (imvHot4 == null) {
                break missingId;
            }

            id = R.id.riv_icon;
            RImageView rivIcon = ViewBindings.findChildViewById(rootView, id);
            if (rivIcon == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new HomeGridItemBinding((LinearLayout) rootView, cusIv, imvHot4, rivIcon, tvName
            );
        }
        // Resolves the failing numeric id to a readable resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
