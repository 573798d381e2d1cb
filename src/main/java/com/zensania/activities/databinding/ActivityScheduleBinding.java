/*
 * Binds the seven views of the activity_schedule layout to typed final fields. Both inflate
 * overloads inflate the layout and pass its root to bind, which looks up the ids below the root in
 * a fixed order. It either returns a binding with every field filled or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;
import com.zensania.utils.CustomTextView;

public final class ActivityScheduleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
  public final LinearLayout rightLayout;

  @NonNull
  public final RecyclerView scheduleView;

  /**
   * Private, so only bind creates instances. The two ImageView parameters and the two
   * CustomTextView parameters sit side by side, so swapping either pair in the call from bind
   * would compile and bind the wrong views.
   */
  private ActivityScheduleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionBarIvLeft, @NonNull ImageView actionBarIvRight,
      @NonNull Toolbar actionBarTb, @NonNull CustomTextView actionBarTvRight,
      @NonNull CustomTextView actionBarTvTitle, @NonNull LinearLayout rightLayout,
      @NonNull RecyclerView scheduleView) {
    this.rootView = rootView;
    this.actionBarIvLeft = actionBarIvLeft;
    this.actionBarIvRight = actionBarIvRight;
    this.actionBarTb = actionBarTb;
    this.actionBarTvRight = actionBarTvRight;
    this.actionBarTvTitle = actionBarTvTitle;
    this.rightLayout = rightLayout;
    this.scheduleView = scheduleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root and attaching is done
    // by hand below; parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id whose lookup returned null, and the error code below
    // resolves it to a name.
    int id;
    missingId: {
      // Ids come from two R classes: the action bar and list ids from com.zensania.R, right_layout
      // from this module's R. Moving or renaming one of these resources means updating the
      // matching class here.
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

      id = R.id.right_layout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = com.zensania.R.id.scheduleView;
      RecyclerView scheduleView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleView == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The root must be a RelativeLayout for this
      // cast to succeed.
      return new ActivityScheduleBinding((RelativeLayout) rootView, actionBarIvLeft, actionBarIvRight,
          actionBarTb, actionBarTvRight, actionBarTvTitle, rightLayout, scheduleView);
    }
    // getResourceName resolves the id through the root's Resources, so the message works for ids
    // from either R class, provided the id has a resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
