/*
 * Binds the list_item_full_size_spinner layout to typed fields, exposing its root ConstraintLayout
 * also as constraintSpinner. inflate builds the view tree and delegates to bind. bind needs just
 * one child lookup, for txtSpinnerItem, and throws a NullPointerException naming its ID if that
 * view is absent.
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

/**
 * The ListItemFullSizeSpinnerBinding implements the ViewBinding interface.
 */
public final class ListItemFullSizeSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The constraintSpinner, a non-null property that holds the instance of the ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintSpinner;

  /**
   * The txtSpinnerItem, a non-null property that holds the instance of the CustomTextView.
   */
  @NonNull
  public final CustomTextView txtSpinnerItem;

  private ListItemFullSizeSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintSpinner, @NonNull CustomTextView txtSpinnerItem) {
    this.rootView = rootView;
    this.constraintSpinner = constraintSpinner;
    this.txtSpinnerItem = txtSpinnerItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFullSizeSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFullSizeSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout parameters only; attaching happens below, so attachToParent true
    // with a null parent cannot succeed.
    View root = inflater.inflate(R.layout.list_item_full_size_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFullSizeSpinnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // constraintSpinner is the root itself rather than a looked-up child, so it and rootView
      // refer to the same object. A root that is not a ConstraintLayout fails here with a
      // ClassCastException before any lookup.
      ConstraintLayout constraintSpinner = (ConstraintLayout) rootView;

      id = com.zensania.R.id.txtSpinnerItem;
      CustomTextView txtSpinnerItem = ViewBindings.findChildViewById(rootView, id);
      if (txtSpinnerItem == null) {
        break missingId;
      }

      return new ListItemFullSizeSpinnerBinding((ConstraintLayout) rootView, constraintSpinner,
          txtSpinnerItem);
    }
    // Only the txtSpinnerItem lookup can reach this point, so id always holds
    // com.zensania.R.id.txtSpinnerItem here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
