/*
 * Holds typed references to the views of the delivery order details screen, so callers can reach
 * them without repeated lookups. A caller gets an instance through one of the two inflate methods,
 * which build the view tree from the layout resource, or through bind when the tree already
 * exists. Both paths end in bind. bind finds each required child by id in a fixed order, wraps the
 * two included sub-layouts in their own binding objects, and passes everything to the private
 * constructor, which only stores the references. If any required view is absent, no binding is
 * returned and an exception names the missing id.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;
import com.zensania.utils.CustomTextView;

/**
 * Instances do not change: every field is final and set once in the constructor, and getRoot
 * exposes the top ConstraintLayout so the whole tree can be displayed or attached elsewhere.
 */
public final class ActivityDeliveryOrderDetailsBinding implements ViewBinding {
  /**
   * Top of the bound view tree; kept private and reached through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardBookNow;

  @NonNull
  public final CardView cardContact;

  @NonNull
  public final CardView cardDetail;

  @NonNull
  public final CardView cardEstimatedDeliveryDate;

  @NonNull
  public final CardView cardOrderDetails;

  @NonNull
  public final CardView cardUser;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ConstraintLayout constraintSponsor;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  /**
   * Not a view but the binding for the included header layout, built in bind by handing the view
   * found under the header id to LayoutHeaderBinding.bind.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  /**
   * Likewise a binding object rather than a view, built in bind from the view found under the
   * ilCardSummary id.
   */
  @NonNull
  public final LayoutBillSummaryBinding ilCardSummary;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final NestedScrollView nestedScrollViewDetail;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerSponsor;

  @NonNull
  public final RecyclerView recyclerViewDetail;

  @NonNull
  public final RelativeLayout relContact;

  @NonNull
  public final CustomTextView textViewOrderId;

  @NonNull
  public final CustomTextView textViewOrderNumber;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available on it without a
   * cast.
   */
  @NonNull
  public final View transparentView;

  @NonNull
  public final CustomTextView txtAddPhone;

  @NonNull
  public final AppCompatTextView txtBookingConfirmDate;

  @NonNull
  public final AppCompatTextView txtBookingStatus;

  @NonNull
  public final CustomTextView txtContact;

  @NonNull
  public final CustomTextView txtDetails;

  @NonNull
  public final CustomTextView txtExpectedDeliveryDate;

  @NonNull
  public final CustomTextView txtQue;

  @NonNull
  public final CustomTextView txtShippingAddress;

  @NonNull
  public final CustomTextView txtShippingDetails;

  @NonNull
  public final CustomTextView txtTicket;

  @NonNull
  public final CustomTextView txtUserContact;

  @NonNull
  public final CustomTextView txtUserEmail;

  @NonNull
  public final CustomTextView txtUserName;

  @NonNull
  public final AppCompatTextView txtWarning;

