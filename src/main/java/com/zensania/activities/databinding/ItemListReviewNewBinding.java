/*
 * Holds typed references to the 33 child views of the item_list_review_new layout, all under a
 * LinearLayout root. Both inflate methods and any caller holding an existing view end up in bind.
 * bind looks up every child by id and either returns a fully populated instance or throws
 * NullPointerException naming the first id it could not find. The private constructor is reached
 * only from bind, so no instance exists with a null field. Callers read the public final fields
 * directly and use getRoot for the top-level view.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zensania.activities.R;
import com.zensania.utils.CustomTextView;

/**
 * Implements ViewBinding so code that accepts any binding can reach this view tree through
 * getRoot; every field is final and set once, by the private constructor.
 */
public final class ItemListReviewNewBinding implements ViewBinding {
  /**
   * Root of the view tree: bind casts the view it is given to LinearLayout and stores that same
   * object here, and getRoot is the only way out of the class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each lookup in bind uses the R.id entry of the same name as its field. Renaming an id in the
   * layout therefore stops this class compiling until the lookup changes too.
   */
  @NonNull
  public final AppCompatImageView itemListReviewDeleteIV;

  @NonNull
  public final LinearLayout itemListReviewImageMainLL;

  @NonNull
  public final CardView itemListReviewMainCV;

  @NonNull
  public final LinearLayout itemListReviewNameImageLL;

  @NonNull
  public final ConstraintLayout itemListReviewNewActionCL;

  /**
   * Typed as plain View, so callers get no widget-specific methods without a cast; its id is still
   * required by bind like every other child.
   */
  @NonNull
  public final View itemListReviewNewActionView;

  @NonNull
  public final CustomTextView itemListReviewNewCommentsCountTV;

  @NonNull
  public final AppCompatImageView itemListReviewNewCommentsIV;

  @NonNull
  public final LinearLayout itemListReviewNewCommentsLL;

  @NonNull
  public final LinearLayout itemListReviewNewDisLikeLL;

  @NonNull
  public final CardView itemListReviewNewLikeCV;

  @NonNull
  public final CustomTextView itemListReviewNewLikeCountTV;

  @NonNull
  public final AppCompatImageView itemListReviewNewLikeIV;

  @NonNull
  public final LinearLayout itemListReviewNewLikeLL;

  @NonNull
  public final CustomTextView itemListReviewNewMoreImageTV;

  @NonNull
  public final CustomTextView itemListReviewNewNameTV;

  @NonNull
  public final CardView itemListReviewNewProfileImageCV;

  /**
   * Three children are SimpleDraweeView, from the Fresco drawee library, while the other image
   * children are AppCompatImageView; the two kinds are configured through different APIs.
   */
  @NonNull
  public final SimpleDraweeView itemListReviewNewProfileImageSDV;

  @NonNull
  public final CustomTextView itemListReviewNewRatingTV;

  @NonNull
  public final CardView itemListReviewNewReviewImage1CV;

  @NonNull
  public final SimpleDraweeView itemListReviewNewReviewImage1SDV;

  @NonNull
  public final CardView itemListReviewNewReviewImage2CV;

  @NonNull
  public final SimpleDraweeView itemListReviewNewReviewImage2SDV;

  @NonNull
  public final CustomTextView itemListReviewNewReviewTV;

  @NonNull
  public final CustomTextView itemListReviewNewTimeTV;

  @NonNull
  public final CustomTextView itemListReviewNewTitleTV;

  @NonNull
  public final CustomTextView itemListReviewNewUnLikeCountTV;

  @NonNull
  public final AppCompatImageView itemListReviewNewUnLikeIV;

  @NonNull
  public final CustomTextView itemListReviewNewVenueNameTV;

  /**
   * Spelled with a lower-case d, unlike itemListReviewNewDisLikeLL; each field follows its layout
   * id exactly, so both spellings must stay matched to their ids.
   */
  @NonNull
  public final CardView itemListReviewNewdisLikeCV;

