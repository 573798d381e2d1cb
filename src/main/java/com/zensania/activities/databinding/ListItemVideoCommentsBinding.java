/*
 * Gives typed access to the five child views of the list_item_video_comments layout, whose root is
 * a ConstraintLayout. inflate creates the view tree and passes its root to bind, or bind can be
 * used directly on a view inflated elsewhere. bind finds each child by id in a fixed order and
 * builds the object only when all of them exist, so every field is non-null and final.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;
import com.zensania.utils.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListItemVideoCommentsBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imageViewProfile;

  @NonNull
  public final CustomTextView textViewComment;

  @NonNull
  public final CustomTextView textViewCommentTime;

  @NonNull
  public final CustomTextView textViewDelete;

  @NonNull
  public final CustomTextView textViewName;

  /**
   * The constructor is private; bind calls it only after all five lookups have succeeded.
   */
  private ListItemVideoCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imageViewProfile, @NonNull CustomTextView textViewComment,
      @NonNull CustomTextView textViewCommentTime, @NonNull CustomTextView textViewDelete,
      @NonNull CustomTextView textViewName) {
    this.rootView = rootView;
    this.imageViewProfile = imageViewProfile;
    this.textViewComment = textViewComment;
    this.textViewCommentTime = textViewCommentTime;
    this.textViewDelete = textViewDelete;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVideoCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes have no container to apply to and are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVideoCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but false keeps the inflater from attaching, so the
    // returned view is the item root that bind expects.
    View root = inflater.inflate(R.layout.list_item_video_comments, parent, false);
    // A true attachToParent needs a non-null parent; addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVideoCommentsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // A failed lookup breaks out of this block with id set to the child being sought. If
    // imageViewProfile is present and textViewComment is missing, the break skips the later
    // lookups and the error names textViewComment.
    missingId: {
      id = com.zensania.R.id.imageViewProfile;
      // The search covers the root's descendants, and a view with the right id but another class
      // throws a ClassCastException at this assignment.
      CircleImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = com.zensania.R.id.textViewComment;
      CustomTextView textViewComment = ViewBindings.findChildViewById(rootView, id);
      if (textViewComment == null) {
        break missingId;
      }

      id = com.zensania.R.id.textViewCommentTime;
      CustomTextView textViewCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewCommentTime == null) {
        break missingId;
      }

      id = com.zensania.R.id.textViewDelete;
      CustomTextView textViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (textViewDelete == null) {
        break missingId;
      }

      id = com.zensania.R.id.textViewName;
      CustomTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // A root element that is not a ConstraintLayout makes this cast throw after all lookups have
      // passed.
      return new ListItemVideoCommentsBinding((ConstraintLayout) rootView, imageViewProfile,
          textViewComment, textViewCommentTime, textViewDelete, textViewName);
    }
    // Reached only through a break; the id is turned into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
