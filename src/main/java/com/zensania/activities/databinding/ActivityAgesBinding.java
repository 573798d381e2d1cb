/*
 * Holds direct references to the views of the activity_ages layout so callers can reach them
 * without searching the view tree again. Both inflate overloads end in bind. bind looks up each
 * required child by id in a fixed order and builds the object only after every lookup succeeds. If
 * a lookup fails, it throws and names the first id it could not find. Because the root view is
 * cast to RelativeLayout, the layout's top-level view must be of that type. The fields are final,
 * so an instance keeps the view references it found at bind time and is never re-pointed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;
import com.zensania.utils.CustomTextView;

/**
 * The only way to get an instance is through bind, because the constructor is private, and bind
 * has checked every reference for null before calling it.
 */
public final class ActivityAgesBinding implements ViewBinding {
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
  public final LinearLayout linearLayoutParent;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final ImageView sideImage;

  @NonNull
  public final CustomTextView txtAll;

  @NonNull
  public final CustomTextView txtBelow;

  @NonNull
  public final CustomTextView txtDescription;

  @NonNull
  public final CustomTextView txtEight;

  @NonNull
  public final CustomTextView txtEleven;

  @NonNull
  public final CustomTextView txtFive;

  @NonNull
  public final CustomTextView txtFour;

  @NonNull
  public final CustomTextView txtNine;

  @NonNull
  public final CustomTextView txtOne;

  @NonNull
  public final CustomTextView txtSeven;

  @NonNull
  public final CustomTextView txtSix;

  @NonNull
  public final CustomTextView txtSubmit;

  @NonNull
  public final CustomTextView txtTen;

  @NonNull
  public final CustomTextView txtTerms;

  @NonNull
  public final CustomTextView txtThree;

  @NonNull
  public final CustomTextView txtTitleAge;

  @NonNull
  public final CustomTextView txtTwelve;

  @NonNull
  public final CustomTextView txtTwo;

