/*
 * Binds the list_item_full_size_spinner_with_divider layout, exposing its root ConstraintLayout
 * and the single text view txtSpinnerItemWithDivider. Both inflate methods inflate the layout and
 * pass the root to bind, which finds the text view or throws a NullPointerException naming its ID.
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
 * The ListItemFullSizeSpinnerWithDividerBinding implements the ViewBinding interface.
 */
public final class ListItemFullSizeSpinnerWithDividerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The txtSpinnerItemWithDivider, a non-null property that holds the instance of the
   * CustomTextView.
   */
  @NonNull
  public final CustomTextView txtSpinnerItemWithDivider;

  private ListItemFullSizeSpinnerWithDividerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView txtSpinnerItemWithDivider) {
    this.rootView = rootView;
    this.txtSpinnerItemWithDivider = txtSpinnerItemWithDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFullSizeSpinnerWithDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without parent layout parameters and left detached, for
    // the caller to add later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFullSizeSpinnerWithDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_full_size_spinner_with_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFullSizeSpinnerWithDividerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches under rootView; a null result means the layout lacks this ID, and the
      // break sends control to the error reporting below.
      id = com.zensania.R.id.txtSpinnerItemWithDivider;
      CustomTextView txtSpinnerItemWithDivider = ViewBindings.findChildViewById(rootView, id);
      if (txtSpinnerItemWithDivider == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a ConstraintLayout; a different root type
      // throws ClassCastException instead of the missing-view error.
      return new ListItemFullSizeSpinnerWithDividerBinding((ConstraintLayout) rootView,
          txtSpinnerItemWithDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
