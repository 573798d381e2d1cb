/*
 * Binds item_recycler_header, whose root is a ConstraintLayout rather than a LinearLayout and
 * which holds one required CustomTextView, txtHeader. Both inflate methods create the view and
 * pass it to bind. bind either wraps the root and the text view in a new instance or throws
 * NullPointerException naming the missing id.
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

public final class ItemRecyclerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView txtHeader;

  private ItemRecyclerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView txtHeader) {
    this.rootView = rootView;
    this.txtHeader = txtHeader;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The id comes from com.zensania.R, while the layout in inflate comes from
      // com.zensania.activities.R, so this lookup depends on both classes defining matching
      // entries.
      id = com.zensania.R.id.txtHeader;
      CustomTextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a view of any other type throws ClassCastException
      // here, after the txtHeader lookup has succeeded.
      return new ItemRecyclerHeaderBinding((ConstraintLayout) rootView, txtHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
