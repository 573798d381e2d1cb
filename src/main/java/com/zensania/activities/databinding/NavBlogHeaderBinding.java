/*
 * Binds the nav_blog_header layout, whose root is a ConstraintLayout, to its single textViewClear
 * child. inflate creates the view tree and passes the root to bind, or bind is called directly on
 * an inflated view, and the binding is built only when that child is found.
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

public final class NavBlogHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child field; bind guarantees it is non-null.
   */
  @NonNull
  public final CustomTextView textViewClear;

  private NavBlogHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView textViewClear) {
    this.rootView = rootView;
    this.textViewClear = textViewClear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavBlogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavBlogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params but the inflater does not attach, so the root itself
    // reaches bind; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.nav_blog_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavBlogHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // If textViewClear is missing, the break leaves id set to it for the message.
    missingId: {
      id = com.zensania.R.id.textViewClear;
      CustomTextView textViewClear = ViewBindings.findChildViewById(rootView, id);
      if (textViewClear == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new NavBlogHeaderBinding((ConstraintLayout) rootView, textViewClear);
    }
    // The int id is turned into its package:type/entry name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
