/*
 * Binds a row from the list_item_branches layout, a ConstraintLayout with three AppCompatTextView
 * children, to typed fields. inflate creates the row and passes its root to bind. bind resolves
 * the three text views in order, casts the root and builds the binding. The first missing id ends
 * the lookups and is reported in a NullPointerException.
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

public final class ListItemBranchesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtBriefDesc;

  /**
   * Typed as AppCompatTextView here, while the list_item_branches_new binding declares a field of
   * the same name as a RadioButton. Code that uses both bindings cannot treat the two fields as
   * one type.
   */
  @NonNull
  public final AppCompatTextView txtSelect;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ListItemBranchesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txtBriefDesc, @NonNull AppCompatTextView txtSelect,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.txtBriefDesc = txtBriefDesc;
    this.txtSelect = txtSelect;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBranchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach off so the parent only shapes layout parameters. When attachToParent is
   * true, addView attaches the row and needs a non-null parent.
   */
  @NonNull
  public static ListItemBranchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_branches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every id here comes from com.zensania.R. A lookup returns null, and ends the block, when no
   * view with that id is inside this row.
   */
  @NonNull
  public static ListItemBranchesBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.zensania.R.id.txtBriefDesc;
      AppCompatTextView txtBriefDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtBriefDesc == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtSelect;
      AppCompatTextView txtSelect = ViewBindings.findChildViewById(rootView, id);
      if (txtSelect == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new ListItemBranchesBinding((ConstraintLayout) rootView, txtBriefDesc, txtSelect,
          txtTitle);
    }
    // Example: if txtSelect is absent, txtBriefDesc has already been found and id still holds the
    // txtSelect id. txtTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
