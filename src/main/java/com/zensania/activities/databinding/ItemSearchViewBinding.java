/*
 * Binds the item_search_view layout, a LinearLayout root that holds a RecyclerView and a title
 * text view. The inflate overloads inflate the layout and pass its root to bind. bind finds
 * resultview and then title, and throws on the first one missing, so a returned binding always has
 * both views set.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;
import com.zensania.utils.CustomTextView;

public final class ItemSearchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up with this package's R id, while title uses com.zensania.R; both ids must match the
   * inflated layout.
   */
  @NonNull
  public final RecyclerView resultview;

  @NonNull
  public final CustomTextView title;

  private ItemSearchViewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView resultview,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.resultview = resultview;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches only after inflation, so bind gets the layout root rather than parent; a true flag
   * with a null parent throws at addView.
   */
  @NonNull
  public static ItemSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchViewBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id set.
    int id;
    missingId: {
      // resultview is checked first, so when both views are missing the exception names resultview
      // and title is never looked up.
      id = R.id.resultview;
      RecyclerView resultview = ViewBindings.findChildViewById(rootView, id);
      if (resultview == null) {
        break missingId;
      }

      // Unlike resultview, this id is read from com.zensania.R.
      id = com.zensania.R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with a
      // ClassCastException.
      return new ItemSearchViewBinding((LinearLayout) rootView, resultview, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