  @NonNull
  public final LinearLayout itemListReviewTopLL;

  /**
   * llLeft and llRating lack the itemListReview prefix of the other fields but are just as
   * required; they are the last two lookups in bind.
   */
  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRating;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Many parameters share a type (several LinearLayout, CardView and CustomTextView), so swapping
   * two in the call from bind would compile and silently bind the wrong views; the order must
   * match positionally.
   */
  private ItemListReviewNewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView itemListReviewDeleteIV,
      @NonNull LinearLayout itemListReviewImageMainLL, @NonNull CardView itemListReviewMainCV,
      @NonNull LinearLayout itemListReviewNameImageLL,
      @NonNull ConstraintLayout itemListReviewNewActionCL,
      @NonNull View itemListReviewNewActionView,
      @NonNull CustomTextView itemListReviewNewCommentsCountTV,
      @NonNull AppCompatImageView itemListReviewNewCommentsIV,
      @NonNull LinearLayout itemListReviewNewCommentsLL,
      @NonNull LinearLayout itemListReviewNewDisLikeLL, @NonNull CardView itemListReviewNewLikeCV,
      @NonNull CustomTextView itemListReviewNewLikeCountTV,
      @NonNull AppCompatImageView itemListReviewNewLikeIV,
      @NonNull LinearLayout itemListReviewNewLikeLL,
      @NonNull CustomTextView itemListReviewNewMoreImageTV,
      @NonNull CustomTextView itemListReviewNewNameTV,
      @NonNull CardView itemListReviewNewProfileImageCV,
      @NonNull SimpleDraweeView itemListReviewNewProfileImageSDV,
      @NonNull CustomTextView itemListReviewNewRatingTV,
      @NonNull CardView itemListReviewNewReviewImage1CV,
      @NonNull SimpleDraweeView itemListReviewNewReviewImage1SDV,
      @NonNull CardView itemListReviewNewReviewImage2CV,
      @NonNull SimpleDraweeView itemListReviewNewReviewImage2SDV,
      @NonNull CustomTextView itemListReviewNewReviewTV,
      @NonNull CustomTextView itemListReviewNewTimeTV,
      @NonNull CustomTextView itemListReviewNewTitleTV,
      @NonNull CustomTextView itemListReviewNewUnLikeCountTV,
      @NonNull AppCompatImageView itemListReviewNewUnLikeIV,
      @NonNull CustomTextView itemListReviewNewVenueNameTV,
      @NonNull CardView itemListReviewNewdisLikeCV, @NonNull LinearLayout itemListReviewTopLL,
      @NonNull LinearLayout llLeft, @NonNull LinearLayout llRating) {
    // Plain assignments with no checks; the non-null guarantee on every field rests entirely on
    // the lookups in bind.
    this.rootView = rootView;
    this.itemListReviewDeleteIV = itemListReviewDeleteIV;
    this.itemListReviewImageMainLL = itemListReviewImageMainLL;
    this.itemListReviewMainCV = itemListReviewMainCV;
    this.itemListReviewNameImageLL = itemListReviewNameImageLL;
    this.itemListReviewNewActionCL = itemListReviewNewActionCL;
    this.itemListReviewNewActionView = itemListReviewNewActionView;
    this.itemListReviewNewCommentsCountTV = itemListReviewNewCommentsCountTV;
    this.itemListReviewNewCommentsIV = itemListReviewNewCommentsIV;
    this.itemListReviewNewCommentsLL = itemListReviewNewCommentsLL;
    this.itemListReviewNewDisLikeLL = itemListReviewNewDisLikeLL;
    this.itemListReviewNewLikeCV = itemListReviewNewLikeCV;
    this.itemListReviewNewLikeCountTV = itemListReviewNewLikeCountTV;
    this.itemListReviewNewLikeIV = itemListReviewNewLikeIV;
    this.itemListReviewNewLikeLL = itemListReviewNewLikeLL;
    this.itemListReviewNewMoreImageTV = itemListReviewNewMoreImageTV;
    this.itemListReviewNewNameTV = itemListReviewNewNameTV;
    this.itemListReviewNewProfileImageCV = itemListReviewNewProfileImageCV;
    this.itemListReviewNewProfileImageSDV = itemListReviewNewProfileImageSDV;
    this.itemListReviewNewRatingTV = itemListReviewNewRatingTV;
    this.itemListReviewNewReviewImage1CV = itemListReviewNewReviewImage1CV;
    this.itemListReviewNewReviewImage1SDV = itemListReviewNewReviewImage1SDV;
    this.itemListReviewNewReviewImage2CV = itemListReviewNewReviewImage2CV;
    this.itemListReviewNewReviewImage2SDV = itemListReviewNewReviewImage2SDV;
    this.itemListReviewNewReviewTV = itemListReviewNewReviewTV;
    this.itemListReviewNewTimeTV = itemListReviewNewTimeTV;
    this.itemListReviewNewTitleTV = itemListReviewNewTitleTV;
    this.itemListReviewNewUnLikeCountTV = itemListReviewNewUnLikeCountTV;
    this.itemListReviewNewUnLikeIV = itemListReviewNewUnLikeIV;
    this.itemListReviewNewVenueNameTV = itemListReviewNewVenueNameTV;
    this.itemListReviewNewdisLikeCV = itemListReviewNewdisLikeCV;
    this.itemListReviewTopLL = itemListReviewTopLL;
    this.llLeft = llLeft;
    this.llRating = llRating;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers can use LinearLayout
   * methods on the root without casting.
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListReviewNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the view is created detached, and
    // LayoutInflater builds no layout params for the root because no parent is given.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; otherwise the addView call throws
   * NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static ItemListReviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can create layout params for the root from it.
    // attachToRoot stays false so this call returns the inflated LinearLayout itself rather than
    // the parent, which bind needs for its cast and lookups.
    View root = inflater.inflate(R.layout.item_list_review_new, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the inflated view while still
      // adding it to the container the caller asked for.
      parent.addView(root);
    }
    // Freshly inflated views go through the same checks as views passed in from outside, so a
    // layout lacking any required id fails here, at inflation time.
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout. The view must be a LinearLayout, or the cast
   * in the final return throws ClassCastException even after every lookup has succeeded.
   */
  @NonNull
  public static ItemListReviewNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block is the single failure exit: each step stores its id before searching, and
    // a null result breaks past the return, leaving id set to the view that was missing. Lookups
    // run in field order and stop at the first absent view, so if several are absent only the
    // first is reported.
    missingId: {
      // findChildViewById searches only the descendants of rootView, never rootView itself, and
      // returns null when no view there has this id. Its result is cast to the variable's type, so
      // a view of the wrong class throws ClassCastException instead of taking the null path.
      id = R.id.itemListReviewDeleteIV;
      AppCompatImageView itemListReviewDeleteIV = ViewBindings.findChildViewById(rootView, id);
      if (itemListReviewDeleteIV == null) {
        break missingId;
      }

      id = R.id.itemListReviewImageMainLL;
      LinearLayout itemListReviewImageMainLL = ViewBindings.findChildViewById(rootView, id);
      if (itemListReviewImageMainLL == null) {
        break missingId;
      }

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

      id = R.id.itemListReviewNewActionCL;
      ConstraintLayout itemListReviewNewActionCL = ViewBindings.findChildViewById(rootView, id);
      if (itemListReviewNewActionCL == null) {
        break missingId;
      }

      id = R.id.itemListReviewNewActionView;
      View itemListReviewNewActionView = ViewBindings.findChildViewById(rootView, id);
      if (itemListReviewNewActionView == null) {
        break missingId;
      }

      id = R.id.itemListReviewNewCommentsCountTV;
      CustomTextView itemListReviewNewCommentsCountTV = ViewBindings.findChildViewById(rootView, id);
      if (itemListReviewNewCommentsCountTV == null) {
        break missingId;
      }

      id = R.id.itemListReviewNewCommentsIV;
      AppCompatImageView itemListReviewNewCommentsIV = ViewBindings.findChildViewById(rootView, id);
      if (itemListReviewNewCommentsIV == null) {
        break missingId;
      }

      id = R.id.itemListReviewNewCommentsLL;
      LinearLayout itemListReviewNewCommentsLL = ViewBindings.findChildViewById(rootView, id);
      if (itemListReviewNewCommentsLL == null) {
        break missingId;
      }

      id = R.id.itemListReviewNewDisLikeLL;
      LinearLayout itemListReviewNewDisLikeLL = ViewBindings.findChildViewById(rootView, id);
      if (itemListReviewNewDisLikeLL == null) {
        break missingId;
      }

      id = R.id.itemListReviewNewLikeCV;
      CardView itemListReviewNewLikeCV = ViewBindings.findChildViewById(rootView, id);
      if (itemListReviewNewLikeCV == null) {
        break missingId;
      }

      id = R.id.itemListReviewNewLikeCountTV;
      CustomTextView itemListReviewNewLikeCountTV = ViewBindings.findChildViewById(rootView, id);
      if (itemListReviewNewLikeCountTV == null) {
        break missingId;
      }

      id = R.id.itemListReviewNewLikeIV;
      AppCompatImageView itemListReviewNewLikeIV = ViewBindings.findChildViewById(rootView, id);
      if (itemListReviewNewLikeIV == null) {
        break missingId;
      }

      id = R.id.itemListReviewNewLikeLL;
      LinearLayout itemListReviewNewLikeLL = ViewBindings.findChildViewById(rootView, id);
      if (itemListReviewNewLikeLL == null) {
        break missingId;
      }

      id = R.id.itemListReviewNewMoreImageTV;
      CustomTextView itemListReviewNewMoreImageTV = ViewBindings.findChildViewById(rootView, id);
      if (itemListReviewNewMoreImageTV == null) {
        break missingId;
      }

      id = R.id.itemListReviewNewNameTV;
      CustomTextView itemListReviewNewNameTV = ViewBindings.findChildViewById(rootView, id);
      if (itemListReviewNewNameTV == null) {
        break missingId;
      }

      id = R.id.itemListReviewNewProfileImageCV;
      CardView itemListReviewNewProfileImageCV = ViewBindings.findChildViewById(rootView, id);
      if (itemListReviewNewProfileImageCV == null) {
        break missingId;
      }

      id = R.id.itemListReviewNewProfileImageSDV;
      SimpleDraweeView itemListReviewNewProfileImageSDV = ViewBindings.findChildViewById(rootView, id);
      if (itemListReviewNewProfileImageSDV == null) {
        break missingId;
      }

      id = R.id.itemListReviewNewRatingTV;
      CustomTextView itemListReviewNewRatingTV = ViewBindings.findChildViewById(rootView, id);
      if (itemListReviewNewRatingTV == null) {
        break missingId;
      }

      id = R.id.itemListReviewNewReviewImage1CV;
      CardView itemListReviewNewReviewImage1CV = ViewBindings.findChildViewById(rootView, id);
      if (itemListReviewNewReviewImage1CV == null) {
        break missingId;
      }

      id = R.id.itemListReviewNewReviewImage1SDV;
      SimpleDraweeView itemListReviewNewReviewImage1SDV = ViewBindings.findChildViewById(rootView, id);
      if (itemListReviewNewReviewImage1SDV == null) {
        break missingId;
      }

      id = R.id.itemListReviewNewReviewImage2CV;
      CardView itemListReviewNewReviewImage2CV = ViewBindings.findChildViewById(rootView, id);
      if (itemListReviewNewReviewImage2CV == null) {
        break missingId;
      }

      id = R.id.itemListReviewNewReviewImage2SDV;
      SimpleDraweeView itemListReviewNewReviewImage2SDV = ViewBindings.findChildViewById(rootView, id);
      if (itemListReviewNewReviewImage2SDV == null) {
        break missingId;
      }

      id = R.id.itemListReviewNewReviewTV;
      CustomTextView itemListReviewNewReviewTV = ViewBindings.findChildViewById(rootView, id);
      if (itemListReviewNewReviewTV == null) {
        break missingId;
      }

      id = R.id.itemListReviewNewTimeTV;
      CustomTextView itemListReviewNewTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (itemListReviewNewTimeTV == null) {
        break missingId;
      }

      id = R.id.itemListReviewNewTitleTV;
      CustomTextView itemListReviewNewTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (itemListReviewNewTitleTV == null) {
        break missingId;
      }

      id = R.id.itemListReviewNewUnLikeCountTV;
      CustomTextView itemListReviewNewUnLikeCountTV = ViewBindings.findChildViewById(rootView, id);
      if (itemListReviewNewUnLikeCountTV == null) {
        break missingId;
      }

      id = R.id.itemListReviewNewUnLikeIV;
      AppCompatImageView itemListReviewNewUnLikeIV = ViewBindings.findChildViewById(rootView, id);
      if (itemListReviewNewUnLikeIV == null) {
        break missingId;
      }

      id = R.id.itemListReviewNewVenueNameTV;
      CustomTextView itemListReviewNewVenueNameTV = ViewBindings.findChildViewById(rootView, id);
      if (itemListReviewNewVenueNameTV == null) {
        break missingId;
      }

      id = R.id.itemListReviewNewdisLikeCV;
      CardView itemListReviewNewdisLikeCV = ViewBindings.findChildViewById(rootView, id);
      if (itemListReviewNewdisLikeCV == null) {
        break missingId;
      }

      id = R.id.itemListReviewTopLL;
      LinearLayout itemListReviewTopLL = ViewBindings.findChildViewById(rootView, id);
      if (itemListReviewTopLL == null) {
        break missingId;
      }

      id = R.id.llLeft;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      // Last required lookup; getting past this check means all 33 children were found, and the
      // instance below can be built.
      id = R.id.llRating;
      LinearLayout llRating = ViewBindings.findChildViewById(rootView, id);
      if (llRating == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. The root cast here is the
      // only point where a non-LinearLayout root is rejected.
      return new ItemListReviewNewBinding((LinearLayout) rootView, itemListReviewDeleteIV,
          itemListReviewImageMainLL, itemListReviewMainCV, itemListReviewNameImageLL,
          itemListReviewNewActionCL, itemListReviewNewActionView, itemListReviewNewCommentsCountTV,
          itemListReviewNewCommentsIV, itemListReviewNewCommentsLL, itemListReviewNewDisLikeLL,
          itemListReviewNewLikeCV, itemListReviewNewLikeCountTV, itemListReviewNewLikeIV,
          itemListReviewNewLikeLL, itemListReviewNewMoreImageTV, itemListReviewNewNameTV,
          itemListReviewNewProfileImageCV, itemListReviewNewProfileImageSDV,
          itemListReviewNewRatingTV, itemListReviewNewReviewImage1CV, itemListReviewNewReviewImage1SDV,
          itemListReviewNewReviewImage2CV, itemListReviewNewReviewImage2SDV,
          itemListReviewNewReviewTV, itemListReviewNewTimeTV, itemListReviewNewTitleTV,
          itemListReviewNewUnLikeCountTV, itemListReviewNewUnLikeIV, itemListReviewNewVenueNameTV,
          itemListReviewNewdisLikeCV, itemListReviewTopLL, llLeft, llRating);
    }
    // Reached only through a break, with id still holding the identifier of the failed lookup.
    // getResourceName turns it into the full package:type/entry form, so a missing llRating yields
    // a message ending in id/llRating rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound object; any layout
    // variant lacking one of these ids fails here, when the binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