  /**
   * Stores each argument unchanged and does no checks of its own. Non-null values are guaranteed
   * only because bind returns early when any lookup fails.
   */
  private ActivityAgesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView actionBarIvLeft,
      @NonNull ImageView actionBarIvRight, @NonNull Toolbar actionBarTb,
      @NonNull CustomTextView actionBarTvRight, @NonNull CustomTextView actionBarTvTitle,
      @NonNull LinearLayout linearLayoutParent, @NonNull LinearLayout rightLayout,
      @NonNull ImageView sideImage, @NonNull CustomTextView txtAll,
      @NonNull CustomTextView txtBelow, @NonNull CustomTextView txtDescription,
      @NonNull CustomTextView txtEight, @NonNull CustomTextView txtEleven,
      @NonNull CustomTextView txtFive, @NonNull CustomTextView txtFour,
      @NonNull CustomTextView txtNine, @NonNull CustomTextView txtOne,
      @NonNull CustomTextView txtSeven, @NonNull CustomTextView txtSix,
      @NonNull CustomTextView txtSubmit, @NonNull CustomTextView txtTen,
      @NonNull CustomTextView txtTerms, @NonNull CustomTextView txtThree,
      @NonNull CustomTextView txtTitleAge, @NonNull CustomTextView txtTwelve,
      @NonNull CustomTextView txtTwo) {
    this.rootView = rootView;
    this.actionBarIvLeft = actionBarIvLeft;
    this.actionBarIvRight = actionBarIvRight;
    this.actionBarTb = actionBarTb;
    this.actionBarTvRight = actionBarTvRight;
    this.actionBarTvTitle = actionBarTvTitle;
    this.linearLayoutParent = linearLayoutParent;
    this.rightLayout = rightLayout;
    this.sideImage = sideImage;
    this.txtAll = txtAll;
    this.txtBelow = txtBelow;
    this.txtDescription = txtDescription;
    this.txtEight = txtEight;
    this.txtEleven = txtEleven;
    this.txtFive = txtFive;
    this.txtFour = txtFour;
    this.txtNine = txtNine;
    this.txtOne = txtOne;
    this.txtSeven = txtSeven;
    this.txtSix = txtSix;
    this.txtSubmit = txtSubmit;
    this.txtTen = txtTen;
    this.txtTerms = txtTerms;
    this.txtThree = txtThree;
    this.txtTitleAge = txtTitleAge;
    this.txtTwelve = txtTwelve;
    this.txtTwo = txtTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the layout_* attributes on the layout's root are not
    // applied, because there is no parent to build layout params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view afterwards when asked. A non-null parent
    // still supplies layout params during inflation. Passing attachToParent true with a null
    // parent makes the addView call throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_ages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached, if requested, before bind runs. So a missing id throws only after the
    // parent already holds the inflated view.
    return bind(root);
  }

  @NonNull
  public static ActivityAgesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Ids come from both com.zensania.R and this module's R. findChildViewById searches beneath
      // rootView, never rootView itself.
      id = com.zensania.R.id.action_bar_iv_left;
      // Each lookup returns a generic type that is cast on assignment. A view that exists but has
      // an incompatible class fails with ClassCastException here; it is not reported as a missing
      // id.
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

      // From this point the ids switch between the two R classes from one view to the next. Each
      // id must resolve to the view actually present in the inflated activity_ages layout, or that
      // lookup fails.
      id = R.id.linearLayoutParent;
      LinearLayout linearLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutParent == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.sideImage;
      ImageView sideImage = ViewBindings.findChildViewById(rootView, id);
      if (sideImage == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtAll;
      CustomTextView txtAll = ViewBindings.findChildViewById(rootView, id);
      if (txtAll == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtBelow;
      CustomTextView txtBelow = ViewBindings.findChildViewById(rootView, id);
      if (txtBelow == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtDescription;
      CustomTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtEight;
      CustomTextView txtEight = ViewBindings.findChildViewById(rootView, id);
      if (txtEight == null) {
        break missingId;
      }

      id = R.id.txtEleven;
      CustomTextView txtEleven = ViewBindings.findChildViewById(rootView, id);
      if (txtEleven == null) {
        break missingId;
      }

      id = R.id.txtFive;
      CustomTextView txtFive = ViewBindings.findChildViewById(rootView, id);
      if (txtFive == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtFour;
      CustomTextView txtFour = ViewBindings.findChildViewById(rootView, id);
      if (txtFour == null) {
        break missingId;
      }

      id = R.id.txtNine;
      CustomTextView txtNine = ViewBindings.findChildViewById(rootView, id);
      if (txtNine == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtOne;
      CustomTextView txtOne = ViewBindings.findChildViewById(rootView, id);
      if (txtOne == null) {
        break missingId;
      }

      id = R.id.txtSeven;
      CustomTextView txtSeven = ViewBindings.findChildViewById(rootView, id);
      if (txtSeven == null) {
        break missingId;
      }

      id = R.id.txtSix;
      CustomTextView txtSix = ViewBindings.findChildViewById(rootView, id);
      if (txtSix == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtSubmit;
      CustomTextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      id = R.id.txtTen;
      CustomTextView txtTen = ViewBindings.findChildViewById(rootView, id);
      if (txtTen == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtTerms;
      CustomTextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtThree;
      CustomTextView txtThree = ViewBindings.findChildViewById(rootView, id);
      if (txtThree == null) {
        break missingId;
      }

      id = R.id.txtTitleAge;
      CustomTextView txtTitleAge = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleAge == null) {
        break missingId;
      }

      id = R.id.txtTwelve;
      CustomTextView txtTwelve = ViewBindings.findChildViewById(rootView, id);
      if (txtTwelve == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtTwo;
      CustomTextView txtTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtTwo == null) {
        break missingId;
      }

      // This point is reached only when all lookups succeeded. The cast still throws
      // ClassCastException if the layout's top-level view is not a RelativeLayout.
      return new ActivityAgesBinding((RelativeLayout) rootView, actionBarIvLeft, actionBarIvRight,
          actionBarTb, actionBarTvRight, actionBarTvTitle, linearLayoutParent, rightLayout,
          sideImage, txtAll, txtBelow, txtDescription, txtEight, txtEleven, txtFive, txtFour,
          txtNine, txtOne, txtSeven, txtSix, txtSubmit, txtTen, txtTerms, txtThree, txtTitleAge,
          txtTwelve, txtTwo);
    }
    // Because id is assigned before every lookup, it still holds the id of the lookup that failed.
    // Here that id is turned into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to handle
    // it. A layout missing a required view stops the caller at bind time instead of returning a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
