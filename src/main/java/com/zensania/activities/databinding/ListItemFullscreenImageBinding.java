/*
 * Binds the list_item_fullscreen_image layout, whose root is a RelativeLayout, to a typed
 * reference to its one image view. inflate builds the view tree and delegates to bind, which
 * throws a NullPointerException naming the ID if imgEventDetail is absent.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;

/**
 * The ListItemFullscreenImageBinding implements the ViewBinding interface.
 */
public final class ListItemFullscreenImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The imgEventDetail, a non-null property that holds the instance of the ImageView.
   */
  @NonNull
  public final ImageView imgEventDetail;

  private ListItemFullscreenImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgEventDetail) {
    this.rootView = rootView;
    this.imgEventDetail = imgEventDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFullscreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFullscreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; the root is added to parent afterwards if
    // attachToParent is set, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_fullscreen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFullscreenImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.zensania.R.id.imgEventDetail;
      ImageView imgEventDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgEventDetail == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so getRoot returns that type and a layout with a
      // different root type fails here with a ClassCastException.
      return new ListItemFullscreenImageBinding((RelativeLayout) rootView, imgEventDetail);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
