/*
 * Binds the item_picture_tasks layout: a LinearLayout root holding a CustomRecyclerView and a top
 * view. inflate builds the tree and passes it to bind, which finds both children by id and either
 * returns the binding or throws naming the first one absent.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.quadalio.module.commonview.moduletopview.ClassicModuleTopView;
import com.qianfanyun.base.wedgit.CustomRecyclerView;

public final class ItemPictureTasksBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CustomRecyclerView recyclerView;

    @NonNull
    public final ClassicModuleTopView top;

    /**
     * Stores the references as given; only bind checks them for null.
     */
    public ItemPictureTasksBinding(@NonNull LinearLayout rootView,
            @NonNull CustomRecyclerView recyclerView, @NonNull ClassicModuleTopView top) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.top = top;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPictureTasksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPictureTasksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the layout root as the result, and parent, when given, is
        // used only for layout params until addView attaches the view; a true attachToParent needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_picture_tasks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPictureTasksBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported by name.
        int id;
        // The recycler view is searched first, so if both children are missing, recyclerView is
        // the one reported.
        missingId: {
            id = R.id.recyclerView;
            CustomRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.top;
            ClassicModuleTopView top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout and throws ClassCastException
            // otherwise.
            return new ItemPictureTasksBinding((LinearLayout) rootView, recyclerView, top);
        }
        // The failing id becomes its full resource name, so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
