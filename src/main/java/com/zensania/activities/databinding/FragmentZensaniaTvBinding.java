/*
 * Gives typed access to the fragment_zensania_tv layout. Its ConstraintLayout root holds six
 * nested ConstraintLayouts, a CardView, three RecyclerViews, three ProgressBars, a CustomEditText,
 * two ImageViews, two CustomTextViews, and an EventViewPager with a ScrollingPagerIndicator.
 * inflate builds the tree from the layout resource and passes the root to bind. bind resolves
 * twenty child ids in a fixed order and also stores the root itself as rootLayout. It returns a
 * binding only when every lookup succeeds; the first missing id ends the search and is reported in
 * a NullPointerException.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.ViewPagerIndicator.ScrollingPagerIndicator;
import com.zensania.activities.R;
import com.zensania.utils.CustomEditText;
import com.zensania.utils.CustomTextView;
import com.zensania.utils.EventViewPager;

/**
 * Typed handles to the views of the fragment_zensania_tv layout. Every field is set once and is
 * never null, because bind builds an instance only after finding each view.
 */
public final class FragmentZensaniaTvBinding implements ViewBinding {
  /**
   * This is the same object as rootLayout: both hold the root view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout categoryConstraint;

  @NonNull
  public final ConstraintLayout continueConstraint;

  @NonNull
  public final CustomEditText editTextSearchVideo;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewSearch;

  @NonNull
  public final ConstraintLayout mainConstraint;

  /**
   * bind only finds the indicator and viewPagerTrendingVideos; it does not link them to each
   * other.
   */
  @NonNull
  public final ScrollingPagerIndicator pageIndicatorsTrending;

  @NonNull
  public final ProgressBar progressBarContinueWatching;

  @NonNull
  public final RecyclerView recycleViewCategory;

  @NonNull
  public final RecyclerView recycleViewContinueWatching;

  @NonNull
  public final RecyclerView recycleViewSearch;

