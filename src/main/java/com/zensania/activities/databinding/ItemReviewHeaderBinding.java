/*
 * Wraps the view tree inflated from the item_review_header layout and exposes each required child
 * view as a typed final field. Callers either use an inflate overload, which always ends in bind,
 * or pass an already inflated root straight to bind. bind looks up all twenty-seven child views in
 * field order and either builds the binding or throws, so a returned instance never holds a null
 * field. No state is kept beyond the views themselves.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;
import com.zensania.utils.CustomEditText;
import com.zensania.utils.CustomTextView;
import com.zensania.utils.LimitedEditText;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Final, and built only through the private constructor, so every instance comes out of bind.
 */
public final class ItemReviewHeaderBinding implements ViewBinding {
  /**
   * The layout's own root, kept private and handed out through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clReviewForm;

  @NonNull
  public final CardView cvButtonSubmit;

  /**
   * Typed as LimitedEditText, while etName and etTitle are CustomEditText. The generic lookup in
   * bind casts to the declared field type, so a layout with a different widget class at
   * et_experience throws a ClassCastException at that assignment.
   */
  @NonNull
  public final LimitedEditText etExperience;

  @NonNull
  public final CustomEditText etName;

  @NonNull
  public final CustomEditText etTitle;

  @NonNull
  public final ImageView ivMark1;

  @NonNull
  public final ImageView ivMark2;

  @NonNull
  public final ImageView ivMark3;

  @NonNull
  public final ImageView ivMark4;

  @NonNull
  public final ImageView ivMark5;

  @NonNull
  public final ImageView ivProgressFaceBoring;

  @NonNull
  public final ImageView ivProgressFaceFun;

  @NonNull
  public final ProgressBar pbRating;

  /**
   * Typed to the imported SwitchButton class, so the layout must place that widget class at
   * switch_name or the lookup's cast fails.
   */
  @NonNull
  public final SwitchButton switchName;

  @NonNull
  public final CustomTextView tvLabelBoring;

  @NonNull
  public final CustomTextView tvLabelFun;

  @NonNull
  public final CustomTextView tvLabelHideName;

  @NonNull
  public final CustomTextView tvLabelLikeIt;

  @NonNull
  public final CustomTextView tvLabelLoveIt;

  @NonNull
  public final CustomTextView tvLabelMeh;

  @NonNull
  public final CustomTextView tvLabelOtherOpinions;

  @NonNull
  public final CustomTextView tvLabelRateActivity;

  @NonNull
  public final CustomTextView tvLabelWriteReview;

  @NonNull
  public final CustomTextView tvRating;

  @NonNull
  public final CustomTextView tvRatingCounts;

  @NonNull
  public final CustomTextView txtSubmitReview;

  @NonNull
  public final View viewSeparator;

  /**
   * Private, so no caller can create a binding that skipped bind's null checks; it only stores the
   * arguments into the matching fields.
   */
  private ItemReviewHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clReviewForm, @NonNull CardView cvButtonSubmit,
      @NonNull LimitedEditText etExperience, @NonNull CustomEditText etName,
      @NonNull CustomEditText etTitle, @NonNull ImageView ivMark1, @NonNull ImageView ivMark2,
      @NonNull ImageView ivMark3, @NonNull ImageView ivMark4, @NonNull ImageView ivMark5,
      @NonNull ImageView ivProgressFaceBoring, @NonNull ImageView ivProgressFaceFun,
      @NonNull ProgressBar pbRating, @NonNull SwitchButton switchName,
      @NonNull CustomTextView tvLabelBoring, @NonNull CustomTextView tvLabelFun,
      @NonNull CustomTextView tvLabelHideName, @NonNull CustomTextView tvLabelLikeIt,
      @NonNull CustomTextView tvLabelLoveIt, @NonNull CustomTextView tvLabelMeh,
      @NonNull CustomTextView tvLabelOtherOpinions, @NonNull CustomTextView tvLabelRateActivity,
      @NonNull CustomTextView tvLabelWriteReview, @NonNull CustomTextView tvRating,
      @NonNull CustomTextView tvRatingCounts, @NonNull CustomTextView txtSubmitReview,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.clReviewForm = clReviewForm;
    this.cvButtonSubmit = cvButtonSubmit;
    this.etExperience = etExperience;
    this.etName = etName;
    this.etTitle = etTitle;
    this.ivMark1 = ivMark1;
    this.ivMark2 = ivMark2;
    this.ivMark3 = ivMark3;
    this.ivMark4 = ivMark4;
    this.ivMark5 = ivMark5;
    this.ivProgressFaceBoring = ivProgressFaceBoring;
    this.ivProgressFaceFun = ivProgressFaceFun;
    this.pbRating = pbRating;
    this.switchName = switchName;
    this.tvLabelBoring = tvLabelBoring;
    this.tvLabelFun = tvLabelFun;
    this.tvLabelHideName = tvLabelHideName;
    this.tvLabelLikeIt = tvLabelLikeIt;
    this.tvLabelLoveIt = tvLabelLoveIt;
    this.tvLabelMeh = tvLabelMeh;
    this.tvLabelOtherOpinions = tvLabelOtherOpinions;
    this.tvLabelRateActivity = tvLabelRateActivity;
    this.tvLabelWriteReview = tvLabelWriteReview;
    this.tvRating = tvRating;
    this.tvRatingCounts = tvRatingCounts;
    this.txtSubmitReview = txtSubmitReview;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Returns the same root that was passed to bind, so repeated calls give one instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is inflated with no parent to build layout params from and
   * is not attached; the caller must add it to a container itself.
   */
  @NonNull
  public static ItemReviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and attaching is done here afterward. As a result
   * root is the layout's own root rather than parent, which is what bind needs. parent is still
   * given to the inflater so the root's layout params are generated for that container. If
   * attachToParent is true with a null parent, addView is called on null and throws a
   * NullPointerException.
   */
  @NonNull
  public static ItemReviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_review_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere, such as a recycled item view. Each lookup searches
   * rootView's descendants, so the root itself is never matched by id, and the final cast requires
   * that root to be a ConstraintLayout.
   */
  @NonNull
  public static ItemReviewHeaderBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id set.
    int id;
    // Lookups run in field order, so if both et_name and et_title are absent, the exception names
    // et_name, the first one checked.
    missingId: {
      id = R.id.cl_review_form;
      ConstraintLayout clReviewForm = ViewBindings.findChildViewById(rootView, id);
      if (clReviewForm == null) {
        break missingId;
      }

      // This id comes from com.zensania.R rather than com.zensania.activities.R. The inflated layout
      // must carry that same id value, or the lookup returns null and binding fails.
      id = com.zensania.R.id.cv_button_submit;
      CardView cvButtonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (cvButtonSubmit == null) {
        break missingId;
      }

      id = R.id.et_experience;
      LimitedEditText etExperience = ViewBindings.findChildViewById(rootView, id);
      if (etExperience == null) {
        break missingId;
      }

      id = R.id.et_name;
      CustomEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_title;
      CustomEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_mark_1;
      ImageView ivMark1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMark1 == null) {
        break missingId;
      }

