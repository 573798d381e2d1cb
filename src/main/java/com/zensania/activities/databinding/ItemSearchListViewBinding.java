/*
 * Binds the item_search_list_view layout, a LinearLayout root with a single required text view
 * named titleCat. Inflation and direct binding both end in bind, which either returns a binding
 * holding that view or throws a NullPointerException naming the missing id.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;
import com.zensania.utils.CustomTextView;

public final class ItemSearchListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only bound child. Its id is taken from com.zensania.R, so the inflated layout must carry
   * that id value.
   */
  @NonNull
  public final CustomTextView titleCat;

  private ItemSearchListViewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView titleCat) {
    this.rootView = rootView;
    this.titleCat = titleCat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; addView runs afterward only when asked, and needs a non-null
   * parent in that case.
   */
  @NonNull
  public static ItemSearchListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchListViewBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id set.
    int id;
    missingId: {
      // Read from com.zensania.R, so the inflated layout must use that same id value.
      id = com.zensania.R.id.titleCat;
      CustomTextView titleCat = ViewBindings.findChildViewById(rootView, id);
      if (titleCat == null) {
        break missingId;
      }

      // Reached only after titleCat was found; the root must be a LinearLayout for the cast to
      // succeed.
      return new ItemSearchListViewBinding((LinearLayout) rootView, titleCat);
    }
    // The message carries the resource name of titleCat's id, the only id that can fail in this
    // method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
