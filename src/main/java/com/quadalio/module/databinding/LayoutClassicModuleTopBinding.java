/*
 * Binds the classic module top layout, a ConstraintLayout root holding arrow and mark ImageViews
 * and right and title TextViews. Both inflate overloads end in bind. bind first reuses the root as
 * container, then looks up the four children by id in order, and returns a binding only when all
 * are found. Otherwise it throws with the name of the first missing id.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;

public final class LayoutClassicModuleTopBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Not a separate child: bind sets it to the root view itself, so container and root always
     * refer to the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final ImageView mark;

    @NonNull
    public final TextView rightText;

    @NonNull
    public final TextView title;

    public LayoutClassicModuleTopBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout container,
                                         @NonNull ImageView arrow, @NonNull ImageView mark,
                                         @NonNull TextView rightText, @NonNull TextView title) {
        this.root = root;
        this.container = container;
        this.arrow = arrow;
        this.mark = mark;
        this.rightText = rightText;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutClassicModuleTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutClassicModuleTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout's own root comes back, with layout params from
        // parent when one is given; a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_classic_module_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutClassicModuleTopBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The cast comes before any lookup, so a root that is not a ConstraintLayout throws a
            // ClassCastException before any id is checked.
            ConstraintLayout container = (ConstraintLayout) rootView;
            // From here id names the lookup in progress. If tv_right is absent, for example, the
            // ifs fall through with id equal to R.id.tv_right, and that name goes into the
            // message.
            id = R.id.imv_arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow != null) {
                id = R.id.imv_mark;
                ImageView mark = ViewBindings.findChildViewById(rootView, id);
                if (mark != null) {
                    id = R.id.tv_right;
                    TextView rightText = ViewBindings.findChildViewById(rootView, id);
                    if (rightText != null) {
                        id = R.id.tv_title;
                        TextView title = ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            return new LayoutClassicModuleTopBinding((ConstraintLayout) rootView, container, arrow, mark,
                                    rightText, title);
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its package:type/entry name, so the message shows
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
