/*
 * Holds typed references to the ten child views of the list_item_video_category layout, whose root
 * is a ConstraintLayout. An instance comes either from inflate, which inflates the layout and
 * hands its root to bind, or from bind on a view that is already inflated. bind looks up each
 * child by id in a fixed order and calls the constructor only once all of them are found, so every
 * public field is non-null. The fields are final, so a binding stays tied to the one view tree it
 * was built from.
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

public final class ListItemVideoCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintCurated;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  /**
   * Unlike the other image fields, the play control is a CardView, so code using this field gets
   * CardView methods rather than ImageView ones.
   */
  @NonNull
  public final CardView imageViewCategoryItemPlay;

  @NonNull
  public final ImageView imageViewCategoryItemVideo;

  @NonNull
  public final ImageView imageViewVideoCategoryWatching;

  @NonNull
  public final CustomTextView textViewDescOfVideoCategoryWatching;

  @NonNull
  public final CustomTextView textViewTitleOfVideoCategoryWatching;

  /**
   * The constructor is private, so bind is the only way in, and it runs after every lookup has
   * succeeded.
   */
  private ListItemVideoCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintCurated, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull CardView imageViewCategoryItemPlay,
      @NonNull ImageView imageViewCategoryItemVideo, @NonNull ImageView imageViewVideoCategoryWatching,
      @NonNull CustomTextView textViewDescOfVideoCategoryWatching,
      @NonNull CustomTextView textViewTitleOfVideoCategoryWatching) {
    this.rootView = rootView;
    this.constraintCurated = constraintCurated;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageViewCategoryItemPlay = imageViewCategoryItemPlay;
    this.imageViewCategoryItemVideo = imageViewCategoryItemVideo;
    this.imageViewVideoCategoryWatching = imageViewVideoCategoryWatching;
    this.textViewDescOfVideoCategoryWatching = textViewDescOfVideoCategoryWatching;
    this.textViewTitleOfVideoCategoryWatching = textViewTitleOfVideoCategoryWatching;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVideoCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are dropped; use the three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVideoCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater create layout params that suit the parent
    // while returning the item root itself; with true it would return the parent, which bind would
    // then cast and search.
    View root = inflater.inflate(R.layout.list_item_video_category, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVideoCategoryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the view being
    // sought, and the code after the block reports it. Because the lookups run in order, the first
    // missing id wins: if both imageView and imageView2 are absent, the message names imageView.
    missingId: {
      id = com.zensania.R.id.constraintCurated;
      // The lookup searches the views below the root, not the root itself. A view with the right
      // id but a different class fails with a ClassCastException at this assignment, not with the
      // missing-view message.
      ConstraintLayout constraintCurated = ViewBindings.findChildViewById(rootView, id);
      if (constraintCurated == null) {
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
      CardView imageViewCategoryItemPlay = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCategoryItemPlay == null) {
        break missingId;
      }

      id = com.zensania.R.id.imageViewCategoryItemVideo;
      ImageView imageViewCategoryItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCategoryItemVideo == null) {
        break missingId;
      }

      id = com.zensania.R.id.imageViewVideoCategoryWatching;
      ImageView imageViewVideoCategoryWatching = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVideoCategoryWatching == null) {
        break missingId;
      }

      id = com.zensania.R.id.textViewDescOfVideoCategoryWatching;
      CustomTextView textViewDescOfVideoCategoryWatching = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescOfVideoCategoryWatching == null) {
        break missingId;
      }

      id = com.zensania.R.id.textViewTitleOfVideoCategoryWatching;
      CustomTextView textViewTitleOfVideoCategoryWatching = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleOfVideoCategoryWatching == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root class
      // throws a ClassCastException here after all lookups have passed.
      return new ListItemVideoCategoryBinding((ConstraintLayout) rootView, constraintCurated,
          imageView, imageView2, imageViewCategoryItemPlay, imageViewCategoryItemVideo,
          imageViewVideoCategoryWatching, textViewDescOfVideoCategoryWatching,
          textViewTitleOfVideoCategoryWatching);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means a caller never receives a partly bound object whose fields could be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
