/*
 * Holds typed references to the views of a blog list item. Inflate loads the item layout and
 * passes its root to bind, which looks up ten views by id: the card, its inner constraint layout,
 * the image, the button background, the category, date, description, read-more and title texts,
 * and the shadow view. The holder is built only when every lookup succeeds. The first absent view
 * stops the search and is named in the thrown exception, and calling bind on an existing root goes
 * through the same checks.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;
import com.zensania.utils.CustomTextView;

public final class ItemBlogListBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; a root that is not a ConstraintLayout fails with
   * ClassCastException before any holder exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView blogView;

  /**
   * Found by searching below the root, so it is always a different view from rootView even though
   * both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintCurated;

  @NonNull
  public final ImageView imageViewBlog;

  @NonNull
  public final ImageView ivButtonBackground;

  @NonNull
  public final CustomTextView textViewBlogCategory;

  @NonNull
  public final CustomTextView textViewBlogDate;

  @NonNull
  public final TextView textViewBlogDescription;

  @NonNull
  public final TextView textViewBlogReadMore;

  @NonNull
  public final CustomTextView textViewBlogTitle;

  /**
   * Typed as plain View, so callers reach only View methods on it without a cast.
   */
  @NonNull
  public final View viewShadow;

  /**
   * Private, so every field is set only through bind after its null check.
   */
  private ItemBlogListBinding(@NonNull ConstraintLayout rootView, @NonNull CardView blogView,
      @NonNull ConstraintLayout constraintCurated, @NonNull ImageView imageViewBlog,
      @NonNull ImageView ivButtonBackground, @NonNull CustomTextView textViewBlogCategory,
      @NonNull CustomTextView textViewBlogDate, @NonNull TextView textViewBlogDescription,
      @NonNull TextView textViewBlogReadMore, @NonNull CustomTextView textViewBlogTitle,
      @NonNull View viewShadow) {
    this.rootView = rootView;
    this.blogView = blogView;
    this.constraintCurated = constraintCurated;
    this.imageViewBlog = imageViewBlog;
    this.ivButtonBackground = ivButtonBackground;
    this.textViewBlogCategory = textViewBlogCategory;
    this.textViewBlogDate = textViewBlogDate;
    this.textViewBlogDescription = textViewBlogDescription;
    this.textViewBlogReadMore = textViewBlogReadMore;
    this.textViewBlogTitle = textViewBlogTitle;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlogListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching is a separate addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_blog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlogListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the exception can name whichever of the ten views
    // was missing.
    int id;
    missingId: {
      id = com.zensania.R.id.blogView;
      CardView blogView = ViewBindings.findChildViewById(rootView, id);
      if (blogView == null) {
        break missingId;
      }

      id = com.zensania.R.id.constraintCurated;
      ConstraintLayout constraintCurated = ViewBindings.findChildViewById(rootView, id);
      if (constraintCurated == null) {
        break missingId;
      }

      id = com.zensania.R.id.imageViewBlog;
      ImageView imageViewBlog = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBlog == null) {
        break missingId;
      }

      // This id is read from the imported R class, the others from com.zensania.R; the error path
      // resolves either kind through the root's resources.
      id = R.id.ivButtonBackground;
      ImageView ivButtonBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivButtonBackground == null) {
        break missingId;
      }

      id = com.zensania.R.id.textViewBlogCategory;
      CustomTextView textViewBlogCategory = ViewBindings.findChildViewById(rootView, id);
      if (textViewBlogCategory == null) {
        break missingId;
      }

      id = com.zensania.R.id.textViewBlogDate;
      CustomTextView textViewBlogDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewBlogDate == null) {
        break missingId;
      }

      id = com.zensania.R.id.textViewBlogDescription;
      TextView textViewBlogDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewBlogDescription == null) {
        break missingId;
      }

      id = com.zensania.R.id.textViewBlogReadMore;
      TextView textViewBlogReadMore = ViewBindings.findChildViewById(rootView, id);
      if (textViewBlogReadMore == null) {
        break missingId;
      }

      id = com.zensania.R.id.textViewBlogTitle;
      CustomTextView textViewBlogTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewBlogTitle == null) {
        break missingId;
      }

      // Last lookup: reaching it means all nine earlier views were found, so if only this one is
      // absent the message names view_shadow.
      id = com.zensania.R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      return new ItemBlogListBinding((ConstraintLayout) rootView, blogView, constraintCurated,
          imageViewBlog, ivButtonBackground, textViewBlogCategory, textViewBlogDate,
          textViewBlogDescription, textViewBlogReadMore, textViewBlogTitle, viewShadow);
    }
    // Example: a layout lacking both imageViewBlog and textViewBlogDate reports imageViewBlog,
    // because the search stops at the first absent view in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
