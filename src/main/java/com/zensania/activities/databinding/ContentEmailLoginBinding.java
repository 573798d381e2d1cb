/*
 * Gives typed access to the views of an email entry layout: a back-style image and title, an email
 * input field, a progress bar, and a submit card with a text inside it. The inflate overloads
 * inflate the layout and hand it to bind. bind resolves the child views by id and fills
 * coordinatorLayout from the root itself. It returns an instance only when every child was found
 * and otherwise throws, naming the missing id.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;
import com.zensania.utils.CustomEditText;
import com.zensania.utils.CustomTextView;

public final class ContentEmailLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionBarIvLeft;

  @NonNull
  public final CustomTextView actionBarTvTitle;

  /**
   * Refers to the same object as rootView and getRoot(), so changes made through either reference
   * affect one view.
   */
  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final CustomEditText emailAddress;

  @NonNull
  public final ProgressBar progressEmail;

  @NonNull
  public final CustomTextView submt;

  @NonNull
  public final CardView txtSubmit;

  private ContentEmailLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionBarIvLeft, @NonNull CustomTextView actionBarTvTitle,
      @NonNull ConstraintLayout coordinatorLayout, @NonNull CustomEditText emailAddress,
      @NonNull ProgressBar progressEmail, @NonNull CustomTextView submt,
      @NonNull CardView txtSubmit) {
    this.rootView = rootView;
    this.actionBarIvLeft = actionBarIvLeft;
    this.actionBarTvTitle = actionBarTvTitle;
    this.coordinatorLayout = coordinatorLayout;
    this.emailAddress = emailAddress;
    this.progressEmail = progressEmail;
    this.submt = submt;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent only shapes LayoutParams; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.content_email_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Five children are looked up, and the sixth field is taken from the root, since
   * findChildViewById never matches the view it starts from.
   */
  @NonNull
  public static ContentEmailLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.zensania.R.id.action_bar_iv_left;
      ImageView actionBarIvLeft = ViewBindings.findChildViewById(rootView, id);
      if (actionBarIvLeft == null) {
        break missingId;
      }

      id = com.zensania.R.id.action_bar_tv_title;
      CustomTextView actionBarTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTvTitle == null) {
        break missingId;
      }

      // The root layout itself is the coordinator layout
      ConstraintLayout coordinatorLayout = (ConstraintLayout) rootView;

      // The root was already cast above, so a root that is not a ConstraintLayout fails with a
      // ClassCastException before this lookup and the ones after it run.
      id = com.zensania.R.id.emailAddress;
      CustomEditText emailAddress = ViewBindings.findChildViewById(rootView, id);
      if (emailAddress == null) {
        break missingId;
      }

      id = com.zensania.R.id.progressEmail;
      ProgressBar progressEmail = ViewBindings.findChildViewById(rootView, id);
      if (progressEmail == null) {
        break missingId;
      }

      id = R.id.submt;
      CustomTextView submt = ViewBindings.findChildViewById(rootView, id);
      if (submt == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtSubmit;
      CardView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      // Passes the root twice: once as rootView and once as the already cast coordinatorLayout.
      return new ContentEmailLoginBinding((ConstraintLayout) rootView, actionBarIvLeft,
          actionBarTvTitle, coordinatorLayout, emailAddress, progressEmail, submt, txtSubmit);
    }
    // id holds the last id assigned before the break; the root cast sets no id, so it can never be
    // reported as missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
