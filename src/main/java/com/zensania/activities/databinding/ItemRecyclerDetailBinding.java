/*
 * Wraps item_recycler_detail: an ImageView and a TextView found inside a LinearLayout root, with
 * that root also exposed as linDetail. inflate produces the view and hands it to bind. bind
 * requires imgDetail and txtDetail, throws NullPointerException with the resource name of the
 * first absent one, and otherwise builds the instance through the private constructor.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;

public final class ItemRecyclerDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDetail;

  @NonNull
  public final LinearLayout linDetail;

  @NonNull
  public final TextView txtDetail;

  private ItemRecyclerDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDetail,
      @NonNull LinearLayout linDetail, @NonNull TextView txtDetail) {
    this.rootView = rootView;
    this.imgDetail = imgDetail;
    this.linDetail = linDetail;
    this.txtDetail = txtDetail;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The ids in this method come from com.zensania.R, while inflate takes its layout from
      // com.zensania.activities.R; a rename has to be reflected in the R class these lookups use.
      id = com.zensania.R.id.imgDetail;
      ImageView imgDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgDetail == null) {
        break missingId;
      }

      // There is no lookup for linDetail: the root itself is used, since findChildViewById
      // searches only beneath the root. As a result linDetail and getRoot() return the same
      // object, and this step can fail only through the cast.
      LinearLayout linDetail = (LinearLayout) rootView;

      id = com.zensania.R.id.txtDetail;
      TextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as linDetail, so both fields refer to
      // one view.
      return new ItemRecyclerDetailBinding((LinearLayout) rootView, imgDetail, linDetail, txtDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
