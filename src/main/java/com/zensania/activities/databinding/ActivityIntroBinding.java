/*
 * Binds the activity_intro layout, whose RelativeLayout root holds two CustomTextViews and a
 * CardView found by id. bind requires all three of these views. The root is exposed twice, through
 * getRoot and through the rlMain field.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;
import com.zensania.utils.CustomTextView;

public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView already;

  /**
   * bind fills this with the root itself rather than a child lookup, so rlMain and getRoot()
   * always return the same object.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final CardView started;

  @NonNull
  public final CustomTextView txtTerms;

  private ActivityIntroBinding(@NonNull RelativeLayout rootView, @NonNull CustomTextView already,
      @NonNull RelativeLayout rlMain, @NonNull CardView started,
      @NonNull CustomTextView txtTerms) {
    this.rootView = rootView;
    this.already = already;
    this.rlMain = rlMain;
    this.started = started;
    this.txtTerms = txtTerms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent; attaching, if requested, needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three lookups run in the order already, started, txtTerms; if several are missing, only
    // the first is named in the exception.
    missingId: {
      id = com.zensania.R.id.already;
      CustomTextView already = ViewBindings.findChildViewById(rootView, id);
      if (already == null) {
        break missingId;
      }

      id = com.zensania.R.id.started;
      CardView started = ViewBindings.findChildViewById(rootView, id);
      if (started == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtTerms;
      CustomTextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      // No lookup and no null check: the root is already in hand, and this cast fails only if the
      // layout's root is not a RelativeLayout.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      return new ActivityIntroBinding((RelativeLayout) rootView, already, rlMain, started,
          txtTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
