/*
 * Binds twenty named child views of the filter layout, under a RelativeLayout root, to public
 * final fields: seven RecyclerViews, text and edit fields, images, a progress bar, a
 * SwipeRefreshLayout and a nested RelativeLayout. Both inflate overloads end in bind, which looks
 * each view up in field-declaration order and returns the binding only after all of them are
 * found. The first missing view ends the search and raises a NullPointerException carrying that
 * view's resource name.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;
import com.zensania.utils.CustomEditText;
import com.zensania.utils.CustomTextView;

public final class ActivityFilterBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the supplied view to RelativeLayout, so any other root type
   * fails with a ClassCastException, but only after all lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView background;

  @NonNull
  public final RecyclerView categoryView;

  @NonNull
  public final RecyclerView costView;

  @NonNull
  public final TextView current;

  @NonNull
  public final CustomTextView custom;

  @NonNull
  public final RecyclerView daysView;

  @NonNull
  public final TextView home;

  @NonNull
  public final ImageView mapView;

  @NonNull
  public final ProgressBar progrss;

  @NonNull
  public final RecyclerView resultView;

  @NonNull
  public final CustomEditText search;

  @NonNull
  public final CustomTextView searchText;

  /**
   * searchText and searchtext are separate fields bound from two distinct ids that differ only in
   * letter case, and the layout must contain both.
   */
  @NonNull
  public final CustomTextView searchtext;

  @NonNull
  public final RecyclerView subTypeView;

  @NonNull
  public final RecyclerView subcatView;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * A RelativeLayout inside the root, distinct from rootView and found by its own id.
   */
  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView txtHint;

  @NonNull
  public final RecyclerView typeView;

  /**
   * Takes twenty-one parameters in declaration order; only bind calls it, after every argument has
   * passed its null check.
   */
  private ActivityFilterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView background, @NonNull RecyclerView categoryView,
      @NonNull RecyclerView costView, @NonNull TextView current, @NonNull CustomTextView custom,
      @NonNull RecyclerView daysView, @NonNull TextView home, @NonNull ImageView mapView,
      @NonNull ProgressBar progrss, @NonNull RecyclerView resultView, @NonNull CustomEditText search,
      @NonNull CustomTextView searchText, @NonNull CustomTextView searchtext,
      @NonNull RecyclerView subTypeView, @NonNull RecyclerView subcatView,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull RelativeLayout top,
      @NonNull TextView txtHint, @NonNull RecyclerView typeView) {
    this.rootView = rootView;
    this.back = back;
    this.background = background;
    this.categoryView = categoryView;
    this.costView = costView;
    this.current = current;
    this.custom = custom;
    this.daysView = daysView;
    this.home = home;
    this.mapView = mapView;
    this.progrss = progrss;
    this.resultView = resultView;
    this.search = search;
    this.searchText = searchText;
    this.searchtext = searchtext;
    this.subTypeView = subTypeView;
    this.subcatView = subcatView;
    this.swiperefresh = swiperefresh;
    this.top = top;
    this.txtHint = txtHint;
    this.typeView = typeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the addView below does the attaching and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookups follow field order, so if both search and typeView are missing, the error names
    // search.
    missingId: {
      // back comes from com.zensania.R, while background and home come from
      // com.zensania.activities.R; every lookup uses exactly the constant written.
      id = com.zensania.R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = com.zensania.R.id.categoryView;
      RecyclerView categoryView = ViewBindings.findChildViewById(rootView, id);
      if (categoryView == null) {
        break missingId;
      }

      id = com.zensania.R.id.costView;
      RecyclerView costView = ViewBindings.findChildViewById(rootView, id);
      if (costView == null) {
        break missingId;
      }

      id = com.zensania.R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = com.zensania.R.id.custom;
      CustomTextView custom = ViewBindings.findChildViewById(rootView, id);
      if (custom == null) {
        break missingId;
      }

      id = com.zensania.R.id.daysView;
      RecyclerView daysView = ViewBindings.findChildViewById(rootView, id);
      if (daysView == null) {
        break missingId;
      }

      id = R.id.home;
      TextView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = com.zensania.R.id.mapView;
      ImageView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = com.zensania.R.id.progrss;
      ProgressBar progrss = ViewBindings.findChildViewById(rootView, id);
      if (progrss == null) {
        break missingId;
      }

      id = com.zensania.R.id.resultView;
      RecyclerView resultView = ViewBindings.findChildViewById(rootView, id);
      if (resultView == null) {
        break missingId;
      }

      id = com.zensania.R.id.search;
      CustomEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = com.zensania.R.id.searchText;
      CustomTextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // Looked up separately from searchText; finding one does not satisfy the other.
      id = com.zensania.R.id.searchtext;
      CustomTextView searchtext = ViewBindings.findChildViewById(rootView, id);
      if (searchtext == null) {
        break missingId;
      }

      id = com.zensania.R.id.subTypeView;
      RecyclerView subTypeView = ViewBindings.findChildViewById(rootView, id);
      if (subTypeView == null) {
        break missingId;
      }

      id = com.zensania.R.id.subcatView;
      RecyclerView subcatView = ViewBindings.findChildViewById(rootView, id);
      if (subcatView == null) {
        break missingId;
      }

      id = com.zensania.R.id.swiperefresh;
      // The SwipeRefreshLayout is only found and stored here; no refresh listener is set.
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = com.zensania.R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtHint;
      TextView txtHint = ViewBindings.findChildViewById(rootView, id);
      if (txtHint == null) {
        break missingId;
      }

      id = com.zensania.R.id.typeView;
      RecyclerView typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null views.
      return new ActivityFilterBinding((RelativeLayout) rootView, back, background, categoryView,
          costView, current, custom, daysView, home, mapView, progrss, resultView, search,
          searchText, searchtext, subTypeView, subcatView, swiperefresh, top, txtHint, typeView);
    }
    // getResourceName converts the id left at the break into its resource name, e.g. the txtHint
    // entry when that is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
