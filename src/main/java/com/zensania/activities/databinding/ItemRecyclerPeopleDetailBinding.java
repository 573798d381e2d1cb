/*
 * Wraps an inflated item_recycler_people_detail view tree, holding its ConstraintLayout root and
 * four CustomTextView children found by id. Both inflate overloads build the tree and hand it to
 * bind, which looks up each child in turn and either builds the holder through the private
 * constructor or throws, naming the first id it could not find.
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

public final class ItemRecyclerPeopleDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView txtCount;

  @NonNull
  public final CustomTextView txtSmallTextType;

  @NonNull
  public final CustomTextView txtTotal;

  @NonNull
  public final CustomTextView txtType;

  private ItemRecyclerPeopleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView txtCount, @NonNull CustomTextView txtSmallTextType,
      @NonNull CustomTextView txtTotal, @NonNull CustomTextView txtType) {
    this.rootView = rootView;
    this.txtCount = txtCount;
    this.txtSmallTextType = txtSmallTextType;
    this.txtTotal = txtTotal;
    this.txtType = txtType;
  }

  /**
   * Always returns the same root instance that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerPeopleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerPeopleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params suited to
    // that parent without adding the view, so attaching happens only through the explicit addView
    // below.
    View root = inflater.inflate(R.layout.item_recycler_people_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerPeopleDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup jumps past the constructor to the error path. id is declared outside the
    // block, so it still holds the failing id there.
    missingId: {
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

      // The cast assumes the layout's top element is a ConstraintLayout. Any other root type
      // throws ClassCastException here.
      return new ItemRecyclerPeopleDetailBinding((ConstraintLayout) rootView, txtCount,
          txtSmallTextType, txtTotal, txtType);
    }
    // Example: if txtCount is found but txtSmallTextType is not, id still holds txtSmallTextType's
    // value. The message then carries that view's full resource name, and txtTotal and txtType are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
