/*
 * Turns the activity_dummy layout into one object whose public final fields hold its required
 * child views, so callers reach them without repeated lookups. The inflate overloads build the
 * view tree from the layout, attach it to a parent if asked, and pass the root to bind. bind looks
 * up each child by id in a fixed order. It either builds the binding from all of them or throws,
 * naming the first id it could not find. The root is cast to RelativeLayout, kept privately, and
 * handed back by getRoot.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zensania.activities.R;
import com.zensania.utils.CustomEditText;
import com.zensania.utils.CustomTextView;

public final class ActivityDummyBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to RelativeLayout; reachable from outside only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView background;

  @NonNull
  public final LinearLayout buttonPanel;

  @NonNull
  public final RecyclerView categoryView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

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

  /**
   * The field name matches the layout id progrss exactly; renaming one without the other breaks
   * the lookup in bind.
   */
  @NonNull
  public final ProgressBar progrss;

  @NonNull
  public final RecyclerView resultView;

  @NonNull
  public final CustomEditText search;

  /**
   * searchText and searchtext are two separate fields bound to two distinct ids that differ only
   * in letter case, so using the wrong one silently targets the other view.
   */
  @NonNull
  public final CustomTextView searchText;

  @NonNull
  public final CustomTextView searchtext;

  @NonNull
  public final RecyclerView subTypeView;

  @NonNull
  public final RecyclerView subcatView;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView txtHint;

  @NonNull
  public final RecyclerView typeView;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to get an instance, and it reaches this constructor only
   * after every lookup has returned non-null.
   */
  private ActivityDummyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView back, @NonNull ImageView background,
      @NonNull LinearLayout buttonPanel, @NonNull RecyclerView categoryView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull RecyclerView costView,
      @NonNull TextView current, @NonNull CustomTextView custom, @NonNull RecyclerView daysView,
      @NonNull TextView home, @NonNull ImageView mapView, @NonNull ProgressBar progrss,
      @NonNull RecyclerView resultView, @NonNull CustomEditText search,
      @NonNull CustomTextView searchText, @NonNull CustomTextView searchtext,
      @NonNull RecyclerView subTypeView, @NonNull RecyclerView subcatView,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull RelativeLayout top,
      @NonNull TextView txtHint, @NonNull RecyclerView typeView, @NonNull View view) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.background = background;
    this.buttonPanel = buttonPanel;
    this.categoryView = categoryView;
    this.collapsingToolbar = collapsingToolbar;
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
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDummyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into LayoutParams,
    // and the returned root is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; the parent is only used to build the root's
    // LayoutParams. Attaching here would make inflate return the parent instead of the layout
    // root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_dummy, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDummyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a failed lookup, each break leaves this block with id still holding that lookup's
    // constant, and control falls through to the exception below. For example, if app_bar_layout
    // is present but back is not, id is R.id.back when the block exits.
    missingId: {
      // The lookups run in this order and stop at the first miss, so only the first missing view
      // is reported, even when several are absent.
      id = com.zensania.R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = com.zensania.R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Some ids resolve through com.zensania.activities.R and others through com.zensania.R. Each
      // constant must match the id used in the layout, or the lookup returns null and binding
      // fails.
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.buttonPanel;
      LinearLayout buttonPanel = ViewBindings.findChildViewById(rootView, id);
      if (buttonPanel == null) {
        break missingId;
      }

      id = com.zensania.R.id.categoryView;
      RecyclerView categoryView = ViewBindings.findChildViewById(rootView, id);
      if (categoryView == null) {
        break missingId;
      }

      id = com.zensania.R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // This cast runs only after every child was found; a layout whose root is not a
      // RelativeLayout fails here with ClassCastException instead of the missing-id error.
      return new ActivityDummyBinding((RelativeLayout) rootView, appBarLayout, back, background,
          buttonPanel, categoryView, collapsingToolbar, costView, current, custom, daysView, home,
          mapView, progrss, resultView, search, searchText, searchtext, subTypeView, subcatView,
          swiperefresh, top, txtHint, typeView, view);
    }
    // Converts the numeric id into its full resource name in package:id/entry form, so the message
    // names the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
