/*
 * Binds the views of the search_inner_view layout to typed final fields, so callers reach them
 * without repeated id lookups. Either inflate overload loads the layout and passes the new root to
 * bind. bind looks up each required child in a fixed order and calls the private constructor only
 * after every lookup has found a view. The first lookup that returns null ends the search, and
 * bind then throws a NullPointerException naming that id's resource, so a returned binding never
 * holds a missing view. The object keeps no other state, and each call to inflate or bind returns
 * a new binding object.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zensania.activities.R;
import com.zensania.helper.CustomSwipeToRefresh;
import com.zensania.utils.CustomTextView;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once there, so a binding points at the same views for its whole lifetime.
 */
public final class SearchInnerViewBinding implements ViewBinding {
/**
 * The root is typed as RelativeLayout because bind casts the view it is given. A layout whose root
 * is another type makes that cast throw ClassCastException.
 */
@NonNull
private final RelativeLayout rootView;
/**
 * The NonNull annotation on each public view field holds in practice, because bind reaches the
 * constructor only after each lookup has returned a non-null view.
 */
@NonNull
public final AppBarLayout appBarLayout;
@NonNull
public final ImageView back;
@NonNull
public final ImageView background;
@NonNull
public final ImageView background1;
@NonNull
public final ProgressBar bottomProgressBar;
@NonNull
public final CollapsingToolbarLayout collapsingToolbar;
@NonNull
public final ConstraintLayout constraintCityArea;
@NonNull
public final RecyclerView costView;
@NonNull
public final ImageView curatedBack;
@NonNull
public final RecyclerView daysView;
@NonNull
public final ImageView headimage;
@NonNull
public final CustomTextView imgCity;
@NonNull
public final ImageView imgShare;
@NonNull
public final ImageView ivTitleBackground;
@NonNull
public final LinearLayout linProgress;
@NonNull
public final LinearLayout linToolbar;
@NonNull
public final LinearLayout llFilters;
@NonNull
public final ImageView mapView;
@NonNull
public final ProgressBar progrss;
@NonNull
public final RecyclerView resultView;
@NonNull
public final RelativeLayout rlCuratedHeader;
@NonNull
public final RecyclerView rvAreas;
@NonNull
public final RecyclerView rvCities;
@NonNull
public final RecyclerView rvSelectedFilters;
@NonNull
public final RecyclerView rvTime;
@NonNull
public final CustomTextView search;
@NonNull
public final FloatingActionButton searchListFloatingActionButtonWhatsApp;
@NonNull
public final RecyclerView subcatView;
/**
 * This field is declared as the app's CustomSwipeToRefresh, so the view with this id in the layout
 * must be that class or a subclass. A plain SwipeRefreshLayout there would fail the implicit cast
 * at its assignment in bind.
 */
@NonNull
public final CustomSwipeToRefresh swiperefresh;
@NonNull
public final Toolbar toolbar;
@NonNull
public final RelativeLayout top;
@NonNull
public final RelativeLayout topHeader;
@NonNull
public final CustomTextView tvEventDescription;
@NonNull
public final CustomTextView tvEventName;
@NonNull
public final CustomTextView txtArea;
@NonNull
public final CustomTextView txtCity;
@NonNull
public final TextView txtHint;
/**
 * This field and the three View fields after it are kept as plain View. Callers get only View
 * methods on them unless they cast.
 */
@NonNull
public final View typecview;
@NonNull
public final View typesview;
@NonNull
public final View typev;
@NonNull
public final View typevview;
@NonNull
public final RecyclerView venueView;
@NonNull
public final View viewAreas;
@NonNull
public final View viewCities;
@NonNull
public final View viewLine;
@NonNull
public final View viewShadow;

/**
 * The constructor takes the root plus every child in field order, and bind is its only caller,
 * passing the arguments by position. Adding or removing a view therefore means changing the field
 * list, this signature and the call in bind together.
 */
private SearchInnerViewBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
        @NonNull ImageView back, @NonNull ImageView background, @NonNull ImageView background1,
        @NonNull ProgressBar bottomProgressBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
        @NonNull ConstraintLayout constraintCityArea, @NonNull RecyclerView costView, @NonNull ImageView curatedBack,
        @NonNull RecyclerView daysView, @NonNull ImageView headimage, @NonNull CustomTextView imgCity,
        @NonNull ImageView imgShare, @NonNull ImageView ivTitleBackground, @NonNull LinearLayout linProgress,
        @NonNull LinearLayout linToolbar, @NonNull LinearLayout llFilters, @NonNull ImageView mapView,
        @NonNull ProgressBar progrss, @NonNull RecyclerView resultView, @NonNull RelativeLayout rlCuratedHeader,
        @NonNull RecyclerView rvAreas, @NonNull RecyclerView rvCities, @NonNull RecyclerView rvSelectedFilters,
        @NonNull RecyclerView rvTime, @NonNull CustomTextView search,
        @NonNull FloatingActionButton searchListFloatingActionButtonWhatsApp, @NonNull RecyclerView subcatView,
        @NonNull CustomSwipeToRefresh swiperefresh, @NonNull Toolbar toolbar, @NonNull RelativeLayout top,
        @NonNull RelativeLayout topHeader, @NonNull CustomTextView tvEventDescription,
        @NonNull CustomTextView tvEventName, @NonNull CustomTextView txtArea, @NonNull CustomTextView txtCity,
        @NonNull TextView txtHint, @NonNull View typecview, @NonNull View typesview, @NonNull View typev,
        @NonNull View typevview, @NonNull RecyclerView venueView, @NonNull View viewAreas,
        @NonNull View viewCities, @NonNull View viewLine, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.background = background;
    this.background1 = background1;
    this.bottomProgressBar = bottomProgressBar;
    this.collapsingToolbar = collapsingToolbar;
    this.constraintCityArea = constraintCityArea;
    this.costView = costView;
    this.curatedBack = curatedBack;
    this.daysView = daysView;
    this.headimage = headimage;
    this.imgCity = imgCity;
    this.imgShare = imgShare;
    this.ivTitleBackground = ivTitleBackground;
    this.linProgress = linProgress;
    this.linToolbar = linToolbar;
    this.llFilters = llFilters;
    this.mapView = mapView;
    this.progrss = progrss;
    this.resultView = resultView;
    this.rlCuratedHeader = rlCuratedHeader;
    this.rvAreas = rvAreas;
    this.rvCities = rvCities;
    this.rvSelectedFilters = rvSelectedFilters;
    this.rvTime = rvTime;
    this.search = search;
    this.searchListFloatingActionButtonWhatsApp = searchListFloatingActionButtonWhatsApp;
    this.subcatView = subcatView;
    this.swiperefresh = swiperefresh;
    this.toolbar = toolbar;
    this.top = top;
    this.topHeader = topHeader;
    this.tvEventDescription = tvEventDescription;
    this.tvEventName = tvEventName;
    this.txtArea = txtArea;
    this.txtCity = txtCity;
    this.txtHint = txtHint;
    this.typecview = typecview;
    this.typesview = typesview;
    this.typev = typev;
    this.typevview = typevview;
    this.venueView = venueView;
    this.viewAreas = viewAreas;
    this.viewCities = viewCities;
    this.viewLine = viewLine;
    this.viewShadow = viewShadow;
}

