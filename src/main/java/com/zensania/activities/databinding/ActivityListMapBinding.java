/*
 * Binds the activity_list_map layout, a LinearLayout root holding an action bar group and a
 * FrameLayout for a map. The action bar group is a toolbar, two image views, two text views and a
 * right-side container. bind looks each view up by id and passes all seven to the constructor, or
 * throws naming the first missing id. The action bar ids are the same com.zensania.R ids that
 * ActivityHomeAddressBinding uses.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;
import com.zensania.utils.CustomTextView;

public final class ActivityListMapBinding implements ViewBinding {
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

  /**
   * A FrameLayout container; this binding only references it and places nothing inside.
   */
  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final LinearLayout rightLayout;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view.
   */
  private ActivityListMapBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionBarIvLeft, @NonNull ImageView actionBarIvRight,
      @NonNull Toolbar actionBarTb, @NonNull CustomTextView actionBarTvRight,
      @NonNull CustomTextView actionBarTvTitle, @NonNull FrameLayout mapContainer,
      @NonNull LinearLayout rightLayout) {
    this.rootView = rootView;
    this.actionBarIvLeft = actionBarIvLeft;
    this.actionBarIvRight = actionBarIvRight;
    this.actionBarTb = actionBarTb;
    this.actionBarTvRight = actionBarTvRight;
    this.actionBarTvTitle = actionBarTvTitle;
    this.mapContainer = mapContainer;
    this.rightLayout = rightLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned; the parent, if given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_list_map, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the view that was missing,
    // and the remaining lookups never run.
    missingId: {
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

      // mapContainer and right_layout come from this package's R, while the action bar ids come
      // from com.zensania.R; getResourceName resolves either kind for the message.
      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      // All seven children were found; the root must be a LinearLayout or this cast throws a
      // ClassCastException.
      return new ActivityListMapBinding((LinearLayout) rootView, actionBarIvLeft, actionBarIvRight,
          actionBarTb, actionBarTvRight, actionBarTvTitle, mapContainer, rightLayout);
    }
    // If the layout lacked right_layout, the six earlier lookups pass and id is left at
    // R.id.right_layout. The message then ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
