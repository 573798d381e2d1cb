/*
 * Holds typed references to the views of the activity_first layout, so callers reach them through
 * fields instead of repeated lookups. Either inflate overload builds the layout and passes its
 * root to bind. bind can also be called on a root inflated elsewhere; it finds each of nine
 * required child views by id and hands them to the private constructor. Every public field is
 * final and set once, so an instance reflects the view tree as it was when bound.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;
import com.zensania.utils.CustomButton;
import com.zensania.utils.CustomTextView;

public final class ActivityFirstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton btnEmail;

  @NonNull
  public final androidx.cardview.widget.CardView btnEmailID;

  @NonNull
  public final androidx.cardview.widget.CardView btnFacebook;

  @NonNull
  public final CustomButton facebookButton;

  @NonNull
  public final CustomTextView labelTerms;

  @NonNull
  public final ProgressBar progressEmail;

  @NonNull
  public final ProgressBar progressFb;

  @NonNull
  public final LinearLayout tnpp;

  @NonNull
  public final ImageView topicons;

  private ActivityFirstBinding(@NonNull RelativeLayout rootView, @NonNull CustomButton btnEmail,
      @NonNull androidx.cardview.widget.CardView btnEmailID,
      @NonNull androidx.cardview.widget.CardView btnFacebook, @NonNull CustomButton facebookButton,
      @NonNull CustomTextView labelTerms, @NonNull ProgressBar progressEmail,
      @NonNull ProgressBar progressFb, @NonNull LinearLayout tnpp, @NonNull ImageView topicons) {
    this.rootView = rootView;
    this.btnEmail = btnEmail;
    this.btnEmailID = btnEmailID;
    this.btnFacebook = btnFacebook;
    this.facebookButton = facebookButton;
    this.labelTerms = labelTerms;
    this.progressEmail = progressEmail;
    this.progressFb = progressFb;
    this.tnpp = tnpp;
    this.topicons = topicons;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: with no parent, the inflater has no container to build layout
    // params from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes can become layout params. Passing
    // false means the inflater returns the layout root itself rather than the parent, and any
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_first, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; with a null parent this
      // call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id it is about to search for before the lookup. When a lookup returns
    // null, the break leaves id holding that missing view's id for the error below, and the first
    // missing view in this order is the one reported.
    missingId: {
      id = com.zensania.R.id.btn_email;
      // findChildViewById returns its result as whatever view type the variable declares, so a
      // view of another class under this id fails with a ClassCastException rather than a null.
      CustomButton btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btn_EmailID;
      androidx.cardview.widget.CardView btnEmailID = ViewBindings.findChildViewById(rootView, id);
      if (btnEmailID == null) {
        break missingId;
      }

      id = R.id.btn_facebook;
      androidx.cardview.widget.CardView btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = com.zensania.R.id.facebook_button;
      CustomButton facebookButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookButton == null) {
        break missingId;
      }

      id = com.zensania.R.id.labelTerms;
      CustomTextView labelTerms = ViewBindings.findChildViewById(rootView, id);
      if (labelTerms == null) {
        break missingId;
      }

      id = com.zensania.R.id.progressEmail;
      ProgressBar progressEmail = ViewBindings.findChildViewById(rootView, id);
      if (progressEmail == null) {
        break missingId;
      }

      id = com.zensania.R.id.progressFb;
      ProgressBar progressFb = ViewBindings.findChildViewById(rootView, id);
      if (progressFb == null) {
        break missingId;
      }

      id = R.id.tnpp;
      LinearLayout tnpp = ViewBindings.findChildViewById(rootView, id);
      if (tnpp == null) {
        break missingId;
      }

      id = R.id.topicons;
      ImageView topicons = ViewBindings.findChildViewById(rootView, id);
      if (topicons == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root itself must be a RelativeLayout or
      // this cast throws.
      return new ActivityFirstBinding((RelativeLayout) rootView, btnEmail, btnEmailID, btnFacebook,
          facebookButton, labelTerms, progressEmail, progressFb, tnpp, topicons);
    }
    // getResourceName turns the int id back into its full resource name, so the exception names
    // the view the layout lacks, for example the btn_email id when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
