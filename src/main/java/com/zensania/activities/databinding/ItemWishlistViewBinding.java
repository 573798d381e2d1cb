/*
 * Gives typed, final references to the children of the item_wishlist_view layout, whose root is a
 * CardView. inflate builds the view tree and passes its root to bind. bind looks up each required
 * child in a fixed order and either returns a complete binding or throws naming the first absent
 * id. One field, cardWish, is not a child at all but the root itself, so it and getRoot refer to
 * the same view. References are set once by the private constructor and never change afterwards.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;
import com.zensania.utils.CustomTextView;

/**
 * Every public field is non-null once built; the layout must hold a matching child for all of them
 * except cardWish, which is taken from the root.
 */
public final class ItemWishlistViewBinding implements ViewBinding {
  /**
   * Exposed through getRoot, whose return type is narrowed to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView New;

  @NonNull
  public final CustomTextView ageTitle;

  @NonNull
  public final LinearLayout blockDetImgBookmark;

  @NonNull
  public final CardView booking;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Same object as rootView, so any change made through this field applies to the root of the
   * whole tree.
   */
  @NonNull
  public final CardView cardWish;

  @NonNull
  public final CustomTextView categoryTitle;

  @NonNull
  public final ImageView detImgBookmark;

  @NonNull
  public final CustomTextView distance;

  @NonNull
  public final CardView dropIn;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivOfferWish;

  @NonNull
  public final ImageView ivRatingLogo;

  @NonNull
  public final CardView kids;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llExpired;

  @NonNull
  public final RelativeLayout relOffer;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView tvRating;

  @NonNull
  public final CustomTextView txtDescription;

  @NonNull
  public final ImageView txtFour;

  @NonNull
  public final ImageView txtOne;

  @NonNull
  public final ImageView txtThree;

  @NonNull
  public final ImageView txtTwo;

  @NonNull
  public final View view;

  @NonNull
  public final View viewGradient;

  /**
   * Private; bind is the only caller, and it passes the root card twice, once as rootView and once
   * as cardWish.
   */
  private ItemWishlistViewBinding(@NonNull CardView rootView, @NonNull CardView New,
      @NonNull CustomTextView ageTitle, @NonNull LinearLayout blockDetImgBookmark,
      @NonNull CardView booking, @NonNull RelativeLayout bottomBar,
      @NonNull ConstraintLayout bottomLayout, @NonNull CardView cardWish,
      @NonNull CustomTextView categoryTitle, @NonNull ImageView detImgBookmark,
      @NonNull CustomTextView distance, @NonNull CardView dropIn, @NonNull ImageView imageView,
      @NonNull ImageView ivOfferWish, @NonNull ImageView ivRatingLogo, @NonNull CardView kids,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout llExpired,
      @NonNull RelativeLayout relOffer, @NonNull RelativeLayout rlImage, @NonNull CustomTextView title,
      @NonNull CustomTextView tvRating, @NonNull CustomTextView txtDescription,
      @NonNull ImageView txtFour, @NonNull ImageView txtOne, @NonNull ImageView txtThree,
      @NonNull ImageView txtTwo, @NonNull View view, @NonNull View viewGradient) {
    this.rootView = rootView;
    this.New = New;
    this.ageTitle = ageTitle;
    this.blockDetImgBookmark = blockDetImgBookmark;
    this.booking = booking;
    this.bottomBar = bottomBar;
    this.bottomLayout = bottomLayout;
    this.cardWish = cardWish;
    this.categoryTitle = categoryTitle;
    this.detImgBookmark = detImgBookmark;
    this.distance = distance;
    this.dropIn = dropIn;
    this.imageView = imageView;
    this.ivOfferWish = ivOfferWish;
    this.ivRatingLogo = ivRatingLogo;
    this.kids = kids;
    this.linearLayout3 = linearLayout3;
    this.llExpired = llExpired;
    this.relOffer = relOffer;
    this.rlImage = rlImage;
    this.title = title;
    this.tvRating = tvRating;
    this.txtDescription = txtDescription;
    this.txtFour = txtFour;
    this.txtOne = txtOne;
    this.txtThree = txtThree;
    this.txtTwo = txtTwo;
    this.view = view;
    this.viewGradient = viewGradient;
  }

