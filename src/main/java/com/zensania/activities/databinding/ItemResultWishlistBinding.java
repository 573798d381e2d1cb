/*
 * Binds the item_result_wishlist layout, whose root is a CardView, to typed fields for its cards,
 * images, text views, layouts and player view. The inflate overloads create the tree and pass it
 * to bind. bind looks up each child by ID in a fixed order, stops at the first one absent, and
 * otherwise builds the binding through the private constructor. The root itself is exposed twice,
 * through getRoot and through the cardWish field, and all fields are final references set once.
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
import com.zensania.utils.CustomExoPlayer;
import com.zensania.utils.CustomTextView;

public final class ItemResultWishlistBinding implements ViewBinding {
  /**
   * This is the same object as cardWish; bind fills both from the cast root view.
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
  public final LinearLayout blockDetImgShare;

  @NonNull
  public final CardView booking;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Not found by ID lookup: bind assigns the root view itself, so this field and getRoot return
   * the same CardView.
   */
  @NonNull
  public final CardView cardWish;

  @NonNull
  public final CustomTextView categoryTitle;

  /**
   * Typed as CustomExoPlayer, so bind throws ClassCastException if the element with this ID is of
   * another class.
   */
  @NonNull
  public final CustomExoPlayer customExoPlayer;

  @NonNull
  public final ImageView detImgBookmark;

  @NonNull
  public final ImageView detImgShare;

  @NonNull
  public final CustomTextView distance;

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
  public final CustomTextView txtDescription;

  /**
   * txtOne to txtFour are declared and looked up as ImageView, so the layout elements with these
   * IDs must be ImageView or a subclass.
   */
  @NonNull
  public final ImageView txtFour;

  @NonNull
  public final ImageView txtOne;

  @NonNull
  public final ImageView txtThree;

  @NonNull
  public final ImageView txtTwo;

  /**
   * view and viewGradient are typed as plain View, so an element of any class with these IDs
   * passes the lookup.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewGradient;

  /**
   * Private; its only caller is bind, which passes the root twice, as rootView and as cardWish.
   */
  private ItemResultWishlistBinding(@NonNull CardView rootView, @NonNull CardView New,
      @NonNull CustomTextView ageTitle, @NonNull LinearLayout blockDetImgBookmark,
      @NonNull LinearLayout blockDetImgShare, @NonNull CardView booking,
      @NonNull RelativeLayout bottomBar, @NonNull ConstraintLayout bottomLayout,
      @NonNull CardView cardWish, @NonNull CustomTextView categoryTitle,
      @NonNull CustomExoPlayer customExoPlayer, @NonNull ImageView detImgBookmark,
      @NonNull ImageView detImgShare, @NonNull CustomTextView distance, @NonNull CardView dropIn,
      @NonNull ImageView imageView, @NonNull ImageView imgAdInfo, @NonNull ImageView imgAdvertise,
      @NonNull ImageView ivOffer, @NonNull ImageView ivRatingLogo, @NonNull CardView kids,
      @NonNull LinearLayout linearLayout3, @NonNull RelativeLayout relOffer,
      @NonNull RelativeLayout rlImage, @NonNull CustomTextView title, @NonNull CustomTextView tvRating,
      @NonNull CustomTextView txtDescription, @NonNull ImageView txtFour,
      @NonNull ImageView txtOne, @NonNull ImageView txtThree, @NonNull ImageView txtTwo,
      @NonNull View view, @NonNull View viewGradient) {
    this.rootView = rootView;
    this.New = New;
    this.ageTitle = ageTitle;
    this.blockDetImgBookmark = blockDetImgBookmark;
    this.blockDetImgShare = blockDetImgShare;
    this.booking = booking;
    this.bottomBar = bottomBar;
    this.bottomLayout = bottomLayout;
    this.cardWish = cardWish;
    this.categoryTitle = categoryTitle;
    this.customExoPlayer = customExoPlayer;
    this.detImgBookmark = detImgBookmark;
    this.detImgShare = detImgShare;
    this.distance = distance;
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
    this.txtDescription = txtDescription;
    this.txtFour = txtFour;
    this.txtOne = txtOne;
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

  @NonNull
  public static ItemResultWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the CardView root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not left to attach, so root stays the CardView that bind casts; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_result_wishlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultWishlistBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Some IDs come from this package's R and others from com.zensania.R. The lookup only
      // compares the integer value, so each one must match the ID used in the inflated layout.
      id = R.id.New;
      // The generic lookup casts its result to CardView at this assignment. An element with this
      // ID but another class therefore throws ClassCastException instead of being reported as
      // missing, and the same holds for each typed lookup below.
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

      // Like New, the IDs bottom_bar, bottom_layout, linearLayout3, rlImage, view and
      // view_gradient are read from this package's R; every other lookup here uses com.zensania.R.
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

      // The card is taken by casting rootView, because findChildViewById searches only the root's
      // children, not the root. This cast runs after the first seven lookups, so a layout lacking,
      // say, ageTitle reports that ID before a non-CardView root would throw ClassCastException.
      CardView cardWish = (CardView) rootView;

      id = com.zensania.R.id.categoryTitle;
      CustomTextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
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

      // The checks run in the order shown, which puts txtThree before txtTwo; if both are absent,
      // the error names txtThree.
      id = com.zensania.R.id.txtTwo;
      ImageView txtTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtTwo == null) {
        break missingId;
      }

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

      // cardWish fills both the rootView and cardWish parameters, so both refer to the cast root.
      return new ItemResultWishlistBinding(cardWish, New, ageTitle, blockDetImgBookmark,
          blockDetImgShare, booking, bottomBar, bottomLayout, cardWish, categoryTitle,
          customExoPlayer, detImgBookmark, detImgShare, distance, dropIn, imageView, imgAdInfo,
          imgAdvertise, ivOffer, ivRatingLogo, kids, linearLayout3, relOffer, rlImage, title,
          tvRating, txtDescription, txtFour, txtOne, txtThree, txtTwo, view, viewGradient);
    }
    // Reached only by a break, so id is the first absent child's ID; with New present and ageTitle
    // absent, the message ends in id/ageTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
