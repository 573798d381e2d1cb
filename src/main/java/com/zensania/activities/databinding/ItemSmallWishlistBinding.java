/*
 * Gives callers direct, typed references to the child views of the item_small_wishlist layout, so
 * they need not look each one up by id. inflate builds the view tree from that layout and passes
 * its root to bind. bind finds each required child under the root in a fixed order, and either
 * returns a fully filled binding or throws naming the first id it could not find. getRoot returns
 * the top RelativeLayout. All references are set once by the private constructor and never change,
 * so a binding stays tied to the one view tree it was built from.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;
import com.zensania.utils.CustomExoPlayer;
import com.zensania.utils.CustomTextView;

/**
 * Every public field is final and non-null once the binding is built, so holders can read them
 * without null checks; they all point into the one view tree whose top is rootView.
 */
public final class ItemSmallWishlistBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, whose return type is narrowed from View to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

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
   * Typed as CustomExoPlayer, so the view at this id must be of that class or a subclass. A view
   * of a different class makes the assignment in bind throw ClassCastException rather than the
   * missing-view error, and the same holds for every other typed field.
   */
  @NonNull
  public final CustomExoPlayer customExoPlayer;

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
  public final CardView kids;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout relOffer;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final TextView txtDeal;

  @NonNull
  public final ImageView txtFour;

  @NonNull
  public final ImageView txtOne;

  @NonNull
  public final ImageView txtThree;

  @NonNull
  public final ImageView txtTwo;

  /**
   * Plain View fields such as this one accept any view class, so their lookup can only fail when
   * the id is absent.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewFade;

  @NonNull
  public final View viewGradient;

  /**
   * Private, so instances come only from bind, which has already turned every null lookup into an
   * exception; the constructor stores the references without checking them.
   */
  private ItemSmallWishlistBinding(@NonNull RelativeLayout rootView, @NonNull CardView New,
      @NonNull CustomTextView age, @NonNull CardView booking, @NonNull CardView cardWish,
      @NonNull CustomTextView category, @NonNull CustomTextView cityTag,
      @NonNull ImageView cityTagStart, @NonNull CustomExoPlayer customExoPlayer,
      @NonNull CardView dropIn, @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull ImageView imgAdInfo, @NonNull ImageView imgAdvertise,
      @NonNull ImageView ivOfferCuratedTile, @NonNull CardView kids, @NonNull ProgressBar progress,
      @NonNull RelativeLayout relOffer, @NonNull RelativeLayout rlStatus,
      @NonNull CustomTextView title, @NonNull TextView txtDeal, @NonNull ImageView txtFour,
      @NonNull ImageView txtOne, @NonNull ImageView txtThree, @NonNull ImageView txtTwo,
      @NonNull View view, @NonNull View viewFade, @NonNull View viewGradient) {
    this.rootView = rootView;
    this.New = New;
    this.age = age;
    this.booking = booking;
    this.cardWish = cardWish;
    this.category = category;
    this.cityTag = cityTag;
    this.cityTagStart = cityTagStart;
    this.customExoPlayer = customExoPlayer;
    this.dropIn = dropIn;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imgAdInfo = imgAdInfo;
    this.imgAdvertise = imgAdvertise;
    this.ivOfferCuratedTile = ivOfferCuratedTile;
    this.kids = kids;
    this.progress = progress;
    this.relOffer = relOffer;
    this.rlStatus = rlStatus;
    this.title = title;
    this.txtDeal = txtDeal;
    this.txtFour = txtFour;
    this.txtOne = txtOne;
    this.txtThree = txtThree;
    this.txtTwo = txtTwo;
    this.view = view;
    this.viewFade = viewFade;
    this.viewGradient = viewGradient;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to build layout params from, so layout_ attributes on
   * the layout's root are dropped until the caller adds the view to a container.
   */
  @NonNull
  public static ItemSmallWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmallWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can generate LayoutParams of the parent's type;
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.item_small_wishlist, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation but before bind runs, and this branch needs a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in field order and stops at the first null, so a caller never receives a
   * partly filled binding.
   */
  @NonNull
  public static ItemSmallWishlistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // Ids come from two resource classes. New, imageView2, rl_status, txtDeal, view, view_fade
      // and view_gradient come from com.zensania.activities.R, and the rest from com.zensania.R.
      // Switching an id to the other class changes which constant is looked up.
      id = R.id.New;
      // Example: if the layout lacks the New card, this check exits with id still holding the New
      // constant, the message below names that id, and none of the later children are looked up.
      CardView New = ViewBindings.findChildViewById(rootView, id);
      if (New == null) {
        break missingId;
      }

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

      id = com.zensania.R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtDeal;
      TextView txtDeal = ViewBindings.findChildViewById(rootView, id);
      if (txtDeal == null) {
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

      // The cast needs the layout root to be a RelativeLayout; a root of another type passes every
      // child lookup and then throws ClassCastException here.
      return new ItemSmallWishlistBinding((RelativeLayout) rootView, New, age, booking, cardWish,
          category, cityTag, cityTagStart, customExoPlayer, dropIn, imageView, imageView2, imgAdInfo,
          imgAdvertise, ivOfferCuratedTile, kids, progress, relOffer, rlStatus, title, txtDeal,
          txtFour, txtOne, txtThree, txtTwo, view, viewFade, viewGradient);
    }
    // id still holds the last constant tried, which is the missing one, and getResourceName turns
    // it into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here with the resource name makes a layout that lacks a child fail at bind time,
    // with a message that points to the id, instead of later at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
