/*
 * Binds every view of the activity_review_details layout to a typed final field, so callers reach
 * them without findViewById. A caller either inflates the layout through one of the two inflate
 * overloads, both of which end in bind, or hands an already inflated root straight to bind. bind
 * looks up thirty-six ids below the root in a fixed order. It either builds the binding from all
 * of them or throws on the first id it cannot find, so a returned binding never holds a null view.
 * The header id is wrapped in a nested LayoutHeaderBinding, and getRoot hands back the
 * RelativeLayout root.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zensania.activities.R;
import com.zensania.utils.CustomEditText;
import com.zensania.utils.CustomTextView;
import com.zensania.utils.ExpandableText;

public final class ActivityReviewDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout; bind casts the root it receives to this type before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below holds the view found under the id of the same name. All are final and
   * set once by the constructor, and the NonNull marks hold because bind constructs the binding
   * only after every lookup returned a view.
   */
  @NonNull
  public final CardView activityReviewDetailUserImageCV;

  @NonNull
  public final SimpleDraweeView activityReviewDetailUserImageSDV;

  @NonNull
  public final CustomEditText activityReviewDetailsCommentET;

  @NonNull
  public final CustomTextView activityReviewDetailsCommentsCountTV;

  @NonNull
  public final AppCompatImageView activityReviewDetailsCommentsIV;

  @NonNull
  public final LinearLayout activityReviewDetailsCommentsLL;

  @NonNull
  public final CardView activityReviewDetailsDisLikeCV;

  @NonNull
  public final CustomTextView activityReviewDetailsDisLikeCountTV;

  @NonNull
  public final AppCompatImageView activityReviewDetailsDisLikeIV;

  @NonNull
  public final LinearLayout activityReviewDetailsDisLikeLL;

  @NonNull
  public final LinearLayout activityReviewDetailsImageMainLL;

  @NonNull
  public final CardView activityReviewDetailsLikeCV;

  @NonNull
  public final CustomTextView activityReviewDetailsLikeCountTV;

  @NonNull
  public final AppCompatImageView activityReviewDetailsLikeIV;

  @NonNull
  public final LinearLayout activityReviewDetailsLikeLL;

  @NonNull
  public final AppCompatImageView activityReviewDetailsMoreIV;

  @NonNull
  public final CustomTextView activityReviewDetailsMoreImageTV;

  @NonNull
  public final LinearLayout activityReviewDetailsMoreLL;

  @NonNull
  public final CustomTextView activityReviewDetailsMoreTV;

  @NonNull
  public final CustomTextView activityReviewDetailsNameTV;

  @NonNull
  public final CustomTextView activityReviewDetailsPostTV;

  @NonNull
  public final CardView activityReviewDetailsProfileImageCV;

  @NonNull
  public final SimpleDraweeView activityReviewDetailsProfileImageSDV;

  @NonNull
  public final RecyclerView activityReviewDetailsRV;

  @NonNull
  public final CustomTextView activityReviewDetailsRatingTV;

  @NonNull
  public final ExpandableText activityReviewDetailsReviewET;

  @NonNull
  public final CardView activityReviewDetailsReviewImage1CV;

  @NonNull
  public final SimpleDraweeView activityReviewDetailsReviewImage1SDV;

  @NonNull
  public final CardView activityReviewDetailsReviewImage2CV;

  @NonNull
  public final SimpleDraweeView activityReviewDetailsReviewImage2SDV;

  @NonNull
  public final CustomTextView activityReviewDetailsTimeTV;

  @NonNull
  public final CustomTextView activityReviewDetailsTitleTV;

  /**
   * Typed as plain View, so the lookup in bind accepts any view class the layout places at this
   * id.
   */
  @NonNull
  public final View activityReviewDetailsView;

  /**
   * Holds a nested binding built by LayoutHeaderBinding.bind from the view with id header, not the
   * header view itself.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final CardView itemListReviewMainCV;

  @NonNull
  public final LinearLayout itemListReviewNameImageLL;

  /**
   * Private, so instances come only from bind, which passes views already checked for null. The
   * argument order must match the call at the end of bind. Several neighbouring parameters share a
   * type (CardView, CustomTextView, LinearLayout, AppCompatImageView), so a swapped pair would
   * still compile and silently store the wrong view in a field.
   */
  private ActivityReviewDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView activityReviewDetailUserImageCV,
      @NonNull SimpleDraweeView activityReviewDetailUserImageSDV,
      @NonNull CustomEditText activityReviewDetailsCommentET,
      @NonNull CustomTextView activityReviewDetailsCommentsCountTV,
      @NonNull AppCompatImageView activityReviewDetailsCommentsIV,
      @NonNull LinearLayout activityReviewDetailsCommentsLL,
      @NonNull CardView activityReviewDetailsDisLikeCV,
      @NonNull CustomTextView activityReviewDetailsDisLikeCountTV,
      @NonNull AppCompatImageView activityReviewDetailsDisLikeIV,
      @NonNull LinearLayout activityReviewDetailsDisLikeLL,
      @NonNull LinearLayout activityReviewDetailsImageMainLL,
      @NonNull CardView activityReviewDetailsLikeCV,
      @NonNull CustomTextView activityReviewDetailsLikeCountTV,
      @NonNull AppCompatImageView activityReviewDetailsLikeIV,
      @NonNull LinearLayout activityReviewDetailsLikeLL,
      @NonNull AppCompatImageView activityReviewDetailsMoreIV,
      @NonNull CustomTextView activityReviewDetailsMoreImageTV,
      @NonNull LinearLayout activityReviewDetailsMoreLL,
      @NonNull CustomTextView activityReviewDetailsMoreTV,
      @NonNull CustomTextView activityReviewDetailsNameTV,
      @NonNull CustomTextView activityReviewDetailsPostTV,
      @NonNull CardView activityReviewDetailsProfileImageCV,
      @NonNull SimpleDraweeView activityReviewDetailsProfileImageSDV,
      @NonNull RecyclerView activityReviewDetailsRV,
      @NonNull CustomTextView activityReviewDetailsRatingTV,
      @NonNull ExpandableText activityReviewDetailsReviewET,
      @NonNull CardView activityReviewDetailsReviewImage1CV,
      @NonNull SimpleDraweeView activityReviewDetailsReviewImage1SDV,
      @NonNull CardView activityReviewDetailsReviewImage2CV,
      @NonNull SimpleDraweeView activityReviewDetailsReviewImage2SDV,
      @NonNull CustomTextView activityReviewDetailsTimeTV,
      @NonNull CustomTextView activityReviewDetailsTitleTV, @NonNull View activityReviewDetailsView,
      @NonNull LayoutHeaderBinding header, @NonNull CardView itemListReviewMainCV,
      @NonNull LinearLayout itemListReviewNameImageLL) {
    this.rootView = rootView;
    this.activityReviewDetailUserImageCV = activityReviewDetailUserImageCV;
    this.activityReviewDetailUserImageSDV = activityReviewDetailUserImageSDV;
    this.activityReviewDetailsCommentET = activityReviewDetailsCommentET;
    this.activityReviewDetailsCommentsCountTV = activityReviewDetailsCommentsCountTV;
    this.activityReviewDetailsCommentsIV = activityReviewDetailsCommentsIV;
    this.activityReviewDetailsCommentsLL = activityReviewDetailsCommentsLL;
    this.activityReviewDetailsDisLikeCV = activityReviewDetailsDisLikeCV;
    this.activityReviewDetailsDisLikeCountTV = activityReviewDetailsDisLikeCountTV;
    this.activityReviewDetailsDisLikeIV = activityReviewDetailsDisLikeIV;
    this.activityReviewDetailsDisLikeLL = activityReviewDetailsDisLikeLL;
    this.activityReviewDetailsImageMainLL = activityReviewDetailsImageMainLL;
    this.activityReviewDetailsLikeCV = activityReviewDetailsLikeCV;
    this.activityReviewDetailsLikeCountTV = activityReviewDetailsLikeCountTV;
    this.activityReviewDetailsLikeIV = activityReviewDetailsLikeIV;
    this.activityReviewDetailsLikeLL = activityReviewDetailsLikeLL;
    this.activityReviewDetailsMoreIV = activityReviewDetailsMoreIV;
    this.activityReviewDetailsMoreImageTV = activityReviewDetailsMoreImageTV;
    this.activityReviewDetailsMoreLL = activityReviewDetailsMoreLL;
    this.activityReviewDetailsMoreTV = activityReviewDetailsMoreTV;
    this.activityReviewDetailsNameTV = activityReviewDetailsNameTV;
    this.activityReviewDetailsPostTV = activityReviewDetailsPostTV;
    this.activityReviewDetailsProfileImageCV = activityReviewDetailsProfileImageCV;
    this.activityReviewDetailsProfileImageSDV = activityReviewDetailsProfileImageSDV;
    this.activityReviewDetailsRV = activityReviewDetailsRV;
    this.activityReviewDetailsRatingTV = activityReviewDetailsRatingTV;
    this.activityReviewDetailsReviewET = activityReviewDetailsReviewET;
    this.activityReviewDetailsReviewImage1CV = activityReviewDetailsReviewImage1CV;
    this.activityReviewDetailsReviewImage1SDV = activityReviewDetailsReviewImage1SDV;
    this.activityReviewDetailsReviewImage2CV = activityReviewDetailsReviewImage2CV;
    this.activityReviewDetailsReviewImage2SDV = activityReviewDetailsReviewImage2SDV;
    this.activityReviewDetailsTimeTV = activityReviewDetailsTimeTV;
    this.activityReviewDetailsTitleTV = activityReviewDetailsTitleTV;
    this.activityReviewDetailsView = activityReviewDetailsView;
    this.header = header;
    this.itemListReviewMainCV = itemListReviewMainCV;
    this.itemListReviewNameImageLL = itemListReviewNameImageLL;
  }

  /**
   * Returns the exact view passed to bind, so for a binding made by inflate this is the root
   * inflated from activity_review_details.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ActivityReviewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload, so both inflate paths share the same inflation and
    // bind steps.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls addView
   * on it.
   */
  @NonNull
  public static ActivityReviewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, so it returns the layout's own root rather than
    // parent. Passing parent still lets the root's layout params be built for that parent's type,
    // and attaching, when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.activity_review_details, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind throws, the inflated view is already a
      // child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds every required id, not only on roots from inflate. The
   * root itself must be a RelativeLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityReviewDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found. It is declared outside the labelled block so the code after the block can still
    // read it.
    int id;
    // The labelled block gives failures a single exit: each null check breaks out to the error
    // code after the block, and the block's last statement returns. Reaching the code after the
    // block therefore always means some lookup failed.
    missingId: {
      id = R.id.activityReviewDetailUserImageCV;
      // findChildViewById searches below rootView and returns null when no view carries the id.
      // Its generic result is assigned to the declared type unchecked, so a view of another class
      // at this id would fail with ClassCastException rather than the missing-id error.
      CardView activityReviewDetailUserImageCV = ViewBindings.findChildViewById(rootView, id);
      if (activityReviewDetailUserImageCV == null) {
        break missingId;
      }

      id = R.id.activityReviewDetailUserImageSDV;
      SimpleDraweeView activityReviewDetailUserImageSDV = ViewBindings.findChildViewById(rootView, id);
      if (activityReviewDetailUserImageSDV == null) {
        break missingId;
      }

      id = R.id.activityReviewDetailsCommentET;
      CustomEditText activityReviewDetailsCommentET = ViewBindings.findChildViewById(rootView, id);
      if (activityReviewDetailsCommentET == null) {
        break missingId;
      }

      id = R.id.activityReviewDetailsCommentsCountTV;
      CustomTextView activityReviewDetailsCommentsCountTV = ViewBindings.findChildViewById(rootView, id);
      if (activityReviewDetailsCommentsCountTV == null) {
        break missingId;
      }

      id = R.id.activityReviewDetailsCommentsIV;
      AppCompatImageView activityReviewDetailsCommentsIV = ViewBindings.findChildViewById(rootView, id);
      if (activityReviewDetailsCommentsIV == null) {
        break missingId;
      }

      id = R.id.activityReviewDetailsCommentsLL;
      LinearLayout activityReviewDetailsCommentsLL = ViewBindings.findChildViewById(rootView, id);
      if (activityReviewDetailsCommentsLL == null) {
        break missingId;
      }

      id = R.id.activityReviewDetailsDisLikeCV;
      CardView activityReviewDetailsDisLikeCV = ViewBindings.findChildViewById(rootView, id);
      if (activityReviewDetailsDisLikeCV == null) {
        break missingId;
      }

      id = R.id.activityReviewDetailsDisLikeCountTV;
      CustomTextView activityReviewDetailsDisLikeCountTV = ViewBindings.findChildViewById(rootView, id);
      if (activityReviewDetailsDisLikeCountTV == null) {
        break missingId;
      }

      id = R.id.activityReviewDetailsDisLikeIV;
      AppCompatImageView activityReviewDetailsDisLikeIV = ViewBindings.findChildViewById(rootView, id);
      if (activityReviewDetailsDisLikeIV == null) {
        break missingId;
      }

      id = R.id.activityReviewDetailsDisLikeLL;
      LinearLayout activityReviewDetailsDisLikeLL = ViewBindings.findChildViewById(rootView, id);
      if (activityReviewDetailsDisLikeLL == null) {
        break missingId;
      }

      id = R.id.activityReviewDetailsImageMainLL;
      LinearLayout activityReviewDetailsImageMainLL = ViewBindings.findChildViewById(rootView, id);
      if (activityReviewDetailsImageMainLL == null) {
        break missingId;
      }

      // Lookups run in field order, so when several ids are missing the error reports the earliest
      // one. For example, if both activityReviewDetailsLikeCV and activityReviewDetailsRatingTV
      // are absent, the break happens here with id still set to the LikeCV id, and RatingTV is
      // never searched.
      id = R.id.activityReviewDetailsLikeCV;
      CardView activityReviewDetailsLikeCV = ViewBindings.findChildViewById(rootView, id);
      if (activityReviewDetailsLikeCV == null) {
        break missingId;
      }

      id = R.id.activityReviewDetailsLikeCountTV;
      CustomTextView activityReviewDetailsLikeCountTV = ViewBindings.findChildViewById(rootView, id);
      if (activityReviewDetailsLikeCountTV == null) {
        break missingId;
      }

      id = R.id.activityReviewDetailsLikeIV;
      AppCompatImageView activityReviewDetailsLikeIV = ViewBindings.findChildViewById(rootView, id);
      if (activityReviewDetailsLikeIV == null) {
        break missingId;
      }

      id = R.id.activityReviewDetailsLikeLL;
      LinearLayout activityReviewDetailsLikeLL = ViewBindings.findChildViewById(rootView, id);
      if (activityReviewDetailsLikeLL == null) {
        break missingId;
      }

      id = R.id.activityReviewDetailsMoreIV;
      AppCompatImageView activityReviewDetailsMoreIV = ViewBindings.findChildViewById(rootView, id);
      if (activityReviewDetailsMoreIV == null) {
        break missingId;
      }

      id = R.id.activityReviewDetailsMoreImageTV;
      CustomTextView activityReviewDetailsMoreImageTV = ViewBindings.findChildViewById(rootView, id);
      if (activityReviewDetailsMoreImageTV == null) {
        break missingId;
      }

      id = R.id.activityReviewDetailsMoreLL;
      LinearLayout activityReviewDetailsMoreLL = ViewBindings.findChildViewById(rootView, id);
      if (activityReviewDetailsMoreLL == null) {
        break missingId;
      }

      id = R.id.activityReviewDetailsMoreTV;
      CustomTextView activityReviewDetailsMoreTV = ViewBindings.findChildViewById(rootView, id);
      if (activityReviewDetailsMoreTV == null) {
        break missingId;
      }

      id = R.id.activityReviewDetailsNameTV;
      CustomTextView activityReviewDetailsNameTV = ViewBindings.findChildViewById(rootView, id);
      if (activityReviewDetailsNameTV == null) {
        break missingId;
      }

      id = R.id.activityReviewDetailsPostTV;
      CustomTextView activityReviewDetailsPostTV = ViewBindings.findChildViewById(rootView, id);
      if (activityReviewDetailsPostTV == null) {
        break missingId;
      }

      id = R.id.activityReviewDetailsProfileImageCV;
      CardView activityReviewDetailsProfileImageCV = ViewBindings.findChildViewById(rootView, id);
      if (activityReviewDetailsProfileImageCV == null) {
        break missingId;
      }

      id = R.id.activityReviewDetailsProfileImageSDV;
      SimpleDraweeView activityReviewDetailsProfileImageSDV = ViewBindings.findChildViewById(rootView, id);
      if (activityReviewDetailsProfileImageSDV == null) {
        break missingId;
      }

      id = R.id.activityReviewDetailsRV;
      RecyclerView activityReviewDetailsRV = ViewBindings.findChildViewById(rootView, id);
      if (activityReviewDetailsRV == null) {
        break missingId;
      }

      id = R.id.activityReviewDetailsRatingTV;
      CustomTextView activityReviewDetailsRatingTV = ViewBindings.findChildViewById(rootView, id);
      if (activityReviewDetailsRatingTV == null) {
        break missingId;
      }

      id = R.id.activityReviewDetailsReviewET;
      ExpandableText activityReviewDetailsReviewET = ViewBindings.findChildViewById(rootView, id);
      if (activityReviewDetailsReviewET == null) {
        break missingId;
      }

      id = R.id.activityReviewDetailsReviewImage1CV;
      CardView activityReviewDetailsReviewImage1CV = ViewBindings.findChildViewById(rootView, id);
      if (activityReviewDetailsReviewImage1CV == null) {
        break missingId;
      }

      id = R.id.activityReviewDetailsReviewImage1SDV;
      SimpleDraweeView activityReviewDetailsReviewImage1SDV = ViewBindings.findChildViewById(rootView, id);
      if (activityReviewDetailsReviewImage1SDV == null) {
        break missingId;
      }

      id = R.id.activityReviewDetailsReviewImage2CV;
      CardView activityReviewDetailsReviewImage2CV = ViewBindings.findChildViewById(rootView, id);
      if (activityReviewDetailsReviewImage2CV == null) {
        break missingId;
      }

      id = R.id.activityReviewDetailsReviewImage2SDV;
      SimpleDraweeView activityReviewDetailsReviewImage2SDV = ViewBindings.findChildViewById(rootView, id);
      if (activityReviewDetailsReviewImage2SDV == null) {
        break missingId;
      }

      id = R.id.activityReviewDetailsTimeTV;
      CustomTextView activityReviewDetailsTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (activityReviewDetailsTimeTV == null) {
        break missingId;
      }

      id = R.id.activityReviewDetailsTitleTV;
      CustomTextView activityReviewDetailsTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (activityReviewDetailsTitleTV == null) {
        break missingId;
      }

      id = R.id.activityReviewDetailsView;
      View activityReviewDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (activityReviewDetailsView == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is fetched as a plain View, so a missing header is reported by this method
      // under the header id, like any other lookup.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs here, before the last two lookups. Its result, not the raw header
      // view, is what reaches the constructor.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.itemListReviewMainCV;
      CardView itemListReviewMainCV = ViewBindings.findChildViewById(rootView, id);
      if (itemListReviewMainCV == null) {
        break missingId;
      }

      id = R.id.itemListReviewNameImageLL;
      LinearLayout itemListReviewNameImageLL = ViewBindings.findChildViewById(rootView, id);
      if (itemListReviewNameImageLL == null) {
        break missingId;
      }

      // Reached only when all thirty-six lookups succeeded. The arguments follow the constructor's
      // parameter order, with binding_header in the header slot.
      return new ActivityReviewDetailsBinding((RelativeLayout) rootView,
          activityReviewDetailUserImageCV, activityReviewDetailUserImageSDV,
          activityReviewDetailsCommentET, activityReviewDetailsCommentsCountTV,
          activityReviewDetailsCommentsIV, activityReviewDetailsCommentsLL,
          activityReviewDetailsDisLikeCV, activityReviewDetailsDisLikeCountTV,
          activityReviewDetailsDisLikeIV, activityReviewDetailsDisLikeLL,
          activityReviewDetailsImageMainLL, activityReviewDetailsLikeCV,
          activityReviewDetailsLikeCountTV, activityReviewDetailsLikeIV,
          activityReviewDetailsLikeLL, activityReviewDetailsMoreIV,
          activityReviewDetailsMoreImageTV, activityReviewDetailsMoreLL,
          activityReviewDetailsMoreTV, activityReviewDetailsNameTV, activityReviewDetailsPostTV,
          activityReviewDetailsProfileImageCV, activityReviewDetailsProfileImageSDV,
          activityReviewDetailsRV, activityReviewDetailsRatingTV, activityReviewDetailsReviewET,
          activityReviewDetailsReviewImage1CV, activityReviewDetailsReviewImage1SDV,
          activityReviewDetailsReviewImage2CV, activityReviewDetailsReviewImage2SDV,
          activityReviewDetailsTimeTV, activityReviewDetailsTitleTV, activityReviewDetailsView,
          binding_header, itemListReviewMainCV, itemListReviewNameImageLL);
    }
    // Runs only after a break. getResourceName turns the failed integer id into its full resource
    // name of the form package:type/entry, so the message names the layout id rather than a
    // number. For an id with no resource entry, getResourceName itself throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name appended. For example, a root
    // lacking activityReviewDetailsRV yields "Missing required view with ID: " followed by that
    // id's full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
