/*
 * Binds item_recycleview_list, whose FrameLayout root holds one RecyclerView. inflate builds the
 * layout and bind resolves that single child, throwing NullPointerException with its resource name
 * if it is absent.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;

public final class ItemRecycleviewListBinding implements ViewBinding {
    /**
     * The root view.
     */
    @NonNull
    public final FrameLayout root;


    /**
     * Bound from R.id.recyclerView.
     */
    @NonNull
    public final RecyclerView recyclerView;


    public ItemRecycleviewListBinding(@NonNull final FrameLayout root,
                                       @NonNull final RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.root;
    }


    /**
     * This form has no parent, so the root gets no parent layout params and stays unattached.
     */
    @NonNull
    public static ItemRecycleviewListBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    /**
     * false makes the inflater return the new root rather than parent. parent must be non-null
     * when attachToParent is true.
     */
    @NonNull
    public static ItemRecycleviewListBinding inflate(@NonNull final LayoutInflater inflater,
                                                     @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.item_recycleview_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecycleviewListBinding bind(@NonNull final View rootView) {
        // With only one child there is no lookup order to track, so id can be final and the throw
        // sits directly inside the null check instead of after a labeled block.
        final int id = R.id.recyclerView;
        final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the top element of item_recycleview_list to be a FrameLayout, or
        // ClassCastException is thrown.
        return new ItemRecycleviewListBinding((FrameLayout)rootView, recyclerView);
    }
}
