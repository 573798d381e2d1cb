/*
 * Binds the single required image view of item_pager_image_list under a LinearLayout root. Both
 * inflate methods create the view and pass it to bind. bind finds itemPagerImageListSDV among the
 * root's descendants and either wraps both views in a new instance or throws NullPointerException
 * naming the missing id.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.zensania.activities.R;

public final class ItemPagerImageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView itemPagerImageListSDV;

  private ItemPagerImageListBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView itemPagerImageListSDV) {
    this.rootView = rootView;
    this.itemPagerImageListSDV = itemPagerImageListSDV;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPagerImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagerImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately, so the call
    // returns the inflated root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.item_pager_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagerImageListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.itemPagerImageListSDV;
      SimpleDraweeView itemPagerImageListSDV = ViewBindings.findChildViewById(rootView, id);
      if (itemPagerImageListSDV == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other view type makes this cast throw
      // ClassCastException even though the lookup succeeded.
      return new ItemPagerImageListBinding((LinearLayout) rootView, itemPagerImageListSDV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
