/*
 * Binds the item_list_review_comment row into typed references for a review comment's parts: a
 * user image held in a CardView and a Fresco SimpleDraweeView, name, comment and time text, a
 * delete icon with its text, and an image container. bind checks the eight children in a fixed
 * order and returns a binding only when all are present; otherwise the first missing id is named
 * in a NullPointerException. The layout and every id here come from com.zensania.activities.R.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zensania.activities.R;
import com.zensania.utils.CustomTextView;

public final class ItemListReviewCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView itemListReviewCommentDeleteIV;

  @NonNull
  public final CustomTextView itemListReviewCommentDeleteTV;

  /**
   * This is held as a LinearLayout, so callers can add or remove child views at run time; bind
   * checks only that it exists, not what it contains.
   */
  @NonNull
  public final LinearLayout itemListReviewCommentImageLL;

  @NonNull
  public final CustomTextView itemListReviewCommentNameTV;

  @NonNull
  public final CustomTextView itemListReviewCommentTV;

  @NonNull
  public final CustomTextView itemListReviewCommentTimeTV;

  @NonNull
  public final CardView itemListReviewCommentUserImageCV;

  /**
   * Because this is a Fresco SimpleDraweeView, Fresco must be initialised before this layout is
   * inflated, and images go through the drawee API rather than plain ImageView setters.
   */
  @NonNull
  public final SimpleDraweeView itemListReviewCommentUserImageSDV;

  /**
   * The constructor is private, so instances come only from bind after all eight lookups succeed.
   */
  private ItemListReviewCommentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView itemListReviewCommentDeleteIV,
      @NonNull CustomTextView itemListReviewCommentDeleteTV,
      @NonNull LinearLayout itemListReviewCommentImageLL,
      @NonNull CustomTextView itemListReviewCommentNameTV,
      @NonNull CustomTextView itemListReviewCommentTV,
      @NonNull CustomTextView itemListReviewCommentTimeTV,
      @NonNull CardView itemListReviewCommentUserImageCV,
      @NonNull SimpleDraweeView itemListReviewCommentUserImageSDV) {
    this.rootView = rootView;
    this.itemListReviewCommentDeleteIV = itemListReviewCommentDeleteIV;
    this.itemListReviewCommentDeleteTV = itemListReviewCommentDeleteTV;
    this.itemListReviewCommentImageLL = itemListReviewCommentImageLL;
    this.itemListReviewCommentNameTV = itemListReviewCommentNameTV;
    this.itemListReviewCommentTV = itemListReviewCommentTV;
    this.itemListReviewCommentTimeTV = itemListReviewCommentTimeTV;
    this.itemListReviewCommentUserImageCV = itemListReviewCommentUserImageCV;
    this.itemListReviewCommentUserImageSDV = itemListReviewCommentUserImageSDV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListReviewCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListReviewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent still supplies layout params for the root, but
    // the row is added only by the explicit addView below, which throws if attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.item_list_review_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListReviewCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // If the delete icon and delete text are found but itemListReviewCommentImageLL is not, id
      // holds that layout's id at the break, the throw names it, and the five later lookups never
      // run.
      id = R.id.itemListReviewCommentDeleteIV;
      AppCompatImageView itemListReviewCommentDeleteIV = ViewBindings.findChildViewById(rootView, id);
      if (itemListReviewCommentDeleteIV == null) {
        break missingId;
      }

      id = R.id.itemListReviewCommentDeleteTV;
      CustomTextView itemListReviewCommentDeleteTV = ViewBindings.findChildViewById(rootView, id);
      if (itemListReviewCommentDeleteTV == null) {
        break missingId;
      }

      id = R.id.itemListReviewCommentImageLL;
      LinearLayout itemListReviewCommentImageLL = ViewBindings.findChildViewById(rootView, id);
      if (itemListReviewCommentImageLL == null) {
        break missingId;
      }

      id = R.id.itemListReviewCommentNameTV;
      CustomTextView itemListReviewCommentNameTV = ViewBindings.findChildViewById(rootView, id);
      if (itemListReviewCommentNameTV == null) {
        break missingId;
      }

      id = R.id.itemListReviewCommentTV;
      CustomTextView itemListReviewCommentTV = ViewBindings.findChildViewById(rootView, id);
      if (itemListReviewCommentTV == null) {
        break missingId;
      }

      id = R.id.itemListReviewCommentTimeTV;
      CustomTextView itemListReviewCommentTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (itemListReviewCommentTimeTV == null) {
        break missingId;
      }

      id = R.id.itemListReviewCommentUserImageCV;
      CardView itemListReviewCommentUserImageCV = ViewBindings.findChildViewById(rootView, id);
      if (itemListReviewCommentUserImageCV == null) {
        break missingId;
      }

      id = R.id.itemListReviewCommentUserImageSDV;
      SimpleDraweeView itemListReviewCommentUserImageSDV = ViewBindings.findChildViewById(rootView, id);
      if (itemListReviewCommentUserImageSDV == null) {
        break missingId;
      }

      // Four of these views share the type CustomTextView and could be swapped here without a
      // compile error, so the argument order must mirror the constructor's parameters.
      return new ItemListReviewCommentBinding((LinearLayout) rootView,
          itemListReviewCommentDeleteIV, itemListReviewCommentDeleteTV,
          itemListReviewCommentImageLL, itemListReviewCommentNameTV, itemListReviewCommentTV,
          itemListReviewCommentTimeTV, itemListReviewCommentUserImageCV,
          itemListReviewCommentUserImageSDV);
    }
    // Throwing instead of returning null means callers never receive a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