      id = R.id.iv_mark_2;
      ImageView ivMark2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMark2 == null) {
        break missingId;
      }

      id = R.id.iv_mark_3;
      ImageView ivMark3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMark3 == null) {
        break missingId;
      }

      id = R.id.iv_mark_4;
      ImageView ivMark4 = ViewBindings.findChildViewById(rootView, id);
      if (ivMark4 == null) {
        break missingId;
      }

      id = R.id.iv_mark_5;
      ImageView ivMark5 = ViewBindings.findChildViewById(rootView, id);
      if (ivMark5 == null) {
        break missingId;
      }

      id = R.id.iv_progress_face_boring;
      ImageView ivProgressFaceBoring = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressFaceBoring == null) {
        break missingId;
      }

      id = R.id.iv_progress_face_fun;
      ImageView ivProgressFaceFun = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressFaceFun == null) {
        break missingId;
      }

      id = R.id.pb_rating;
      ProgressBar pbRating = ViewBindings.findChildViewById(rootView, id);
      if (pbRating == null) {
        break missingId;
      }

      id = R.id.switch_name;
      SwitchButton switchName = ViewBindings.findChildViewById(rootView, id);
      if (switchName == null) {
        break missingId;
      }

      id = R.id.tv_label_boring;
      CustomTextView tvLabelBoring = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBoring == null) {
        break missingId;
      }

      id = R.id.tv_label_fun;
      CustomTextView tvLabelFun = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelFun == null) {
        break missingId;
      }

      id = R.id.tv_label_hide_name;
      CustomTextView tvLabelHideName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelHideName == null) {
        break missingId;
      }

      id = R.id.tv_label_like_it;
      CustomTextView tvLabelLikeIt = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLikeIt == null) {
        break missingId;
      }

      id = R.id.tv_label_love_it;
      CustomTextView tvLabelLoveIt = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLoveIt == null) {
        break missingId;
      }

      id = R.id.tv_label_meh;
      CustomTextView tvLabelMeh = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelMeh == null) {
        break missingId;
      }

      // Also read from com.zensania.R, under the same matching rule as cv_button_submit.
      id = com.zensania.R.id.tv_label_other_opinions;
      CustomTextView tvLabelOtherOpinions = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOtherOpinions == null) {
        break missingId;
      }

      id = R.id.tv_label_rate_activity;
      CustomTextView tvLabelRateActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRateActivity == null) {
        break missingId;
      }

      id = R.id.tv_label_write_review;
      CustomTextView tvLabelWriteReview = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelWriteReview == null) {
        break missingId;
      }

      // Also read from com.zensania.R.
      id = com.zensania.R.id.tv_rating;
      CustomTextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_rating_counts;
      CustomTextView tvRatingCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingCounts == null) {
        break missingId;
      }

      // Also read from com.zensania.R, which is why this camel-case name differs from the
      // snake-case ids above.
      id = com.zensania.R.id.txtSubmitReview;
      CustomTextView txtSubmitReview = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmitReview == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups returned a view. The cast throws a
      // ClassCastException if the root is some other view type.
      return new ItemReviewHeaderBinding((ConstraintLayout) rootView, clReviewForm, cvButtonSubmit,
          etExperience, etName, etTitle, ivMark1, ivMark2, ivMark3, ivMark4, ivMark5,
          ivProgressFaceBoring, ivProgressFaceFun, pbRating, switchName, tvLabelBoring, tvLabelFun,
          tvLabelHideName, tvLabelLikeIt, tvLabelLoveIt, tvLabelMeh, tvLabelOtherOpinions,
          tvLabelRateActivity, tvLabelWriteReview, tvRating, tvRatingCounts, txtSubmitReview,
          viewSeparator);
    }
    // Turns the failing numeric id into its package:type/entry resource name, for example one
    // ending in id/et_title, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers get either a complete binding or an exception,
    // never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
