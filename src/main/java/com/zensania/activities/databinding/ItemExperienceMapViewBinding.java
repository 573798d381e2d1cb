/*
 * Binds the item_experience_map_view card, giving callers one object with typed references to
 * twenty views: text fields for title, category, age, distance and description, several
 * ImageViews, a bookmark block, nested cards and two relative layouts. bind looks up each id in a
 * fixed order and stops at the first miss, so the exception names the earliest absent view in that
 * order even when later ones are also missing. The inflate overloads create the card from the
 * layout and delegate to bind. The root card is stored twice, as rootView and as cardWish.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;
import com.zensania.utils.CustomTextView;

public final class ItemExperienceMapViewBinding implements ViewBinding {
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

  /**
   * This is not a child lookup: bind stores the root card here, so cardWish and getRoot() return
   * the same CardView, and changes made through one show through the other.
   */
  @NonNull
  public final CardView cardWish;

  @NonNull
  public final RelativeLayout cardd;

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
  public final CardView kids;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final CustomTextView title;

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

  /**
   * This field is typed as a plain View, so any widget with that id satisfies bind; callers
   * needing a specific subtype must cast it themselves.
   */
  @NonNull
  public final View view;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked that
   * none of these arguments is null.
   */
  private ItemExperienceMapViewBinding(@NonNull CardView rootView, @NonNull CardView New,
      @NonNull CustomTextView ageTitle, @NonNull LinearLayout blockDetImgBookmark,
      @NonNull CardView booking, @NonNull CardView cardWish, @NonNull RelativeLayout cardd,
      @NonNull CustomTextView categoryTitle, @NonNull ImageView detImgBookmark,
      @NonNull CustomTextView distance, @NonNull CardView dropIn, @NonNull ImageView imageView,
      @NonNull CardView kids, @NonNull RelativeLayout rlImage, @NonNull CustomTextView title,
      @NonNull CustomTextView txtDescription, @NonNull ImageView txtFour,
      @NonNull ImageView txtOne, @NonNull ImageView txtThree, @NonNull ImageView txtTwo,
      @NonNull View view) {
    this.rootView = rootView;
    this.New = New;
    this.ageTitle = ageTitle;
    this.blockDetImgBookmark = blockDetImgBookmark;
    this.booking = booking;
    this.cardWish = cardWish;
    this.cardd = cardd;
    this.categoryTitle = categoryTitle;
    this.detImgBookmark = detImgBookmark;
    this.distance = distance;
    this.dropIn = dropIn;
    this.imageView = imageView;
    this.kids = kids;
    this.rlImage = rlImage;
    this.title = title;
    this.txtDescription = txtDescription;
    this.txtFour = txtFour;
    this.txtOne = txtOne;
    this.txtThree = txtThree;
    this.txtTwo = txtTwo;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExperienceMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExperienceMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so a non-null parent can still generate the root's layout
    // params; the view joins the parent only through addView, and that call throws if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_experience_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExperienceMapViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in the order written. If New and ageTitle are found but block_det_img_bookmark
      // is not, id still holds block_det_img_bookmark's id when the break jumps to the throw, and
      // the later views are never searched.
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

      // Casting the root directly means this step cannot break to the throw; a root that is not a
      // CardView throws ClassCastException here instead, before the remaining lookups.
      CardView cardWish = (CardView) rootView;

      // cardd, rlImage, view and New take their ids from the layout's own R class, and the rest
      // take theirs from com.zensania.R; both classes must define their ids for bind to succeed.
      id = R.id.cardd;
      RelativeLayout cardd = ViewBindings.findChildViewById(rootView, id);
      if (cardd == null) {
        break missingId;
      }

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

      id = com.zensania.R.id.kids;
      CardView kids = ViewBindings.findChildViewById(rootView, id);
      if (kids == null) {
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Several arguments share a type (CardView, ImageView, CustomTextView), so the compiler
      // would accept two of them swapped; the order must match the constructor's parameters
      // exactly or fields would point at the wrong views.
      return new ItemExperienceMapViewBinding((CardView) rootView, New, ageTitle,
          blockDetImgBookmark, booking, cardWish, cardd, categoryTitle, detImgBookmark, distance,
          dropIn, imageView, kids, rlImage, title, txtDescription, txtFour, txtOne, txtThree,
          txtTwo, view);
    }
    // getResourceName turns the failing id into its package:type/entry form, which gives a
    // readable message instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
