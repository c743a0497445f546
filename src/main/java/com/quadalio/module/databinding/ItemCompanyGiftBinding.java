/*
 * Binds the item_company_gift layout, a LinearLayout root holding an image, a list and two text
 * views. inflate creates the layout and passes its root to bind. bind looks up four children by id
 * and takes llTitle from the root itself rather than searching for it, then builds the binding or
 * throws naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;

public final class ItemCompanyGiftBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivGiftDatinghome;

    /**
     * Refers to the same object as rootView, because bind assigns the root here instead of looking
     * up a child.
     */
    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final RecyclerView rvGiftList;

    @NonNull
    public final TextView tvGiftNull;

    @NonNull
    public final TextView tvList;

    /**
     * Stores the views unchecked, so direct callers must make llTitle and rootView consistent
     * themselves; bind passes the same view for both.
     */
    public ItemCompanyGiftBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivGiftDatinghome, @NonNull LinearLayout llTitle,
            @NonNull RecyclerView rvGiftList, @NonNull TextView tvGiftNull,
            @NonNull TextView tvList) {
        this.rootView = rootView;
        this.ivGiftDatinghome = ivGiftDatinghome;
        this.llTitle = llTitle;
        this.rvGiftList = rvGiftList;
        this.tvGiftNull = tvGiftNull;
        this.tvList = tvList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCompanyGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and adds the root to parent only when attachToParent is
     * true, so parent must then be non-null.
     */
    @NonNull
    public static ItemCompanyGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_company_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCompanyGiftBinding bind(@NonNull View rootView) {
        // On a missing view, id still holds the failed lookup for the error message.
        int id;
        missingId: {
            // The first id checked, so when several children are missing the message names this
            // one.
            id = R.id.iv_gift_datinghome;
            ImageView ivGiftDatinghome = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftDatinghome == null) {
                break missingId;
            }

            // Taken from the root by cast with no lookup, so this step can never break out of the
            // block; id keeps the previous value.
            LinearLayout llTitle = (LinearLayout) rootView;

            id = R.id.rv_gift_list;
            RecyclerView rvGiftList = ViewBindings.findChildViewById(rootView, id);
            if (rvGiftList == null) {
                break missingId;
            }

            id = R.id.tv_gift_null;
            TextView tvGiftNull = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftNull == null) {
                break missingId;
            }

            id = R.id.tv_list;
            TextView tvList = ViewBindings.findChildViewById(rootView, id);
            if (tvList == null) {
                break missingId;
            }

            // The root is cast again, so both rootView and llTitle require a LinearLayout root.
            return new ItemCompanyGiftBinding((LinearLayout) rootView, ivGiftDatinghome, llTitle,
                rvGiftList, tvGiftNull, tvList);
        }
        // Only one of the four looked-up ids can appear here, never an id for llTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