/**
 * The method returns the same RelativeLayout that bind received, which is the top of the whole
 * bound view tree.
 */
@Override
@NonNull
public RelativeLayout getRoot() {
    return rootView;
}

/**
 * This overload passes a null parent with no attaching. The layout_ attributes on the inflated
 * root are therefore not turned into layout parameters until the view is added to some parent.
 */
@NonNull
public static SearchInnerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static SearchInnerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // Passing false here makes LayoutInflater return the inflated root itself rather than the
    // parent. When a parent is given, it only supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.search_inner_view, parent, false);
    // The root is added to the parent only on request, and parent must then be non-null, because
    // addView is called on it without a check. With a null parent and attachToParent set to true,
    // this step throws NullPointerException.
    if (attachToParent) {
        parent.addView(root);
    }
    // The fresh root goes straight to bind, so inflating a layout that lacks any required id fails
    // here rather than later when a field is used.
    return bind(root);
}

/**
 * bind works on any view tree, not only one produced by inflate. The tree's root must be a
 * RelativeLayout, and every required id must be found beneath it.
 */
@NonNull
public static SearchInnerViewBinding bind(@NonNull View rootView) {
    // id is reassigned just before each lookup, so after a break it holds the id of the view that
    // was not found.
    int id;
    // Breaking out of this labeled block is the only way to reach the throw, and a successful run
    // returns from inside it. Lookups follow field order, so when several views are missing, only
    // the first in that order is reported. For example, if both background and toolbar are absent,
    // the message names background.
    missingId: {
        // Ids come from both com.zensania.R and com.zensania.activities.R. Each lookup uses whatever
        // integer that class holds, so those values must match the ids in the inflated layout.
        id = com.zensania.R.id.app_bar_layout;
        // findChildViewById signals an absent id by returning null rather than by throwing, and
        // the null check after each call turns that into the break.
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout == null) {
            break missingId;
        }

        id = com.zensania.R.id.back;
        ImageView back = ViewBindings.findChildViewById(rootView, id);
        if (back == null) {
            break missingId;
        }

        // The ids read from the imported R are background, background1, ll_filters, rv_areas,
        // topHeader, txtArea, txtCity, typecview, typevview, view_areas and view_cities. Every
        // other lookup reads from com.zensania.R.
        id = R.id.background;
        ImageView background = ViewBindings.findChildViewById(rootView, id);
        if (background == null) {
            break missingId;
        }

        id = R.id.background1;
        ImageView background1 = ViewBindings.findChildViewById(rootView, id);
        if (background1 == null) {
            break missingId;
        }

        id = com.zensania.R.id.bottomProgressBar;
        ProgressBar bottomProgressBar = ViewBindings.findChildViewById(rootView, id);
        if (bottomProgressBar == null) {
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

        id = com.zensania.R.id.curated_back;
        ImageView curatedBack = ViewBindings.findChildViewById(rootView, id);
        if (curatedBack == null) {
            break missingId;
        }

        id = com.zensania.R.id.daysView;
        RecyclerView daysView = ViewBindings.findChildViewById(rootView, id);
        if (daysView == null) {
            break missingId;
        }

        id = com.zensania.R.id.headimage;
        ImageView headimage = ViewBindings.findChildViewById(rootView, id);
        if (headimage == null) {
            break missingId;
        }

        id = com.zensania.R.id.imgCity;
        // The found view is cast to the declared type at this assignment. A view of another class
        // under this id throws ClassCastException here instead of taking the missing-id path.
        CustomTextView imgCity = ViewBindings.findChildViewById(rootView, id);
        if (imgCity == null) {
            break missingId;
        }

        id = com.zensania.R.id.imgShare;
        ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
        if (imgShare == null) {
            break missingId;
        }

        id = com.zensania.R.id.iv_title_background;
        ImageView ivTitleBackground = ViewBindings.findChildViewById(rootView, id);
        if (ivTitleBackground == null) {
            break missingId;
        }

        id = com.zensania.R.id.linProgress;
        LinearLayout linProgress = ViewBindings.findChildViewById(rootView, id);
        if (linProgress == null) {
            break missingId;
        }

        id = com.zensania.R.id.lin_toolbar;
        LinearLayout linToolbar = ViewBindings.findChildViewById(rootView, id);
        if (linToolbar == null) {
            break missingId;
        }

        id = R.id.ll_filters;
        LinearLayout llFilters = ViewBindings.findChildViewById(rootView, id);
        if (llFilters == null) {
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

        id = com.zensania.R.id.rl_curated_header;
        RelativeLayout rlCuratedHeader = ViewBindings.findChildViewById(rootView, id);
        if (rlCuratedHeader == null) {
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

        id = com.zensania.R.id.rv_time;
        RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
        if (rvTime == null) {
            break missingId;
        }

        id = com.zensania.R.id.search;
        CustomTextView search = ViewBindings.findChildViewById(rootView, id);
        if (search == null) {
            break missingId;
        }

        id = com.zensania.R.id.searchListFloatingActionButtonWhatsApp;
        FloatingActionButton searchListFloatingActionButtonWhatsApp = ViewBindings.findChildViewById(rootView, id);
        if (searchListFloatingActionButtonWhatsApp == null) {
            break missingId;
        }

        id = com.zensania.R.id.subcatView;
        RecyclerView subcatView = ViewBindings.findChildViewById(rootView, id);
        if (subcatView == null) {
            break missingId;
        }

        id = com.zensania.R.id.swiperefresh;
        // As with every lookup, a view found under this id but of an incompatible class fails at
        // this assignment, not at the null check.
        CustomSwipeToRefresh swiperefresh = ViewBindings.findChildViewById(rootView, id);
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

        id = R.id.topHeader;
        RelativeLayout topHeader = ViewBindings.findChildViewById(rootView, id);
        if (topHeader == null) {
            break missingId;
        }

        id = com.zensania.R.id.tv_event_description;
        CustomTextView tvEventDescription = ViewBindings.findChildViewById(rootView, id);
        if (tvEventDescription == null) {
            break missingId;
        }

        id = com.zensania.R.id.tv_event_name;
        CustomTextView tvEventName = ViewBindings.findChildViewById(rootView, id);
        if (tvEventName == null) {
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

        id = R.id.typecview;
        View typecview = ViewBindings.findChildViewById(rootView, id);
        if (typecview == null) {
            break missingId;
        }

        id = com.zensania.R.id.typesview;
        View typesview = ViewBindings.findChildViewById(rootView, id);
        if (typesview == null) {
            break missingId;
        }

        id = com.zensania.R.id.typev;
        View typev = ViewBindings.findChildViewById(rootView, id);
        if (typev == null) {
            break missingId;
        }

        id = R.id.typevview;
        View typevview = ViewBindings.findChildViewById(rootView, id);
        if (typevview == null) {
            break missingId;
        }

        id = com.zensania.R.id.venueView;
        RecyclerView venueView = ViewBindings.findChildViewById(rootView, id);
        if (venueView == null) {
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

        id = com.zensania.R.id.viewLine;
        View viewLine = ViewBindings.findChildViewById(rootView, id);
        if (viewLine == null) {
            break missingId;
        }

        id = com.zensania.R.id.view_shadow;
        View viewShadow = ViewBindings.findChildViewById(rootView, id);
        if (viewShadow == null) {
            break missingId;
        }

        // The root is cast to RelativeLayout only after all children are found, so a wrong root
        // type shows up as ClassCastException only when no id is missing. The arguments are
        // positional, so swapping two of the same type would still compile but bind the wrong
        // views.
        return new SearchInnerViewBinding((RelativeLayout) rootView, appBarLayout, back, background, background1,
                bottomProgressBar, collapsingToolbar, constraintCityArea, costView, curatedBack, daysView, headimage,
                imgCity, imgShare, ivTitleBackground, linProgress, linToolbar, llFilters, mapView, progrss, resultView,
                rlCuratedHeader, rvAreas, rvCities, rvSelectedFilters, rvTime, search,
                searchListFloatingActionButtonWhatsApp, subcatView, swiperefresh, toolbar, top, topHeader,
                tvEventDescription, tvEventName, txtArea, txtCity, txtHint, typecview, typesview, typev, typevview,
                venueView, viewAreas, viewCities, viewLine, viewShadow);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message. If
    // rootView's resources do not know that id, getResourceName throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so inflate passes it straight through to its caller without
    // declaring it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
