/*
 * Wraps the filter_inner_view layout and exposes forty-five of its views as typed public final
 * fields: an app bar with a toolbar, search and text views, several RecyclerViews, progress
 * indicators and plain divider-style Views. Callers go through either inflate overload, which
 * inflates the layout and calls bind, or call bind directly on a tree inflated elsewhere. bind
 * looks each view up by id under the root, stops at the first one that is missing, and otherwise
 * passes everything to the private constructor. No state is shared or mutated after construction.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zensania.activities.R;
import com.zensania.utils.CustomEditText;
import com.zensania.utils.CustomTextView;

/**
 * Instances are immutable holders. Every field is final and set once in the constructor, and no
 * method changes the view tree.
 */
public final class FilterInnerViewBinding implements ViewBinding {
  /**
   * Same object as relativeInnerFilterView; kept private and exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * appBarLayout, collapsingToolbar and toolbar are looked up independently. bind checks only that
   * each id exists under the root, not how the three nest.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ProgressBar bottomProgressBar;

  @NonNull
  public final RecyclerView categoryView;

  /**
   * Held as a plain View, like costtypev, subctypev, subtypev, typev, view, viewAreas and
   * viewCities, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View cattypev;

  @NonNull
  public final ImageView clearSearch;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout constraintCityArea;

  @NonNull
  public final RecyclerView costView;

  @NonNull
  public final View costtypev;

  @NonNull
  public final CustomTextView current;

  @NonNull
  public final CustomTextView custom;

  @NonNull
  public final RecyclerView daysView;

  @NonNull
  public final CustomTextView home;

  @NonNull
  public final CustomTextView imgCity;

  @NonNull
  public final LinearLayout linProgress;

  @NonNull
  public final FloatingActionButton listFloatingActionButtonWhatsApp;

  @NonNull
  public final LinearLayout llFilters;

  /**
   * Holds the root itself rather than a looked-up child, so this field and getRoot always return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout relativeInnerFilterView;

  /**
   * bind only finds these RecyclerViews and sets nothing on them; any adapter or layout manager
   * comes from the layout or from callers.
   */
  @NonNull
  public final RecyclerView resultView;

  @NonNull
  public final RecyclerView rvAreas;

  @NonNull
  public final RecyclerView rvCities;

  @NonNull
  public final RecyclerView rvSelectedFilters;

  @NonNull
  public final CustomEditText search;

  /**
   * Bound from id searchText, a different view from the searchtext field below. The two ids differ
   * only in letter case, so edits to either must keep them apart.
   */
  @NonNull
  public final CustomTextView searchText;

  @NonNull
  public final FrameLayout searchpor;

  @NonNull
  public final CustomTextView searchtext;

  @NonNull
  public final ImageView srchin;

  @NonNull
  public final RecyclerView subTypeView;

  @NonNull
  public final RecyclerView subcatView;

  /**
   * Looked up through com.zensania.R, whereas the similarly named subtypev below comes from this
   * package's R.
   */
  @NonNull
  public final View subctypev;

  @NonNull
  public final View subtypev;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final CustomTextView txtArea;

  @NonNull
  public final CustomTextView txtCity;

  @NonNull
  public final TextView txtHint;

  @NonNull
  public final RecyclerView typeView;

  @NonNull
  public final View typev;

  @NonNull
  public final View view;

  @NonNull
  public final View viewAreas;

  @NonNull
  public final View viewCities;

  @NonNull
  public final LinearLayout vview;

