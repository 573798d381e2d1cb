/*
 * Binds the dialog_setup layout to a button, a switch and a text view under a ConstraintLayout
 * root. The inflate overloads inflate the layout and pass its root to bind. bind returns a binding
 * only when all three views are found, and otherwise throws a NullPointerException naming the
 * first missing one.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;

/**
 * Instances come only from bind through the private constructor, so all three fields are non-null.
 */
public final class DialogSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button positiveButton;

  /**
   * This is android.widget.Switch rather than an AppCompat or Material switch, so the layout's
   * view with this id has to be that class or a subclass of it.
   */
  @NonNull
  public final Switch switchApi;

  @NonNull
  public final TextView tvStatus;

  private DialogSetupBinding(@NonNull ConstraintLayout rootView, @NonNull Button positiveButton,
      @NonNull Switch switchApi, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.positiveButton = positiveButton;
    this.switchApi = switchApi;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached so that the returned view is the root rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.dialog_setup, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetupBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Ids come from com.zensania.activities.R and are searched beneath rootView only.
    missingId: {
      id = R.id.positiveButton;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.switchApi;
      Switch switchApi = ViewBindings.findChildViewById(rootView, id);
      if (switchApi == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, after
      // all three lookups have passed.
      return new DialogSetupBinding((ConstraintLayout) rootView, positiveButton, switchApi,
          tvStatus);
    }
    // If, say, positiveButton and tvStatus are both absent, id still holds positiveButton's id,
    // since the first break happens there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
