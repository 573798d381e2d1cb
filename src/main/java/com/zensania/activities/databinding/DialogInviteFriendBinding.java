/*
 * Binds the dialog_invite_friend layout, whose root is a LinearLayout, to five required child
 * views. Inflation goes through the inflate overloads into bind. bind checks each id in turn and
 * returns a binding only when all five are found. Otherwise it throws a NullPointerException
 * naming the first missing view.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;
import com.zensania.utils.CustomTextView;

/**
 * Only bind creates instances, through the private constructor. The fields are final and set once.
 */
public final class DialogInviteFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView dialogInviteFriendCV;

  @NonNull
  public final AppCompatImageView dialogInviteFriendCloseIV;

  @NonNull
  public final CustomTextView dialogInviteFriendContentTV;

  @NonNull
  public final AppCompatImageView dialogInviteFriendIV;

  @NonNull
  public final CustomTextView dialogInviteFriendTV;

  private DialogInviteFriendBinding(@NonNull LinearLayout rootView,
      @NonNull CardView dialogInviteFriendCV,
      @NonNull AppCompatImageView dialogInviteFriendCloseIV,
      @NonNull CustomTextView dialogInviteFriendContentTV,
      @NonNull AppCompatImageView dialogInviteFriendIV,
      @NonNull CustomTextView dialogInviteFriendTV) {
    this.rootView = rootView;
    this.dialogInviteFriendCV = dialogInviteFriendCV;
    this.dialogInviteFriendCloseIV = dialogInviteFriendCloseIV;
    this.dialogInviteFriendContentTV = dialogInviteFriendContentTV;
    this.dialogInviteFriendIV = dialogInviteFriendIV;
    this.dialogInviteFriendTV = dialogInviteFriendTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return the parent, so the root is inflated
    // detached and added by hand below.
    View root = inflater.inflate(R.layout.dialog_invite_friend, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteFriendBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Every id in this class is read from com.zensania.activities.R.
      id = R.id.dialogInviteFriendCV;
      CardView dialogInviteFriendCV = ViewBindings.findChildViewById(rootView, id);
      if (dialogInviteFriendCV == null) {
        break missingId;
      }

      id = R.id.dialogInviteFriendCloseIV;
      // Typed as the AppCompat image view. The lookup accepts whatever view carries this id.
      AppCompatImageView dialogInviteFriendCloseIV = ViewBindings.findChildViewById(rootView, id);
      if (dialogInviteFriendCloseIV == null) {
        break missingId;
      }

      id = R.id.dialogInviteFriendContentTV;
      CustomTextView dialogInviteFriendContentTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogInviteFriendContentTV == null) {
        break missingId;
      }

      id = R.id.dialogInviteFriendIV;
      AppCompatImageView dialogInviteFriendIV = ViewBindings.findChildViewById(rootView, id);
      if (dialogInviteFriendIV == null) {
        break missingId;
      }

      id = R.id.dialogInviteFriendTV;
      CustomTextView dialogInviteFriendTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogInviteFriendTV == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout, after all five
      // lookups have passed.
      return new DialogInviteFriendBinding((LinearLayout) rootView, dialogInviteFriendCV,
          dialogInviteFriendCloseIV, dialogInviteFriendContentTV, dialogInviteFriendIV,
          dialogInviteFriendTV);
    }
    // Reached only through a break, with id holding the first missing view. For example, if
    // dialogInviteFriendTV alone is absent, the first four lookups pass and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