  /**
   * Private, so every instance comes from bind with all lookups already non-null. Parameter order
   * must match the call at the end of bind. Many parameters share a type (RecyclerView, View,
   * CustomTextView), so swapping two of them still compiles but binds the wrong views.
   */
  private FilterInnerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView back, @NonNull ImageView background,
      @NonNull ProgressBar bottomProgressBar, @NonNull RecyclerView categoryView,
      @NonNull View cattypev, @NonNull ImageView clearSearch,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ConstraintLayout constraintCityArea, @NonNull RecyclerView costView,
      @NonNull View costtypev, @NonNull CustomTextView current, @NonNull CustomTextView custom,
      @NonNull RecyclerView daysView, @NonNull CustomTextView home, @NonNull CustomTextView imgCity,
      @NonNull LinearLayout linProgress,
      @NonNull FloatingActionButton listFloatingActionButtonWhatsApp,
      @NonNull LinearLayout llFilters, @NonNull RelativeLayout relativeInnerFilterView,
      @NonNull RecyclerView resultView, @NonNull RecyclerView rvAreas,
      @NonNull RecyclerView rvCities, @NonNull RecyclerView rvSelectedFilters,
      @NonNull CustomEditText search, @NonNull CustomTextView searchText,
      @NonNull FrameLayout searchpor, @NonNull CustomTextView searchtext, @NonNull ImageView srchin,
      @NonNull RecyclerView subTypeView, @NonNull RecyclerView subcatView,
      @NonNull View subctypev, @NonNull View subtypev, @NonNull SwipeRefreshLayout swiperefresh,
      @NonNull Toolbar toolbar, @NonNull RelativeLayout top, @NonNull CustomTextView txtArea,
      @NonNull CustomTextView txtCity, @NonNull TextView txtHint, @NonNull RecyclerView typeView,
      @NonNull View typev, @NonNull View view, @NonNull View viewAreas, @NonNull View viewCities,
      @NonNull LinearLayout vview) {
    // Plain assignments, so the fields keep the exact objects found in bind, and changes made
    // through them show in the live view tree.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.background = background;
    this.bottomProgressBar = bottomProgressBar;
    this.categoryView = categoryView;
    this.cattypev = cattypev;
    this.clearSearch = clearSearch;
    this.collapsingToolbar = collapsingToolbar;
    this.constraintCityArea = constraintCityArea;
    this.costView = costView;
    this.costtypev = costtypev;
    this.current = current;
    this.custom = custom;
    this.daysView = daysView;
    this.home = home;
    this.imgCity = imgCity;
    this.linProgress = linProgress;
    this.listFloatingActionButtonWhatsApp = listFloatingActionButtonWhatsApp;
    this.llFilters = llFilters;
    this.relativeInnerFilterView = relativeInnerFilterView;
    this.resultView = resultView;
    this.rvAreas = rvAreas;
    this.rvCities = rvCities;
    this.rvSelectedFilters = rvSelectedFilters;
    this.search = search;
    this.searchText = searchText;
    this.searchpor = searchpor;
    this.searchtext = searchtext;
    this.srchin = srchin;
    this.subTypeView = subTypeView;
    this.subcatView = subcatView;
    this.subctypev = subctypev;
    this.subtypev = subtypev;
    this.swiperefresh = swiperefresh;
    this.toolbar = toolbar;
    this.top = top;
    this.txtArea = txtArea;
    this.txtCity = txtCity;
    this.txtHint = txtHint;
    this.typeView = typeView;
    this.typev = typev;
    this.view = view;
    this.viewAreas = viewAreas;
    this.viewCities = viewCities;
    this.vview = vview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the layout passed to bind or created by inflate; attaching or detaching it is left
    // to the caller.
    return rootView;
  }

  @NonNull
  public static FilterInnerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterInnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, because attachToRoot is false; the returned view is
    // therefore the RelativeLayout root of this layout, never the parent.
    View root = inflater.inflate(R.layout.filter_inner_view, parent, false);
    if (attachToParent) {
      // parent is marked nullable, but this branch dereferences it, so attachToParent set to true
      // requires a non-null parent.
      parent.addView(root);
    }
    // bind runs after any addView. If a required view is missing, the exception is thrown after
    // the tree has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FilterInnerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup jumps past the return with id still holding the id it searched for. The
    // error therefore names the first missing view in the order below, and the later lookups never
    // run.
    missingId: {
      id = com.zensania.R.id.app_bar_layout;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no view carries the id, which triggers the break.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = com.zensania.R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Ids are read from both com.zensania.R and this package's R. Each must resolve to the id the
      // layout actually assigns, or that lookup fails.
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = com.zensania.R.id.bottomProgressBar;
      ProgressBar bottomProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressBar == null) {
        break missingId;
      }

      id = com.zensania.R.id.categoryView;
      RecyclerView categoryView = ViewBindings.findChildViewById(rootView, id);
      if (categoryView == null) {
        break missingId;
      }

      // Like background, this id comes from this package's R, as do home, ll_filters, rv_areas,
      // subtypev, txtArea, txtCity, view, view_areas, view_cities and vview; every other lookup
      // uses com.zensania.R.
      id = R.id.cattypev;
      View cattypev = ViewBindings.findChildViewById(rootView, id);
      if (cattypev == null) {
        break missingId;
      }

      id = com.zensania.R.id.clearSearch;
      ImageView clearSearch = ViewBindings.findChildViewById(rootView, id);
      if (clearSearch == null) {
        break missingId;
      }

      id = com.zensania.R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = com.zensania.R.id.constraintCityArea;
      ConstraintLayout constraintCityArea = ViewBindings.findChildViewById(rootView, id);
      if (constraintCityArea == null) {
        break missingId;
      }

      id = com.zensania.R.id.costView;
      RecyclerView costView = ViewBindings.findChildViewById(rootView, id);
      if (costView == null) {
        break missingId;
      }

      id = R.id.costtypev;
      View costtypev = ViewBindings.findChildViewById(rootView, id);
      if (costtypev == null) {
        break missingId;
      }

      id = com.zensania.R.id.current;
      CustomTextView current = ViewBindings.findChildViewById(rootView, id);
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
      CustomTextView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = com.zensania.R.id.imgCity;
      CustomTextView imgCity = ViewBindings.findChildViewById(rootView, id);
      if (imgCity == null) {
        break missingId;
      }

      id = com.zensania.R.id.linProgress;
      LinearLayout linProgress = ViewBindings.findChildViewById(rootView, id);
      if (linProgress == null) {
        break missingId;
      }

      id = com.zensania.R.id.listFloatingActionButtonWhatsApp;
      FloatingActionButton listFloatingActionButtonWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (listFloatingActionButtonWhatsApp == null) {
        break missingId;
      }

      id = R.id.ll_filters;
      LinearLayout llFilters = ViewBindings.findChildViewById(rootView, id);
      if (llFilters == null) {
        break missingId;
      }

      // No lookup or null check here. If the layout root is not a RelativeLayout, this cast throws
      // ClassCastException before any later lookup runs, and the same cast is repeated in the
      // constructor call.
      RelativeLayout relativeInnerFilterView = (RelativeLayout) rootView;

      id = com.zensania.R.id.resultView;
      RecyclerView resultView = ViewBindings.findChildViewById(rootView, id);
      if (resultView == null) {
        break missingId;
      }

      id = R.id.rv_areas;
      RecyclerView rvAreas = ViewBindings.findChildViewById(rootView, id);
      if (rvAreas == null) {
        break missingId;
      }

      id = com.zensania.R.id.rv_cities;
      RecyclerView rvCities = ViewBindings.findChildViewById(rootView, id);
      if (rvCities == null) {
        break missingId;
      }

      id = com.zensania.R.id.rv_selected_filters;
      RecyclerView rvSelectedFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedFilters == null) {
        break missingId;
      }

      id = com.zensania.R.id.search;
      // findChildViewById is generic, so the type check happens at this assignment. A view with
      // this id but another class fails with ClassCastException rather than returning null.
      CustomEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = com.zensania.R.id.searchText;
      CustomTextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = com.zensania.R.id.searchpor;
      FrameLayout searchpor = ViewBindings.findChildViewById(rootView, id);
      if (searchpor == null) {
        break missingId;
      }

      id = com.zensania.R.id.searchtext;
      CustomTextView searchtext = ViewBindings.findChildViewById(rootView, id);
      if (searchtext == null) {
        break missingId;
      }

      id = com.zensania.R.id.srchin;
      ImageView srchin = ViewBindings.findChildViewById(rootView, id);
      if (srchin == null) {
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

      id = com.zensania.R.id.subctypev;
      View subctypev = ViewBindings.findChildViewById(rootView, id);
      if (subctypev == null) {
        break missingId;
      }

      id = R.id.subtypev;
      View subtypev = ViewBindings.findChildViewById(rootView, id);
      if (subtypev == null) {
        break missingId;
      }

      id = com.zensania.R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = com.zensania.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.zensania.R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.txtArea;
      CustomTextView txtArea = ViewBindings.findChildViewById(rootView, id);
      if (txtArea == null) {
        break missingId;
      }

      id = R.id.txtCity;
      CustomTextView txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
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

      id = com.zensania.R.id.typev;
      View typev = ViewBindings.findChildViewById(rootView, id);
      if (typev == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_areas;
      View viewAreas = ViewBindings.findChildViewById(rootView, id);
      if (viewAreas == null) {
        break missingId;
      }

      id = R.id.view_cities;
      View viewCities = ViewBindings.findChildViewById(rootView, id);
      if (viewCities == null) {
        break missingId;
      }

      id = R.id.vview;
      LinearLayout vview = ViewBindings.findChildViewById(rootView, id);
      if (vview == null) {
        break missingId;
      }

      // Every argument is non-null because each lookup above broke out on null. The root is passed
      // twice, once as rootView and once as relativeInnerFilterView.
      return new FilterInnerViewBinding((RelativeLayout) rootView, appBarLayout, back, background,
          bottomProgressBar, categoryView, cattypev, clearSearch, collapsingToolbar,
          constraintCityArea, costView, costtypev, current, custom, daysView, home, imgCity,
          linProgress, listFloatingActionButtonWhatsApp, llFilters, relativeInnerFilterView,
          resultView, rvAreas, rvCities, rvSelectedFilters, search, searchText, searchpor,
          searchtext, srchin, subTypeView, subcatView, subctypev, subtypev, swiperefresh, toolbar,
          top, txtArea, txtCity, txtHint, typeView, typev, view, viewAreas, viewCities, vview);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. A
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to handle
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