  /**
   * This is not a looked-up child. bind casts the root view itself into this field, so it is
   * always the same instance that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout search;

  @NonNull
  public final ProgressBar searchProgressBar;

  @NonNull
  public final ConstraintLayout searchVideoConstraint;

  @NonNull
  public final CustomTextView textViewContinueWatching;

  @NonNull
  public final CustomTextView textViewNoVideo;

  @NonNull
  public final ConstraintLayout trendingConstraint;

  @NonNull
  public final ProgressBar trendingProgressBar;

  @NonNull
  public final EventViewPager viewPagerTrendingVideos;

  /**
   * Private; bind is the only caller. It passes the same root twice, once as rootView and once as
   * rootLayout, alongside twenty views it has already found.
   */
  private FragmentZensaniaTvBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout categoryConstraint, @NonNull ConstraintLayout continueConstraint,
      @NonNull CustomEditText editTextSearchVideo, @NonNull ImageView imageViewBack,
      @NonNull ImageView imageViewSearch, @NonNull ConstraintLayout mainConstraint,
      @NonNull ScrollingPagerIndicator pageIndicatorsTrending,
      @NonNull ProgressBar progressBarContinueWatching,
      @NonNull RecyclerView recycleViewCategory,
      @NonNull RecyclerView recycleViewContinueWatching,
      @NonNull RecyclerView recycleViewSearch, @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout search, @NonNull ProgressBar searchProgressBar,
      @NonNull ConstraintLayout searchVideoConstraint,
      @NonNull CustomTextView textViewContinueWatching,
      @NonNull CustomTextView textViewNoVideo, @NonNull ConstraintLayout trendingConstraint,
      @NonNull ProgressBar trendingProgressBar,
      @NonNull EventViewPager viewPagerTrendingVideos) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.categoryConstraint = categoryConstraint;
    this.continueConstraint = continueConstraint;
    this.editTextSearchVideo = editTextSearchVideo;
    this.imageViewBack = imageViewBack;
    this.imageViewSearch = imageViewSearch;
    this.mainConstraint = mainConstraint;
    this.pageIndicatorsTrending = pageIndicatorsTrending;
    this.progressBarContinueWatching = progressBarContinueWatching;
    this.recycleViewCategory = recycleViewCategory;
    this.recycleViewContinueWatching = recycleViewContinueWatching;
    this.recycleViewSearch = recycleViewSearch;
    this.rootLayout = rootLayout;
    this.search = search;
    this.searchProgressBar = searchProgressBar;
    this.searchVideoConstraint = searchVideoConstraint;
    this.textViewContinueWatching = textViewContinueWatching;
    this.textViewNoVideo = textViewNoVideo;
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
  public static FragmentZensaniaTvBinding inflate(@NonNull LayoutInflater inflater) {
    // The detached form: with no parent, the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZensaniaTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater does not attach the root, while a non-null parent still supplies
    // its layout params. Attaching happens only when attachToParent is true, and then parent must
    // be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_zensania_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZensaniaTvBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run top to bottom, and each sets id before searching, so the exception names
    // only the first absent view. For example, if both imageViewBack and trendingProgressBar are
    // missing, the block exits at imageViewBack, and the message names that id;
    // trendingProgressBar is never reached.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.categoryConstraint;
      ConstraintLayout categoryConstraint = ViewBindings.findChildViewById(rootView, id);
      if (categoryConstraint == null) {
        break missingId;
      }

      id = R.id.continueConstraint;
      ConstraintLayout continueConstraint = ViewBindings.findChildViewById(rootView, id);
      if (continueConstraint == null) {
        break missingId;
      }

      // Ids come from both com.zensania.R and this package's R. Each lookup compares the integer
      // from the R class named on its line, so that class must be the one the layout's id belongs
      // to.
      id = com.zensania.R.id.editTextSearchVideo;
      CustomEditText editTextSearchVideo = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearchVideo == null) {
        break missingId;
      }

      id = com.zensania.R.id.imageViewBack;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageViewSearch;
      ImageView imageViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSearch == null) {
        break missingId;
      }

      id = R.id.mainConstraint;
      ConstraintLayout mainConstraint = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraint == null) {
        break missingId;
      }

      id = com.zensania.R.id.pageIndicatorsTrending;
      ScrollingPagerIndicator pageIndicatorsTrending = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorsTrending == null) {
        break missingId;
      }

      id = com.zensania.R.id.progressBarContinueWatching;
      ProgressBar progressBarContinueWatching = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContinueWatching == null) {
        break missingId;
      }

      id = com.zensania.R.id.recycleViewCategory;
      RecyclerView recycleViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewCategory == null) {
        break missingId;
      }

      id = com.zensania.R.id.recycleViewContinueWatching;
      RecyclerView recycleViewContinueWatching = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewContinueWatching == null) {
        break missingId;
      }

      id = com.zensania.R.id.recycleViewSearch;
      RecyclerView recycleViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewSearch == null) {
        break missingId;
      }

      // This cast runs after twelve lookups and before the last eight. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here, even if search or a later view
      // is also missing, and the missing-view message is never produced.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = com.zensania.R.id.search;
      ConstraintLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = com.zensania.R.id.searchProgressBar;
      ProgressBar searchProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (searchProgressBar == null) {
        break missingId;
      }

      id = com.zensania.R.id.searchVideoConstraint;
      ConstraintLayout searchVideoConstraint = ViewBindings.findChildViewById(rootView, id);
      if (searchVideoConstraint == null) {
        break missingId;
      }

      id = com.zensania.R.id.textViewContinueWatching;
      CustomTextView textViewContinueWatching = ViewBindings.findChildViewById(rootView, id);
      if (textViewContinueWatching == null) {
        break missingId;
      }

      id = com.zensania.R.id.textViewNoVideo;
      CustomTextView textViewNoVideo = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoVideo == null) {
        break missingId;
      }

      id = com.zensania.R.id.trendingConstraint;
      ConstraintLayout trendingConstraint = ViewBindings.findChildViewById(rootView, id);
      if (trendingConstraint == null) {
        break missingId;
      }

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

      // This cast repeats the one made for rootLayout, so rootView and rootLayout end up as the
      // same instance.
      return new FragmentZensaniaTvBinding((ConstraintLayout) rootView, cardView, categoryConstraint,
          continueConstraint, editTextSearchVideo, imageViewBack, imageViewSearch, mainConstraint,
          pageIndicatorsTrending, progressBarContinueWatching, recycleViewCategory,
          recycleViewContinueWatching, recycleViewSearch, rootLayout, search, searchProgressBar,
          searchVideoConstraint, textViewContinueWatching, textViewNoVideo, trendingConstraint,
          trendingProgressBar, viewPagerTrendingVideos);
    }
    // getResourceName gives the full package:type/name of the failing id for the message, resolved
    // against the root view's Resources. If those Resources do not know the id,
    // Resources.NotFoundException is thrown in place of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
