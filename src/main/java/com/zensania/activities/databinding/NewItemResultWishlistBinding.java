/*
 * Turns the new_item_result_wishlist layout, whose root is a CardView, into thirty-nine public
 * view fields plus the private root. Both inflate overloads inflate the layout and hand its root
 * to bind. bind looks up thirty-eight child views by id in a fixed order, stops at the first one
 * that is missing and reports it by resource name. Otherwise it builds the binding through the
 * private constructor. The root is not looked up but cast, and is stored twice, as rootView and as
 * cardWish. The lookup ids come from two R classes, com.zensania.R and com.zensania.activities.R,
 * while the layout id comes from the latter.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;
import com.zensania.utils.CustomExoPlayer;
import com.zensania.utils.CustomTextView;

/**
 * Holds references to views inside the inflated card, not copies of them. Every field is final and
 * is set only after bind has found every view, so callers can use any field without a null check.
 */
public final class NewItemResultWishlistBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView New;

  @NonNull
  public final CustomTextView ageTitle;

  @NonNull
  public final LinearLayout blockDetImgBookmark;

  @NonNull
  public final LinearLayout blockDetImgShare;

  @NonNull
  public final CardView booking;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final CardView cardImage;

  /**
   * Set from the root itself in bind, not from an id lookup, so this is the same CardView that
   * rootView holds and getRoot returns.
   */
  @NonNull
  public final CardView cardWish;

  @NonNull
  public final CustomTextView categoryTitle;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final CustomExoPlayer customExoPlayer;

  @NonNull
  public final ImageView detImgBookmark;

  @NonNull
  public final ImageView detImgShare;

  @NonNull
  public final CustomTextView distance;

  @NonNull
  public final CustomTextView distanceBullet;

  @NonNull
  public final CardView dropIn;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgAdInfo;

  @NonNull
  public final ImageView imgAdvertise;

  @NonNull
  public final ImageView ivOffer;

  @NonNull
  public final ImageView ivRatingLogo;

  @NonNull
  public final CardView kids;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RelativeLayout relOffer;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView tvRating;

  @NonNull
  public final CustomTextView txtAddress;

  @NonNull
  public final AppCompatTextView txtCashBack;

  @NonNull
  public final CustomTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtFinalPrice;

  @NonNull
  public final ImageView txtFour;

  @NonNull
  public final ImageView txtOne;

  @NonNull
  public final AppCompatTextView txtOriginalPrice;

  @NonNull
  public final ImageView txtThree;

  @NonNull
  public final ImageView txtTwo;

  @NonNull
  public final View view;

  @NonNull
  public final View viewGradient;

  /**
   * Private, so a binding is only made by bind after every lookup has succeeded. Many parameters
   * share a type, such as the eight plain ImageViews, so a swapped pair in the call at the end of
   * bind would still compile and silently bind the wrong views; the order here and there must
   * match.
   */
  private NewItemResultWishlistBinding(@NonNull CardView rootView, @NonNull CardView New,
      @NonNull CustomTextView ageTitle, @NonNull LinearLayout blockDetImgBookmark,
      @NonNull LinearLayout blockDetImgShare, @NonNull CardView booking,
      @NonNull RelativeLayout bottomBar, @NonNull ConstraintLayout bottomLayout,
      @NonNull CardView cardImage, @NonNull CardView cardWish,
      @NonNull CustomTextView categoryTitle, @NonNull ConstraintLayout constraint,
      @NonNull CustomExoPlayer customExoPlayer, @NonNull ImageView detImgBookmark,
      @NonNull ImageView detImgShare, @NonNull CustomTextView distance,
      @NonNull CustomTextView distanceBullet, @NonNull CardView dropIn,
      @NonNull ImageView imageView, @NonNull ImageView imgAdInfo, @NonNull ImageView imgAdvertise,
      @NonNull ImageView ivOffer, @NonNull ImageView ivRatingLogo, @NonNull CardView kids,
      @NonNull LinearLayout linearLayout3, @NonNull RelativeLayout relOffer,
      @NonNull RelativeLayout rlImage, @NonNull CustomTextView title,
      @NonNull CustomTextView tvRating, @NonNull CustomTextView txtAddress,
      @NonNull AppCompatTextView txtCashBack, @NonNull CustomTextView txtDescription,
      @NonNull AppCompatTextView txtFinalPrice, @NonNull ImageView txtFour,
      @NonNull ImageView txtOne, @NonNull AppCompatTextView txtOriginalPrice,
      @NonNull ImageView txtThree, @NonNull ImageView txtTwo, @NonNull View view,
      @NonNull View viewGradient) {
    this.rootView = rootView;
    this.New = New;
    this.ageTitle = ageTitle;
    this.blockDetImgBookmark = blockDetImgBookmark;
    this.blockDetImgShare = blockDetImgShare;
    this.booking = booking;
    this.bottomBar = bottomBar;
    this.bottomLayout = bottomLayout;
    this.cardImage = cardImage;
    this.cardWish = cardWish;
    this.categoryTitle = categoryTitle;
    this.constraint = constraint;
    this.customExoPlayer = customExoPlayer;
    this.detImgBookmark = detImgBookmark;
    this.detImgShare = detImgShare;
    this.distance = distance;
    this.distanceBullet = distanceBullet;
    this.dropIn = dropIn;
    this.imageView = imageView;
    this.imgAdInfo = imgAdInfo;
    this.imgAdvertise = imgAdvertise;
    this.ivOffer = ivOffer;
    this.ivRatingLogo = ivRatingLogo;
    this.kids = kids;
    this.linearLayout3 = linearLayout3;
    this.relOffer = relOffer;
    this.rlImage = rlImage;
    this.title = title;
    this.tvRating = tvRating;
    this.txtAddress = txtAddress;
    this.txtCashBack = txtCashBack;
    this.txtDescription = txtDescription;
    this.txtFinalPrice = txtFinalPrice;
    this.txtFour = txtFour;
    this.txtOne = txtOne;
    this.txtOriginalPrice = txtOriginalPrice;
    this.txtThree = txtThree;
    this.txtTwo = txtTwo;
    this.view = view;
    this.viewGradient = viewGradient;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the card is not attached and its layout params are not derived
   * from any container.
   */
  @NonNull
  public static NewItemResultWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemResultWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the card itself, which bind needs as
    // its root; with true it would return the parent. A non-null parent is still used here to
    // build the card's layout params. When attachToParent is true, parent must not be null, or
    // addView fails.
    View root = inflater.inflate(R.layout.new_item_result_wishlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root goes straight to bind, so inflate fails in the same way as bind when the
    // layout lacks a required view.
    return bind(root);
  }

  /**
   * Expects the root of new_item_result_wishlist or a tree with the same ids. The root must be a
   * CardView, or the casts throw ClassCastException, and each of the thirty-eight ids must be
   * found below it.
   */
  @NonNull
  public static NewItemResultWishlistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // On any null lookup, break leaves this block with id still set to the id that failed. All
    // later lookups and the constructor are then skipped. For example, if categoryTitle is absent,
    // the eight lookups before it succeed and the cast for cardWish runs. id then holds
    // com.zensania.R.id.categoryTitle, and that resource's name is what the exception reports.
    missingId: {
      // Unqualified R here is com.zensania.activities.R, while most lookups use com.zensania.R.
      // Changing which R class a line names changes the id value searched for.
      id = R.id.New;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and returns null when nothing matches. The result is cast to the declared type, so
      // a view with the right id but a different class throws ClassCastException instead of
      // reaching the missing-view path.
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

      id = com.zensania.R.id.block_det_img_share;
      LinearLayout blockDetImgShare = ViewBindings.findChildViewById(rootView, id);
      if (blockDetImgShare == null) {
        break missingId;
      }

      id = com.zensania.R.id.booking;
      CardView booking = ViewBindings.findChildViewById(rootView, id);
      if (booking == null) {
        break missingId;
      }

      // The unqualified R here is again com.zensania.activities.R. Ten lookups use that class:
      // New, bottom_bar, bottom_layout, cardImage, constraint, distanceBullet, linearLayout3,
      // rlImage, view and view_gradient. The other twenty-eight use com.zensania.R.
      id = R.id.bottom_bar;
      RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cardImage;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById never matches the root view. This
      // step cannot break: rootView is non-null, so the cast either yields a CardView or throws.
      CardView cardWish = (CardView) rootView;

      id = com.zensania.R.id.categoryTitle;
      CustomTextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = com.zensania.R.id.customExoPlayer;
      CustomExoPlayer customExoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (customExoPlayer == null) {
        break missingId;
      }

      id = com.zensania.R.id.det_img_bookmark;
      ImageView detImgBookmark = ViewBindings.findChildViewById(rootView, id);
      if (detImgBookmark == null) {
        break missingId;
      }

      id = com.zensania.R.id.det_img_share;
      ImageView detImgShare = ViewBindings.findChildViewById(rootView, id);
      if (detImgShare == null) {
        break missingId;
      }

      id = com.zensania.R.id.distance;
      CustomTextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.distanceBullet;
      CustomTextView distanceBullet = ViewBindings.findChildViewById(rootView, id);
      if (distanceBullet == null) {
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

      id = com.zensania.R.id.imgAdInfo;
      ImageView imgAdInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgAdInfo == null) {
        break missingId;
      }

      id = com.zensania.R.id.imgAdvertise;
      ImageView imgAdvertise = ViewBindings.findChildViewById(rootView, id);
      if (imgAdvertise == null) {
        break missingId;
      }

      id = com.zensania.R.id.iv_offer;
      ImageView ivOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivOffer == null) {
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

      // The order of these lookups sets which missing view gets reported. If both linearLayout3
      // and title were absent, only linearLayout3 would be named, because it is checked first.
      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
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

      id = com.zensania.R.id.txtAddress;
      CustomTextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtCashBack;
      AppCompatTextView txtCashBack = ViewBindings.findChildViewById(rootView, id);
      if (txtCashBack == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtDescription;
      CustomTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtFinalPrice;
      AppCompatTextView txtFinalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtFinalPrice == null) {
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

      id = com.zensania.R.id.txtOriginalPrice;
      AppCompatTextView txtOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtOriginalPrice == null) {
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

      // The last two lookups return plain View, so any view class with these ids is accepted and
      // no cast can fail for them.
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

      // Each local passed here is non-null, because each lookup either returned a view or broke
      // out above. rootView is cast again for the rootView field, so it and cardWish refer to one
      // object.
      return new NewItemResultWishlistBinding((CardView) rootView, New, ageTitle,
          blockDetImgBookmark, blockDetImgShare, booking, bottomBar, bottomLayout, cardImage,
          cardWish, categoryTitle, constraint, customExoPlayer, detImgBookmark, detImgShare,
          distance, distanceBullet, dropIn, imageView, imgAdInfo, imgAdvertise, ivOffer,
          ivRatingLogo, kids, linearLayout3, relOffer, rlImage, title, tvRating, txtAddress,
          txtCashBack, txtDescription, txtFinalPrice, txtFour, txtOne, txtOriginalPrice, txtThree,
          txtTwo, view, viewGradient);
    }
    // Reached only through a break. getResourceName turns the failed id into its full
    // package:type/entry name for the message. If the id is unknown to the root's resources, it
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: a caller gets either every view or this
    // NullPointerException naming the first view that was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
