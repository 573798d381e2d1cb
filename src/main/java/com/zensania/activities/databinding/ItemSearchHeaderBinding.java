/*
 * Binds the item_search_header layout, a LinearLayout root holding one required RecyclerView. The
 * inflate overloads produce the root and pass it to bind. bind returns the binding or throws a
 * NullPointerException naming resultview if that child is absent.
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

public final class ItemSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child bound here; nothing in this class sets its adapter or layout manager, so that
   * happens after binding.
   */
  @NonNull
  public final RecyclerView resultview;

  private ItemSearchHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView resultview) {
    this.rootView = rootView;
    this.resultview = resultview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then calls addView, so bind always sees the inflated root. A
   * true flag with a null parent throws at addView.
   */
  @NonNull
  public static ItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHeaderBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.resultview;
      RecyclerView resultview = ViewBindings.findChildViewById(rootView, id);
      if (resultview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new ItemSearchHeaderBinding((LinearLayout) rootView, resultview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
