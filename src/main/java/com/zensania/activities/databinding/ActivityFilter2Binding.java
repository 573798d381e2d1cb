/*
 * Binds the filter-2 layout, whose root is itself the DrawerLayout, together with one
 * ConstraintLayout and two included layouts, each wrapped in its own binding. bind finds the
 * included views by id, binds each one, and throws a NullPointerException naming the first missing
 * id; both inflate overloads end in bind.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;

public final class ActivityFilter2Binding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final NavCityHeaderBinding cityHeader;

  @NonNull
  public final ConstraintLayout constraintNav;

  /**
   * The same object as rootView, because bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FilterInnerViewBinding filterView;

  private ActivityFilter2Binding(@NonNull DrawerLayout rootView,
      @NonNull NavCityHeaderBinding cityHeader, @NonNull ConstraintLayout constraintNav,
      @NonNull DrawerLayout drawerLayout, @NonNull FilterInnerViewBinding filterView) {
    this.rootView = rootView;
    this.cityHeader = cityHeader;
    this.constraintNav = constraintNav;
    this.drawerLayout = drawerLayout;
    this.filterView = filterView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilter2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_filter_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilter2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cityHeader;
      View cityHeader = ViewBindings.findChildViewById(rootView, id);
      if (cityHeader == null) {
        break missingId;
      }
      // The view is wrapped as soon as it is found; the field holds this nested binding, not the
      // raw view.
      NavCityHeaderBinding binding_cityHeader = NavCityHeaderBinding.bind(cityHeader);

      id = com.zensania.R.id.constraintNav;
      ConstraintLayout constraintNav = ViewBindings.findChildViewById(rootView, id);
      if (constraintNav == null) {
        break missingId;
      }

      // Taken by a cast rather than by findChildViewById, which searches only the root's children
      // and their descendants and so could never return the root; this cast is also where a root
      // that is not a DrawerLayout fails.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.filterView;
      View filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }
      FilterInnerViewBinding binding_filterView = FilterInnerViewBinding.bind(filterView);

      return new ActivityFilter2Binding((DrawerLayout) rootView, binding_cityHeader, constraintNav,
          drawerLayout, binding_filterView);
    }
    // Reached only through a break, with id naming the failed lookup, e.g. filterView when
    // cityHeader and constraintNav were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
