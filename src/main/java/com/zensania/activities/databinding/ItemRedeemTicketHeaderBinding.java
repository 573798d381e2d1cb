/*
 * Binds the item_redeem_ticket_header layout, which holds a title text view and a nested
 * RecyclerView. Inflating always goes through bind, which finds both children by ID before the
 * private constructor stores them. A missing child stops construction with a NullPointerException
 * that names it.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;
import com.zensania.utils.CustomTextView;

public final class ItemRedeemTicketHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * It is found and stored like the title view; nothing in this binding sets an adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewPriceHeaderItemsBooking;

  @NonNull
  public final CustomTextView textViewTitleOfBookingPricingHeader;

  private ItemRedeemTicketHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewPriceHeaderItemsBooking,
      @NonNull CustomTextView textViewTitleOfBookingPricingHeader) {
    this.rootView = rootView;
    this.recyclerViewPriceHeaderItemsBooking = recyclerViewPriceHeaderItemsBooking;
    this.textViewTitleOfBookingPricingHeader = textViewTitleOfBookingPricingHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedeemTicketHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedeemTicketHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that root is the header itself rather than parent;
    // addView then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_redeem_ticket_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedeemTicketHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = com.zensania.R.id.recyclerViewPriceHeaderItemsBooking;
      // The generic lookup casts its result to the declared type, so a view with this ID that is
      // not a RecyclerView throws ClassCastException rather than counting as missing.
      RecyclerView recyclerViewPriceHeaderItemsBooking = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPriceHeaderItemsBooking == null) {
        break missingId;
      }

      id = com.zensania.R.id.textViewTitleOfBookingPricingHeader;
      CustomTextView textViewTitleOfBookingPricingHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleOfBookingPricingHeader == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout for this cast to succeed.
      return new ItemRedeemTicketHeaderBinding((ConstraintLayout) rootView,
          recyclerViewPriceHeaderItemsBooking, textViewTitleOfBookingPricingHeader);
    }
    // id holds the ID whose lookup returned null; with the RecyclerView found but the title
    // absent, it is the title's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
