/*
 * Binds the event video player layout to typed fields. inflate loads the layout resource and
 * passes the root to bind. bind finds the player view, progress bar and background view by id,
 * then returns a binding or throws naming the first one missing. constraintParent is the root view
 * cast rather than looked up, so it and getRoot return the same object.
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

public final class LayoutEventExoPlayerBinding implements ViewBinding {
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
   * Called only by bind, after all three lookups have succeeded.
   */
  private LayoutEventExoPlayerBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutEventExoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEventExoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply layout parameters while still
    // returning the inflated root. addView then attaches only when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_event_exo_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEventExoPlayerBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root of the wrong type fails with ClassCastException
    // before any missing-view check.
    ConstraintLayout constraintParent = (ConstraintLayout) rootView;

    int id;
    // Each id is stored before its lookup, so the error path below can report whichever view was
    // absent. Later views are not searched after the first miss.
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

      return new LayoutEventExoPlayerBinding((ConstraintLayout) rootView, constraintParent,
          exoPlayerView, progressVideo, videoBackground);
    }
    // getResourceName converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
