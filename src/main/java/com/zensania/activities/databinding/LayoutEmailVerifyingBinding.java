/*
 * Turns the layout_email_verifying layout into a binding. Both inflate overloads go through the
 * three-argument one, which inflates, attaches if asked, then calls bind. bind looks up the four
 * child views by ID in a fixed order and stops at the first one that is absent, throwing with that
 * view's resource name. The constructor only stores what bind found.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;

/**
 * Typed references to the views of layout_email_verifying: the progress and status image, the
 * status text and the Try Again action. Callers get either a fully populated binding or an
 * exception, never a partial one.
 */
public final class LayoutEmailVerifyingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView trtTryAgain;

  @NonNull
  public final AppCompatTextView txtStatus;

  private LayoutEmailVerifyingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgStatus,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView trtTryAgain,
      @NonNull AppCompatTextView txtStatus) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.progressBar = progressBar;
    this.trtTryAgain = trtTryAgain;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmailVerifyingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmailVerifyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent. Attaching is then done by hand, and bind receives that root either way.
    View root = inflater.inflate(R.layout.layout_email_verifying, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmailVerifyingBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that failed.
    int id;
    // A break out of this labelled block skips the return and falls through to the throw below.
    missingId: {
      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.trtTryAgain;
      AppCompatTextView trtTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (trtTryAgain == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      AppCompatTextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // The root is cast after all four lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException only then.
      return new LayoutEmailVerifyingBinding((LinearLayout) rootView, imgStatus, progressBar,
          trtTryAgain, txtStatus);
    }
    // getResourceName gives the full name in the form package:type/entry, so the message names the
    // absent view, for example the txtStatus entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
