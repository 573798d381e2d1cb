/*
 * Binds a row from list_item_card_detail, a ConstraintLayout with a divider View and two
 * ImageViews, to typed fields. inflate builds the row and passes its root to bind. bind finds
 * divider, imgCardType and imgDelete in that order and then builds the binding, or throws a
 * NullPointerException naming the first id that is not found.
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

public final class ListItemCardDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as plain View, so bind checks only that the divider exists, not its widget type.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgCardType;

  @NonNull
  public final ImageView imgDelete;

  private ListItemCardDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView imgCardType, @NonNull ImageView imgDelete) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgCardType = imgCardType;
    this.imgDelete = imgDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the parent only contributes layout parameters. It then calls addView
   * when attachToParent is true, which fails on a null parent.
   */
  @NonNull
  public static ListItemCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCardDetailBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.zensania.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // imgCardType is the only id here from this module's R; divider and imgDelete use
      // com.zensania.R.
      id = R.id.imgCardType;
      ImageView imgCardType = ViewBindings.findChildViewById(rootView, id);
      if (imgCardType == null) {
        break missingId;
      }

      id = com.zensania.R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, after all three lookups succeed.
      return new ListItemCardDetailBinding((ConstraintLayout) rootView, divider, imgCardType,
          imgDelete);
    }
    // Reached only by a break, with id set to the first missing view. For example, if divider is
    // absent, neither image view is looked up and the message names divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
