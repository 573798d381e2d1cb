/*
 * Holds typed references to the views of the layout_linked_branches layout: a LinearLayout root, a
 * RecyclerView and a text view. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required child by id and builds the binding, or throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;

public final class LayoutLinkedBranchesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind fills both fields from one cast of the root.
   */
  @NonNull
  public final LinearLayout constraintBranch;

  @NonNull
  public final RecyclerView recyclerBranches;

  @NonNull
  public final AppCompatTextView txtChooseOtherBranch;

  private LayoutLinkedBranchesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout constraintBranch, @NonNull RecyclerView recyclerBranches,
      @NonNull AppCompatTextView txtChooseOtherBranch) {
    this.rootView = rootView;
    this.constraintBranch = constraintBranch;
    this.recyclerBranches = recyclerBranches;
    this.txtChooseOtherBranch = txtChooseOtherBranch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLinkedBranchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach off, so the parent only supplies layout parameters, then adds the root
   * itself when attachToParent is true. In that case parent must be non-null, since addView is
   * called on it.
   */
  @NonNull
  public static LayoutLinkedBranchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_linked_branches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any child lookup. A root that is not a LinearLayout therefore fails
   * with ClassCastException before any missing-view check.
   */
  @NonNull
  public static LayoutLinkedBranchesBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    LinearLayout constraintBranch = (LinearLayout) rootView;

    int id;
    missingId: {
      // This id comes from com.zensania.R, while txtChooseOtherBranch uses this module's R.
      id = com.zensania.R.id.recyclerBranches;
      RecyclerView recyclerBranches = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBranches == null) {
        break missingId;
      }

      id = R.id.txtChooseOtherBranch;
      AppCompatTextView txtChooseOtherBranch = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseOtherBranch == null) {
        break missingId;
      }

      return new LayoutLinkedBranchesBinding((LinearLayout) rootView, constraintBranch,
          recyclerBranches, txtChooseOtherBranch);
    }
    // Reached only through break missingId. getResourceName turns the numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
