/*
 * Binds the list_item_delivery_sponsors layout to typed fields holding its sponsor image and name
 * text views. The inflate methods inflate the layout and hand the root to bind. bind looks up both
 * views and throws a NullPointerException naming the first ID not found, so no binding is built
 * with a missing view.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;

/**
 * The ListItemDeliverySponsorsBinding implements the ViewBinding interface.
 */
public final class ListItemDeliverySponsorsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The imgSponsor, a non-null property that holds the instance of the ImageView.
   */
  @NonNull
  public final ImageView imgSponsor;

  /**
   * The txtSponsorName, a non-null property that holds the instance of the TextView.
   */
  @NonNull
  public final TextView txtSponsorName;

  private ListItemDeliverySponsorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSponsor, @NonNull TextView txtSponsorName) {
    this.rootView = rootView;
    this.imgSponsor = imgSponsor;
    this.txtSponsorName = txtSponsorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDeliverySponsorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDeliverySponsorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout parameters from parent;
    // it is then added by hand only if attachToParent is true, so parent must not be null in that
    // case.
    View root = inflater.inflate(R.layout.list_item_delivery_sponsors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDeliverySponsorsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so if both views were missing the error would name
      // imgSponsor's ID.
      id = com.zensania.R.id.imgSponsor;
      ImageView imgSponsor = ViewBindings.findChildViewById(rootView, id);
      if (imgSponsor == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtSponsorName;
      TextView txtSponsorName = ViewBindings.findChildViewById(rootView, id);
      if (txtSponsorName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ListItemDeliverySponsorsBinding((ConstraintLayout) rootView, imgSponsor,
          txtSponsorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
