package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;

/**
 * The ListItemOffersBinding implements the ViewBinding interface.
 */
public final class ListItemOffersBinding implements ViewBinding {
  /**
   * Layout root. The same object is also exposed as constraintParent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The constraintParent, a non-null property that holds the instance of the ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintParent;

  /**
   * The imgArrow, a non-null property that holds the instance of the ImageView.
   */
  @NonNull
  public final ImageView imgArrow;

  /**
   * The imgDeal, a non-null property that holds the instance of the ImageView.
   */
  @NonNull
  public final ImageView imgDeal;

  /**
   * The txtFinalPrice, a non-null property that holds the instance of the AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView txtFinalPrice;

  /**
   * The txtOriginalPrice, a non-null property that holds the instance of the AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView txtOriginalPrice;

  /**
   * The txtTitle, a non-null property that holds the instance of the AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView txtTitle;

  private ListItemOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintParent, @NonNull ImageView imgArrow,
      @NonNull ImageView imgDeal, @NonNull AppCompatTextView txtFinalPrice,
      @NonNull AppCompatTextView txtOriginalPrice, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.constraintParent = constraintParent;
    this.imgArrow = imgArrow;
    this.imgDeal = imgDeal;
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
  public static ListItemOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.list_item_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOffersBinding bind(@NonNull View rootView) {
    // Every path to the break assigns id first, so the error message always has an ID to name.
    int id;
    missingId: {
      // The root doubles as constraintParent and is not looked up. Lookups search only
      // descendants, so it can never be the missing view.
      ConstraintLayout constraintParent = (ConstraintLayout) rootView;

      // This ID comes from com.zensania.activities.R, while the other lookups use com.zensania.R. It
      // must match the ID in the inflated layout.
      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = com.zensania.R.id.imgDeal;
      ImageView imgDeal = ViewBindings.findChildViewById(rootView, id);
      if (imgDeal == null) {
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

      // Both the root and constraintParent go through the same ConstraintLayout cast, so any other
      // root type throws.
      return new ListItemOffersBinding((ConstraintLayout) rootView, constraintParent, imgArrow,
          imgDeal, txtFinalPrice, txtOriginalPrice, txtTitle);
    }
    // Names the first missing view in the order imgArrow, imgDeal, txtFinalPrice,
    // txtOriginalPrice, txtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
