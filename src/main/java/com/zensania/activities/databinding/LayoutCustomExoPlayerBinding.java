/*
 * Binds the custom video player layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up each required child by id and either
 * returns an instance holding all of them or throws with the name of the first id it could not
 * find. The root ConstraintLayout is exposed both through getRoot and as constraintParent, which
 * refer to the same view object. Instances do not change once built.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.zensania.activities.R;

public final class LayoutCustomExoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final PlayerView exoPlayerView;

  @NonNull
  public final ProgressBar progressVideo;

  @NonNull
  public final View videoBackground;

  /**
   * Only bind calls this, and only after every child lookup has succeeded, so no field is ever
   * null.
   */
  private LayoutCustomExoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintParent, @NonNull PlayerView exoPlayerView,
      @NonNull ProgressBar progressVideo, @NonNull View videoBackground) {
    this.rootView = rootView;
    this.constraintParent = constraintParent;
    this.exoPlayerView = exoPlayerView;
    this.progressVideo = progressVideo;
    this.videoBackground = videoBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomExoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomExoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout parameters, but it
    // returns the inflated root rather than the parent. Attaching is done separately below, so a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_custom_exo_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomExoPlayerBinding bind(@NonNull View rootView) {
    // The root itself is the constraintParent view, so it needs no lookup. A root of any other
    // type fails this cast with a ClassCastException before any child is searched.
    ConstraintLayout constraintParent = (ConstraintLayout) rootView;

    int id;
    // id is assigned before each lookup, so on a break it still holds the id that was not found.
    // For example, if only progressVideo is absent, exoPlayerView is found first and the error
    // then names progressVideo.
    missingId: {
      id = com.zensania.R.id.exoPlayerView;
      PlayerView exoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerView == null) {
        break missingId;
      }

      id = com.zensania.R.id.progressVideo;
      ProgressBar progressVideo = ViewBindings.findChildViewById(rootView, id);
      if (progressVideo == null) {
        break missingId;
      }

      id = com.zensania.R.id.videoBackground;
      View videoBackground = ViewBindings.findChildViewById(rootView, id);
      if (videoBackground == null) {
        break missingId;
      }

      return new LayoutCustomExoPlayerBinding((ConstraintLayout) rootView, constraintParent,
          exoPlayerView, progressVideo, videoBackground);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
