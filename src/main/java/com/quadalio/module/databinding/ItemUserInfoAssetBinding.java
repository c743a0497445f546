/*
 * Binds the user info asset layout to typed fields. Its LinearLayout root holds an info area, a
 * right button with an icon and a text, a signed area with its text, a divider line and a
 * person-property row. It also holds four item slots, each with a label TextView and a value
 * TextView. Both inflate overloads end in bind, which looks up all twenty children by id in a
 * fixed order. It returns a binding only when every one is found, and otherwise throws with the
 * name of the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;

public final class ItemUserInfoAssetBinding implements ViewBinding {
    /**
     * The top-level view that getRoot returns: the rootView passed to bind, cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final LinearLayout rightButtonLayout;

    @NonNull
    public final LinearLayout signedLayout;

    /**
     * Typed as plain View, so whatever view carries the id line is accepted without a type
     * constraint.
     */
    @NonNull
    public final View line;

    /**
     * First of four item slots; slot n goes with the TextViews textN and valueN by naming only,
     * since bind looks each view up by its own id and never checks that textN or valueN sits
     * inside itemNLayout.
     */
    @NonNull
    public final LinearLayout item1Layout;

    @NonNull
    public final LinearLayout item2Layout;

    @NonNull
    public final LinearLayout item3Layout;

    @NonNull
    public final LinearLayout item4Layout;

    @NonNull
    public final LinearLayout personPropertyLayout;

    /**
     * The view with id sdv_right_button must be an ImageView or a subclass, or the assignment in
     * bind fails with a ClassCastException instead of the missing view message.
     */
    @NonNull
    public final ImageView rightButtonIcon;

    @NonNull
    public final TextView rightButtonText;

    @NonNull
    public final TextView signedText;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView text4;

    /**
     * value1 through value4 pair with text1 through text4 by index; bind fills them last, after
     * all four labels, so a missing label is reported ahead of any missing value.
     */
    @NonNull
    public final TextView value1;

    @NonNull
    public final TextView value2;

    @NonNull
    public final TextView value3;

    @NonNull
    public final TextView value4;

    /**
     * Stores the views without checking them; only bind guarantees each argument was found under
     * the expected id, so a direct caller must itself pass non-null views taken from one inflated
     * layout.
     */
    public ItemUserInfoAssetBinding(@NonNull LinearLayout root, @NonNull LinearLayout infoLayout,
                                    @NonNull LinearLayout rightButtonLayout, @NonNull LinearLayout signedLayout, @NonNull View line,
                                    @NonNull LinearLayout item1Layout, @NonNull LinearLayout item2Layout,
                                    @NonNull LinearLayout item3Layout, @NonNull LinearLayout item4Layout,
                                    @NonNull LinearLayout personPropertyLayout, @NonNull ImageView rightButtonIcon,
                                    @NonNull TextView rightButtonText, @NonNull TextView signedText, @NonNull TextView text1,
                                    @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
                                    @NonNull TextView value1, @NonNull TextView value2, @NonNull TextView value3,
                                    @NonNull TextView value4) {
        this.root = root;
        this.infoLayout = infoLayout;
        this.rightButtonLayout = rightButtonLayout;
        this.signedLayout = signedLayout;
        this.line = line;
        this.item1Layout = item1Layout;
        this.item2Layout = item2Layout;
        this.item3Layout = item3Layout;
        this.item4Layout = item4Layout;
        this.personPropertyLayout = personPropertyLayout;
        this.rightButtonIcon = rightButtonIcon;
        this.rightButtonText = rightButtonText;
        this.signedText = signedText;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container until a caller
     * adds it somewhere.
     */
    @NonNull
    public static ItemUserInfoAssetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserInfoAssetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout's own root; passing parent
        // still lets the inflater build layout params that match it, and a true attachToParent
        // requires a non-null parent for the addView call.
        View root = inflater.inflate(R.layout.item_user_info_asset, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserInfoAssetBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress; when a lookup returns null, control
        // drops out of every nested if to the end of the labelled block, and id still names that
        // view. If tv_text2 is absent, for example, id ends as R.id.tv_text2.
        int id;
        missingId:
        {
            // Lookup order is the info, right button and signed areas, the line, the four item
            // slots, the person-property row, the right button icon and text, the signed text, the
            // four labels and then the four values. The first absent view in this order is the
            // only one reported, even when later ones are missing too.
            id = R.id.fl_info;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout != null) {
                id = R.id.fl_right_button;
                LinearLayout rightButtonLayout = ViewBindings.findChildViewById(rootView, id);
                if (rightButtonLayout != null) {
                    id = R.id.fl_signed;
                    LinearLayout signedLayout = ViewBindings.findChildViewById(rootView, id);
                    if (signedLayout != null) {
                        id = R.id.line;
                        View line = ViewBindings.findChildViewById(rootView, id);
                        if (line != null) {
                            id = R.id.ll_item1;
                            LinearLayout item1Layout = ViewBindings.findChildViewById(rootView, id);
                            if (item1Layout != null) {
                                id = R.id.ll_item2;
                                LinearLayout item2Layout = ViewBindings.findChildViewById(rootView, id);
                                if (item2Layout != null) {
                                    id = R.id.ll_item3;
                                    LinearLayout item3Layout = ViewBindings.findChildViewById(rootView, id);
                                    if (item3Layout != null) {
                                        id = R.id.ll_item4;
                                        LinearLayout item4Layout = ViewBindings.findChildViewById(rootView, id);
                                        if (item4Layout != null) {
                                            id = R.id.ll_person_property;
                                            LinearLayout personPropertyLayout = ViewBindings.findChildViewById(rootView, id);
                                            if (personPropertyLayout != null) {
                                                id = R.id.sdv_right_button;
                                                ImageView rightButtonIcon = ViewBindings.findChildViewById(rootView, id);
                                                if (rightButtonIcon != null) {
                                                    id = R.id.tv_right_button;
                                                    TextView rightButtonText = ViewBindings.findChildViewById(rootView, id);
                                                    if (rightButtonText != null) {
                                                        id = R.id.tv_signed;
                                                        TextView signedText = ViewBindings.findChildViewById(rootView, id);
                                                        if (signedText != null) {
                                                            id = R.id.tv_text1;
                                                            TextView text1 = ViewBindings.findChildViewById(rootView, id);
                                                            if (text1 != null) {
                                                                id = R.id.tv_text2;
                                                                TextView text2 = ViewBindings.findChildViewById(rootView, id);
                                                                if (text2 != null) {
                                                                    id = R.id.tv_text3;
                                                                    TextView text3 = ViewBindings.findChildViewById(rootView, id);
                                                                    if (text3 != null) {
                                                                        id = R.id.tv_text4;
                                                                        TextView text4 = ViewBindings.findChildViewById(rootView, id);
                                                                        if (text4 != null) {
                                                                            id = R.id.tv_value1;
                                                                            TextView value1 = ViewBindings.findChildViewById(rootView, id);
                                                                            if (value1 != null) {
                                                                                id = R.id.tv_value2;
                                                                                TextView value2 = ViewBindings.findChildViewById(rootView, id);
                                                                                if (value2 != null) {
                                                                                    id = R.id.tv_value3;
                                                                                    TextView value3 = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (value3 != null) {
                                                                                        id = R.id.tv_value4;
                                                                                        TextView value4 = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (value4 != null) {
                                                                                            // This cast requires the root to be a LinearLayout.
                                                                                            // Another root type fails here with a
                                                                                            // ClassCastException, and only after all twenty
                                                                                            // lookups have succeeded.
                                                                                            return new ItemUserInfoAssetBinding((LinearLayout) rootView, infoLayout, rightButtonLayout,
                                                                                                    signedLayout, line, item1Layout, item2Layout, item3Layout, item4Layout,
                                                                                                    personPropertyLayout, rightButtonIcon, rightButtonText, signedText,
                                                                                                    text1, text2, text3, text4, value1, value2, value3, value4);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message shows a readable name such as one ending in id/tv_value3. It throws
        // Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // The absence is raised as a NullPointerException rather than returned as null, so callers
        // never receive a binding with an empty field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
