/*
 * Holds typed references to the views of the item_pk layout, so callers reach them without doing
 * their own lookups. Either inflate overload builds the layout and hands its root to bind. bind
 * resolves eight child views by id in a fixed order and builds the object only when all of them
 * are found. At the first gap it stops and throws NullPointerException naming that id, so a layout
 * that drops or renames one of these ids fails at bind time rather than later.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.quadalio.module.commonview.moduletopview.ClassicModuleTopView;
import com.qianfanyun.base.wedgit.marqueen.MarqueeView;
import com.qianfanyun.base.wedgit.pk.ChooseNeedOrNotWedgit;
import com.qianfanyun.base.wedgit.pk.PkResultWedgit;

public final class ItemPkBinding implements ViewBinding {

    /**
     * The root view.
     */
    @NonNull
    public final LinearLayout root;


    @NonNull
    public final ChooseNeedOrNotWedgit chooseNeedOrNot;


    @NonNull
    public final MarqueeView marqueeView;


    /**
     * Bound from R.id.pk_resutl, whose spelling differs from the field name, so searching the
     * layout for the field name will not find it.
     */
    @NonNull
    public final PkResultWedgit pkResult;


    @NonNull
    public final ClassicModuleTopView top;


    /**
     * This field and the three TextView fields below come from tv_canyu, tv_comment_empty,
     * tv_question and tv_title_my, in that order.
     */
    @NonNull
    public final TextView tvCanyu;


    @NonNull
    public final TextView tvCommentEmpty;


    @NonNull
    public final TextView tvQuestion;


    @NonNull
    public final TextView tvTitleMy;


    /**
     * Stores the references as given and checks none of them; bind is the path that ensures each
     * one was actually found.
     */
    public ItemPkBinding(@NonNull final LinearLayout root,
                          @NonNull final ChooseNeedOrNotWedgit chooseNeedOrNot, @NonNull final MarqueeView marqueeView,
                          @NonNull final PkResultWedgit pkResult, @NonNull final ClassicModuleTopView top, @NonNull final TextView tvCanyu, @NonNull final TextView tvCommentEmpty,
                          @NonNull final TextView tvQuestion, @NonNull final TextView tvTitleMy) {
        this.root = root;
        this.chooseNeedOrNot = chooseNeedOrNot;
        this.marqueeView = marqueeView;
        this.pkResult = pkResult;
        this.top = top;
        this.tvCanyu = tvCanyu;
        this.tvCommentEmpty = tvCommentEmpty;
        this.tvQuestion = tvQuestion;
        this.tvTitleMy = tvTitleMy;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.root;
    }


    /**
     * With no parent, the root's layout_ attributes in item_pk have nothing to build layout params
     * from, and the root stays unattached until a caller adds it.
     */
    @NonNull
    public static ItemPkBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    /**
     * The inflater gets false so that it returns the layout's own root, which bind needs; with
     * true it would return parent instead. parent still supplies the layout params. When
     * attachToParent is true, parent must be non-null because it is dereferenced.
     */
    @NonNull
    public static ItemPkBinding inflate(@NonNull final LayoutInflater inflater,
                                        @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.item_pk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPkBinding bind(@NonNull final View rootView) {
        int id;
        // Each step sets id before searching, so a break leaves id holding the first id that was
        // not found. For example, if chooseNeedOrNot is found but marqueeView is not, the second
        // break skips the constructor and id equals R.id.marqueeView.
        missingId:
        {
            id = R.id.chooseNeedOrNot;
            final ChooseNeedOrNotWedgit chooseNeedOrNot = ViewBindings.findChildViewById(rootView, id);
            if (chooseNeedOrNot == null) {
                break missingId;
            }

            id = R.id.marqueeView;
            final MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
            if (marqueeView == null) {
                break missingId;
            }

            id = R.id.pk_resutl;
            final PkResultWedgit pkResult = ViewBindings.findChildViewById(rootView, id);
            if (pkResult == null) {
                break missingId;
            }

            id = R.id.top;
            final ClassicModuleTopView top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            id = R.id.tv_canyu;
            final TextView tvCanyu = ViewBindings.findChildViewById(rootView, id);
            if (tvCanyu == null) {
                break missingId;
            }

            id = R.id.tv_comment_empty;
            final TextView tvCommentEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentEmpty == null) {
                break missingId;
            }

            id = R.id.tv_question;
            final TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }

            id = R.id.tv_title_my;
            final TextView tvTitleMy = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleMy == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed. The cast requires the top element of
            // item_pk to be a LinearLayout; any other type throws ClassCastException here.
            return new ItemPkBinding((LinearLayout) rootView, chooseNeedOrNot, marqueeView,
                    pkResult, top, tvCanyu, tvCommentEmpty, tvQuestion, tvTitleMy);
        }
        // For the example above, getResourceName gives a name of the form package:id/marqueeView.
        // The local String can share the label's name because Java keeps labels in a separate
        // namespace.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
