/*
 * Turns the nav_city_header layout into typed fields. Both inflate overloads load the layout and
 * pass its root to bind, which finds the back image, the city image and the FullSizeSpinner among
 * the root's descendants and stores them with the root. The constructor is private and only bind
 * calls it, so a binding exists only when all three views were found.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;
import com.zensania.utils.FullSizeSpinner;

public final class NavCityHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgNavBack;

  @NonNull
  public final ImageView imgNavCity;

  @NonNull
  public final FullSizeSpinner spinnerCity;

  private NavCityHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgNavBack,
      @NonNull ImageView imgNavCity, @NonNull FullSizeSpinner spinnerCity) {
    this.rootView = rootView;
    this.imgNavBack = imgNavBack;
    this.imgNavCity = imgNavCity;
    this.spinnerCity = spinnerCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavCityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavCityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so root is the inflated
    // view and not the parent. When attachToParent is true, parent must not be null, or addView
    // fails.
    View root = inflater.inflate(R.layout.nav_city_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavCityHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block gives every failed lookup one exit. A break skips the remaining lookups
    // and the constructor, and leaves id holding the id that was not found, so the error path
    // below can name it.
    missingId: {
      id = com.zensania.R.id.imgNavBack;
      ImageView imgNavBack = ViewBindings.findChildViewById(rootView, id);
      if (imgNavBack == null) {
        break missingId;
      }

      id = com.zensania.R.id.imgNavCity;
      ImageView imgNavCity = ViewBindings.findChildViewById(rootView, id);
      if (imgNavCity == null) {
        break missingId;
      }

      id = com.zensania.R.id.spinnerCity;
      FullSizeSpinner spinnerCity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCity == null) {
        break missingId;
      }

      // The root itself is never looked up, only cast, so bind throws ClassCastException if it is
      // given a root that is not a ConstraintLayout.
      return new NavCityHeaderBinding((ConstraintLayout) rootView, imgNavBack, imgNavCity,
          spinnerCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
