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
import com.zensania.utils.CustomTextView;

/**
 * The ListItemContinueWatchingBinding implements the ViewBinding interface.
 */
public final class ListItemContinueWatchingBinding implements ViewBinding {
  /**
   * The constraintCurated, a non-null property that holds the instance of the ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintCurated;

  /**
   * The continueWatchingView, a non-null property that holds the instance of the CardView.
   */
  @NonNull
  public final CardView continueWatchingView;

  /**
   * The imageView, a non-null property that holds the instance of the ImageView.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * The imageView2, a non-null property that holds the instance of the ImageView.
   */
  @NonNull
  public final ImageView imageView2;

  /**
   * The imageViewContinuePlay, a non-null property that holds the instance of the ImageView.
   */
  @NonNull
  public final ImageView imageViewContinuePlay;

  /**
   * The imageViewContinueWatching, a non-null property that holds the instance of the ImageView.
   */
  @NonNull
  public final ImageView imageViewContinueWatching;

  /**
   * The textViewDescOfContinueWatching, a non-null property that holds the instance of the
   * CustomTextView.
   */
  @NonNull
  public final CustomTextView textViewDescOfContinueWatching;

  /**
   * The textViewTitleOfContinueWatching, a non-null property that holds the instance of the
   * CustomTextView.
   */
  @NonNull
  public final CustomTextView textViewTitleOfContinueWatching;

  /**
   * Root of the layout. It is separate from constraintCurated, which must be found among the
   * root's descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  private ListItemContinueWatchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintCurated, @NonNull CardView continueWatchingView,
      @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull ImageView imageViewContinuePlay, @NonNull ImageView imageViewContinueWatching,
      @NonNull CustomTextView textViewDescOfContinueWatching,
      @NonNull CustomTextView textViewTitleOfContinueWatching) {
    this.rootView = rootView;
    this.constraintCurated = constraintCurated;
    this.continueWatchingView = continueWatchingView;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageViewContinuePlay = imageViewContinuePlay;
    this.imageViewContinueWatching = imageViewContinueWatching;
    this.textViewDescOfContinueWatching = textViewDescOfContinueWatching;
    this.textViewTitleOfContinueWatching = textViewTitleOfContinueWatching;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_* attributes are not applied.
   */
  @NonNull
  public static ListItemContinueWatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemContinueWatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind always receives the layout root itself. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_continue_watching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemContinueWatchingBinding bind(@NonNull View rootView) {
    // Eight lookups run in field order, and the first one that returns null stops the rest. id
    // then still holds that view's ID, so the error names exactly one missing view even when
    // several are absent.
    int id;
    missingId: {
      id = com.zensania.R.id.constraintCurated;
      ConstraintLayout constraintCurated = ViewBindings.findChildViewById(rootView, id);
      if (constraintCurated == null) {
        break missingId;
      }

      id = com.zensania.R.id.continueWatchingView;
      CardView continueWatchingView = ViewBindings.findChildViewById(rootView, id);
      if (continueWatchingView == null) {
        break missingId;
      }

      id = com.zensania.R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // This ID comes from com.zensania.activities.R, while the others come from com.zensania.R.
      // Whichever class is used, it must match the ID in the inflated layout, or binding fails
      // here.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = com.zensania.R.id.imageViewContinuePlay;
      ImageView imageViewContinuePlay = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContinuePlay == null) {
        break missingId;
      }

      id = com.zensania.R.id.imageViewContinueWatching;
      ImageView imageViewContinueWatching = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContinueWatching == null) {
        break missingId;
      }

      id = com.zensania.R.id.textViewDescOfContinueWatching;
      CustomTextView textViewDescOfContinueWatching = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescOfContinueWatching == null) {
        break missingId;
      }

      id = com.zensania.R.id.textViewTitleOfContinueWatching;
      CustomTextView textViewTitleOfContinueWatching = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleOfContinueWatching == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout. Any other root type throws
      // ClassCastException after every lookup has passed.
      return new ListItemContinueWatchingBinding((ConstraintLayout) rootView, constraintCurated,
          continueWatchingView, imageView, imageView2, imageViewContinuePlay,
          imageViewContinueWatching, textViewDescOfContinueWatching,
          textViewTitleOfContinueWatching);
    }
    // getResourceName throws Resources.NotFoundException if the ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
