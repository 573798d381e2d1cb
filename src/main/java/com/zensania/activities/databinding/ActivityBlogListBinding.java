/*
 * Holds references into the activity_blog_list layout, whose top-level view is a DrawerLayout. Two
 * of its children are included layouts, and each is wrapped in its own binding through that
 * binding's bind method. Control flows the same way as in the other bindings: an inflate overload
 * leads to bind, bind checks each required child in order, and then it either constructs the
 * object or throws with the first missing id.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;

public final class ActivityBlogListBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Holds a nested binding, not a view. The header's own views are reached through this object's
   * fields.
   */
  @NonNull
  public final NavBlogHeaderBinding cityHeader;

  @NonNull
  public final ConstraintLayout constraintNav;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * This refers to the same object as rootView, so getRoot and this field return the same
   * DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayoutBlog;

  @NonNull
  public final InnerBlogViewBinding filterView;

  private ActivityBlogListBinding(@NonNull DrawerLayout rootView,
      @NonNull NavBlogHeaderBinding cityHeader, @NonNull ConstraintLayout constraintNav,
      @NonNull FrameLayout contentFrame, @NonNull DrawerLayout drawerLayoutBlog,
      @NonNull InnerBlogViewBinding filterView) {
    this.rootView = rootView;
    this.cityHeader = cityHeader;
    this.constraintNav = constraintNav;
    this.contentFrame = contentFrame;
    this.drawerLayoutBlog = drawerLayoutBlog;
    this.filterView = filterView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate overloads, attaching is done by hand after inflation. attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_blog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlogListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cityHeader;
      View cityHeader = ViewBindings.findChildViewById(rootView, id);
      if (cityHeader == null) {
        break missingId;
      }
      // The nested bind runs right away and can throw on its own for a view missing inside the
      // included header. That happens before constraintNav and the later ids are checked.
      NavBlogHeaderBinding binding_cityHeader = NavBlogHeaderBinding.bind(cityHeader);

      id = com.zensania.R.id.constraintNav;
      ConstraintLayout constraintNav = ViewBindings.findChildViewById(rootView, id);
      if (constraintNav == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // No lookup is needed here because the drawer is the root itself. The cast throws
      // ClassCastException if the layout's top-level view is some other type.
      DrawerLayout drawerLayoutBlog = (DrawerLayout) rootView;

      id = R.id.filterView;
      View filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }
      // The nested bind for the filter view can also throw a missing-view error of its own. That
      // exception carries the name of the id missing inside the included layout, not the id of
      // filterView itself.
      InnerBlogViewBinding binding_filterView = InnerBlogViewBinding.bind(filterView);

      return new ActivityBlogListBinding((DrawerLayout) rootView, binding_cityHeader, constraintNav,
          contentFrame, drawerLayoutBlog, binding_filterView);
    }
    // The id variable still holds the id of whichever top-level lookup failed, and it is resolved
    // to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
