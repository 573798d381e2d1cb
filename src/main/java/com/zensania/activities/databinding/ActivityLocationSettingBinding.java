/*
 * Gives typed access to the ten required child views of the activity_location_setting layout, plus
 * its RelativeLayout root. Both inflate overloads build the view tree detached, attach it to a
 * parent only when asked, and hand the tree's root to bind. bind looks up each child by id and
 * builds the binding only if every lookup succeeds. Otherwise it turns the failing id into its
 * resource name and throws a NullPointerException, so a layout that drops or renames a view fails
 * at bind time rather than later on a null field.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;

public final class ActivityLocationSettingBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to RelativeLayout. A root of any other class passes every
   * lookup and then fails the cast with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionBarIvLeft;

  @NonNull
  public final Toolbar actionBarTb;

  @NonNull
  public final AppCompatTextView actionBarTvTitle;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView labelTerms;

  @NonNull
  public final CardView myCrrentLocation;

  @NonNull
  public final CardView myHomeAdd;

  @NonNull
  public final AppCompatTextView separatorOr;

  @NonNull
  public final AppCompatTextView txtHomeAddress;

  @NonNull
  public final AppCompatTextView txtNeighborhood;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityLocationSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionBarIvLeft, @NonNull Toolbar actionBarTb,
      @NonNull AppCompatTextView actionBarTvTitle, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView labelTerms, @NonNull CardView myCrrentLocation,
      @NonNull CardView myHomeAdd, @NonNull AppCompatTextView separatorOr,
      @NonNull AppCompatTextView txtHomeAddress, @NonNull AppCompatTextView txtNeighborhood) {
    this.rootView = rootView;
    this.actionBarIvLeft = actionBarIvLeft;
    this.actionBarTb = actionBarTb;
    this.actionBarTvTitle = actionBarTvTitle;
    this.icon = icon;
    this.labelTerms = labelTerms;
    this.myCrrentLocation = myCrrentLocation;
    this.myHomeAdd = myHomeAdd;
    this.separatorOr = separatorOr;
    this.txtHomeAddress = txtHomeAddress;
    this.txtNeighborhood = txtNeighborhood;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build the root's layout_* attributes against, so
   * the root gets no parent-specific LayoutParams.
   */
  @NonNull
  public static ActivityLocationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards. Passing true would
    // make LayoutInflater return the parent instead of the layout's own root, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_location_setting, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException, so
    // callers that pass true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationSettingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Some ids come from com.zensania.R and some from this package's R. Each must name a view
      // inside the inflated layout. Lookups run in field order, so only the first missing view is
      // reported.
      id = com.zensania.R.id.action_bar_iv_left;
      // findChildViewById returns null when no view under rootView has the id, which sends control
      // to the error path after the block rather than failing here.
      ImageView actionBarIvLeft = ViewBindings.findChildViewById(rootView, id);
      if (actionBarIvLeft == null) {
        break missingId;
      }

      id = com.zensania.R.id.action_bar_tb;
      Toolbar actionBarTb = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTb == null) {
        break missingId;
      }

      id = com.zensania.R.id.action_bar_tv_title;
      AppCompatTextView actionBarTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTvTitle == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.zensania.R.id.labelTerms;
      AppCompatTextView labelTerms = ViewBindings.findChildViewById(rootView, id);
      if (labelTerms == null) {
        break missingId;
      }

      id = R.id.my_crrent_location;
      CardView myCrrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (myCrrentLocation == null) {
        break missingId;
      }

      id = R.id.my_home_add;
      CardView myHomeAdd = ViewBindings.findChildViewById(rootView, id);
      if (myHomeAdd == null) {
        break missingId;
      }

      id = R.id.separator_or;
      AppCompatTextView separatorOr = ViewBindings.findChildViewById(rootView, id);
      if (separatorOr == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtHomeAddress;
      AppCompatTextView txtHomeAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtHomeAddress == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtNeighborhood;
      AppCompatTextView txtNeighborhood = ViewBindings.findChildViewById(rootView, id);
      if (txtNeighborhood == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new ActivityLocationSettingBinding((RelativeLayout) rootView, actionBarIvLeft,
          actionBarTb, actionBarTvTitle, icon, labelTerms, myCrrentLocation, myHomeAdd,
          separatorOr, txtHomeAddress, txtNeighborhood);
    }
    // getResourceName gives the full package:type/entry form of the id. If the id is not a known
    // resource, it throws Resources.NotFoundException instead of the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
