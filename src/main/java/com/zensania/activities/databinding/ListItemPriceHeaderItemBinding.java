/*
 * Wraps the list_item_price_header_item layout in an object whose final fields point at its seven
 * child views and whose root is a ConstraintLayout. The inflate overloads create the view tree and
 * pass its root to bind, and bind can also be called directly on a tree inflated elsewhere. bind
 * looks children up in field order and fails fast with a NullPointerException naming the first id
 * it cannot find. Because of this, a returned binding never holds a null view.
 */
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

public final class ListItemPriceHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constriantPrice;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final ConstraintLayout titleConstraint;

  @NonNull
  public final AppCompatTextView txtFinalPrice;

  @NonNull
  public final AppCompatTextView txtOriginalPrice;

  @NonNull
  public final AppCompatTextView txtSmallTextType;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private, so every instance goes through bind's lookups first.
   */
  private ListItemPriceHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constriantPrice, @NonNull ImageView imageViewIcon,
      @NonNull ConstraintLayout titleConstraint, @NonNull AppCompatTextView txtFinalPrice,
      @NonNull AppCompatTextView txtOriginalPrice, @NonNull AppCompatTextView txtSmallTextType,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.constriantPrice = constriantPrice;
    this.imageViewIcon = imageViewIcon;
    this.titleConstraint = titleConstraint;
    this.txtFinalPrice = txtFinalPrice;
    this.txtOriginalPrice = txtOriginalPrice;
    this.txtSmallTextType = txtSmallTextType;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach.
   */
  @NonNull
  public static ListItemPriceHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPriceHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only shapes layout params; the explicit addView
    // below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_price_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPriceHeaderItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // constriantPrice and titleConstraint come from this module's R and the other five ids from
    // com.zensania.R. The layout must define each of them under rootView, or bind throws.
    missingId: {
      id = R.id.constriantPrice;
      ConstraintLayout constriantPrice = ViewBindings.findChildViewById(rootView, id);
      if (constriantPrice == null) {
        break missingId;
      }

      id = com.zensania.R.id.imageViewIcon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.titleConstraint;
      ConstraintLayout titleConstraint = ViewBindings.findChildViewById(rootView, id);
      if (titleConstraint == null) {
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

      id = com.zensania.R.id.txtSmallTextType;
      AppCompatTextView txtSmallTextType = ViewBindings.findChildViewById(rootView, id);
      if (txtSmallTextType == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ListItemPriceHeaderItemBinding((ConstraintLayout) rootView, constriantPrice,
          imageViewIcon, titleConstraint, txtFinalPrice, txtOriginalPrice, txtSmallTextType,
          txtTitle);
    }
    // id still holds the value assigned just before the failed lookup, so the message names the
    // first missing view in field order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
