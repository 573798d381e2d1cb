/*
 * Exposes the four text views of the list_item_prices layout and its ConstraintLayout root as
 * final fields. inflate builds the tree and delegates to bind, which finds each view by id in
 * field order. bind throws a NullPointerException naming the first missing id rather than
 * returning a partial binding.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;

public final class ListItemPricesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtBriefDesc;

  @NonNull
  public final AppCompatTextView txtFinalPrice;

  @NonNull
  public final AppCompatTextView txtOriginalPrice;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ListItemPricesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txtBriefDesc, @NonNull AppCompatTextView txtFinalPrice,
      @NonNull AppCompatTextView txtOriginalPrice, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.txtBriefDesc = txtBriefDesc;
    this.txtFinalPrice = txtFinalPrice;
    this.txtOriginalPrice = txtOriginalPrice;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPricesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params during inflation; attaching happens separately below.
   */
  @NonNull
  public static ListItemPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the result is the layout root rather
    // than the parent. This is what bind expects.
    View root = inflater.inflate(R.layout.list_item_prices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPricesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // All four ids here come from com.zensania.R, and each must resolve to a view under rootView.
    missingId: {
      id = com.zensania.R.id.txtBriefDesc;
      AppCompatTextView txtBriefDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtBriefDesc == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtFinalPrice;
      AppCompatTextView txtFinalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtFinalPrice == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtOriginalPrice;
      AppCompatTextView txtOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtOriginalPrice == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ListItemPricesBinding((ConstraintLayout) rootView, txtBriefDesc, txtFinalPrice,
          txtOriginalPrice, txtTitle);
    }
    // Only reached via break, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
