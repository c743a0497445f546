/*
 * Binds the user info header layout, a LinearLayout root holding a LayerIconsAvatar, an audit
 * icon, a spacer view, name and sign TextViews and a UserLevelLayout. Both inflate overloads end
 * in bind. bind looks up the six children by id in order and exposes the root a second time as
 * contentLayout. It throws with the name of the first child it cannot find.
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
import com.qianfanyun.base.wedgit.LayerIconsAvatar;
import com.qianfanyun.base.wedgit.UserLevelLayout;

public final class ItemUserInfoHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LayerIconsAvatar avatar;

    /**
     * Not a separate child: bind fills it with the root view itself, so contentLayout and root are
     * always the same LinearLayout, and changes made through one show through the other.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView auditIcon;

    /**
     * Typed as plain View, so any view type carrying the id space_unlogin is accepted.
     */
    @NonNull
    public final View spaceUnlogin;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView sign;

    @NonNull
    public final UserLevelLayout userLevel;

    public ItemUserInfoHeaderBinding(@NonNull LinearLayout root, @NonNull LayerIconsAvatar avatar,
                                     @NonNull LinearLayout contentLayout, @NonNull ImageView auditIcon,
                                     @NonNull View spaceUnlogin, @NonNull TextView name, @NonNull TextView sign,
                                     @NonNull UserLevelLayout userLevel) {
        this.root = root;
        this.avatar = avatar;
        this.contentLayout = contentLayout;
        this.auditIcon = auditIcon;
        this.spaceUnlogin = spaceUnlogin;
        this.name = name;
        this.sign = sign;
        this.userLevel = userLevel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemUserInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserInfoHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout root rather than parent because attachToRoot is false; a
        // true attachToParent then requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_user_info_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserInfoHeaderBinding bind(@NonNull View rootView) {
        // Each lookup first stores its id here. A null result ends the nested ifs with id still
        // naming that view, so a missing tv_sign gives a message built from R.id.tv_sign.
        int id;
        missingId:
        {
            id = R.id.ca_avatar;
            LayerIconsAvatar avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar != null) {
                // Nothing is looked up here, so id keeps R.id.ca_avatar. A root that is not a
                // LinearLayout fails at this cast with a ClassCastException rather than with the
                // missing view message.
                LinearLayout contentLayout = (LinearLayout) rootView;
                id = R.id.iv_audit_info;
                ImageView auditIcon = ViewBindings.findChildViewById(rootView, id);
                if (auditIcon != null) {
                    id = R.id.space_unlogin;
                    View spaceUnlogin = ViewBindings.findChildViewById(rootView, id);
                    if (spaceUnlogin != null) {
                        id = R.id.tv_name;
                        TextView name = ViewBindings.findChildViewById(rootView, id);
                        if (name != null) {
                            id = R.id.tv_sign;
                            TextView sign = ViewBindings.findChildViewById(rootView, id);
                            if (sign != null) {
                                id = R.id.user_level;
                                UserLevelLayout userLevel = ViewBindings.findChildViewById(rootView, id);
                                if (userLevel != null) {
                                    return new ItemUserInfoHeaderBinding((LinearLayout) rootView, avatar, contentLayout,
                                            auditIcon, spaceUnlogin, name, sign, userLevel);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the id, which makes the
        // message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