  /**
   * Returns the same instance as the cardWish field.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the CardView root are not turned into
   * LayoutParams until the caller adds the view to a container.
   */
  @NonNull
  public static ItemWishlistViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWishlistViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build LayoutParams for the
    // parent's type while still returning the CardView root that bind casts.
    View root = inflater.inflate(R.layout.item_wishlist_view, parent, false);
    // Needs a non-null parent; the view is added before bind runs, so it stays in the parent even
    // if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required children in declaration order and throws a NullPointerException naming the
   * first one missing; it never returns null. Ids are split between com.zensania.activities.R (New,
   * bottom_bar, bottom_layout, linearLayout3, rlImage, view, view_gradient) and com.zensania.R (the
   * rest).
   */
  @NonNull
  public static ItemWishlistViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.New;
      CardView New = ViewBindings.findChildViewById(rootView, id);
      if (New == null) {
        break missingId;
      }

      id = com.zensania.R.id.ageTitle;
      CustomTextView ageTitle = ViewBindings.findChildViewById(rootView, id);
      if (ageTitle == null) {
        break missingId;
      }

      id = com.zensania.R.id.block_det_img_bookmark;
      LinearLayout blockDetImgBookmark = ViewBindings.findChildViewById(rootView, id);
      if (blockDetImgBookmark == null) {
        break missingId;
      }

      id = com.zensania.R.id.booking;
      CardView booking = ViewBindings.findChildViewById(rootView, id);
      if (booking == null) {
        break missingId;
      }

      // bottom_bar and bottom_layout are looked up before the root cast below, so a missing one is
      // reported even when the root is not a CardView.
      id = R.id.bottom_bar;
      RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      // The view at bottom_layout must be an androidx ConstraintLayout or a subclass; another type
      // fails this assignment with ClassCastException instead of the missing-view error.
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The root card itself is the cardWish view.
      CardView cardWish = (CardView) rootView;

      // By this point rootView has already been cast to CardView, so a root of another type throws
      // ClassCastException before this lookup, even if later children are missing too.
      id = com.zensania.R.id.categoryTitle;
      CustomTextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = com.zensania.R.id.det_img_bookmark;
      ImageView detImgBookmark = ViewBindings.findChildViewById(rootView, id);
      if (detImgBookmark == null) {
        break missingId;
      }

      id = com.zensania.R.id.distance;
      CustomTextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = com.zensania.R.id.drop_in;
      CardView dropIn = ViewBindings.findChildViewById(rootView, id);
      if (dropIn == null) {
        break missingId;
      }

      id = com.zensania.R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = com.zensania.R.id.iv_offer_wish;
      ImageView ivOfferWish = ViewBindings.findChildViewById(rootView, id);
      if (ivOfferWish == null) {
        break missingId;
      }

      id = com.zensania.R.id.iv_rating_logo;
      ImageView ivRatingLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivRatingLogo == null) {
        break missingId;
      }

      id = com.zensania.R.id.kids;
      CardView kids = ViewBindings.findChildViewById(rootView, id);
      if (kids == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = com.zensania.R.id.ll_expired;
      LinearLayout llExpired = ViewBindings.findChildViewById(rootView, id);
      if (llExpired == null) {
        break missingId;
      }

      id = com.zensania.R.id.relOffer;
      RelativeLayout relOffer = ViewBindings.findChildViewById(rootView, id);
      if (relOffer == null) {
        break missingId;
      }

      id = R.id.rlImage;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = com.zensania.R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = com.zensania.R.id.tv_rating;
      CustomTextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtDescription;
      CustomTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtFour;
      ImageView txtFour = ViewBindings.findChildViewById(rootView, id);
      if (txtFour == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtOne;
      ImageView txtOne = ViewBindings.findChildViewById(rootView, id);
      if (txtOne == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtThree;
      ImageView txtThree = ViewBindings.findChildViewById(rootView, id);
      if (txtThree == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtTwo;
      ImageView txtTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtTwo == null) {
        break missingId;
      }

      // view and view_gradient are plain View lookups, so any view class at those ids satisfies
      // them; only an absent id fails.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_gradient;
      View viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      // The root cast repeats the earlier one on the same object, so it cannot fail here, and the
      // new binding receives the same CardView as root and as cardWish.
      return new ItemWishlistViewBinding((CardView) rootView, New, ageTitle, blockDetImgBookmark,
          booking, bottomBar, bottomLayout, cardWish, categoryTitle, detImgBookmark, distance,
          dropIn, imageView, ivOfferWish, ivRatingLogo, kids, linearLayout3, llExpired, relOffer,
          rlImage, title, tvRating, txtDescription, txtFour, txtOne, txtThree, txtTwo, view,
          viewGradient);
    }
    // Example: a layout without ll_expired leaves the block with id set to that constant, so the
    // message names ll_expired and no lookups after it are made.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException even though nothing null was dereferenced,
    // so code that catches bind failures has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
