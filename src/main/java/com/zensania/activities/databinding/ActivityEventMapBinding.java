/*
 * Binds seven child views of the event-map layout under a LinearLayout root: a Toolbar, two
 * ImageViews, two CustomTextViews, a FrameLayout and a LinearLayout. Both inflate overloads end in
 * bind. bind looks the views up in declaration order and throws a NullPointerException naming the
 * first one it cannot find, so a returned binding has no null field.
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

public final class ActivityEventMapBinding implements ViewBinding {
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
   * A plain FrameLayout container; the binding exposes it but places nothing in it.
   */
  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final LinearLayout rightLayout;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ActivityEventMapBinding(@NonNull LinearLayout rootView,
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
  public static ActivityEventMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; the addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_event_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventMapBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // A failed lookup breaks past the return, leaving id set to the missing view, e.g.
    // action_bar_tb when the Toolbar is absent but both ImageViews exist.
    missingId: {
      // The action_bar ids come from com.zensania.R, while mapContainer and right_layout come from
      // com.zensania.activities.R; each lookup uses the constant exactly as written.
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

      // The root is cast to LinearLayout only after all seven lookups pass, so a root of another
      // type fails with a ClassCastException rather than the missing-view error.
      return new ActivityEventMapBinding((LinearLayout) rootView, actionBarIvLeft, actionBarIvRight,
          actionBarTb, actionBarTvRight, actionBarTvTitle, mapContainer, rightLayout);
    }
    // getResourceName turns the id left by the break into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
