/*
 * Binds the list_item_video_search layout, with a ConstraintLayout root, to nine typed child-view
 * fields. inflate builds the view tree and hands the root to bind, and bind may also be called
 * alone on a view that was inflated elsewhere. bind resolves each child by id in the order listed
 * and constructs the binding only when all are found, so no field is ever null.
 * searchVideoMainView is the CardView in this layout, while both play and thumbnail controls are
 * ImageViews.
 */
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

public final class ListItemVideoSearchBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintCurated;

  @NonNull
  public final ConstraintLayout constraintTitle;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageViewSearchPlay;

  @NonNull
  public final ImageView imageViewSerchVideo;

  @NonNull
  public final CardView searchVideoMainView;

  @NonNull
  public final CustomTextView textViewVideoDescription;

  @NonNull
  public final CustomTextView textViewVideoTitle;

  /**
   * The constructor is private, so a binding is only made after bind has checked every child.
   */
  private ListItemVideoSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintCurated, @NonNull ConstraintLayout constraintTitle,
      @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull ImageView imageViewSearchPlay, @NonNull ImageView imageViewSerchVideo,
      @NonNull CardView searchVideoMainView, @NonNull CustomTextView textViewVideoDescription,
      @NonNull CustomTextView textViewVideoTitle) {
    this.rootView = rootView;
    this.constraintCurated = constraintCurated;
    this.constraintTitle = constraintTitle;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageViewSearchPlay = imageViewSearchPlay;
    this.imageViewSerchVideo = imageViewSerchVideo;
    this.searchVideoMainView = searchVideoMainView;
    this.textViewVideoDescription = textViewVideoDescription;
    this.textViewVideoTitle = textViewVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVideoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes cannot be resolved against a container and
    // are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVideoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment is done by addView below, so the
    // inflater returns the item root, not the parent.
    View root = inflater.inflate(R.layout.list_item_video_search, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVideoSearchBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Every lookup first stores its id, so a break leaves id naming the missing child. If
    // constraintCurated and constraintTitle are found but imageView is not, the later lookups are
    // skipped and the message names imageView.
    missingId: {
      id = com.zensania.R.id.constraintCurated;
      // Only views below the root are searched; a matching id on a view of another class throws a
      // ClassCastException here instead of breaking.
      ConstraintLayout constraintCurated = ViewBindings.findChildViewById(rootView, id);
      if (constraintCurated == null) {
        break missingId;
      }

      id = R.id.constraintTitle;
      ConstraintLayout constraintTitle = ViewBindings.findChildViewById(rootView, id);
      if (constraintTitle == null) {
        break missingId;
      }

      id = com.zensania.R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = com.zensania.R.id.imageViewSearchPlay;
      ImageView imageViewSearchPlay = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSearchPlay == null) {
        break missingId;
      }

      id = com.zensania.R.id.imageViewSerchVideo;
      ImageView imageViewSerchVideo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSerchVideo == null) {
        break missingId;
      }

      // searchVideoMainView is the one CardView in this layout; a matching id on a non-CardView
      // fails with a ClassCastException at this lookup.
      id = R.id.searchVideoMainView;
      CardView searchVideoMainView = ViewBindings.findChildViewById(rootView, id);
      if (searchVideoMainView == null) {
        break missingId;
      }

      id = com.zensania.R.id.textViewVideoDescription;
      CustomTextView textViewVideoDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewVideoDescription == null) {
        break missingId;
      }

      id = com.zensania.R.id.textViewVideoTitle;
      CustomTextView textViewVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewVideoTitle == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root class makes this cast throw
      // after the lookups succeed.
      return new ListItemVideoSearchBinding((ConstraintLayout) rootView, constraintCurated,
          constraintTitle, imageView, imageView2, imageViewSearchPlay, imageViewSerchVideo,
          searchVideoMainView, textViewVideoDescription, textViewVideoTitle);
    }
    // Reached only via a break; the numeric id is converted to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Aborting here keeps a caller from getting a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
