/*
 * Binds the item_company_group_chat layout, a RelativeLayout root with five required children: an
 * ImageView, a LinearLayout, an RImageView and two TextViews. inflate creates the layout and
 * passes the root to bind. bind looks up each child in field order and stops at the first one it
 * cannot find, throwing with that id's resource name. If all five are found, it passes them with
 * the cast root to the constructor.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.qianfanyun.qfui.rlayout.RImageView;

public final class ItemCompanyGroupChatBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView btnAddGroup;

    @NonNull
    public final LinearLayout llName;

    /**
     * Typed as the library RImageView, so the layout must declare that class for this id, or the
     * result of the lookup will not match the field type.
     */
    @NonNull
    public final RImageView sdvCover;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvGroupName;

    /**
     * Stores the views as given without checking them; only bind guarantees that none is null.
     */
    public ItemCompanyGroupChatBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView btnAddGroup, @NonNull LinearLayout llName,
            @NonNull RImageView sdvCover, @NonNull TextView tvDesc, @NonNull TextView tvGroupName) {
        this.rootView = rootView;
        this.btnAddGroup = btnAddGroup;
        this.llName = llName;
        this.sdvCover = sdvCover;
        this.tvDesc = tvDesc;
        this.tvGroupName = tvGroupName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCompanyGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false, so the parent only supplies layout params, and adds
     * the root afterwards only when attachToParent is true. A true flag with a null parent fails
     * at addView.
     */
    @NonNull
    public static ItemCompanyGroupChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_company_group_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCompanyGroupChatBinding bind(@NonNull View rootView) {
        // On a missing view, id still holds the failed lookup for the error message.
        int id;
        missingId: {
            // Ids are checked from btn_add_group through tv_group_name. For example, if ll_name
            // and tv_desc are both missing, the break happens at ll_name and only that id is
            // reported.
            id = R.id.btn_add_group;
            ImageView btnAddGroup = ViewBindings.findChildViewById(rootView, id);
            if (btnAddGroup == null) {
                break missingId;
            }

            id = R.id.ll_name;
            LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
            if (llName == null) {
                break missingId;
            }

            id = R.id.sdv_cover;
            RImageView sdvCover = ViewBindings.findChildViewById(rootView, id);
            if (sdvCover == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_group_name;
            TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupName == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root; any other root type throws
            // ClassCastException even though all children were found.
            return new ItemCompanyGroupChatBinding((RelativeLayout) rootView, btnAddGroup, llName,
                sdvCover, tvDesc, tvGroupName);
        }
        // getResourceName gives the package:type/entry form of the failed id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
