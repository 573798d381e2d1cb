/*
 * Binds the list_item_video_category_vertical layout, a ConstraintLayout root, to ten typed
 * child-view fields. inflate creates the view tree from the layout and passes its root to bind,
 * and bind can also be called alone on a view inflated elsewhere. bind resolves the children one
 * by one in the order shown and builds the object only after all of them resolve, so a binding
 * never carries a null field. The ImageViews for imageViewCategoryItemPlay here are plain
 * ImageViews, so code shared with the horizontal item binding cannot treat that field as the same
 * type.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;
import com.zensania.utils.CustomTextView;

public final class ListItemVideoCategoryVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView blogView;

  @NonNull
  public final ConstraintLayout constraintCurated;

  @NonNull
  public final ConstraintLayout constraintTitle;

  @NonNull
  public final ImageView detImgBookmark;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageViewCategoryItemPlay;

  @NonNull
  public final ImageView imageViewCategoryItemVideo;

  @NonNull
  public final CustomTextView textViewVideoDescription;

  @NonNull
  public final CustomTextView textViewVideoTitle;

  /**
   * The constructor is private, so instances exist only after bind has checked each child.
   */
  private ListItemVideoCategoryVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView blogView, @NonNull ConstraintLayout constraintCurated,
      @NonNull ConstraintLayout constraintTitle, @NonNull ImageView detImgBookmark,
      @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull ImageView imageViewCategoryItemPlay, @NonNull ImageView imageViewCategoryItemVideo,
      @NonNull CustomTextView textViewVideoDescription,
      @NonNull CustomTextView textViewVideoTitle) {
    this.rootView = rootView;
    this.blogView = blogView;
    this.constraintCurated = constraintCurated;
    this.constraintTitle = constraintTitle;
    this.detImgBookmark = detImgBookmark;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageViewCategoryItemPlay = imageViewCategoryItemPlay;
    this.imageViewCategoryItemVideo = imageViewCategoryItemVideo;
    this.textViewVideoDescription = textViewVideoDescription;
    this.textViewVideoTitle = textViewVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVideoCategoryVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater cannot resolve the root's layout_ attributes against a
    // container, so they are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVideoCategoryVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent for layout params but is told not to attach, so it returns
    // the item root; attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.list_item_video_category_vertical, parent, false);
    // When attachToParent is true the parent must not be null, because addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVideoCategoryVerticalBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is set before every lookup, so when a check breaks out of this block, id names the child
    // that was missing. With blogView present but det_img_bookmark absent, the breaks skip the
    // rest and the message names det_img_bookmark.
    missingId: {
      id = com.zensania.R.id.blogView;
      // The lookup covers only views below the root, and the result is cast to the declared type;
      // a matching id on a view of a different class throws a ClassCastException here.
      CardView blogView = ViewBindings.findChildViewById(rootView, id);
      if (blogView == null) {
        break missingId;
      }

      id = com.zensania.R.id.constraintCurated;
      ConstraintLayout constraintCurated = ViewBindings.findChildViewById(rootView, id);
      if (constraintCurated == null) {
        break missingId;
      }

      id = R.id.constraintTitle;
      ConstraintLayout constraintTitle = ViewBindings.findChildViewById(rootView, id);
      if (constraintTitle == null) {
        break missingId;
      }

      // The resource id is det_img_bookmark while the field is detImgBookmark, so a search for the
      // field name will not find the id in the layout.
      id = com.zensania.R.id.det_img_bookmark;
      ImageView detImgBookmark = ViewBindings.findChildViewById(rootView, id);
      if (detImgBookmark == null) {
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

      id = com.zensania.R.id.imageViewCategoryItemPlay;
      ImageView imageViewCategoryItemPlay = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCategoryItemPlay == null) {
        break missingId;
      }

      id = com.zensania.R.id.imageViewCategoryItemVideo;
      ImageView imageViewCategoryItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCategoryItemVideo == null) {
        break missingId;
      }

      id = com.zensania.R.id.textViewVideoDescription;
      CustomTextView textViewVideoDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewVideoDescription == null) {
        break missingId;
      }

      id = com.zensania.R.id.textViewVideoTitle;
      CustomTextView textViewVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewVideoTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root class makes this cast throw even
      // though every child was found.
      return new ListItemVideoCategoryVerticalBinding((ConstraintLayout) rootView, blogView,
          constraintCurated, constraintTitle, detImgBookmark, imageView, imageView2,
          imageViewCategoryItemPlay, imageViewCategoryItemVideo, textViewVideoDescription,
          textViewVideoTitle);
    }
    // getResourceName converts the int id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child aborts the whole bind, so no partly filled binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
