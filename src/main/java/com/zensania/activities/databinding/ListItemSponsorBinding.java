/*
 * Binds the list_item_sponsor layout, which is a single ImageView with no children. getRoot and
 * imgSponsor both return that same view, so bind does no child lookups and has no missing-id path.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensania.activities.R;

public final class ListItemSponsorBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same object as rootView, since the layout's only view is its root.
   */
  @NonNull
  public final ImageView imgSponsor;

  private ListItemSponsorBinding(@NonNull ImageView rootView, @NonNull ImageView imgSponsor) {
    this.rootView = rootView;
    this.imgSponsor = imgSponsor;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSponsorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSponsorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the ImageView itself, which bind then casts.
    View root = inflater.inflate(R.layout.list_item_sponsor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSponsorBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced by the compiler, so this explicit check turns a null
    // argument into an exception named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not an ImageView.
    ImageView imgSponsor = (ImageView) rootView;

    return new ListItemSponsorBinding((ImageView) rootView, imgSponsor);
  }
}
