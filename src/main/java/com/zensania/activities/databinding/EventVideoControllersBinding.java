/*
 * Wraps the event_video_controllers layout so callers reach its seven controls through typed final
 * fields instead of repeated id lookups. Either inflate overload builds the view tree and hands it
 * to bind. bind finds every control under the root and passes them all to the private constructor,
 * and it can also be called directly for a tree inflated elsewhere. An instance holds nothing but
 * these references, which never change after construction.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;

public final class EventVideoControllersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final ImageView imgMute;

  @NonNull
  public final ImageView imgScreenFit;

  @NonNull
  public final SeekBar seekBarVideo;

  @NonNull
  public final TextView txtProgressTime;

  @NonNull
  public final TextView txtTotalTime;

  /**
   * Private, so only bind creates instances, and only after it has found every view; the non-null
   * annotations rely on that.
   */
  private EventVideoControllersBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay, @NonNull ImageView imgMute,
      @NonNull ImageView imgScreenFit, @NonNull SeekBar seekBarVideo,
      @NonNull TextView txtProgressTime, @NonNull TextView txtTotalTime) {
    this.rootView = rootView;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.imgMute = imgMute;
    this.imgScreenFit = imgScreenFit;
    this.seekBarVideo = seekBarVideo;
    this.txtProgressTime = txtProgressTime;
    this.txtTotalTime = txtTotalTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventVideoControllersBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without any container's layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventVideoControllersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to inflate only so its layout params apply, and attachToRoot is false,
    // so the returned view is the layout root rather than the parent; attaching happens through
    // addView below.
    View root = inflater.inflate(R.layout.event_video_controllers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventVideoControllersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to that view's id. Only the first
    // missing view in this order is reported, and the remaining lookups are skipped.
    missingId: {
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

      id = com.zensania.R.id.imgMute;
      ImageView imgMute = ViewBindings.findChildViewById(rootView, id);
      if (imgMute == null) {
        break missingId;
      }

      id = com.zensania.R.id.imgScreenFit;
      ImageView imgScreenFit = ViewBindings.findChildViewById(rootView, id);
      if (imgScreenFit == null) {
        break missingId;
      }

      id = com.zensania.R.id.seekBarVideo;
      SeekBar seekBarVideo = ViewBindings.findChildViewById(rootView, id);
      if (seekBarVideo == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtProgressTime;
      TextView txtProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (txtProgressTime == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtTotalTime;
      TextView txtTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; a tree with another root type throws
      // ClassCastException here.
      return new EventVideoControllersBinding((FrameLayout) rootView, exoPause, exoPlay, imgMute,
          imgScreenFit, seekBarVideo, txtProgressTime, txtTotalTime);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
