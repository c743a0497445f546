/*
 * Wraps the item_event_calendar layout: a LinearLayout root holding a date text, an RImageView and
 * a Space. inflate builds the tree and calls bind, which resolves the three children in order.
 * bind throws with the first missing id's name or returns a binding holding all of them.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.qianfanyun.qfui.rlayout.RImageView;

public final class ItemEventCalendarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final RImageView imageView;

  @NonNull
  public final Space spaceView;

  public ItemEventCalendarBinding(@NonNull LinearLayout rootView, @NonNull TextView dateView,
      @NonNull RImageView imageView, @NonNull Space spaceView) {
    this.rootView = rootView;
    this.dateView = dateView;
    this.imageView = imageView;
    this.spaceView = spaceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters. A true attachToParent with a null
    // parent throws NullPointerException on the next line.
    View root = inflater.inflate(R.layout.item_event_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventCalendarBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // The field names do not follow the ids: dateView comes from date_item_event_calendar,
      // imageView from iv_item_event_calendar, and spaceView from space_item_event_calendar.
      id = R.id.date_item_event_calendar;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.iv_item_event_calendar;
      RImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.space_item_event_calendar;
      Space spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root is then cast, so a non-LinearLayout
      // root gives ClassCastException here.
      return new ItemEventCalendarBinding((LinearLayout) rootView, dateView, imageView, spaceView);
    }
    // id still holds the value set by the lookup that broke out, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
