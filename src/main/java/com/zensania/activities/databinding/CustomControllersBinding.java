/*
 * Gives typed access to a player control overlay inside a FrameLayout, made up of two image
 * buttons (exo_pause and exo_play) and two images (imgInfo and imgMute). The inflate overloads
 * load the layout and pass it to bind. bind looks up the four children in order and returns an
 * instance holding them. If any is missing it throws, naming that id.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;

public final class CustomControllersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * exoPause and exoPlay are separate views with separate ids, so each holds its own button
   * object.
   */
  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgMute;

  private CustomControllersBinding(@NonNull FrameLayout rootView, @NonNull ImageButton exoPause,
      @NonNull ImageButton exoPlay, @NonNull ImageView imgInfo, @NonNull ImageView imgMute) {
    this.rootView = rootView;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.imgInfo = imgInfo;
    this.imgMute = imgMute;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomControllersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomControllersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true with a null parent throws at addView; the inflater itself only
    // uses the parent for LayoutParams.
    View root = inflater.inflate(R.layout.custom_controllers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires all four ids under rootView and a FrameLayout root; a missing id throws a
   * NullPointerException and a wrong root type throws a ClassCastException.
   */
  @NonNull
  public static CustomControllersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If exo_pause is absent, the block is left at once with id set to exo_pause, so the error
      // names it even when later views are also missing.
      id = com.zensania.R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = com.zensania.R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = com.zensania.R.id.imgInfo;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = com.zensania.R.id.imgMute;
      ImageView imgMute = ViewBindings.findChildViewById(rootView, id);
      if (imgMute == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new CustomControllersBinding((FrameLayout) rootView, exoPause, exoPlay, imgInfo,
          imgMute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
