/*
 * Holds typed references to the wishlist layout's views. Inflate loads the layout and passes its
 * root to bind, which looks up the login text, the swipe-to-refresh container, the hint layout and
 * the list by id, in that order. A holder is built only when all four are found; otherwise bind
 * throws, naming the first missing id.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;
import com.zensania.utils.CustomSwipeToRefresh;
import com.zensania.utils.CustomTextView;

public final class FragmentWishlistBinding implements ViewBinding {
  /**
   * Same object the caller passed to bind, cast to RelativeLayout, so getRoot hands back the
   * inflated or supplied root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView loginWishlist;

  @NonNull
  public final CustomSwipeToRefresh swiperefresh;

  @NonNull
  public final LinearLayout txtHint;

  @NonNull
  public final RecyclerView wishListView;

  /**
   * Private: instances come only from bind, after every argument has been found.
   */
  private FragmentWishlistBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView loginWishlist, @NonNull CustomSwipeToRefresh swiperefresh,
      @NonNull LinearLayout txtHint, @NonNull RecyclerView wishListView) {
    this.rootView = rootView;
    this.loginWishlist = loginWishlist;
    this.swiperefresh = swiperefresh;
    this.txtHint = txtHint;
    this.wishListView = wishListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. Attaching, when asked, is a separate addView on
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_wishlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWishlistBinding bind(@NonNull View rootView) {
    // Set before each lookup; after a break it still names the view that failed.
    int id;
    missingId: {
      id = com.zensania.R.id.loginWishlist;
      CustomTextView loginWishlist = ViewBindings.findChildViewById(rootView, id);
      if (loginWishlist == null) {
        break missingId;
      }

      id = com.zensania.R.id.swiperefresh;
      CustomSwipeToRefresh swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtHint;
      LinearLayout txtHint = ViewBindings.findChildViewById(rootView, id);
      if (txtHint == null) {
        break missingId;
      }

      id = com.zensania.R.id.wishListView;
      RecyclerView wishListView = ViewBindings.findChildViewById(rootView, id);
      if (wishListView == null) {
        // A break at any step skips the later lookups, so a layout missing both txtHint and
        // wishListView reports only txtHint.
        break missingId;
      }

      return new FragmentWishlistBinding((RelativeLayout) rootView, loginWishlist, swiperefresh,
          txtHint, wishListView);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
