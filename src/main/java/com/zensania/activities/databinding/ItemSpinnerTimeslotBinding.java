/*
 * Wraps the item_spinner_timeslot layout, whose RelativeLayout root holds two ImageViews and one
 * CustomTextView, in a binding that exposes them as final fields. inflate builds the tree and
 * passes its root to bind, which looks up the three children in turn and throws naming the first
 * one absent, so a returned binding always has all three set.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;
import com.zensania.utils.CustomTextView;

public final class ItemSpinnerTimeslotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClock;

  @NonNull
  public final ImageView imgDropdown;

  @NonNull
  public final CustomTextView itemSpinnerTimeSlotTV;

  private ItemSpinnerTimeslotBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClock,
      @NonNull ImageView imgDropdown, @NonNull CustomTextView itemSpinnerTimeSlotTV) {
    this.rootView = rootView;
    this.imgClock = imgClock;
    this.imgDropdown = imgDropdown;
    this.itemSpinnerTimeSlotTV = itemSpinnerTimeSlotTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerTimeslotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerTimeslotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind expects,
    // while the parent still supplies LayoutParams; attaching, when asked, is done by hand below.
    View root = inflater.inflate(R.layout.item_spinner_timeslot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerTimeslotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // All three ids here come from one resource class, unlike in the wishlist bindings, and each
      // is checked before the next is tried.
      id = R.id.imgClock;
      ImageView imgClock = ViewBindings.findChildViewById(rootView, id);
      if (imgClock == null) {
        break missingId;
      }

      id = R.id.imgDropdown;
      ImageView imgDropdown = ViewBindings.findChildViewById(rootView, id);
      if (imgDropdown == null) {
        break missingId;
      }

      id = R.id.itemSpinnerTimeSlotTV;
      CustomTextView itemSpinnerTimeSlotTV = ViewBindings.findChildViewById(rootView, id);
      if (itemSpinnerTimeSlotTV == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all three
      // children were found.
      return new ItemSpinnerTimeslotBinding((RelativeLayout) rootView, imgClock, imgDropdown,
          itemSpinnerTimeSlotTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
