/*
 * Binds an item_curated_list row, a LinearLayout holding a title text view and a RecyclerView for
 * results, into one object with typed fields. Both inflate overloads route through bind, which
 * resolves the two children in order and returns only when both exist, so a returned binding never
 * holds a null view.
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

public final class ItemCuratedListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView resultview;

  @NonNull
  public final CustomTextView title;

  private ItemCuratedListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView resultview,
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
  public static ItemCuratedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCuratedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_curated_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCuratedListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The resultview id comes from the same R class as the layout, while title's id comes from
      // com.zensania.R, so each resource class must define its id for the lookups to succeed.
      id = R.id.resultview;
      RecyclerView resultview = ViewBindings.findChildViewById(rootView, id);
      if (resultview == null) {
        break missingId;
      }

      id = com.zensania.R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type makes bind throw
      // ClassCastException rather than the missing-view exception.
      return new ItemCuratedListBinding((LinearLayout) rootView, resultview, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