  /**
   * Private so that bind is the only way to create an instance, which means every reference passed
   * here was found and checked for null first. It performs no lookups or checks itself, only
   * assignments.
   */
  private ActivityDeliveryOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardBookNow, @NonNull CardView cardContact, @NonNull CardView cardDetail,
      @NonNull CardView cardEstimatedDeliveryDate, @NonNull CardView cardOrderDetails,
      @NonNull CardView cardUser, @NonNull ConstraintLayout constraint,
      @NonNull ConstraintLayout constraintSponsor, @NonNull Guideline guideLineEnd,
      @NonNull Guideline guideLineStart, @NonNull LayoutHeaderBinding header,
      @NonNull LayoutBillSummaryBinding ilCardSummary, @NonNull ImageView imgStatus,
      @NonNull NestedScrollView nestedScrollViewDetail, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerSponsor, @NonNull RecyclerView recyclerViewDetail,
      @NonNull RelativeLayout relContact, @NonNull CustomTextView textViewOrderId,
      @NonNull CustomTextView textViewOrderNumber, @NonNull View transparentView,
      @NonNull CustomTextView txtAddPhone, @NonNull AppCompatTextView txtBookingConfirmDate,
      @NonNull AppCompatTextView txtBookingStatus, @NonNull CustomTextView txtContact,
      @NonNull CustomTextView txtDetails, @NonNull CustomTextView txtExpectedDeliveryDate,
      @NonNull CustomTextView txtQue, @NonNull CustomTextView txtShippingAddress,
      @NonNull CustomTextView txtShippingDetails, @NonNull CustomTextView txtTicket,
      @NonNull CustomTextView txtUserContact, @NonNull CustomTextView txtUserEmail,
      @NonNull CustomTextView txtUserName, @NonNull AppCompatTextView txtWarning) {
    this.rootView = rootView;
    this.cardBookNow = cardBookNow;
    this.cardContact = cardContact;
    this.cardDetail = cardDetail;
    this.cardEstimatedDeliveryDate = cardEstimatedDeliveryDate;
    this.cardOrderDetails = cardOrderDetails;
    this.cardUser = cardUser;
    this.constraint = constraint;
    this.constraintSponsor = constraintSponsor;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.header = header;
    this.ilCardSummary = ilCardSummary;
    this.imgStatus = imgStatus;
    this.nestedScrollViewDetail = nestedScrollViewDetail;
    this.progressBar = progressBar;
    this.recyclerSponsor = recyclerSponsor;
    this.recyclerViewDetail = recyclerViewDetail;
    this.relContact = relContact;
    this.textViewOrderId = textViewOrderId;
    this.textViewOrderNumber = textViewOrderNumber;
    this.transparentView = transparentView;
    this.txtAddPhone = txtAddPhone;
    this.txtBookingConfirmDate = txtBookingConfirmDate;
    this.txtBookingStatus = txtBookingStatus;
    this.txtContact = txtContact;
    this.txtDetails = txtDetails;
    this.txtExpectedDeliveryDate = txtExpectedDeliveryDate;
    this.txtQue = txtQue;
    this.txtShippingAddress = txtShippingAddress;
    this.txtShippingDetails = txtShippingDetails;
    this.txtTicket = txtTicket;
    this.txtUserContact = txtUserContact;
    this.txtUserEmail = txtUserEmail;
    this.txtUserName = txtUserName;
    this.txtWarning = txtWarning;
  }

  /**
   * Returns the same ConstraintLayout on every call: the view that was passed to bind, cast to its
   * concrete type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a tree with no parent, equivalent to inflate(inflater, null, false). The
   * root therefore gets no layout parameters from a parent, and the caller must attach it itself.
   */
  @NonNull
  public static ActivityDeliveryOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the root view, not the parent, comes back
    // and can be handed to bind. A non-null parent still supplies matching layout parameters for
    // the root.
    View root = inflater.inflate(R.layout.activity_delivery_order_details, parent, false);
    // Attachment is done here instead, after inflation. Passing true with a null parent makes this
    // call throw NullPointerException, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a freshly inflated tree gets the same missing-view
    // checks as one bound directly.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout, because it is cast to one at the end. Any
   * other type throws ClassCastException, but only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityDeliveryOrderDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup being tried. After a break it still holds the id of the view that
    // failed, and the error message reports that id.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the constructor call and
    // landing on the error path below. Lookups run in a fixed order, so only the first missing
    // view is reported, and later ones are never checked.
    missingId: {
      id = com.zensania.R.id.cardBookNow;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. It returns null when nothing matches or when rootView is not a ViewGroup.
      CardView cardBookNow = ViewBindings.findChildViewById(rootView, id);
      if (cardBookNow == null) {
        break missingId;
      }

      id = com.zensania.R.id.cardContact;
      CardView cardContact = ViewBindings.findChildViewById(rootView, id);
      if (cardContact == null) {
        break missingId;
      }

      id = R.id.cardDetail;
      CardView cardDetail = ViewBindings.findChildViewById(rootView, id);
      if (cardDetail == null) {
        break missingId;
      }

      id = com.zensania.R.id.cardEstimatedDeliveryDate;
      CardView cardEstimatedDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (cardEstimatedDeliveryDate == null) {
        break missingId;
      }

      id = R.id.cardOrderDetails;
      CardView cardOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardOrderDetails == null) {
        break missingId;
      }

      id = R.id.cardUser;
      CardView cardUser = ViewBindings.findChildViewById(rootView, id);
      if (cardUser == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = com.zensania.R.id.constraintSponsor;
      ConstraintLayout constraintSponsor = ViewBindings.findChildViewById(rootView, id);
      if (constraintSponsor == null) {
        break missingId;
      }

      id = R.id.guideLineEnd;
      Guideline guideLineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideLineEnd == null) {
        break missingId;
      }

      id = R.id.guideLineStart;
      Guideline guideLineStart = ViewBindings.findChildViewById(rootView, id);
      if (guideLineStart == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because it is the root of an included layout; it is then wrapped
      // by that layout's own binding.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Called only after the null check, so LayoutHeaderBinding.bind always receives a found
      // view. Any exception it throws propagates out of this method unchanged.
      LayoutHeaderBinding headerBinding = LayoutHeaderBinding.bind(header);

      id = R.id.ilCardSummary;
      View ilCardSummary = ViewBindings.findChildViewById(rootView, id);
      if (ilCardSummary == null) {
        break missingId;
      }
      // Same pattern as the header: the bill-summary binding, not the raw view, is what the
      // constructor stores.
      LayoutBillSummaryBinding ilCardSummaryBinding = LayoutBillSummaryBinding.bind(ilCardSummary);

      id = com.zensania.R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = com.zensania.R.id.nestedScrollViewDetail;
      NestedScrollView nestedScrollViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewDetail == null) {
        break missingId;
      }

      id = com.zensania.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.zensania.R.id.recyclerSponsor;
      RecyclerView recyclerSponsor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSponsor == null) {
        break missingId;
      }

      id = com.zensania.R.id.recyclerViewDetail;
      RecyclerView recyclerViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDetail == null) {
        break missingId;
      }

      id = R.id.relContact;
      RelativeLayout relContact = ViewBindings.findChildViewById(rootView, id);
      if (relContact == null) {
        break missingId;
      }

      id = R.id.textViewOrderId;
      CustomTextView textViewOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderId == null) {
        break missingId;
      }

      id = com.zensania.R.id.textViewOrderNumber;
      CustomTextView textViewOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderNumber == null) {
        break missingId;
      }

      id = com.zensania.R.id.transparentView;
      View transparentView = ViewBindings.findChildViewById(rootView, id);
      if (transparentView == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtAddPhone;
      CustomTextView txtAddPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtAddPhone == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtBookingConfirmDate;
      AppCompatTextView txtBookingConfirmDate = ViewBindings.findChildViewById(rootView, id);
      if (txtBookingConfirmDate == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtBookingStatus;
      AppCompatTextView txtBookingStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtBookingStatus == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtContact;
      CustomTextView txtContact = ViewBindings.findChildViewById(rootView, id);
      if (txtContact == null) {
        break missingId;
      }

      id = R.id.txtDetails;
      CustomTextView txtDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtDetails == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtExpectedDeliveryDate;
      CustomTextView txtExpectedDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (txtExpectedDeliveryDate == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtQue;
      CustomTextView txtQue = ViewBindings.findChildViewById(rootView, id);
      if (txtQue == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtShippingAddress;
      CustomTextView txtShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtShippingAddress == null) {
        break missingId;
      }

      id = R.id.txtShippingDetails;
      CustomTextView txtShippingDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtShippingDetails == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtTicket;
      CustomTextView txtTicket = ViewBindings.findChildViewById(rootView, id);
      if (txtTicket == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtUserContact;
      CustomTextView txtUserContact = ViewBindings.findChildViewById(rootView, id);
      if (txtUserContact == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtUserEmail;
      CustomTextView txtUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtUserEmail == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtUserName;
      CustomTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtWarning;
      AppCompatTextView txtWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtWarning == null) {
        break missingId;
      }

      // Reached only when all 35 lookups returned non-null. The argument order must match the
      // constructor's parameter order exactly. Many parameters share a type, such as
      // CustomTextView, so a swap would still compile but wire the wrong views to the fields.
      return new ActivityDeliveryOrderDetailsBinding((ConstraintLayout) rootView, cardBookNow,
          cardContact, cardDetail, cardEstimatedDeliveryDate, cardOrderDetails, cardUser,
          constraint, constraintSponsor, guideLineEnd, guideLineStart, headerBinding,
          ilCardSummaryBinding, imgStatus, nestedScrollViewDetail, progressBar, recyclerSponsor,
          recyclerViewDetail, relContact, textViewOrderId, textViewOrderNumber, transparentView,
          txtAddPhone, txtBookingConfirmDate, txtBookingStatus, txtContact, txtDetails,
          txtExpectedDeliveryDate, txtQue, txtShippingAddress, txtShippingDetails, txtTicket,
          txtUserContact, txtUserEmail, txtUserName, txtWarning);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package-qualified name, for example package:id/txtWarning when only the last lookup failed.
    // It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly bound object. The
    // message is the fixed prefix followed by the qualified name of the one missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
