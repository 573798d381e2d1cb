/*
 * Binds the activity_home_address layout, a LinearLayout root, to sixteen final child-view fields.
 * Those views include an action bar group, a place-entry field with a cancel control, a map
 * content area and a hide-location switch. Inflation always goes through bind, which looks up each
 * child by id in a fixed order and builds the instance only when every one is present; if any is
 * absent it throws instead of returning a partial binding. The action bar ids are the same
 * com.zensania.R ids used by ActivityListMapBinding, so both screens reach identically named
 * views.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;
import com.zensania.utils.CustomTextView;
import com.kyleduo.switchbutton.SwitchButton;

public final class ActivityHomeAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionBarIvLeft;

  @NonNull
  public final ImageView actionBarIvRight;

  @NonNull
  public final Toolbar actionBarTb;

  @NonNull
  public final CustomTextView actionBarTvRight;

  @NonNull
  public final CustomTextView actionBarTvTitle;

  @NonNull
  public final AppCompatImageView cancel;

  @NonNull
  public final CustomTextView confirmation;

  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final AutoCompleteTextView enterPlace;

  @NonNull
  public final LinearLayout llHideLocation;

  @NonNull
  public final RelativeLayout llSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final RelativeLayout rlMapContent;

  @NonNull
  public final SwitchButton switchHideLocation;

  @NonNull
  public final CustomTextView tvCurrentLocation;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor only stores them.
   */
  private ActivityHomeAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionBarIvLeft, @NonNull ImageView actionBarIvRight,
      @NonNull Toolbar actionBarTb, @NonNull CustomTextView actionBarTvRight,
      @NonNull CustomTextView actionBarTvTitle, @NonNull AppCompatImageView cancel,
      @NonNull CustomTextView confirmation, @NonNull FrameLayout containerView,
      @NonNull AutoCompleteTextView enterPlace, @NonNull LinearLayout llHideLocation,
      @NonNull RelativeLayout llSearch, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout rightLayout, @NonNull RelativeLayout rlMapContent,
      @NonNull SwitchButton switchHideLocation, @NonNull CustomTextView tvCurrentLocation) {
    this.rootView = rootView;
    this.actionBarIvLeft = actionBarIvLeft;
    this.actionBarIvRight = actionBarIvRight;
    this.actionBarTb = actionBarTb;
    this.actionBarTvRight = actionBarTvRight;
    this.actionBarTvTitle = actionBarTvTitle;
    this.cancel = cancel;
    this.confirmation = confirmation;
    this.containerView = containerView;
    this.enterPlace = enterPlace;
    this.llHideLocation = llHideLocation;
    this.llSearch = llSearch;
    this.progressBar = progressBar;
    this.rightLayout = rightLayout;
    this.rlMapContent = rlMapContent;
    this.switchHideLocation = switchHideLocation;
    this.tvCurrentLocation = tvCurrentLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root that is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the inflated root, not the parent, is returned and
    // handed to bind; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_home_address, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten just before each lookup, so after a break it names exactly the view that
    // was not found; later lookups are skipped.
    missingId: {
      // Ids are read from two R classes, com.zensania.R and this package's R. Both are plain ints,
      // so the same lookup and the same getResourceName call handle either kind.
      id = com.zensania.R.id.action_bar_iv_left;
      ImageView actionBarIvLeft = ViewBindings.findChildViewById(rootView, id);
      if (actionBarIvLeft == null) {
        break missingId;
      }

      id = com.zensania.R.id.action_bar_iv_right;
      ImageView actionBarIvRight = ViewBindings.findChildViewById(rootView, id);
      if (actionBarIvRight == null) {
        break missingId;
      }

      id = com.zensania.R.id.action_bar_tb;
      // This is the appcompat Toolbar, so the view under this id must be that class or a subclass
      // for the assignment to succeed.
      Toolbar actionBarTb = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTb == null) {
        break missingId;
      }

      id = com.zensania.R.id.action_bar_tv_right;
      CustomTextView actionBarTvRight = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTvRight == null) {
        break missingId;
      }

      id = com.zensania.R.id.action_bar_tv_title;
      CustomTextView actionBarTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTvTitle == null) {
        break missingId;
      }

      id = com.zensania.R.id.cancel;
      AppCompatImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = com.zensania.R.id.confirmation;
      CustomTextView confirmation = ViewBindings.findChildViewById(rootView, id);
      if (confirmation == null) {
        break missingId;
      }

      id = R.id.containerView;
      FrameLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = com.zensania.R.id.enter_place;
      AutoCompleteTextView enterPlace = ViewBindings.findChildViewById(rootView, id);
      if (enterPlace == null) {
        break missingId;
      }

      id = com.zensania.R.id.ll_hide_location;
      LinearLayout llHideLocation = ViewBindings.findChildViewById(rootView, id);
      if (llHideLocation == null) {
        break missingId;
      }

      id = R.id.llSearch;
      RelativeLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = com.zensania.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.rl_map_content;
      RelativeLayout rlMapContent = ViewBindings.findChildViewById(rootView, id);
      if (rlMapContent == null) {
        break missingId;
      }

      id = com.zensania.R.id.switch_hide_location;
      // SwitchButton comes from the com.kyleduo.switchbutton library; as with every lookup here, a
      // view of another class under this id fails with a ClassCastException.
      SwitchButton switchHideLocation = ViewBindings.findChildViewById(rootView, id);
      if (switchHideLocation == null) {
        break missingId;
      }

      id = com.zensania.R.id.tv_current_location;
      CustomTextView tvCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLocation == null) {
        break missingId;
      }

      // All sixteen lookups have succeeded at this point; the root must be a LinearLayout for the
      // cast to pass.
      return new ActivityHomeAddressBinding((LinearLayout) rootView, actionBarIvLeft,
          actionBarIvRight, actionBarTb, actionBarTvRight, actionBarTvTitle, cancel, confirmation,
          containerView, enterPlace, llHideLocation, llSearch, progressBar, rightLayout,
          rlMapContent, switchHideLocation, tvCurrentLocation);
    }
    // If the layout lacked tv_current_location, the fifteen earlier lookups pass and id is left at
    // that id. The message then ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
