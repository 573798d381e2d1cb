/*
 * Binds the item_list_review_image card, exposing a Fresco SimpleDraweeView for the image and a
 * nested CardView with the delete id as typed fields. bind looks up both children and either
 * returns a binding or throws a NullPointerException naming the first missing id. The inflate
 * overloads create the card and hand it to bind.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zensania.activities.R;

public final class ItemListReviewImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is a separate CardView inside the root, not the root itself; getRoot() returns the outer
   * card.
   */
  @NonNull
  public final CardView itemListReviewImageDeleteCV;

  @NonNull
  public final SimpleDraweeView itemListReviewImageSDV;

  private ItemListReviewImageBinding(@NonNull CardView rootView,
      @NonNull CardView itemListReviewImageDeleteCV,
      @NonNull SimpleDraweeView itemListReviewImageSDV) {
    this.rootView = rootView;
    this.itemListReviewImageDeleteCV = itemListReviewImageDeleteCV;
    this.itemListReviewImageSDV = itemListReviewImageSDV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListReviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListReviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets a supplied parent generate the card's layout params. Attachment is
    // left to addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_list_review_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListReviewImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.itemListReviewImageDeleteCV;
      CardView itemListReviewImageDeleteCV = ViewBindings.findChildViewById(rootView, id);
      if (itemListReviewImageDeleteCV == null) {
        break missingId;
      }

      id = R.id.itemListReviewImageSDV;
      SimpleDraweeView itemListReviewImageSDV = ViewBindings.findChildViewById(rootView, id);
      if (itemListReviewImageSDV == null) {
        break missingId;
      }

      // Casting after both lookups means a root that is not a CardView fails with
      // ClassCastException rather than the missing-view message.
      return new ItemListReviewImageBinding((CardView) rootView, itemListReviewImageDeleteCV,
          itemListReviewImageSDV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
