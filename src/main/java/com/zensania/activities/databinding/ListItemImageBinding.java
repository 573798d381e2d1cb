/*
 * Binds the list_item_image layout to typed references for its EventExoPlayer and imgEventDetail
 * image view. Inflating goes through bind, which finds both views in order and throws a
 * NullPointerException naming the first missing ID, so callers never receive a partly bound item.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;
import com.zensania.utils.EventExoPlayer;

/**
 * The ListItemImageBinding implements the ViewBinding interface.
 */
public final class ListItemImageBinding implements ViewBinding {
  /**
   * The eventExoPlayer, a non-null property that holds the instance of the EventExoPlayer.
   */
  @NonNull
  public final EventExoPlayer eventExoPlayer;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The imgEventDetail, a non-null property that holds the instance of the ImageView.
   */
  @NonNull
  public final ImageView imgEventDetail;

  private ListItemImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull EventExoPlayer eventExoPlayer, @NonNull ImageView imgEventDetail) {
    this.rootView = rootView;
    this.eventExoPlayer = eventExoPlayer;
    this.imgEventDetail = imgEventDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in the inflater call and done by hand below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The player is looked up first, so if both views were missing the error would report
      // eventExoPlayer's ID.
      id = com.zensania.R.id.eventExoPlayer;
      EventExoPlayer eventExoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (eventExoPlayer == null) {
        break missingId;
      }

      id = com.zensania.R.id.imgEventDetail;
      ImageView imgEventDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgEventDetail == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ListItemImageBinding((ConstraintLayout) rootView, eventExoPlayer, imgEventDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
