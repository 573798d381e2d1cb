/*
 * Binds the TV category video listing layout, a ConstraintLayout root that must hold nine child
 * views. They are two image views, two progress bars, a recycler list, a swipe-refresh container,
 * two custom text views and a top container. Callers either inflate the layout through an inflate
 * overload or pass an existing root to bind. Both paths end in bind, which looks up every child in
 * a fixed order and builds the instance only if all are present. The public fields are final and
 * set once by the private constructor, so they always hold the views found at bind time.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;
import com.zensania.utils.CustomTextView;

public final class ActivityTvCategoryVideoListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ProgressBar bottomProgressBar;

  @NonNull
  public final ProgressBar progressBarVideoCategoryItems;

  @NonNull
  public final RecyclerView recyclerViewVideoCategoryList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshBlog;

  @NonNull
  public final CustomTextView textViewNoVideoItems;

  @NonNull
  public final CustomTextView textViewTitle;

  @NonNull
  public final ConstraintLayout top;

  private ActivityTvCategoryVideoListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ImageView background, @NonNull ProgressBar bottomProgressBar,
      @NonNull ProgressBar progressBarVideoCategoryItems,
      @NonNull RecyclerView recyclerViewVideoCategoryList,
      @NonNull SwipeRefreshLayout swipeRefreshBlog, @NonNull CustomTextView textViewNoVideoItems,
      @NonNull CustomTextView textViewTitle, @NonNull ConstraintLayout top) {
    this.rootView = rootView;
    this.back = back;
    this.background = background;
    this.bottomProgressBar = bottomProgressBar;
    this.progressBarVideoCategoryItems = progressBarVideoCategoryItems;
    this.recyclerViewVideoCategoryList = recyclerViewVideoCategoryList;
    this.swipeRefreshBlog = swipeRefreshBlog;
    this.textViewNoVideoItems = textViewNoVideoItems;
    this.textViewTitle = textViewTitle;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvCategoryVideoListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent-derived layout
    // params and the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvCategoryVideoListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the explicit addView below is the only attaching step;
    // passing parent still lets the inflater create layout params suited to it.
    View root = inflater.inflate(R.layout.activity_tv_category_video_listing, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvCategoryVideoListingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run top to bottom, and the first null ends the block with its ID recorded. If back
    // is present but background is absent, id becomes R.id.background and none of the later seven
    // views is searched.
    missingId: {
      // Most IDs here come from com.zensania.R, while background uses this module's R. Changing
      // which R class an ID is read from changes the constant that is looked up.
      ImageView back = ViewBindings.findChildViewById(rootView, com.zensania.R.id.back);
      if (back == null) {
        id = com.zensania.R.id.back;
        break missingId;
      }

      ImageView background = ViewBindings.findChildViewById(rootView, R.id.background);
      if (background == null) {
        id = R.id.background;
        break missingId;
      }

      ProgressBar bottomProgressBar = ViewBindings.findChildViewById(rootView, com.zensania.R.id.bottomProgressBar);
      if (bottomProgressBar == null) {
        id = com.zensania.R.id.bottomProgressBar;
        break missingId;
      }

      ProgressBar progressBarVideoCategoryItems = ViewBindings.findChildViewById(rootView, com.zensania.R.id.progressBarVideoCategoryItems);
      if (progressBarVideoCategoryItems == null) {
        id = com.zensania.R.id.progressBarVideoCategoryItems;
        break missingId;
      }

      RecyclerView recyclerViewVideoCategoryList = ViewBindings.findChildViewById(rootView, com.zensania.R.id.recyclerViewVideoCategoryList);
      if (recyclerViewVideoCategoryList == null) {
        id = com.zensania.R.id.recyclerViewVideoCategoryList;
        break missingId;
      }

      SwipeRefreshLayout swipeRefreshBlog = ViewBindings.findChildViewById(rootView, com.zensania.R.id.swipeRefreshBlog);
      if (swipeRefreshBlog == null) {
        id = com.zensania.R.id.swipeRefreshBlog;
        break missingId;
      }

      // findChildViewById returns its result typed by the assignment, so a plain TextView under
      // this ID would fail here with ClassCastException rather than return null.
      CustomTextView textViewNoVideoItems = ViewBindings.findChildViewById(rootView, com.zensania.R.id.textViewNoVideoItems);
      if (textViewNoVideoItems == null) {
        id = com.zensania.R.id.textViewNoVideoItems;
        break missingId;
      }

      CustomTextView textViewTitle = ViewBindings.findChildViewById(rootView, com.zensania.R.id.textViewTitle);
      if (textViewTitle == null) {
        id = com.zensania.R.id.textViewTitle;
        break missingId;
      }

      ConstraintLayout top = ViewBindings.findChildViewById(rootView, com.zensania.R.id.top);
      if (top == null) {
        id = com.zensania.R.id.top;
        break missingId;
      }

      // The root cast requires a ConstraintLayout; top is a separate ConstraintLayout child found
      // by ID, not the root itself.
      return new ActivityTvCategoryVideoListingBinding((ConstraintLayout) rootView, back,
          background, bottomProgressBar, progressBarVideoCategoryItems, recyclerViewVideoCategoryList,
          swipeRefreshBlog, textViewNoVideoItems, textViewTitle, top);
    }
    // Only a break reaches this point, so id always holds the ID of the first missing view; it is
    // converted to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
