/*
 * Binds the layout_view_by layout, a ConstraintLayout with five custom text views, to typed
 * fields. inflate creates the tree and passes the root to bind. bind resolves the text views in
 * order and then builds the binding, throwing a NullPointerException that names the first missing
 * id. The vview field is not a separate child but the root itself, so vview and getRoot return the
 * same object.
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

public final class LayoutViewByBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView txtMap;

  @NonNull
  public final CustomTextView txtNearHome;

  @NonNull
  public final CustomTextView txtNearYou;

  @NonNull
  public final CustomTextView txtRatings;

  @NonNull
  public final CustomTextView txtViewBy;

  @NonNull
  public final ConstraintLayout vview;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private LayoutViewByBinding(@NonNull ConstraintLayout rootView, @NonNull CustomTextView txtMap,
      @NonNull CustomTextView txtNearHome, @NonNull CustomTextView txtNearYou,
      @NonNull CustomTextView txtRatings, @NonNull CustomTextView txtViewBy,
      @NonNull ConstraintLayout vview) {
    this.rootView = rootView;
    this.txtMap = txtMap;
    this.txtNearHome = txtNearHome;
    this.txtNearYou = txtNearYou;
    this.txtRatings = txtRatings;
    this.txtViewBy = txtViewBy;
    this.vview = vview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached and added with addView only when attachToParent is true.
   * That branch needs a non-null parent.
   */
  @NonNull
  public static LayoutViewByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_view_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ConstraintLayout is detected only after all five text views are found,
   * when the cast below throws ClassCastException.
   */
  @NonNull
  public static LayoutViewByBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.zensania.R.id.txtMap;
      CustomTextView txtMap = ViewBindings.findChildViewById(rootView, id);
      if (txtMap == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtNearHome;
      CustomTextView txtNearHome = ViewBindings.findChildViewById(rootView, id);
      if (txtNearHome == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtNearYou;
      CustomTextView txtNearYou = ViewBindings.findChildViewById(rootView, id);
      if (txtNearYou == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtRatings;
      CustomTextView txtRatings = ViewBindings.findChildViewById(rootView, id);
      if (txtRatings == null) {
        break missingId;
      }

      // Only txtViewBy comes from this module's R; the other four ids are taken from
      // com.zensania.R.
      id = R.id.txtViewBy;
      CustomTextView txtViewBy = ViewBindings.findChildViewById(rootView, id);
      if (txtViewBy == null) {
        break missingId;
      }

      // No lookup here: the root itself fills vview, so this step cannot fail on a missing view.
      ConstraintLayout vview = (ConstraintLayout) rootView;

      return new LayoutViewByBinding((ConstraintLayout) rootView, txtMap, txtNearHome, txtNearYou,
          txtRatings, txtViewBy, vview);
    }
    // id still holds the last id tried, so the message names the text view that stopped the block.
    // For example, a missing txtNearYou is reported before txtRatings is ever looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
