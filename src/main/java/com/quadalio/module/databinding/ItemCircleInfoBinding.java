/*
 * Gives typed, final references to the views of the item_circle_info layout, so callers reach each
 * child without repeating id lookups. Both inflate overloads build the layout and pass its root to
 * bind. bind looks up fifteen children by id in a fixed order, then either builds the binding
 * through the constructor or throws at the first id it cannot find. The fields are set once in the
 * constructor, so a binding stays tied to the one view tree it was built from, and a different
 * tree needs a new instance.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.wangjing.expandablelayout.ExpandableTextview;

/**
 * Meets the ViewBinding contract by returning the FrameLayout root from getRoot; the other fields
 * are children found beneath that root.
 */
public final class ItemCircleInfoBinding implements ViewBinding {
    /**
     * bind casts whatever view it receives to FrameLayout, so the layout's top element must be a
     * FrameLayout or bind fails with ClassCastException.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView bgIcon;

    @NonNull
    public final TextView expandCollapse;

    @NonNull
    public final TextView expandableText;

    /**
     * expandCollapse and expandableText are found by their own ids under the same root, not
     * through this view, so all three must exist for bind to succeed.
     */
    @NonNull
    public final ExpandableTextview expandtextview;

    @NonNull
    public final RImageView heardIcon;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView otherZhibu;

    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final RelativeLayout rlBg;

    @NonNull
    public final RelativeLayout rlBody;

    @NonNull
    public final RelativeLayout rlTop;

    /**
     * Nothing here sets an adapter or layout manager; the caller must configure this list after
     * binding.
     */
    @NonNull
    public final RecyclerView rvMember;

    @NonNull
    public final TextView tvGuanli;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvYueshu;

    /**
     * Stores the views as given without checking them; only bind checks that every child exists,
     * so direct callers must pass matching, non-null views themselves.
     */
    public ItemCircleInfoBinding(@NonNull FrameLayout rootView, @NonNull ImageView bgIcon,
            @NonNull TextView expandCollapse, @NonNull TextView expandableText,
            @NonNull ExpandableTextview expandtextview, @NonNull RImageView heardIcon,
            @NonNull LinearLayout llContent, @NonNull TextView otherZhibu,
            @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlBg,
            @NonNull RelativeLayout rlBody, @NonNull RelativeLayout rlTop,
            @NonNull RecyclerView rvMember, @NonNull TextView tvGuanli, @NonNull TextView tvTitle,
            @NonNull TextView tvYueshu) {
        this.rootView = rootView;
        this.bgIcon = bgIcon;
        this.expandCollapse = expandCollapse;
        this.expandableText = expandableText;
        this.expandtextview = expandtextview;
        this.heardIcon = heardIcon;
        this.llContent = llContent;
        this.otherZhibu = otherZhibu;
        this.rlBack = rlBack;
        this.rlBg = rlBg;
        this.rlBody = rlBody;
        this.rlTop = rlTop;
        this.rvMember = rvMember;
        this.tvGuanli = tvGuanli;
        this.tvTitle = tvTitle;
        this.tvYueshu = tvYueshu;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root gets no layout params from a container and
     * is left unattached.
     */
    @NonNull
    public static ItemCircleInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and attaches by hand only when asked; passing a
     * parent still lets the inflater build layout params for the root. attachToParent true needs a
     * non-null parent, because parent.addView is called directly.
     */
    @NonNull
    public static ItemCircleInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_circle_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a child is missing the exception comes after the root
        // has already been added to parent.
        return bind(root);
    }

    /**
     * Checks ids in field order and stops at the first miss. For example, if bg_icon is found but
     * expand_collapse is not, the break leaves id as R.id.expand_collapse and the message names
     * that resource.
     */
    @NonNull
    public static ItemCircleInfoBinding bind(@NonNull View rootView) {
        // On a missing view, id still holds the failed lookup for the error message.
        int id;
        // Each lookup sets id before searching, and break jumps past the return to the throw, so
        // the block either returns a full binding or falls through with the failed id.
        missingId: {
            id = R.id.bg_icon;
            ImageView bgIcon = ViewBindings.findChildViewById(rootView, id);
            if (bgIcon == null) {
                break missingId;
            }

            id = R.id.expand_collapse;
            TextView expandCollapse = ViewBindings.findChildViewById(rootView, id);
            if (expandCollapse == null) {
                break missingId;
            }

            id = R.id.expandable_text;
            TextView expandableText = ViewBindings.findChildViewById(rootView, id);
            if (expandableText == null) {
                break missingId;
            }

            id = R.id.expandtextview;
            ExpandableTextview expandtextview = ViewBindings.findChildViewById(rootView, id);
            if (expandtextview == null) {
                break missingId;
            }

            id = R.id.heard_icon;
            RImageView heardIcon = ViewBindings.findChildViewById(rootView, id);
            if (heardIcon == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.other_zhibu;
            TextView otherZhibu = ViewBindings.findChildViewById(rootView, id);
            if (otherZhibu == null) {
                break missingId;
            }

            id = R.id.rl_back;
            RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
            if (rlBack == null) {
                break missingId;
            }

            id = R.id.rl_bg;
            RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
            if (rlBg == null) {
                break missingId;
            }

            id = R.id.rl_body;
            RelativeLayout rlBody = ViewBindings.findChildViewById(rootView, id);
            if (rlBody == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.rv_member;
            RecyclerView rvMember = ViewBindings.findChildViewById(rootView, id);
            if (rvMember == null) {
                break missingId;
            }

            id = R.id.tv_guanli;
            TextView tvGuanli = ViewBindings.findChildViewById(rootView, id);
            if (tvGuanli == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_yueshu;
            TextView tvYueshu = ViewBindings.findChildViewById(rootView, id);
            if (tvYueshu == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded, so every constructor argument is
            // non-null.
            return new ItemCircleInfoBinding((FrameLayout) rootView, bgIcon, expandCollapse,
                expandableText, expandtextview, heardIcon, llContent, otherZhibu, rlBack, rlBg,
                rlBody, rlTop, rvMember, tvGuanli, tvTitle, tvYueshu);
        }
        // Turns the numeric id into its package:type/entry resource name, so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
