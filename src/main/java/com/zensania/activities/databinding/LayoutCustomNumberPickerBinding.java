/*
 * Binds the number picker layout, whose ConstraintLayout root holds three CustomTextView children.
 * Either inflate overload loads the layout resource and passes the root to bind. bind resolves the
 * children in order and returns a binding only when all three are found; otherwise it throws with
 * the name of the first missing id.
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

public final class LayoutCustomNumberPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView txtAdd;

  @NonNull
  public final CustomTextView txtDeduct;

  @NonNull
  public final CustomTextView txtNo;

  /**
   * Reached only from bind, once each child has been found.
   */
  private LayoutCustomNumberPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView txtAdd, @NonNull CustomTextView txtDeduct,
      @NonNull CustomTextView txtNo) {
    this.rootView = rootView;
    this.txtAdd = txtAdd;
    this.txtDeduct = txtDeduct;
    this.txtNo = txtNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomNumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters here; attaching happens below. A
    // true attachToParent with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.layout_custom_number_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomNumberPickerBinding bind(@NonNull View rootView) {

    int id;
    // Lookups run txtAdd, then txtDeduct, then txtNo. The first null result breaks out with id
    // still set to that view's id, so the remaining views are not searched.
    missingId: {
      id = com.zensania.R.id.txtAdd;
      CustomTextView txtAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtAdd == null) {
        break missingId;
      }

      id = R.id.txtDeduct;
      CustomTextView txtDeduct = ViewBindings.findChildViewById(rootView, id);
      if (txtDeduct == null) {
        break missingId;
      }

      id = R.id.txtNo;
      CustomTextView txtNo = ViewBindings.findChildViewById(rootView, id);
      if (txtNo == null) {
        break missingId;
      }

      // The root is cast without a prior check, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new LayoutCustomNumberPickerBinding((ConstraintLayout) rootView, txtAdd, txtDeduct,
          txtNo);
    }
    // The NullPointerException carries the missing id's resource name. For example, the name ends
    // in id/txtNo when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
