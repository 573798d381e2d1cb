/*
 * Holds typed references to the children of inner_blog_view, so callers never look views up by id
 * themselves. Both inflate overloads end in bind, which resolves seventeen child ids in
 * alphabetical order and passes them, with the root, to the private constructor. That constructor
 * is the only place the final fields are set, so a binding never changes after it is built. If any
 * id is absent or a view has a different class than its field, bind throws instead of returning a
 * partly filled binding.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;
import com.zensania.utils.CustomEditText;
import com.zensania.utils.CustomTextView;

/**
 * Typed handles to inner_blog_view, the blog list screen's content: its top bar, search field, four
 * quick-filter buttons with their check marks and the paged blog list (the category list with Cancel
 * and Apply is in the screen's drawer). bind() fills every field or throws.
 */
public final class InnerBlogViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows ViewBinding's View return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ProgressBar bottomProgressBar;

  @NonNull
  public final Button buttonFour;

  @NonNull
  public final Button buttonOne;

  @NonNull
  public final Button buttonThree;

  @NonNull
  public final Button buttonTwo;

  @NonNull
  public final CustomEditText editTextSearchBlog;

  @NonNull
  public final ImageView imageViewFour;

  @NonNull
  public final ImageView imageViewOne;

  @NonNull
  public final ImageView imageViewThree;

  @NonNull
  public final ImageView imageViewTwo;

  /**
   * Declared as CustomTextView despite its name, so the layout's view with this id must be that
   * class or bind fails at the assignment.
   */
  @NonNull
  public final CustomTextView imgFilter;

  @NonNull
  public final ProgressBar progressBarBlog;

  @NonNull
  public final RecyclerView recyclerViewBlogList;

  @NonNull
  public final CustomTextView searchText;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshBlog;

  @NonNull
  public final CustomTextView textViewNoBlog;

  /**
   * Private, so bind is the only way in; its arguments follow the same alphabetical order as the
   * lookups.
   */
  private InnerBlogViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ProgressBar bottomProgressBar, @NonNull Button buttonFour, @NonNull Button buttonOne,
      @NonNull Button buttonThree, @NonNull Button buttonTwo,
      @NonNull CustomEditText editTextSearchBlog, @NonNull ImageView imageViewFour,
      @NonNull ImageView imageViewOne, @NonNull ImageView imageViewThree,
      @NonNull ImageView imageViewTwo, @NonNull CustomTextView imgFilter,
      @NonNull ProgressBar progressBarBlog, @NonNull RecyclerView recyclerViewBlogList,
      @NonNull CustomTextView searchText, @NonNull SwipeRefreshLayout swipeRefreshBlog,
      @NonNull CustomTextView textViewNoBlog) {
    this.rootView = rootView;
    this.back = back;
    this.bottomProgressBar = bottomProgressBar;
    this.buttonFour = buttonFour;
    this.buttonOne = buttonOne;
    this.buttonThree = buttonThree;
    this.buttonTwo = buttonTwo;
    this.editTextSearchBlog = editTextSearchBlog;
    this.imageViewFour = imageViewFour;
    this.imageViewOne = imageViewOne;
    this.imageViewThree = imageViewThree;
    this.imageViewTwo = imageViewTwo;
    this.imgFilter = imgFilter;
    this.progressBarBlog = progressBarBlog;
    this.recyclerViewBlogList = recyclerViewBlogList;
    this.searchText = searchText;
    this.swipeRefreshBlog = swipeRefreshBlog;
    this.textViewNoBlog = textViewNoBlog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout_ attributes on the root are not turned into
   * LayoutParams.
   */
  @NonNull
  public static InnerBlogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InnerBlogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a given parent only supplies LayoutParams to the root; the
    // add below is then done by hand, which lets bind run on the same tree either way.
    View root = inflater.inflate(R.layout.inner_blog_view, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    // Any exception from bind propagates; a root already added above stays in the parent.
    return bind(root);
  }

  /**
   * Looks each id up among the descendants of rootView in a fixed order and stops at the first one
   * not found. Each generic lookup is cast to its local's declared type, so a view of another
   * class raises ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public static InnerBlogViewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Order matters for the message: if both back and searchText were absent, the exception
      // would name back, since it is looked up first.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottomProgressBar;
      ProgressBar bottomProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressBar == null) {
        break missingId;
      }

      id = R.id.buttonFour;
      Button buttonFour = ViewBindings.findChildViewById(rootView, id);
      if (buttonFour == null) {
        break missingId;
      }

      id = R.id.buttonOne;
      Button buttonOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonOne == null) {
        break missingId;
      }

      id = R.id.buttonThree;
      Button buttonThree = ViewBindings.findChildViewById(rootView, id);
      if (buttonThree == null) {
        break missingId;
      }

      id = R.id.buttonTwo;
      Button buttonTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwo == null) {
        break missingId;
      }

      id = R.id.editTextSearchBlog;
      CustomEditText editTextSearchBlog = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearchBlog == null) {
        break missingId;
      }

      id = R.id.imageViewFour;
      ImageView imageViewFour = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFour == null) {
        break missingId;
      }

      id = R.id.imageViewOne;
      ImageView imageViewOne = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOne == null) {
        break missingId;
      }

      id = R.id.imageViewThree;
      ImageView imageViewThree = ViewBindings.findChildViewById(rootView, id);
      if (imageViewThree == null) {
        break missingId;
      }

      id = R.id.imageViewTwo;
      ImageView imageViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTwo == null) {
        break missingId;
      }

      id = R.id.imgFilter;
      CustomTextView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.progressBarBlog;
      ProgressBar progressBarBlog = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBlog == null) {
        break missingId;
      }

      id = R.id.recyclerViewBlogList;
      RecyclerView recyclerViewBlogList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBlogList == null) {
        break missingId;
      }

      id = R.id.searchText;
      CustomTextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.swipeRefreshBlog;
      SwipeRefreshLayout swipeRefreshBlog = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshBlog == null) {
        break missingId;
      }

      id = R.id.textViewNoBlog;
      CustomTextView textViewNoBlog = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoBlog == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new InnerBlogViewBinding((LinearLayout) rootView, back, bottomProgressBar, buttonFour,
          buttonOne, buttonThree, buttonTwo, editTextSearchBlog, imageViewFour, imageViewOne,
          imageViewThree, imageViewTwo, imgFilter, progressBarBlog, recyclerViewBlogList,
          searchText, swipeRefreshBlog, textViewNoBlog);
    }
    // getResourceName gives the full package:type/entry form, so the message ends in something
    // like ":id/back".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the id's name; nothing here catches it, so inflate
    // callers see it too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
