/*
 * Gives typed access to the list_item_trending_video layout: a ConstraintLayout root holding a
 * CardView, an inner ConstraintLayout and four ImageViews. inflate creates the tree and passes it
 * to bind, which resolves each child by id in field order. The first lookup that returns null
 * stops the search, and bind throws a NullPointerException naming that id. Callers therefore get
 * either every field set or no binding at all.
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

public final class ListItemTrendingVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView blogView;

  @NonNull
  public final ConstraintLayout constraintCurated;

  @NonNull
  public final ImageView imageView;

  /**
   * A separate child from imageView, with its own id.
   */
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageViewPlayButton;

  @NonNull
  public final ImageView imageViewTrendingVideo;

  /**
   * Private, so instances exist only after bind has found all six children.
   */
  private ListItemTrendingVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView blogView, @NonNull ConstraintLayout constraintCurated,
      @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull ImageView imageViewPlayButton, @NonNull ImageView imageViewTrendingVideo) {
    this.rootView = rootView;
    this.blogView = blogView;
    this.constraintCurated = constraintCurated;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageViewPlayButton = imageViewPlayButton;
    this.imageViewTrendingVideo = imageViewTrendingVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, leaving the root's layout params unresolved
   * against any container.
   */
  @NonNull
  public static ListItemTrendingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTrendingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true; the addView below attaches instead
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_trending_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTrendingVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in field order, so blogView is checked first and imageViewTrendingVideo last.
    missingId: {
      id = com.zensania.R.id.blogView;
      CardView blogView = ViewBindings.findChildViewById(rootView, id);
      if (blogView == null) {
        break missingId;
      }

      id = com.zensania.R.id.constraintCurated;
      ConstraintLayout constraintCurated = ViewBindings.findChildViewById(rootView, id);
      if (constraintCurated == null) {
        break missingId;
      }

      id = com.zensania.R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // This id comes from this module's R, while the others come from com.zensania.R. Both must
      // resolve to views in this layout.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = com.zensania.R.id.imageViewPlayButton;
      ImageView imageViewPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlayButton == null) {
        break missingId;
      }

      id = com.zensania.R.id.imageViewTrendingVideo;
      ImageView imageViewTrendingVideo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTrendingVideo == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the tree has a different
      // root type.
      return new ListItemTrendingVideoBinding((ConstraintLayout) rootView, blogView,
          constraintCurated, imageView, imageView2, imageViewPlayButton, imageViewTrendingVideo);
    }
    // id holds the id of the first lookup that returned null, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
