/*
 * Gives typed access to the two text views in the item_recyler_my_booking_delivery layout. The
 * inflate overloads build the view tree and pass it to bind. bind looks up txtCount and then
 * txtQty, and either constructs the binding or throws an exception naming the absent ID.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;
import com.zensania.utils.CustomTextView;

public final class ItemRecylerMyBookingDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView txtCount;

  @NonNull
  public final CustomTextView txtQty;

  private ItemRecylerMyBookingDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView txtCount, @NonNull CustomTextView txtQty) {
    this.rootView = rootView;
    this.txtCount = txtCount;
    this.txtQty = txtQty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecylerMyBookingDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecylerMyBookingDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the inflated layout itself; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_recyler_my_booking_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecylerMyBookingDeliveryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = com.zensania.R.id.txtCount;
      // This is checked first, so if both views are absent the error names txtCount, not txtQty.
      CustomTextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtQty;
      CustomTextView txtQty = ViewBindings.findChildViewById(rootView, id);
      if (txtQty == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemRecylerMyBookingDeliveryBinding((ConstraintLayout) rootView, txtCount, txtQty);
    }
    // getResourceName turns the integer ID back into its full package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
