/*
 * Binds the item_content_grid layout, a LinearLayout root holding an RImageView, an ImageView and
 * a TextView. inflate creates the layout and hands the root to bind, which looks up the three
 * children by id in field order. bind either builds the binding through the constructor or throws
 * naming the first id it could not find.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.qianfanyun.qfui.rlayout.RImageView;

public final class ItemContentGridBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RImageView ivItemContentGrid;

    @NonNull
    public final ImageView showPlayItemContentGrid;

    @NonNull
    public final TextView titleItemContentGrid;

    /**
     * Stores the views unchecked; bind is the path that ensures all three children exist.
     */
    public ItemContentGridBinding(@NonNull LinearLayout rootView,
            @NonNull RImageView ivItemContentGrid,
            @NonNull ImageView showPlayItemContentGrid,
            @NonNull TextView titleItemContentGrid) {
        this.rootView = rootView;
        this.ivItemContentGrid = ivItemContentGrid;
        this.showPlayItemContentGrid = showPlayItemContentGrid;
        this.titleItemContentGrid = titleItemContentGrid;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemContentGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the root; it is added to parent afterwards only when
     * attachToParent is true, and parent must then be non-null.
     */
    @NonNull
    public static ItemContentGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_content_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContentGridBinding bind(@NonNull View rootView) {
        // On a missing view, id still holds the failed lookup for the error message.
        int id;
        missingId: {
            // Checked first, so if this image and later children are all missing, the message
            // names iv_item_content_grid.
            id = R.id.iv_item_content_grid;
            RImageView ivItemContentGrid = ViewBindings.findChildViewById(rootView, id);
            if (ivItemContentGrid == null) {
                break missingId;
            }

            // Resolved independently of the image above, so the layout must declare both ids even
            // though their views sit side by side.
            id = R.id.showPlay_item_content_grid;
            ImageView showPlayItemContentGrid = ViewBindings.findChildViewById(rootView, id);
            if (showPlayItemContentGrid == null) {
                break missingId;
            }

            id = R.id.title_item_content_list;
            TextView titleItemContentGrid = ViewBindings.findChildViewById(rootView, id);
            if (titleItemContentGrid == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type throws
            // ClassCastException.
            return new ItemContentGridBinding((LinearLayout) rootView, ivItemContentGrid,
                showPlayItemContentGrid, titleItemContentGrid);
        }
        // id still holds the lookup that failed, and its resource name goes into the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
