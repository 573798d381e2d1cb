/*
 * Holds typed references to the views of the vertical blog list item. It matches
 * ItemBlogListBinding field for field, in names, types and lookup order, but inflates the vertical
 * item layout. Inflate passes the new root to bind, which must find all ten views by id before
 * constructing the holder. The first view that cannot be found ends the search, and its resource
 * name goes into a NullPointerException.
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

public final class ItemBlogListVerticalBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; a root of another type throws
   * ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView blogView;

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
   * Declared as plain View rather than a widget subclass, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View viewShadow;

  /**
   * Only bind constructs this, so the non-null annotations on all eleven arguments hold by the
   * time the fields are set.
   */
  private ItemBlogListVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView blogView, @NonNull ConstraintLayout constraintCurated,
      @NonNull ImageView imageViewBlog, @NonNull ImageView ivButtonBackground,
      @NonNull CustomTextView textViewBlogCategory, @NonNull CustomTextView textViewBlogDate,
      @NonNull TextView textViewBlogDescription, @NonNull TextView textViewBlogReadMore,
      @NonNull CustomTextView textViewBlogTitle, @NonNull View viewShadow) {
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
  public static ItemBlogListVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlogListVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached regardless of the flag; the parent, if given, only shapes layout params.
    // Attaching happens through addView, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_blog_list_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlogListVerticalBinding bind(@NonNull View rootView) {
    // Overwritten before each of the ten lookups; when a break leaves the block, it holds the id
    // that came back null.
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

      // Unlike the surrounding ids, which come from com.zensania.R, this one is read from the
      // imported R class.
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

      // Each lookup searches only the views below rootView, so none of these ids can match the
      // root itself.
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

      id = com.zensania.R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // Reached only when none of the ten lookups broke out, so every reference handed to the
      // constructor is non-null.
      return new ItemBlogListVerticalBinding((ConstraintLayout) rootView, blogView,
          constraintCurated, imageViewBlog, ivButtonBackground, textViewBlogCategory,
          textViewBlogDate, textViewBlogDescription, textViewBlogReadMore, textViewBlogTitle,
          viewShadow);
    }
    // Example: if every view but textViewBlogTitle is present, id ends as textViewBlogTitle, and
    // the message carries its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
