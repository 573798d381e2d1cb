/*
 * Binds recycler_item_media: a FrameLayout root with three ImageViews. inflate passes the layout
 * root to bind, which finds image_view, image_view_selection and image_view_video in that order,
 * all by this package's R. If one is missing, bind throws NullPointerException naming the first
 * absent id. The root is held twice, as the private root returned by getRoot and as the public
 * rootView field.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;

/** A ViewBinding for recycler_item_media. */
public final class RecyclerItemMediaBinding implements ViewBinding {
  /**
   * Same object as rootView; getRoot reads this one.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewSelection;

  @NonNull
  public final ImageView imageViewVideo;

  /**
   * Public handle to the root, set from the same view as root.
   */
  @NonNull
  public final FrameLayout rootView;

  private RecyclerItemMediaBinding(@NonNull FrameLayout root, @NonNull ImageView imageView,
      @NonNull ImageView imageViewSelection, @NonNull ImageView imageViewVideo,
      @NonNull FrameLayout rootView) {
    this.root = root;
    this.imageView = imageView;
    this.imageViewSelection = imageViewSelection;
    this.imageViewVideo = imageViewVideo;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecyclerItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the FrameLayout rather than parent; addView
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemMediaBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_view_selection;
      ImageView imageViewSelection = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelection == null) {
        break missingId;
      }

      id = R.id.image_view_video;
      ImageView imageViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVideo == null) {
        break missingId;
      }

      // A second cast of the same view; the local takes the name rootView_ because the parameter
      // already uses rootView.
      FrameLayout rootView_ = (FrameLayout) rootView;

      return new RecyclerItemMediaBinding((FrameLayout) rootView, imageView, imageViewSelection,
          imageViewVideo, rootView_);
    }
    // e.g. id is R.id.image_view_video when the first two were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
