/*
 * Binds the item_recyler_booking_list layout, whose root is a RelativeLayout, to twenty-nine named
 * child views: plain Views, a CardView, ConstraintLayouts, ImageViews, a nested RecyclerView, a
 * RelativeLayout and many CustomTextViews. inflate creates the tree and bind resolves each child
 * by id in field order, then passes them all to the private constructor. Every child is required:
 * the first id not found aborts binding with an exception that names it. The class neither hides
 * nor shows any view, so all twenty-nine are bound together whatever the row later displays.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;
import com.zensania.utils.CustomTextView;

public final class ItemRecylerBookingListBinding implements ViewBinding {
  /**
   * The root is kept private. getRoot exposes it with the narrower RelativeLayout type, so callers
   * need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields, constructor parameters and lookups in bind all run in the alphabetical order of the
   * field names, which sets which missing view is reported first.
   */
  @NonNull
  public final View bgWhite;

  @NonNull
  public final View bgWhiteDelivery;

  @NonNull
  public final CardView cardViewBookingList;

  @NonNull
  public final ConstraintLayout constraintDeliveryCharges;

  @NonNull
  public final ConstraintLayout constraintStatus;

  @NonNull
  public final ConstraintLayout deliveryConstraint;

  @NonNull
  public final ImageView imageViewDownload;

  @NonNull
  public final ImageView imgBgView;

  @NonNull
  public final ImageView imgBgViewDelivery;

  @NonNull
  public final ImageView imgPaymentSuccess;

  @NonNull
  public final ConstraintLayout normalConstraint;

  /**
   * The RecyclerView is only located here. No adapter or layout manager is attached by this class,
   * so whoever uses the binding must set them before it can show items.
   */
  @NonNull
  public final RecyclerView recyclerViewDetail;

  /**
   * A RelativeLayout nested inside the tree, separate from the root even though both have the same
   * type.
   */
  @NonNull
  public final RelativeLayout relativeViewTicket;

  @NonNull
  public final CustomTextView textConfirmStatus;

  @NonNull
  public final CustomTextView txtBookingDate;

  @NonNull
  public final CustomTextView txtBookingTime;

  @NonNull
  public final CustomTextView txtDeliveryChargeAmount;

  @NonNull
  public final CustomTextView txtDeliveryStatusDate;

  @NonNull
  public final CustomTextView txtDownload;

  @NonNull
  public final CustomTextView txtEventName;

  @NonNull
  public final CustomTextView txtEventNameForDeliveryBooking;

  @NonNull
  public final CustomTextView txtExpectedDeliveryDate;

  @NonNull
  public final CustomTextView txtPaymentStatus;

  @NonNull
  public final CustomTextView txtPrice;

  @NonNull
  public final CustomTextView txtStatus;

  @NonNull
  public final CustomTextView txtStatusDate;

  @NonNull
  public final CustomTextView txtTicket;

  @NonNull
  public final CustomTextView txtTotalDeliveryChargeLabel;

  @NonNull
  public final CustomTextView txtValidity;

  /**
   * Parameters mirror the field order. Most share the CustomTextView type, so the compiler cannot
   * catch a transposed pair; they would simply point at the wrong views.
   */
  private ItemRecylerBookingListBinding(@NonNull RelativeLayout rootView, @NonNull View bgWhite,
      @NonNull View bgWhiteDelivery, @NonNull CardView cardViewBookingList,
      @NonNull ConstraintLayout constraintDeliveryCharges,
      @NonNull ConstraintLayout constraintStatus, @NonNull ConstraintLayout deliveryConstraint,
      @NonNull ImageView imageViewDownload, @NonNull ImageView imgBgView,
      @NonNull ImageView imgBgViewDelivery, @NonNull ImageView imgPaymentSuccess,
      @NonNull ConstraintLayout normalConstraint, @NonNull RecyclerView recyclerViewDetail,
      @NonNull RelativeLayout relativeViewTicket, @NonNull CustomTextView textConfirmStatus,
      @NonNull CustomTextView txtBookingDate, @NonNull CustomTextView txtBookingTime,
      @NonNull CustomTextView txtDeliveryChargeAmount,
      @NonNull CustomTextView txtDeliveryStatusDate, @NonNull CustomTextView txtDownload,
      @NonNull CustomTextView txtEventName, @NonNull CustomTextView txtEventNameForDeliveryBooking,
      @NonNull CustomTextView txtExpectedDeliveryDate, @NonNull CustomTextView txtPaymentStatus,
      @NonNull CustomTextView txtPrice, @NonNull CustomTextView txtStatus,
      @NonNull CustomTextView txtStatusDate, @NonNull CustomTextView txtTicket,
      @NonNull CustomTextView txtTotalDeliveryChargeLabel,
      @NonNull CustomTextView txtValidity) {
    this.rootView = rootView;
    this.bgWhite = bgWhite;
    this.bgWhiteDelivery = bgWhiteDelivery;
    this.cardViewBookingList = cardViewBookingList;
    this.constraintDeliveryCharges = constraintDeliveryCharges;
    this.constraintStatus = constraintStatus;
    this.deliveryConstraint = deliveryConstraint;
    this.imageViewDownload = imageViewDownload;
    this.imgBgView = imgBgView;
    this.imgBgViewDelivery = imgBgViewDelivery;
    this.imgPaymentSuccess = imgPaymentSuccess;
    this.normalConstraint = normalConstraint;
    this.recyclerViewDetail = recyclerViewDetail;
    this.relativeViewTicket = relativeViewTicket;
    this.textConfirmStatus = textConfirmStatus;
    this.txtBookingDate = txtBookingDate;
    this.txtBookingTime = txtBookingTime;
    this.txtDeliveryChargeAmount = txtDeliveryChargeAmount;
    this.txtDeliveryStatusDate = txtDeliveryStatusDate;
    this.txtDownload = txtDownload;
    this.txtEventName = txtEventName;
    this.txtEventNameForDeliveryBooking = txtEventNameForDeliveryBooking;
    this.txtExpectedDeliveryDate = txtExpectedDeliveryDate;
    this.txtPaymentStatus = txtPaymentStatus;
    this.txtPrice = txtPrice;
    this.txtStatus = txtStatus;
    this.txtStatusDate = txtStatusDate;
    this.txtTicket = txtTicket;
    this.txtTotalDeliveryChargeLabel = txtTotalDeliveryChargeLabel;
    this.txtValidity = txtValidity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecylerBookingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent: the root gets no parent-derived layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecylerBookingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only so LayoutInflater can generate matching layout params.
    // attachToRoot stays false so that attaching happens solely through the addView below,
    // controlled by attachToParent.
    View root = inflater.inflate(R.layout.item_recyler_booking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child throws while the root is already a
    // child of parent.
    return bind(root);
  }

  @NonNull
  public static ItemRecylerBookingListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The locals declared inside this block exist only until a break leaves it. id is declared
    // outside so the error path below still knows which lookup failed.
    missingId: {
      // Ids are drawn from both this package's R and com.zensania.R. Each lookup uses the class
      // named on its line, and the error message resolves the numeric id either way.
      id = R.id.bgWhite;
      View bgWhite = ViewBindings.findChildViewById(rootView, id);
      if (bgWhite == null) {
        break missingId;
      }

      id = R.id.bgWhiteDelivery;
      View bgWhiteDelivery = ViewBindings.findChildViewById(rootView, id);
      if (bgWhiteDelivery == null) {
        break missingId;
      }

      id = com.zensania.R.id.cardViewBookingList;
      CardView cardViewBookingList = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBookingList == null) {
        break missingId;
      }

      id = R.id.constraintDeliveryCharges;
      ConstraintLayout constraintDeliveryCharges = ViewBindings.findChildViewById(rootView, id);
      if (constraintDeliveryCharges == null) {
        break missingId;
      }

      id = R.id.constraintStatus;
      ConstraintLayout constraintStatus = ViewBindings.findChildViewById(rootView, id);
      if (constraintStatus == null) {
        break missingId;
      }

      // Example: if deliveryConstraint is absent, the lookups for bgWhite through constraintStatus
      // succeed and id holds deliveryConstraint's value at the break. The remaining twenty-three
      // children are never searched.
      id = com.zensania.R.id.deliveryConstraint;
      ConstraintLayout deliveryConstraint = ViewBindings.findChildViewById(rootView, id);
      if (deliveryConstraint == null) {
        break missingId;
      }

      id = com.zensania.R.id.imageViewDownload;
      ImageView imageViewDownload = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDownload == null) {
        break missingId;
      }

      id = com.zensania.R.id.imgBgView;
      ImageView imgBgView = ViewBindings.findChildViewById(rootView, id);
      if (imgBgView == null) {
        break missingId;
      }

      id = com.zensania.R.id.imgBgViewDelivery;
      ImageView imgBgViewDelivery = ViewBindings.findChildViewById(rootView, id);
      if (imgBgViewDelivery == null) {
        break missingId;
      }

      id = com.zensania.R.id.imgPaymentSuccess;
      ImageView imgPaymentSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentSuccess == null) {
        break missingId;
      }

      id = com.zensania.R.id.normalConstraint;
      ConstraintLayout normalConstraint = ViewBindings.findChildViewById(rootView, id);
      if (normalConstraint == null) {
        break missingId;
      }

      id = com.zensania.R.id.recyclerViewDetail;
      // The generic lookup casts to the declared type on assignment. A view of another class under
      // this id throws ClassCastException here instead of taking the missing-view path.
      RecyclerView recyclerViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDetail == null) {
        break missingId;
      }

      id = com.zensania.R.id.relativeViewTicket;
      RelativeLayout relativeViewTicket = ViewBindings.findChildViewById(rootView, id);
      if (relativeViewTicket == null) {
        break missingId;
      }

      id = com.zensania.R.id.textConfirmStatus;
      CustomTextView textConfirmStatus = ViewBindings.findChildViewById(rootView, id);
      if (textConfirmStatus == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtBookingDate;
      CustomTextView txtBookingDate = ViewBindings.findChildViewById(rootView, id);
      if (txtBookingDate == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtBookingTime;
      CustomTextView txtBookingTime = ViewBindings.findChildViewById(rootView, id);
      if (txtBookingTime == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtDeliveryChargeAmount;
      CustomTextView txtDeliveryChargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryChargeAmount == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtDeliveryStatusDate;
      CustomTextView txtDeliveryStatusDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryStatusDate == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtDownload;
      CustomTextView txtDownload = ViewBindings.findChildViewById(rootView, id);
      if (txtDownload == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtEventName;
      CustomTextView txtEventName = ViewBindings.findChildViewById(rootView, id);
      if (txtEventName == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtEventNameForDeliveryBooking;
      CustomTextView txtEventNameForDeliveryBooking = ViewBindings.findChildViewById(rootView, id);
      if (txtEventNameForDeliveryBooking == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtExpectedDeliveryDate;
      CustomTextView txtExpectedDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (txtExpectedDeliveryDate == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtPaymentStatus;
      CustomTextView txtPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentStatus == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtPrice;
      CustomTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtStatus;
      CustomTextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtStatusDate;
      CustomTextView txtStatusDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusDate == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtTicket;
      CustomTextView txtTicket = ViewBindings.findChildViewById(rootView, id);
      if (txtTicket == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtTotalDeliveryChargeLabel;
      CustomTextView txtTotalDeliveryChargeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalDeliveryChargeLabel == null) {
        break missingId;
      }

      // Last lookup. Only when every one of the twenty-nine searches finds a view does control
      // reach the constructor call.
      id = com.zensania.R.id.txtValidity;
      CustomTextView txtValidity = ViewBindings.findChildViewById(rootView, id);
      if (txtValidity == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout. Any other root type throws
      // ClassCastException here, after all lookups have already succeeded.
      return new ItemRecylerBookingListBinding((RelativeLayout) rootView, bgWhite, bgWhiteDelivery,
          cardViewBookingList, constraintDeliveryCharges, constraintStatus, deliveryConstraint,
          imageViewDownload, imgBgView, imgBgViewDelivery, imgPaymentSuccess, normalConstraint,
          recyclerViewDetail, relativeViewTicket, textConfirmStatus, txtBookingDate, txtBookingTime,
          txtDeliveryChargeAmount, txtDeliveryStatusDate, txtDownload, txtEventName,
          txtEventNameForDeliveryBooking, txtExpectedDeliveryDate, txtPaymentStatus, txtPrice,
          txtStatus, txtStatusDate, txtTicket, txtTotalDeliveryChargeLabel, txtValidity);
    }
    // getResourceName returns the full package:type/entry name for the stored id, whichever R
    // class supplied it, and the message is the fixed prefix joined to that name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is an unchecked NullPointerException, so neither bind nor the inflate
    // overloads declare it. A caller that must survive a layout lacking one of these views has to
    // catch it itself.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
