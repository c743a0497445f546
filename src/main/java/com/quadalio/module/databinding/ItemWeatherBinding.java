/*
 * Binds the weather item layout, a LinearLayout root holding an RImageView image and a TextView.
 * Both inflate overloads end in bind, which finds the two children by id, reuses the root as
 * container, and throws with the name of the first missing id.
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
import com.qianfanyun.qfui.rlayout.RImageView;

public final class ItemWeatherBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RImageView image;

    /**
     * Not a separate child: bind sets it to the root view, so container and root are always the
     * same LinearLayout.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView text;

    public ItemWeatherBinding(@NonNull LinearLayout root, @NonNull RImageView image,
                              @NonNull LinearLayout container, @NonNull TextView text) {
        this.root = root;
        this.image = image;
        this.container = container;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The returned view is the item's own root because attachToRoot is false; a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_weather, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWeatherBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.imv_weather;
            RImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image != null) {
                // No lookup occurs here, so id still holds R.id.imv_weather. If tv_weather is
                // missing, id is reassigned to R.id.tv_weather below, and that is the name
                // reported.
                LinearLayout container = (LinearLayout) rootView;
                id = R.id.tv_weather;
                TextView text = ViewBindings.findChildViewById(rootView, id);
                if (text != null) {
                    return new ItemWeatherBinding((LinearLayout) rootView, image, container, text);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
