/*
 * Gives typed access to the ten required views of the activity_notification layout. These are a
 * Toolbar with image and CustomTextView slots, four android.widget.Switch toggles and a
 * LinearLayout container. inflate builds the view tree detached, attaches it only when asked, then
 * passes the root to bind. bind checks each id in field order and constructs the binding only if
 * all are found. Otherwise it throws a NullPointerException carrying the resource name of the
 * first missing id.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;
import com.zensania.utils.CustomTextView;

public final class ActivityNotificationBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to LinearLayout. A root of another class throws
   * ClassCastException after all lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionBarIvLeft;

  @NonNull
  public final ImageView actionBarIvRight;

  @NonNull
  public final Toolbar actionBarTb;

  /**
   * Typed as CustomTextView, so the layout must declare that class, or a subclass, for this id. A
   * plain TextView passes the null check but fails the assignment with ClassCastException.
   */
  @NonNull
  public final CustomTextView actionBarTvRight;

  @NonNull
  public final CustomTextView actionBarTvTitle;

  /**
   * This is the framework Switch, so each of the four toggle ids must be a Switch or a subclass in
   * the layout.
   */
  @NonNull
  public final Switch promotion;

  @NonNull
  public final Switch recomend;

  @NonNull
  public final Switch reminder;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final Switch weekend;

  /**
   * Private, so instances come only from bind once all ten views are found.
   */
  private ActivityNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionBarIvLeft, @NonNull ImageView actionBarIvRight,
      @NonNull Toolbar actionBarTb, @NonNull CustomTextView actionBarTvRight,
      @NonNull CustomTextView actionBarTvTitle, @NonNull Switch promotion,
      @NonNull Switch recomend, @NonNull Switch reminder, @NonNull LinearLayout rightLayout,
      @NonNull Switch weekend) {
    this.rootView = rootView;
    this.actionBarIvLeft = actionBarIvLeft;
    this.actionBarIvRight = actionBarIvRight;
    this.actionBarTb = actionBarTb;
    this.actionBarTvRight = actionBarTvRight;
    this.actionBarTvTitle = actionBarTvTitle;
    this.promotion = promotion;
    this.recomend = recomend;
    this.reminder = reminder;
    this.rightLayout = rightLayout;
    this.weekend = weekend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root, which bind then
    // searches and casts.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = com.zensania.R.id.action_bar_iv_left;
      // findChildViewById returns null rather than throwing when the id is absent, so the null
      // check below is what routes to the error path.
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

      id = com.zensania.R.id.promotion;
      Switch promotion = ViewBindings.findChildViewById(rootView, id);
      if (promotion == null) {
        break missingId;
      }

      id = com.zensania.R.id.recomend;
      Switch recomend = ViewBindings.findChildViewById(rootView, id);
      if (recomend == null) {
        break missingId;
      }

      id = com.zensania.R.id.reminder;
      Switch reminder = ViewBindings.findChildViewById(rootView, id);
      if (reminder == null) {
        break missingId;
      }

      // right_layout is resolved through this package's R, while the other ids use com.zensania.R.
      // Both must resolve to views in the inflated layout.
      id = R.id.right_layout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = com.zensania.R.id.weekend;
      Switch weekend = ViewBindings.findChildViewById(rootView, id);
      if (weekend == null) {
        break missingId;
      }

      // Reached only after every lookup, including rightLayout, found its view.
      return new ActivityNotificationBinding((LinearLayout) rootView, actionBarIvLeft,
          actionBarIvRight, actionBarTb, actionBarTvRight, actionBarTvTitle, promotion, recomend,
          reminder, rightLayout, weekend);
    }
    // getResourceName throws Resources.NotFoundException for an id that is not a known resource,
    // and that exception replaces the message built below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
