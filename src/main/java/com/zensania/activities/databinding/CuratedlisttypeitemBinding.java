/*
 * Gives typed access to a list item layout: an outer LinearLayout that holds a FrameLayout with
 * the id root. bind needs only that one child, so it checks it with a single test instead of a
 * labeled block. It throws with the resource name when the child is absent.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;

public final class CuratedlisttypeitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not the same view as getRoot(): this is the inner FrameLayout found by id, while getRoot()
   * returns the enclosing LinearLayout.
   */
  @NonNull
  public final FrameLayout root;

  private CuratedlisttypeitemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CuratedlisttypeitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CuratedlisttypeitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.curatedlisttypeitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CuratedlisttypeitemBinding bind(@NonNull View rootView) {
    // Because findChildViewById skips rootView itself, the outer view never matches this id, even
    // if it carries it; only a descendant does.
    FrameLayout root = ViewBindings.findChildViewById(rootView, com.zensania.R.id.root);
    if (root == null) {
      String missingId = rootView.getResources().getResourceName(com.zensania.R.id.root);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the outer view to be a LinearLayout; a different root type throws a
    // ClassCastException after the child was found.
    return new CuratedlisttypeitemBinding((LinearLayout) rootView, root);
  }
}
