/*
 * Binds the layout_suggest_edit layout to typed fields: a RelativeLayout holding an action bar
 * area, a title, a notes field, a side LinearLayout and six Switch toggles. inflate builds the
 * tree and passes its root to bind. bind resolves all fourteen children in a fixed order, and only
 * then casts the root and calls the constructor. The first child that cannot be found stops the
 * lookups, and a NullPointerException reports its resource name; later children are not looked up.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;
import com.zensania.utils.CustomEditText;
import com.zensania.utils.CustomTextView;

public final class LayoutSuggestEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionBarIvLeft;

  @NonNull
  public final ImageView actionBarIvRight;

  /**
   * Found by id as a child of the root, so it is a separate view from rootView even though both
   * are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout actionBarTb;

  @NonNull
  public final CustomTextView actionBarTvRight;

  @NonNull
  public final CustomTextView actionBarTvTitle;

  /**
   * The six Switch fields are plain widget references. The binding stores no checked state of its
   * own, so reading one gives the widget's current state.
   */
  @NonNull
  public final Switch address;

  @NonNull
  public final Switch age;

  @NonNull
  public final Switch event;

  @NonNull
  public final Switch families;

  @NonNull
  public final CustomTextView mainTitle;

  /**
   * Declared as CustomEditText, so the view under notesText must be that class or a subclass. Any
   * other widget type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CustomEditText notesText;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final Switch time;

  @NonNull
  public final Switch website;

  /**
   * Private, so instances come only from bind, directly or through inflate. bind calls this only
   * after every lookup has returned a view.
   */
  private LayoutSuggestEditBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionBarIvLeft, @NonNull ImageView actionBarIvRight,
      @NonNull RelativeLayout actionBarTb, @NonNull CustomTextView actionBarTvRight,
      @NonNull CustomTextView actionBarTvTitle, @NonNull Switch address, @NonNull Switch age,
      @NonNull Switch event, @NonNull Switch families, @NonNull CustomTextView mainTitle,
      @NonNull CustomEditText notesText, @NonNull LinearLayout rightLayout, @NonNull Switch time,
      @NonNull Switch website) {
    this.rootView = rootView;
    this.actionBarIvLeft = actionBarIvLeft;
    this.actionBarIvRight = actionBarIvRight;
    this.actionBarTb = actionBarTb;
    this.actionBarTvRight = actionBarTvRight;
    this.actionBarTvTitle = actionBarTvTitle;
    this.address = address;
    this.age = age;
    this.event = event;
    this.families = families;
    this.mainTitle = mainTitle;
    this.notesText = notesText;
    this.rightLayout = rightLayout;
    this.time = time;
    this.website = website;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuggestEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach off, so the parent only provides layout parameters, then attaches with
   * addView when asked. Passing attachToParent true with a null parent fails at that call.
   */
  @NonNull
  public static LayoutSuggestEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_suggest_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order, so when several views are missing the message always names
   * the earliest one, for example action_bar_iv_left before website.
   */
  @NonNull
  public static LayoutSuggestEditBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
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
      RelativeLayout actionBarTb = ViewBindings.findChildViewById(rootView, id);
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

      id = com.zensania.R.id.address;
      Switch address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = com.zensania.R.id.age;
      Switch age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = com.zensania.R.id.event;
      Switch event = ViewBindings.findChildViewById(rootView, id);
      if (event == null) {
        break missingId;
      }

      id = com.zensania.R.id.families;
      Switch families = ViewBindings.findChildViewById(rootView, id);
      if (families == null) {
        break missingId;
      }

      // This id and right_layout below come from this module's R; every other id here is taken
      // from com.zensania.R.
      id = R.id.mainTitle;
      CustomTextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = com.zensania.R.id.notesText;
      CustomEditText notesText = ViewBindings.findChildViewById(rootView, id);
      if (notesText == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = com.zensania.R.id.time;
      Switch time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = com.zensania.R.id.website;
      Switch website = ViewBindings.findChildViewById(rootView, id);
      if (website == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A wrong root type therefore surfaces as
      // ClassCastException only when all fourteen lookups succeed.
      return new LayoutSuggestEditBinding((RelativeLayout) rootView, actionBarIvLeft,
          actionBarIvRight, actionBarTb, actionBarTvRight, actionBarTvTitle, address, age, event,
          families, mainTitle, notesText, rightLayout, time, website);
    }
    // Reached only through break missingId, with id still set to the view that was not found.
    // getResourceName renders it as its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
