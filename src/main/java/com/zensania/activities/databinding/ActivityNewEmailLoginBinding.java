/*
 * Binds a LinearLayout root whose two required children are included sub-layouts. Each is exposed
 * as its own binding object rather than as a raw view. bind finds each include's root by id and
 * passes it to that sub-binding's bind, which runs its own required-view checks. A failure can
 * therefore come from this class or from a nested binding.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;

public final class ActivityNewEmailLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A complete child binding whose views all exist, since LayoutEmailInputBinding.bind must
   * succeed before this field can be set.
   */
  @NonNull
  public final LayoutEmailInputBinding emailLayout;

  @NonNull
  public final LayoutEmailVerifyingBinding verifyingEmailLayout;

  private ActivityNewEmailLoginBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmailInputBinding emailLayout,
      @NonNull LayoutEmailVerifyingBinding verifyingEmailLayout) {
    this.rootView = rootView;
    this.emailLayout = emailLayout;
    this.verifyingEmailLayout = verifyingEmailLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_email_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewEmailLoginBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = com.zensania.R.id.emailLayout;
      // Typed as a plain View because the nested binding, not this class, decides what the
      // include's root must be.
      View emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }
      // Runs before the second lookup. A view missing inside the email input layout throws from
      // LayoutEmailInputBinding.bind, even if verifyingEmailLayout is absent too.
      LayoutEmailInputBinding binding_emailLayout = LayoutEmailInputBinding.bind(emailLayout);

      id = com.zensania.R.id.verifyingEmailLayout;
      View verifyingEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyingEmailLayout == null) {
        break missingId;
      }
      LayoutEmailVerifyingBinding binding_verifyingEmailLayout = LayoutEmailVerifyingBinding.bind(verifyingEmailLayout);

      // The cast assumes the layout root is a LinearLayout. Any other class throws
      // ClassCastException here.
      return new ActivityNewEmailLoginBinding((LinearLayout) rootView, binding_emailLayout,
          binding_verifyingEmailLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
