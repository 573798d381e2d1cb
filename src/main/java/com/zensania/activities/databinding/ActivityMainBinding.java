/*
 * Gives typed access to the seven required views of the activity_main layout, one of them a
 * DeactivateViewPager. inflate builds the layout detached, adds it to the parent only on request,
 * then calls bind. bind looks up every id through com.zensania.R, in field order. It either
 * constructs the binding or throws a NullPointerException naming the first id it could not find.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;
import com.zensania.utils.DeactivateViewPager;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout once all lookups succeed. A root of another
   * class fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView account;

  @NonNull
  public final ImageView active;

  @NonNull
  public final ImageView imageViewQr;

  @NonNull
  public final ImageView imageViewTV;

  @NonNull
  public final DeactivateViewPager mainView;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final ImageView wishlist;

  /**
   * Private, so a binding exists only after bind has found every required view.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView account,
      @NonNull ImageView active, @NonNull ImageView imageViewQr, @NonNull ImageView imageViewTV,
      @NonNull DeactivateViewPager mainView, @NonNull LinearLayout tabLayout,
      @NonNull ImageView wishlist) {
    this.rootView = rootView;
    this.account = account;
    this.active = active;
    this.imageViewQr = imageViewQr;
    this.imageViewTV = imageViewTV;
    this.mainView = mainView;
    this.tabLayout = tabLayout;
    this.wishlist = wishlist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. Inflating with
    // true would return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = com.zensania.R.id.account;
      ImageView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = com.zensania.R.id.active;
      ImageView active = ViewBindings.findChildViewById(rootView, id);
      if (active == null) {
        break missingId;
      }

      id = com.zensania.R.id.imageViewQr;
      ImageView imageViewQr = ViewBindings.findChildViewById(rootView, id);
      if (imageViewQr == null) {
        break missingId;
      }

      id = com.zensania.R.id.imageViewTV;
      ImageView imageViewTV = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTV == null) {
        break missingId;
      }

      id = com.zensania.R.id.mainView;
      // The generic return type is inferred from the assignment. If a view of another class
      // carries this id, the assignment throws ClassCastException instead of taking the
      // missing-view path.
      DeactivateViewPager mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = com.zensania.R.id.tabLayout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.zensania.R.id.wishlist;
      ImageView wishlist = ViewBindings.findChildViewById(rootView, id);
      if (wishlist == null) {
        break missingId;
      }

      // The cast to RelativeLayout assumes the layout's root element keeps that type.
      return new ActivityMainBinding((RelativeLayout) rootView, account, active, imageViewQr,
          imageViewTV, mainView, tabLayout, wishlist);
    }
    // Turns the int id into its resource name for the message, so the report names the view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
