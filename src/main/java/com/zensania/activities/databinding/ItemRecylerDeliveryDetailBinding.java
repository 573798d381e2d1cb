/*
 * Wraps the inflated item_recyler_delivery_detail layout so callers reach its icon and four text
 * views through typed fields instead of repeated view lookups. Both inflate overloads build the
 * view tree and pass it to bind, which finds each child by ID and then calls the private
 * constructor. bind can also be called directly on a view inflated elsewhere. The returned object
 * holds references set once, and getRoot gives back the ConstraintLayout the children were found
 * in.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;
import com.zensania.utils.CustomTextView;

public final class ItemRecylerDeliveryDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final CustomTextView txtCount;

  @NonNull
  public final CustomTextView txtSmallTextType;

  @NonNull
  public final CustomTextView txtTotal;

  @NonNull
  public final CustomTextView txtType;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private ItemRecylerDeliveryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewIcon, @NonNull CustomTextView txtCount,
      @NonNull CustomTextView txtSmallTextType, @NonNull CustomTextView txtTotal,
      @NonNull CustomTextView txtType) {
    this.rootView = rootView;
    this.imageViewIcon = imageViewIcon;
    this.txtCount = txtCount;
    this.txtSmallTextType = txtSmallTextType;
    this.txtTotal = txtTotal;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecylerDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params built from a parent; the caller
    // attaches the detached tree later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecylerDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params for the root, but attachment here
    // is always false; this way the inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.item_recyler_delivery_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since parent is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecylerDeliveryDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = com.zensania.R.id.imageViewIcon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtCount;
      CustomTextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtSmallTextType;
      CustomTextView txtSmallTextType = ViewBindings.findChildViewById(rootView, id);
      if (txtSmallTextType == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtTotal;
      CustomTextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtType;
      CustomTextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other type
      // throws ClassCastException here, after all five children were found.
      return new ItemRecylerDeliveryDetailBinding((ConstraintLayout) rootView, imageViewIcon,
          txtCount, txtSmallTextType, txtTotal, txtType);
    }
    // Reached only by a break, so id still holds the last ID tried and names the first absent
    // child in package:id/name form; with the icon present but txtCount absent, the message ends
    // in id/txtCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
