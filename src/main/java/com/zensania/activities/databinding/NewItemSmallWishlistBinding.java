/*
 * Binds the new_item_small_wishlist layout. inflate builds the view tree from the layout resource,
 * optionally adds it to a parent, and hands the root to bind. bind looks up 34 child views by id
 * and keeps them in public final fields alongside the RelativeLayout root. The lookups run in a
 * fixed order inside a labelled block, so the first absent view stops the search and is named in a
 * NullPointerException. Callers then read the fields directly, and getRoot returns the top view.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;
import com.zensania.utils.CustomExoPlayer;
import com.zensania.utils.CustomTextView;

/** A ViewBinding for new_item_small_wishlist. */
public final class NewItemSmallWishlistBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts whatever root it is given to RelativeLayout, so a layout whose
   * root is another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up first, and by this package's R unlike most fields here; if it is absent, no other
   * lookup runs.
   */
  @NonNull
  public final CardView New;

  @NonNull
  public final CustomTextView age;

  @NonNull
  public final CardView booking;

  @NonNull
  public final CardView cardWish;

  @NonNull
  public final CustomTextView category;

  @NonNull
  public final CustomTextView cityTag;

  @NonNull
  public final ImageView cityTagStart;

  /**
   * Typed as the project's CustomExoPlayer, so the view at customExoPlayer must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomExoPlayer customExoPlayer;

  @NonNull
  public final CustomTextView distance;

  @NonNull
  public final CustomTextView distanceBullet;

  @NonNull
  public final CardView dropIn;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgAdInfo;

  @NonNull
  public final ImageView imgAdvertise;

  @NonNull
  public final ImageView ivOfferCuratedTile;

  @NonNull
  public final ImageView ivRatingLogo;

  @NonNull
  public final CardView kids;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout relOffer;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final CustomTextView textViewAges;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView tvRating;

  /**
   * txtCashBack, txtFinalPrice and txtOriginalPrice are AppCompatTextView rather than
   * CustomTextView like the other text fields, and the layout's types at these ids must match.
   */
  @NonNull
  public final AppCompatTextView txtCashBack;

  @NonNull
  public final AppCompatTextView txtFinalPrice;

  /**
   * Typed ImageView, as are txtOne, txtTwo and txtThree; bind's assignment throws
   * ClassCastException if the view at this id is not an ImageView.
   */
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

  /**
   * view, viewFade and viewGradient are plain Views, so any widget at their ids passes the type
   * check; all three come from this package's R.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewFade;

  @NonNull
  public final View viewGradient;

  /**
   * Private, so instances come only from bind after every lookup succeeded; a built binding
   * therefore holds all 34 views.
   */
  private NewItemSmallWishlistBinding(@NonNull RelativeLayout rootView, @NonNull CardView New,
      @NonNull CustomTextView age, @NonNull CardView booking, @NonNull CardView cardWish,
      @NonNull CustomTextView category, @NonNull CustomTextView cityTag,
      @NonNull ImageView cityTagStart, @NonNull CustomExoPlayer customExoPlayer,
      @NonNull CustomTextView distance, @NonNull CustomTextView distanceBullet,
      @NonNull CardView dropIn, @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull ImageView imgAdInfo, @NonNull ImageView imgAdvertise,
      @NonNull ImageView ivOfferCuratedTile, @NonNull ImageView ivRatingLogo, @NonNull CardView kids,
      @NonNull ProgressBar progress, @NonNull RelativeLayout relOffer,
      @NonNull RelativeLayout rlStatus, @NonNull CustomTextView textViewAges,
      @NonNull CustomTextView title, @NonNull CustomTextView tvRating,
      @NonNull AppCompatTextView txtCashBack, @NonNull AppCompatTextView txtFinalPrice,
      @NonNull ImageView txtFour, @NonNull ImageView txtOne,
      @NonNull AppCompatTextView txtOriginalPrice, @NonNull ImageView txtThree,
      @NonNull ImageView txtTwo, @NonNull View view, @NonNull View viewFade,
      @NonNull View viewGradient) {
    this.rootView = rootView;
    this.New = New;
    this.age = age;
    this.booking = booking;
    this.cardWish = cardWish;
    this.category = category;
    this.cityTag = cityTag;
    this.cityTagStart = cityTagStart;
    this.customExoPlayer = customExoPlayer;
    this.distance = distance;
    this.distanceBullet = distanceBullet;
    this.dropIn = dropIn;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imgAdInfo = imgAdInfo;
    this.imgAdvertise = imgAdvertise;
    this.ivOfferCuratedTile = ivOfferCuratedTile;
    this.ivRatingLogo = ivRatingLogo;
    this.kids = kids;
    this.progress = progress;
    this.relOffer = relOffer;
    this.rlStatus = rlStatus;
    this.textViewAges = textViewAges;
    this.title = title;
    this.tvRating = tvRating;
    this.txtCashBack = txtCashBack;
    this.txtFinalPrice = txtFinalPrice;
    this.txtFour = txtFour;
    this.txtOne = txtOne;
    this.txtOriginalPrice = txtOriginalPrice;
    this.txtThree = txtThree;
    this.txtTwo = txtTwo;
    this.view = view;
    this.viewFade = viewFade;
    this.viewGradient = viewGradient;
  }

  /**
   * Returns the view bind received, typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes have no parent to be resolved
   * against and the view is left unattached.
   */
  @NonNull
  public static NewItemSmallWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, addView
   * throws NullPointerException.
   */
  @NonNull
  public static NewItemSmallWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attaching, so the parent only supplies layout params and
    // inflate returns the layout root itself rather than the parent, which is what bind needs;
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.new_item_small_wishlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already holding this layout, such as one inflated elsewhere; it searches
   * rootView's children for each id and throws if one is missing.
   */
  @NonNull
  public static NewItemSmallWishlistBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    missingId: {
      id = R.id.New;
      // findChildViewById is generic, so each result is cast to the local's type at assignment; a
      // view of another class at the id throws ClassCastException rather than breaking out.
      CardView New = ViewBindings.findChildViewById(rootView, id);
      if (New == null) {
        break missingId;
      }

      // Ids come from both com.zensania.R and this package's R. Whichever is used must equal the id
      // the inflated layout assigned, or the lookup returns null.
      id = com.zensania.R.id.age;
      CustomTextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = com.zensania.R.id.booking;
      CardView booking = ViewBindings.findChildViewById(rootView, id);
      if (booking == null) {
        break missingId;
      }

      id = com.zensania.R.id.cardWish;
      CardView cardWish = ViewBindings.findChildViewById(rootView, id);
      if (cardWish == null) {
        break missingId;
      }

      id = com.zensania.R.id.category;
      CustomTextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = com.zensania.R.id.city_tag;
      CustomTextView cityTag = ViewBindings.findChildViewById(rootView, id);
      if (cityTag == null) {
        break missingId;
      }

      id = com.zensania.R.id.city_tag_start;
      ImageView cityTagStart = ViewBindings.findChildViewById(rootView, id);
      if (cityTagStart == null) {
        break missingId;
      }

      id = com.zensania.R.id.customExoPlayer;
      CustomExoPlayer customExoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (customExoPlayer == null) {
        break missingId;
      }

      id = com.zensania.R.id.distance;
      CustomTextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      // distanceBullet switches to this package's R, as do imageView2, rl_status, view, view_fade
      // and view_gradient below; the other 27 ids use com.zensania.R.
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

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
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

      id = com.zensania.R.id.iv_offer_curated_tile;
      ImageView ivOfferCuratedTile = ViewBindings.findChildViewById(rootView, id);
      if (ivOfferCuratedTile == null) {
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

      id = com.zensania.R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = com.zensania.R.id.relOffer;
      RelativeLayout relOffer = ViewBindings.findChildViewById(rootView, id);
      if (relOffer == null) {
        break missingId;
      }

      id = R.id.rl_status;
      RelativeLayout rlStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlStatus == null) {
        break missingId;
      }

      id = com.zensania.R.id.textViewAges;
      CustomTextView textViewAges = ViewBindings.findChildViewById(rootView, id);
      if (textViewAges == null) {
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

      id = com.zensania.R.id.txtCashBack;
      AppCompatTextView txtCashBack = ViewBindings.findChildViewById(rootView, id);
      if (txtCashBack == null) {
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_fade;
      View viewFade = ViewBindings.findChildViewById(rootView, id);
      if (viewFade == null) {
        break missingId;
      }

      id = R.id.view_gradient;
      View viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      // Reached only when all 34 lookups returned non-null; the root cast to RelativeLayout is the
      // last check that can fail.
      return new NewItemSmallWishlistBinding((RelativeLayout) rootView, New, age, booking, cardWish,
          category, cityTag, cityTagStart, customExoPlayer, distance, distanceBullet, dropIn,
          imageView, imageView2, imgAdInfo, imgAdvertise, ivOfferCuratedTile, ivRatingLogo, kids,
          progress, relOffer, rlStatus, textViewAges, title, tvRating, txtCashBack, txtFinalPrice,
          txtFour, txtOne, txtOriginalPrice, txtThree, txtTwo, view, viewFade, viewGradient);
    }
    // Only reached via break, with id holding the first missing view. getResourceName gives the
    // package:type/entry form, e.g. package:id/age if age was absent, and throws
    // Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so inflate and bind never return null; the layout and
    // these ids must be kept in step.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
