/*
 * Wraps the activity_fullscreen_image layout, whose binding exposes no child views, only its
 * ConstraintLayout root. Both inflate overloads end in bind, which just checks and casts that
 * root.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zensania.activities.R;

public final class ActivityFullscreenImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityFullscreenImageBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; the line below attaches the view, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fullscreen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullscreenImageBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only failure checked here; a root that is not a
    // ConstraintLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityFullscreenImageBinding((ConstraintLayout) rootView);
  }
}
