/*
 * Holds direct, typed references to the root and the children of the review screen layout, so
 * other code reads views as fields rather than looking them up by id. Control enters through
 * either inflate method, which inflates R.layout.activity_review and passes the new root to bind,
 * or through bind alone on a view that is already inflated. bind resolves each child id under that
 * root, stops at the first id it cannot find and throws, and otherwise hands every view to the
 * private constructor, which only stores them. All fields are final and set once, so the object
 * never changes after bind returns.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;
import com.zensania.utils.CustomEditText;
import com.zensania.utils.CustomTextView;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Instances come only from bind, since the constructor is private; a caller that holds one can
 * rely on every public field being non-null and on getRoot returning the same view that bind
 * received.
 */
public final class ActivityReviewBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the view passed to bind, cast to
   * ConstraintLayout, so bind fails with a ClassCastException if the layout's root is any other
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView activityReviewAddPhotoCV;

  @NonNull
  public final RelativeLayout activityReviewButtonRL;

  @NonNull
  public final CardView activityReviewCropPhotoCV;

  @NonNull
  public final RecyclerView activityReviewPhotoListRV;

  @NonNull
  public final ProgressBar activityReviewProgressBar;

  @NonNull
  public final ConstraintLayout cardRating;

  @NonNull
  public final CardView cardWriteReview;

  @NonNull
  public final ConstraintLayout constraintGroup;

  @NonNull
  public final ConstraintLayout constraintReview;

  @NonNull
  public final CardView cvButtonSubmit;

  @NonNull
  public final CustomEditText edtExperience;

  @NonNull
  public final CustomEditText edtTitle;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  /**
   * Unlike the other fields this is not a view but a nested binding, built in bind from the
   * included header view, so header children are reached through it rather than through fields on
   * this class.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final AppCompatImageView imgAvgRating;

  @NonNull
  public final AppCompatImageView imgBoring;

  @NonNull
  public final AppCompatImageView imgCardCollapseExpand;

  @NonNull
  public final AppCompatImageView imgFun;

  @NonNull
  public final AppCompatImageView imgLike;

  @NonNull
  public final AppCompatImageView imgLove;

  @NonNull
  public final AppCompatImageView imgMeh;

  @NonNull
  public final ConstraintLayout linReviewHeader;

  /**
   * Filled like every other field by its own lookup in bind; its declared type must match the
   * layout's element for the assignment from findChildViewById to work at run time.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progress;

  /**
   * One of five ProgressBar fields suffixed One to Five, each resolved from its own id in bind;
   * nothing here links them to the matching txtRating fields beyond their shared suffix.
   */
  @NonNull
  public final ProgressBar progressBarRatingFive;

  @NonNull
  public final ProgressBar progressBarRatingFour;

  @NonNull
  public final ProgressBar progressBarRatingOne;

  @NonNull
  public final ProgressBar progressBarRatingThree;

  @NonNull
  public final ProgressBar progressBarRatingTwo;

  @NonNull
  public final ProgressBar progressRecycler;

  @NonNull
  public final RecyclerView rvReview;

  /**
   * A SwitchButton from an outside library; bind finds it by id like the platform views, so the
   * layout must declare that class for the lookup to succeed.
   */
  @NonNull
  public final SwitchButton switchHideName;

  /**
   * Declared as plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View transparentView;

  @NonNull
  public final CustomTextView tvLabelOtherOpinions;

  @NonNull
  public final CustomTextView txtHideName;

  @NonNull
  public final CustomTextView txtLabelBoring;

  @NonNull
  public final CustomTextView txtLabelFun;

  @NonNull
  public final CustomTextView txtLabelLike;

  @NonNull
  public final CustomTextView txtLabelLove;

  @NonNull
  public final CustomTextView txtLabelMeh;

  @NonNull
  public final CustomTextView txtLabelRating;

  @NonNull
  public final CustomTextView txtNote;

  @NonNull
  public final CustomTextView txtNoteDesc;

  @NonNull
  public final CustomTextView txtParentRatings;

  @NonNull
  public final CustomTextView txtRating;

  @NonNull
  public final CustomTextView txtRatingCounts;

  @NonNull
  public final CustomTextView txtRatingFive;

  @NonNull
  public final CustomTextView txtRatingFour;

  @NonNull
  public final CustomTextView txtRatingOne;

  @NonNull
  public final CustomTextView txtRatingThree;

  @NonNull
  public final CustomTextView txtRatingTwo;

  @NonNull
  public final CustomTextView txtSubmitReview;

  @NonNull
  public final CustomTextView txtWriteReview;

  /**
   * Only stores its arguments; it checks nothing itself, because bind has already confirmed each
   * one is non-null. The parameter order must match the argument order in bind's final call, since
   * several neighbours share a type and a swap would still compile.
   */
  private ActivityReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView activityReviewAddPhotoCV, @NonNull RelativeLayout activityReviewButtonRL,
      @NonNull CardView activityReviewCropPhotoCV, @NonNull RecyclerView activityReviewPhotoListRV,
      @NonNull ProgressBar activityReviewProgressBar, @NonNull ConstraintLayout cardRating,
      @NonNull CardView cardWriteReview, @NonNull ConstraintLayout constraintGroup,
      @NonNull ConstraintLayout constraintReview, @NonNull CardView cvButtonSubmit,
      @NonNull CustomEditText edtExperience, @NonNull CustomEditText edtTitle,
      @NonNull Guideline guideLineEnd, @NonNull Guideline guideLineStart,
      @NonNull LayoutHeaderBinding header, @NonNull AppCompatImageView imgAvgRating,
      @NonNull AppCompatImageView imgBoring, @NonNull AppCompatImageView imgCardCollapseExpand,
      @NonNull AppCompatImageView imgFun, @NonNull AppCompatImageView imgLike,
      @NonNull AppCompatImageView imgLove, @NonNull AppCompatImageView imgMeh,
      @NonNull ConstraintLayout linReviewHeader, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progress, @NonNull ProgressBar progressBarRatingFive,
      @NonNull ProgressBar progressBarRatingFour, @NonNull ProgressBar progressBarRatingOne,
      @NonNull ProgressBar progressBarRatingThree, @NonNull ProgressBar progressBarRatingTwo,
      @NonNull ProgressBar progressRecycler, @NonNull RecyclerView rvReview,
      @NonNull SwitchButton switchHideName, @NonNull View transparentView,
      @NonNull CustomTextView tvLabelOtherOpinions, @NonNull CustomTextView txtHideName,
      @NonNull CustomTextView txtLabelBoring, @NonNull CustomTextView txtLabelFun,
      @NonNull CustomTextView txtLabelLike, @NonNull CustomTextView txtLabelLove,
      @NonNull CustomTextView txtLabelMeh, @NonNull CustomTextView txtLabelRating,
      @NonNull CustomTextView txtNote, @NonNull CustomTextView txtNoteDesc,
      @NonNull CustomTextView txtParentRatings, @NonNull CustomTextView txtRating,
      @NonNull CustomTextView txtRatingCounts, @NonNull CustomTextView txtRatingFive,
      @NonNull CustomTextView txtRatingFour, @NonNull CustomTextView txtRatingOne,
      @NonNull CustomTextView txtRatingThree, @NonNull CustomTextView txtRatingTwo,
      @NonNull CustomTextView txtSubmitReview, @NonNull CustomTextView txtWriteReview) {
    // Each assignment copies one parameter into the field of the same name; none of these fields
    // is reassigned anywhere else in the class.
    this.rootView = rootView;
    this.activityReviewAddPhotoCV = activityReviewAddPhotoCV;
    this.activityReviewButtonRL = activityReviewButtonRL;
    this.activityReviewCropPhotoCV = activityReviewCropPhotoCV;
    this.activityReviewPhotoListRV = activityReviewPhotoListRV;
    this.activityReviewProgressBar = activityReviewProgressBar;
    this.cardRating = cardRating;
    this.cardWriteReview = cardWriteReview;
    this.constraintGroup = constraintGroup;
    this.constraintReview = constraintReview;
    this.cvButtonSubmit = cvButtonSubmit;
    this.edtExperience = edtExperience;
    this.edtTitle = edtTitle;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    // Stores the LayoutHeaderBinding made in bind, not the raw header view.
    this.header = header;
    this.imgAvgRating = imgAvgRating;
    this.imgBoring = imgBoring;
    this.imgCardCollapseExpand = imgCardCollapseExpand;
    this.imgFun = imgFun;
    this.imgLike = imgLike;
    this.imgLove = imgLove;
    this.imgMeh = imgMeh;
    this.linReviewHeader = linReviewHeader;
    this.nestedScrollView = nestedScrollView;
    this.progress = progress;
    this.progressBarRatingFive = progressBarRatingFive;
    this.progressBarRatingFour = progressBarRatingFour;
    this.progressBarRatingOne = progressBarRatingOne;
    this.progressBarRatingThree = progressBarRatingThree;
    this.progressBarRatingTwo = progressBarRatingTwo;
    this.progressRecycler = progressRecycler;
    this.rvReview = rvReview;
    this.switchHideName = switchHideName;
    this.transparentView = transparentView;
    this.tvLabelOtherOpinions = tvLabelOtherOpinions;
    this.txtHideName = txtHideName;
    this.txtLabelBoring = txtLabelBoring;
    this.txtLabelFun = txtLabelFun;
    this.txtLabelLike = txtLabelLike;
    this.txtLabelLove = txtLabelLove;
    this.txtLabelMeh = txtLabelMeh;
    this.txtLabelRating = txtLabelRating;
    this.txtNote = txtNote;
    this.txtNoteDesc = txtNoteDesc;
    this.txtParentRatings = txtParentRatings;
    this.txtRating = txtRating;
    this.txtRatingCounts = txtRatingCounts;
    this.txtRatingFive = txtRatingFive;
    this.txtRatingFour = txtRatingFour;
    this.txtRatingOne = txtRatingOne;
    this.txtRatingThree = txtRatingThree;
    this.txtRatingTwo = txtRatingTwo;
    this.txtSubmitReview = txtSubmitReview;
    this.txtWriteReview = txtWriteReview;
  }

  /**
   * Satisfies ViewBinding by returning the root stored at construction, typed as ConstraintLayout
   * so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container;
   * suited to a view that becomes the whole content of a screen.
   */
  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form with a null parent, which keeps attachToParent false so
    // addView is never reached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally adds it to parent, then binds it. attachToParent true
   * requires a non-null parent, because parent.addView is then called directly on it.
   */
  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the root
    // from that parent while leaving the decision to attach to the lines below.
    View root = inflater.inflate(R.layout.activity_review, parent, false);
    // Attaching is done here instead of inside inflate so that root is always the inflated layout
    // itself; when LayoutInflater attaches, it returns the parent, which bind could not use.
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands the new root to bind, so a layout missing any required id fails here with the same
    // exception bind throws.
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout, for example one set up by other code. Each
   * of the fifty-odd lookups must succeed before an object is built; a single absent child makes
   * the whole call throw, and no partially filled binding is ever returned.
   */
  @NonNull
  public static ActivityReviewBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one is reported by its resource name.
    int id;
    // A labelled block, so every failed lookup jumps with break to the error path below while id
    // still holds the id that failed. Only a full pass reaches the return inside the block.
    missingId: {
      // Example: if this id is found but the later lookup for imgFun returns null, id is left at
      // com.zensania.R.id.imgFun when the block is exited, and that is the name reported.
      id = com.zensania.R.id.activityReviewAddPhotoCV;
      // findChildViewById searches the descendants of rootView rather than rootView itself, and
      // returns null instead of throwing when no view carries the id.
      CardView activityReviewAddPhotoCV = ViewBindings.findChildViewById(rootView, id);
      if (activityReviewAddPhotoCV == null) {
        break missingId;
      }

      // Ids here come from both com.zensania.R and this module's R. Each one must equal the id the
      // inflated layout actually assigns, or the lookup returns null and bind throws.
      id = R.id.activityReviewButtonRL;
      RelativeLayout activityReviewButtonRL = ViewBindings.findChildViewById(rootView, id);
      if (activityReviewButtonRL == null) {
        break missingId;
      }

      id = com.zensania.R.id.activityReviewCropPhotoCV;
      CardView activityReviewCropPhotoCV = ViewBindings.findChildViewById(rootView, id);
      if (activityReviewCropPhotoCV == null) {
        break missingId;
      }

      id = com.zensania.R.id.activityReviewPhotoListRV;
      RecyclerView activityReviewPhotoListRV = ViewBindings.findChildViewById(rootView, id);
      if (activityReviewPhotoListRV == null) {
        break missingId;
      }

      id = com.zensania.R.id.activityReviewProgressBar;
      ProgressBar activityReviewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (activityReviewProgressBar == null) {
        break missingId;
      }

      id = R.id.cardRating;
      ConstraintLayout cardRating = ViewBindings.findChildViewById(rootView, id);
      if (cardRating == null) {
        break missingId;
      }

      id = R.id.cardWriteReview;
      CardView cardWriteReview = ViewBindings.findChildViewById(rootView, id);
      if (cardWriteReview == null) {
        break missingId;
      }

      id = com.zensania.R.id.constraintGroup;
      ConstraintLayout constraintGroup = ViewBindings.findChildViewById(rootView, id);
      if (constraintGroup == null) {
        break missingId;
      }

      id = com.zensania.R.id.constraintReview;
      ConstraintLayout constraintReview = ViewBindings.findChildViewById(rootView, id);
      if (constraintReview == null) {
        break missingId;
      }

      id = com.zensania.R.id.cv_button_submit;
      CardView cvButtonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (cvButtonSubmit == null) {
        break missingId;
      }

      id = com.zensania.R.id.edtExperience;
      CustomEditText edtExperience = ViewBindings.findChildViewById(rootView, id);
      if (edtExperience == null) {
        break missingId;
      }

      id = com.zensania.R.id.edtTitle;
      CustomEditText edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.guideLineEnd;
      Guideline guideLineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideLineEnd == null) {
        break missingId;
      }

      id = R.id.guideLineStart;
      Guideline guideLineStart = ViewBindings.findChildViewById(rootView, id);
      if (guideLineStart == null) {
        break missingId;
      }

      id = R.id.header;
      // Found as a plain View because the header is only wrapped, not used directly; its concrete
      // class matters only to LayoutHeaderBinding.bind.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs as soon as the header is found, before the remaining lookups, so anything thrown
      // while binding the header ends bind without reaching the missingId path for the views after
      // it.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = com.zensania.R.id.imgAvgRating;
      AppCompatImageView imgAvgRating = ViewBindings.findChildViewById(rootView, id);
      if (imgAvgRating == null) {
        break missingId;
      }

      id = com.zensania.R.id.imgBoring;
      AppCompatImageView imgBoring = ViewBindings.findChildViewById(rootView, id);
      if (imgBoring == null) {
        break missingId;
      }

      id = com.zensania.R.id.imgCardCollapseExpand;
      AppCompatImageView imgCardCollapseExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgCardCollapseExpand == null) {
        break missingId;
      }

      id = com.zensania.R.id.imgFun;
      AppCompatImageView imgFun = ViewBindings.findChildViewById(rootView, id);
      if (imgFun == null) {
        break missingId;
      }

      id = com.zensania.R.id.imgLike;
      AppCompatImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = com.zensania.R.id.imgLove;
      AppCompatImageView imgLove = ViewBindings.findChildViewById(rootView, id);
      if (imgLove == null) {
        break missingId;
      }

      id = com.zensania.R.id.imgMeh;
      AppCompatImageView imgMeh = ViewBindings.findChildViewById(rootView, id);
      if (imgMeh == null) {
        break missingId;
      }

      id = com.zensania.R.id.linReviewHeader;
      ConstraintLayout linReviewHeader = ViewBindings.findChildViewById(rootView, id);
      if (linReviewHeader == null) {
        break missingId;
      }

      id = com.zensania.R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = com.zensania.R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = com.zensania.R.id.progressBarRatingFive;
      ProgressBar progressBarRatingFive = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRatingFive == null) {
        break missingId;
      }

      id = com.zensania.R.id.progressBarRatingFour;
      ProgressBar progressBarRatingFour = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRatingFour == null) {
        break missingId;
      }

      id = com.zensania.R.id.progressBarRatingOne;
      ProgressBar progressBarRatingOne = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRatingOne == null) {
        break missingId;
      }

      id = com.zensania.R.id.progressBarRatingThree;
      ProgressBar progressBarRatingThree = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRatingThree == null) {
        break missingId;
      }

      id = com.zensania.R.id.progressBarRatingTwo;
      ProgressBar progressBarRatingTwo = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRatingTwo == null) {
        break missingId;
      }

      id = com.zensania.R.id.progress_recycler;
      ProgressBar progressRecycler = ViewBindings.findChildViewById(rootView, id);
      if (progressRecycler == null) {
        break missingId;
      }

      id = com.zensania.R.id.rv_review;
      RecyclerView rvReview = ViewBindings.findChildViewById(rootView, id);
      if (rvReview == null) {
        break missingId;
      }

      id = com.zensania.R.id.switchHideName;
      SwitchButton switchHideName = ViewBindings.findChildViewById(rootView, id);
      if (switchHideName == null) {
        break missingId;
      }

      id = com.zensania.R.id.transparentView;
      View transparentView = ViewBindings.findChildViewById(rootView, id);
      if (transparentView == null) {
        break missingId;
      }

      id = com.zensania.R.id.tv_label_other_opinions;
      CustomTextView tvLabelOtherOpinions = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOtherOpinions == null) {
        break missingId;
      }

      id = R.id.txtHideName;
      CustomTextView txtHideName = ViewBindings.findChildViewById(rootView, id);
      if (txtHideName == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtLabelBoring;
      CustomTextView txtLabelBoring = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelBoring == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtLabelFun;
      CustomTextView txtLabelFun = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelFun == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtLabelLike;
      CustomTextView txtLabelLike = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelLike == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtLabelLove;
      CustomTextView txtLabelLove = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelLove == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtLabelMeh;
      CustomTextView txtLabelMeh = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelMeh == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtLabelRating;
      CustomTextView txtLabelRating = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelRating == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtNote;
      CustomTextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtNoteDesc;
      CustomTextView txtNoteDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtNoteDesc == null) {
        break missingId;
      }

      id = R.id.txtParentRatings;
      CustomTextView txtParentRatings = ViewBindings.findChildViewById(rootView, id);
      if (txtParentRatings == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtRating;
      CustomTextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtRatingCounts;
      CustomTextView txtRatingCounts = ViewBindings.findChildViewById(rootView, id);
      if (txtRatingCounts == null) {
        break missingId;
      }

      id = R.id.txtRatingFive;
      CustomTextView txtRatingFive = ViewBindings.findChildViewById(rootView, id);
      if (txtRatingFive == null) {
        break missingId;
      }

      id = R.id.txtRatingFour;
      CustomTextView txtRatingFour = ViewBindings.findChildViewById(rootView, id);
      if (txtRatingFour == null) {
        break missingId;
      }

      id = R.id.txtRatingOne;
      CustomTextView txtRatingOne = ViewBindings.findChildViewById(rootView, id);
      if (txtRatingOne == null) {
        break missingId;
      }

      id = R.id.txtRatingThree;
      CustomTextView txtRatingThree = ViewBindings.findChildViewById(rootView, id);
      if (txtRatingThree == null) {
        break missingId;
      }

      id = R.id.txtRatingTwo;
      CustomTextView txtRatingTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtRatingTwo == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtSubmitReview;
      CustomTextView txtSubmitReview = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmitReview == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtWriteReview;
      CustomTextView txtWriteReview = ViewBindings.findChildViewById(rootView, id);
      if (txtWriteReview == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so each argument is non-null. The cast of
      // rootView happens here, after all lookups, so a root of the wrong type is detected only
      // once every child id has been found.
      return new ActivityReviewBinding((ConstraintLayout) rootView, activityReviewAddPhotoCV,
          activityReviewButtonRL, activityReviewCropPhotoCV, activityReviewPhotoListRV,
          activityReviewProgressBar, cardRating, cardWriteReview, constraintGroup, constraintReview,
          cvButtonSubmit, edtExperience, edtTitle, guideLineEnd, guideLineStart, binding_header,
          imgAvgRating, imgBoring, imgCardCollapseExpand, imgFun, imgLike, imgLove, imgMeh,
          linReviewHeader, nestedScrollView, progress, progressBarRatingFive, progressBarRatingFour,
          progressBarRatingOne, progressBarRatingThree, progressBarRatingTwo, progressRecycler,
          rvReview, switchHideName, transparentView, tvLabelOtherOpinions, txtHideName,
          txtLabelBoring, txtLabelFun, txtLabelLike, txtLabelLove, txtLabelMeh, txtLabelRating,
          txtNote, txtNoteDesc, txtParentRatings, txtRating, txtRatingCounts, txtRatingFive,
          txtRatingFour, txtRatingOne, txtRatingThree, txtRatingTwo, txtSubmitReview,
          txtWriteReview);
    }
    // Resolves the last attempted id to its full resource name, which Resources gives in the form
    // package:id/entry. If the id has no resource entry at all, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the resource name, so the message shows which id was
    // absent; callers of inflate and bind see this same exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
