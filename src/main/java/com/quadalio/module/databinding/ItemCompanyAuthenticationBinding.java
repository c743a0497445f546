/*
 * Binds the item_company_authentication layout: a LinearLayout root with a RecyclerView and a
 * TextView as required children. inflate creates the layout and passes its root to bind, which
 * looks up rv_content and then tv_name. bind either returns a binding holding all three views or
 * throws naming the first id it could not find.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;

public final class ItemCompanyAuthenticationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Nothing here sets an adapter or layout manager; the caller must configure the list after
     * binding.
     */
    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final TextView tvName;

    /**
     * Stores the views unchecked; only bind ensures both children exist.
     */
    public ItemCompanyAuthenticationBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvContent, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.rvContent = rvContent;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCompanyAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is never attached by the inflater itself; it is added to parent afterwards only
     * when attachToParent is true, and parent must then be non-null.
     */
    @NonNull
    public static ItemCompanyAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_company_authentication, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCompanyAuthenticationBinding bind(@NonNull View rootView) {
        // On a missing view, id still holds the failed lookup for the error message.
        int id;
        missingId: {
            // rv_content is checked first, so if both children are missing the message names
            // rv_content, not tv_name.
            id = R.id.rv_content;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type throws
            // ClassCastException.
            return new ItemCompanyAuthenticationBinding((LinearLayout) rootView, rvContent, tvName);
        }
        // id holds whichever of the two lookups failed; its resource name is appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
