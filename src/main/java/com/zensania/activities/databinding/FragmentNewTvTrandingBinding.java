/*
 * Binds the fragment_new_tv_tranding layout: a ConstraintLayout root holding a
 * ScrollingPagerIndicator, a ProgressBar and an EventViewPager. inflate creates the tree and
 * passes it to bind, which looks up each child by id and constructs the binding. bind throws as
 * soon as one of those children is missing. trendingConstraint is the root itself rather than a
 * nested view.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.ViewPagerIndicator.ScrollingPagerIndicator;
import com.zensania.activities.R;
import com.zensania.utils.EventViewPager;

public final class FragmentNewTvTrandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollingPagerIndicator pageIndicatorsTrending;

  /**
   * Refers to the same object as rootView, because bind fills it from the root.
   */
  @NonNull
  public final ConstraintLayout trendingConstraint;

  @NonNull
  public final ProgressBar trendingProgressBar;

  @NonNull
  public final EventViewPager viewPagerTrendingVideos;

  /**
   * Private so that every instance comes from bind with all views already found.
   */
  private FragmentNewTvTrandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollingPagerIndicator pageIndicatorsTrending,
      @NonNull ConstraintLayout trendingConstraint, @NonNull ProgressBar trendingProgressBar,
      @NonNull EventViewPager viewPagerTrendingVideos) {
    this.rootView = rootView;
    this.pageIndicatorsTrending = pageIndicatorsTrending;
    this.trendingConstraint = trendingConstraint;
    this.trendingProgressBar = trendingProgressBar;
    this.viewPagerTrendingVideos = viewPagerTrendingVideos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewTvTrandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewTvTrandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only. Attaching happens afterward by addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_tv_tranding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewTvTrandingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This lookup runs before the root is cast. If the root is not a ViewGroup the lookup finds
      // nothing, so the missing-view exception is raised instead of a ClassCastException.
      id = com.zensania.R.id.pageIndicatorsTrending;
      ScrollingPagerIndicator pageIndicatorsTrending = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorsTrending == null) {
        break missingId;
      }

      // Taken from the root by a cast with no search, so this view can never be reported as
      // missing.
      ConstraintLayout trendingConstraint = (ConstraintLayout) rootView;

      // id is updated before each lookup so a break carries the id of the view that failed.
      id = com.zensania.R.id.trendingProgressBar;
      ProgressBar trendingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (trendingProgressBar == null) {
        break missingId;
      }

      id = com.zensania.R.id.viewPagerTrendingVideos;
      EventViewPager viewPagerTrendingVideos = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTrendingVideos == null) {
        break missingId;
      }

      return new FragmentNewTvTrandingBinding((ConstraintLayout) rootView, pageIndicatorsTrending,
          trendingConstraint, trendingProgressBar, viewPagerTrendingVideos);
    }
    // Only reached through a break. The resource name of the last id tried goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
