/*
 * Gives typed access to a video control bar inside a FrameLayout: a mute image, a screen-fit
 * image, a seek bar, and two time labels. The inflate overloads load the layout and pass it to
 * bind. bind looks up all five children and returns an instance holding them, or throws an
 * exception naming the first one that is missing.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;

public final class BannerVideoControllersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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

  private BannerVideoControllersBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgMute,
      @NonNull ImageView imgScreenFit, @NonNull SeekBar seekBarVideo,
      @NonNull TextView txtProgressTime, @NonNull TextView txtTotalTime) {
    this.rootView = rootView;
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
  public static BannerVideoControllersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerVideoControllersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens through addView, so
    // attachToParent set to true with a null parent throws.
    View root = inflater.inflate(R.layout.banner_video_controllers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the five ids; the view itself must be a FrameLayout or
   * the cast at the end fails.
   */
  @NonNull
  public static BannerVideoControllersBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order fixes which id is reported when several are missing: the first null in the
    // sequence imgMute, imgScreenFit, seekBarVideo, txtProgressTime, txtTotalTime wins.
    missingId: {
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

      return new BannerVideoControllersBinding((FrameLayout) rootView, imgMute, imgScreenFit,
          seekBarVideo, txtProgressTime, txtTotalTime);
    }
    // id still holds the failed lookup's id, because each assignment to it happens just before the
    // search it belongs to.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
