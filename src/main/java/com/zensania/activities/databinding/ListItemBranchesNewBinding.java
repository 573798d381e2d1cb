/*
 * Binds a row from list_item_branches_new, a ConstraintLayout with a RadioButton, a text view and
 * an untyped View, to typed fields. bind resolves the three children in order and stops at the
 * first one it cannot find, throwing a NullPointerException with that id's resource name.
 * Otherwise it casts the root and builds the binding.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;

public final class ListItemBranchesNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RadioButton, so the view under this id must be a RadioButton or a subclass. Any other
   * type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RadioButton txtSelect;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Typed as plain View, so any widget under this id is accepted; bind checks only that it exists.
   */
  @NonNull
  public final View viewAddress;

  private ListItemBranchesNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton txtSelect, @NonNull AppCompatTextView txtTitle, @NonNull View viewAddress) {
    this.rootView = rootView;
    this.txtSelect = txtSelect;
    this.txtTitle = txtTitle;
    this.viewAddress = viewAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBranchesNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, only supplies layout parameters during inflation. Attaching happens
   * afterwards through addView, which requires a non-null parent.
   */
  @NonNull
  public static ListItemBranchesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_branches_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBranchesNewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.zensania.R.id.txtSelect;
      RadioButton txtSelect = ViewBindings.findChildViewById(rootView, id);
      if (txtSelect == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Unlike the two ids above, which come from com.zensania.R, this one is from this module's
      // R.
      id = R.id.viewAddress;
      View viewAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewAddress == null) {
        break missingId;
      }

      return new ListItemBranchesNewBinding((ConstraintLayout) rootView, txtSelect, txtTitle,
          viewAddress);
    }
    // id still holds the lookup that failed, so the message names that one view. For example, a
    // missing txtTitle is reported and viewAddress is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
