/*
 * Binds the item_above_picture layout, a LinearLayout root holding two RecyclerViews and a
 * ClassicModuleTopView, to typed fields. inflate builds the tree and passes it to bind. bind looks
 * up the three children in order, casts the root and constructs the binding. Because bind throws
 * when any child is missing, every binding it returns has all fields set. Whatever adapters or
 * layout managers the lists need are left to the code that uses this binding.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.quadalio.module.commonview.moduletopview.ClassicModuleTopView;

public final class ItemAbovePictureBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * One of two RecyclerViews here; they are told apart only by their ids, rv_item and
     * rv_item_above_picture.
     */
    @NonNull
    public final RecyclerView rvItem;

    @NonNull
    public final RecyclerView rvItemAbovePicture;

    @NonNull
    public final ClassicModuleTopView topViewItemAbovePicture;

    /**
     * Stores the references unchecked, so direct callers must pass non-null views.
     */
    public ItemAbovePictureBinding(@NonNull LinearLayout rootLayout, @NonNull RecyclerView rvItem,
            @NonNull RecyclerView rvItemAbovePicture,
            @NonNull ClassicModuleTopView topViewItemAbovePicture) {
        this.rootLayout = rootLayout;
        this.rvItem = rvItem;
        this.rvItemAbovePicture = rvItemAbovePicture;
        this.topViewItemAbovePicture = topViewItemAbovePicture;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemAbovePictureBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAbovePictureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind receives the layout's own root; attaching, if
        // requested, happens below through addView.
        View root = inflater.inflate(R.layout.item_above_picture, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAbovePictureBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to report the id that was not found.
        int id;
        // id is updated before each lookup, so after a failed check it names the child that was
        // not found, checked in the listed order.
        missingId: {
            id = R.id.rv_item;
            RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
            if (rvItem == null) {
                break missingId;
            }

            id = R.id.rv_item_above_picture;
            RecyclerView rvItemAbovePicture = ViewBindings.findChildViewById(rootView, id);
            if (rvItemAbovePicture == null) {
                break missingId;
            }

            id = R.id.topView_item_above_picture;
            // The lookup is typed to ClassicModuleTopView, so the layout must declare that class
            // for this id.
            ClassicModuleTopView topViewItemAbovePicture =
                    ViewBindings.findChildViewById(rootView, id);
            if (topViewItemAbovePicture == null) {
                break missingId;
            }

            // Fails with ClassCastException if the layout's root is not a LinearLayout.
            return new ItemAbovePictureBinding((LinearLayout) rootView, rvItem, rvItemAbovePicture,
                    topViewItemAbovePicture);
        }
        // Builds the error text from the resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
