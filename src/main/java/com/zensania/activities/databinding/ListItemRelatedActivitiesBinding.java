/*
 * Binds the list_item_related_activities layout, whose root is a CardView, to one image view, four
 * text views and the root card itself. Inflation goes through bind, which looks up each child in
 * order and throws a NullPointerException naming the first id it misses. The itemView field is not
 * looked up: it is the root cast to CardView, so it and getRoot return the same object.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;

public final class ListItemRelatedActivitiesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgEvent;

  /**
   * Same object as rootView; bind sets it from the root, not from a child lookup.
   */
  @NonNull
  public final CardView itemView;

  @NonNull
  public final AppCompatTextView txtBriefAddress;

  @NonNull
  public final AppCompatTextView txtFinalPrice;

  @NonNull
  public final AppCompatTextView txtOriginalPrice;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded.
   */
  private ListItemRelatedActivitiesBinding(@NonNull CardView rootView, @NonNull ImageView imgEvent,
      @NonNull CardView itemView, @NonNull AppCompatTextView txtBriefAddress,
      @NonNull AppCompatTextView txtFinalPrice, @NonNull AppCompatTextView txtOriginalPrice,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgEvent = imgEvent;
    this.itemView = itemView;
    this.txtBriefAddress = txtBriefAddress;
    this.txtFinalPrice = txtFinalPrice;
    this.txtOriginalPrice = txtOriginalPrice;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRelatedActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRelatedActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the CardView itself. When attachToParent is true,
    // the addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_related_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRelatedActivitiesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = com.zensania.R.id.imgEvent;
      ImageView imgEvent = ViewBindings.findChildViewById(rootView, id);
      if (imgEvent == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so this step cannot break out. A root that
      // is not a CardView throws ClassCastException here, before the remaining lookups run.
      CardView itemView = (CardView) rootView;

      // This id comes from this module's R, while the other lookups use com.zensania.R.
      id = R.id.txtBriefAddress;
      AppCompatTextView txtBriefAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtBriefAddress == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtFinalPrice;
      AppCompatTextView txtFinalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtFinalPrice == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtOriginalPrice;
      AppCompatTextView txtOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtOriginalPrice == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ListItemRelatedActivitiesBinding((CardView) rootView, imgEvent, itemView,
          txtBriefAddress, txtFinalPrice, txtOriginalPrice, txtTitle);
    }
    // The name of the id that failed goes into the message; a failing cast above throws before
    // reaching this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
