/*
 * Binds the item_content_list layout, a LinearLayout root with six required children, among them
 * an image inside a FrameLayout container and a plain View. inflate builds the layout and passes
 * the root to bind. bind looks up every child by id in field order, including nested ones such as
 * the image inside its container. It returns a binding only when all six are found; otherwise it
 * throws at the first missing id.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.qianfanyun.qfui.rlayout.RImageView;

public final class ItemContentListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView comeAndReadItemContentList;

    @NonNull
    public final RImageView ivItemContentList;

    /**
     * The image and play-icon fields are looked up directly from the root, so callers do not need
     * to search inside this container to reach them.
     */
    @NonNull
    public final FrameLayout ivLayoutItemContentList;

    /**
     * Typed as a plain View, so any view class in the layout satisfies this lookup.
     */
    @NonNull
    public final View lineItemContentList;

    @NonNull
    public final ImageView showPlayItemContentList;

    @NonNull
    public final TextView titleItemContentList;

    /**
     * Stores the views unchecked; only bind guarantees that all six children are present.
     */
    public ItemContentListBinding(@NonNull LinearLayout rootView,
            @NonNull TextView comeAndReadItemContentList,
            @NonNull RImageView ivItemContentList,
            @NonNull FrameLayout ivLayoutItemContentList,
            @NonNull View lineItemContentList,
            @NonNull ImageView showPlayItemContentList,
            @NonNull TextView titleItemContentList) {
        this.rootView = rootView;
        this.comeAndReadItemContentList = comeAndReadItemContentList;
        this.ivItemContentList = ivItemContentList;
        this.ivLayoutItemContentList = ivLayoutItemContentList;
        this.lineItemContentList = lineItemContentList;
        this.showPlayItemContentList = showPlayItemContentList;
        this.titleItemContentList = titleItemContentList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemContentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and adds the root itself only when attachToParent is true;
     * a null parent with attachToParent true fails at addView.
     */
    @NonNull
    public static ItemContentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_content_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContentListBinding bind(@NonNull View rootView) {
        // On a missing view, id still holds the failed lookup for the error message.
        int id;
        missingId: {
            // The first of six checks; for example, if comeAndRead_item_content_list exists but
            // iv_item_content_list does not, the second check breaks with id set to
            // iv_item_content_list.
            id = R.id.comeAndRead_item_content_list;
            TextView comeAndReadItemContentList = ViewBindings.findChildViewById(rootView, id);
            if (comeAndReadItemContentList == null) {
                break missingId;
            }

            id = R.id.iv_item_content_list;
            RImageView ivItemContentList = ViewBindings.findChildViewById(rootView, id);
            if (ivItemContentList == null) {
                break missingId;
            }

            id = R.id.ivLayout_item_content_list;
            FrameLayout ivLayoutItemContentList = ViewBindings.findChildViewById(rootView, id);
            if (ivLayoutItemContentList == null) {
                break missingId;
            }

            id = R.id.line_item_content_list;
            // Fails only when the id is absent, whatever the view's class, since the expected type
            // is View.
            View lineItemContentList = ViewBindings.findChildViewById(rootView, id);
            if (lineItemContentList == null) {
                break missingId;
            }

            id = R.id.showPlay_item_content_list;
            ImageView showPlayItemContentList = ViewBindings.findChildViewById(rootView, id);
            if (showPlayItemContentList == null) {
                break missingId;
            }

            id = R.id.title_item_content_list;
            TextView titleItemContentList = ViewBindings.findChildViewById(rootView, id);
            if (titleItemContentList == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type throws
            // ClassCastException.
            return new ItemContentListBinding((LinearLayout) rootView, comeAndReadItemContentList,
                ivItemContentList, ivLayoutItemContentList, lineItemContentList,
                showPlayItemContentList, titleItemContentList);
        }
        // Builds the message from the failed id's resource name; nothing is returned when a child
        // is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
