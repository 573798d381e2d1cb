/*
 * Binds the list_item_home_featured layout to typed references for its banner player, inner
 * ConstraintLayout, event image and title text. Callers inflate through either inflate overload,
 * which ends in bind, or call bind on an existing root. bind looks the four views up in a fixed
 * order, stops at the first one absent and throws a NullPointerException naming that ID, so a
 * returned binding never holds a null view.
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
import com.zensania.utils.BannerExoPlayer;
import com.zensania.utils.CustomTextView;

/**
 * The ListItemHomeFeaturedBinding implements the ViewBinding interface.
 */
public final class ListItemHomeFeaturedBinding implements ViewBinding {
  /**
   * The bannerExoPlayer, a non-null property that holds the instance of the BannerExoPlayer.
   */
  @NonNull
  public final BannerExoPlayer bannerExoPlayer;

  /**
   * The clView, a non-null property that holds the instance of the ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clView;

  /**
   * The imgEventDetail, a non-null property that holds the instance of the ImageView.
   */
  @NonNull
  public final ImageView imgEventDetail;

  /**
   * The textViewTitleOfExperience, a non-null property that holds the instance of the
   * CustomTextView.
   */
  @NonNull
  public final CustomTextView textViewTitleOfExperience;

  /**
   * Root of the inflated layout, returned by getRoot; distinct from clView, which bind looks up as
   * a child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  private ListItemHomeFeaturedBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerExoPlayer bannerExoPlayer, @NonNull ConstraintLayout clView,
      @NonNull ImageView imgEventDetail, @NonNull CustomTextView textViewTitleOfExperience) {
    this.rootView = rootView;
    this.bannerExoPlayer = bannerExoPlayer;
    this.clView = clView;
    this.imgEventDetail = imgEventDetail;
    this.textViewTitleOfExperience = textViewTitleOfExperience;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout parameters from parent but is attached only below when attachToParent
    // is true, so a null parent is allowed only with attachToParent false.
    View root = inflater.inflate(R.layout.list_item_home_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeFeaturedBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the view just tried; for example, if bannerExoPlayer and clView
    // are found but imgEventDetail is not, id holds imgEventDetail's ID and the message names it.
    missingId: {
      id = com.zensania.R.id.bannerExoPlayer;
      BannerExoPlayer bannerExoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (bannerExoPlayer == null) {
        break missingId;
      }

      id = com.zensania.R.id.clView;
      ConstraintLayout clView = ViewBindings.findChildViewById(rootView, id);
      if (clView == null) {
        break missingId;
      }

      id = com.zensania.R.id.imgEventDetail;
      ImageView imgEventDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgEventDetail == null) {
        break missingId;
      }

      id = com.zensania.R.id.textViewTitleOfExperience;
      CustomTextView textViewTitleOfExperience = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleOfExperience == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ListItemHomeFeaturedBinding((ConstraintLayout) rootView, bannerExoPlayer, clView,
          imgEventDetail, textViewTitleOfExperience);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
