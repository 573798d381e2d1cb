/*
 * Binds the fragment_new_tv_continue_watching layout, whose ConstraintLayout root holds a progress
 * bar, a RecyclerView and a CustomTextView. inflate creates the tree and hands it to bind, which
 * finds those child views and builds the binding through the private constructor. bind throws if
 * any of them is missing. continueConstraint and the root are one object, since bind takes it from
 * the root instead of searching for it.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;
import com.zensania.utils.CustomTextView;

public final class FragmentNewTvContinueWatchingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object that getRoot returns, not a nested layout.
   */
  @NonNull
  public final ConstraintLayout continueConstraint;

  @NonNull
  public final ProgressBar progressBarContinueWatching;

  @NonNull
  public final RecyclerView recycleViewContinueWatching;

  @NonNull
  public final CustomTextView textViewContinueWatching;

  /**
   * Private so that instances are built only by bind after every lookup has succeeded.
   */
  private FragmentNewTvContinueWatchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout continueConstraint,
      @NonNull ProgressBar progressBarContinueWatching,
      @NonNull RecyclerView recycleViewContinueWatching,
      @NonNull CustomTextView textViewContinueWatching) {
    this.rootView = rootView;
    this.continueConstraint = continueConstraint;
    this.progressBarContinueWatching = progressBarContinueWatching;
    this.recycleViewContinueWatching = recycleViewContinueWatching;
    this.textViewContinueWatching = textViewContinueWatching;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewTvContinueWatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewTvContinueWatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the explicit addView, so
    // bind sees the layout's own root either way. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_new_tv_continue_watching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewTvContinueWatchingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is reused as continueConstraint through a cast with no lookup, so it can never be
      // the reported missing view. A root that is not a ConstraintLayout throws ClassCastException
      // here, before any child is searched.
      ConstraintLayout continueConstraint = (ConstraintLayout) rootView;

      // Setting id before each lookup means a break leaves it naming the view that was not found.
      id = com.zensania.R.id.progressBarContinueWatching;
      ProgressBar progressBarContinueWatching = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContinueWatching == null) {
        break missingId;
      }

      id = com.zensania.R.id.recycleViewContinueWatching;
      RecyclerView recycleViewContinueWatching = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewContinueWatching == null) {
        break missingId;
      }

      id = com.zensania.R.id.textViewContinueWatching;
      CustomTextView textViewContinueWatching = ViewBindings.findChildViewById(rootView, id);
      if (textViewContinueWatching == null) {
        break missingId;
      }

      return new FragmentNewTvContinueWatchingBinding((ConstraintLayout) rootView,
          continueConstraint, progressBarContinueWatching, recycleViewContinueWatching,
          textViewContinueWatching);
    }
    // Only reached through a break. The id is converted to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
