/*
 * Binds the item_company_chat layout, a LinearLayout root with one required RecyclerView. inflate
 * creates the layout and hands the root to bind, which finds the list by id and either wraps both
 * views or throws naming the missing id.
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

public final class ItemCompanyChatBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The binding configures nothing on this list; the caller must set its adapter and layout
     * manager.
     */
    @NonNull
    public final RecyclerView rvGroupChat;

    public ItemCompanyChatBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvGroupChat) {
        this.rootView = rootView;
        this.rvGroupChat = rvGroupChat;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCompanyChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the root; it is added to parent afterwards only when
     * attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static ItemCompanyChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_company_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCompanyChatBinding bind(@NonNull View rootView) {
        // On a missing view, id still holds the failed lookup for the error message.
        int id;
        missingId: {
            // The only lookup, so any failure here reports rv_group_chat.
            id = R.id.rv_group_chat;
            RecyclerView rvGroupChat = ViewBindings.findChildViewById(rootView, id);
            if (rvGroupChat == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type throws
            // ClassCastException.
            return new ItemCompanyChatBinding((LinearLayout) rootView, rvGroupChat);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
