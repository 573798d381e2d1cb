/*
 * Binds the views of the layout_bill_summary layout to typed fields, with the same children and
 * the same id sources as the QR-code summary binding but for a different layout resource. The
 * inflate overloads create the tree and call bind, which resolves each child in a fixed order.
 * Only a complete set of views reaches the private constructor; otherwise the first missing id
 * ends the call with a NullPointerException. The fields never change after construction, so each
 * binding serves exactly one inflated tree.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;
import com.zensania.utils.CustomTextView;

/**
 * Created only through bind or inflate; the constructor is private and every public field is
 * filled before an instance escapes.
 */
public final class LayoutBillSummaryBinding implements ViewBinding {
  /**
   * Returned by getRoot and, through bind, also stored as cardBillSummary, so both fields name the
   * same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierDeliveryCharge;

  @NonNull
  public final Barrier barrierOriginalPrice;

  @NonNull
  public final Barrier barrierWallet;

  /**
   * Holds the root layout itself rather than a nested view, so anything done to it applies to the
   * entire summary.
   */
  @NonNull
  public final ConstraintLayout cardBillSummary;

  @NonNull
  public final ConstraintLayout constraintExtraCharges;

  @NonNull
  public final ConstraintLayout constraintTotalPrice;

  @NonNull
  public final Group groupDeliveryCharge;

  @NonNull
  public final Group groupOriginalPrice;

  @NonNull
  public final Group groupPromoCode;

  /**
   * Showing or hiding this Group changes the visibility of each view it lists in the layout XML,
   * so those views do not need separate calls.
   */
  @NonNull
  public final Group groupWallet;

  @NonNull
  public final CustomTextView txtCashBackExpire;

  @NonNull
  public final AppCompatTextView txtDeliveryChargeAmount;

  @NonNull
  public final AppCompatTextView txtOriginalPriceAmount;

  @NonNull
  public final AppCompatTextView txtOriginalPriceLabel;

  @NonNull
  public final AppCompatTextView txtPromoCodeAmt;

  @NonNull
  public final AppCompatTextView txtPromoCodeLabel;

  @NonNull
  public final CustomTextView txtTotalCashBack;

  @NonNull
  public final AppCompatTextView txtTotalDeliveryChargeLabel;

  @NonNull
  public final CustomTextView txtTotalPrice;

  @NonNull
  public final AppCompatTextView txtTotalPriceLabel;

  @NonNull
  public final AppCompatTextView txtWalletAmt;

  @NonNull
  public final AppCompatTextView txtWalletLabel;

  /**
   * Copies the views in without checks, since bind has already ensured none is null. Keep the
   * parameter order in step with bind's call, because views of the same type can be swapped
   * without a compile error.
   */
  private LayoutBillSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierDeliveryCharge, @NonNull Barrier barrierOriginalPrice,
      @NonNull Barrier barrierWallet, @NonNull ConstraintLayout cardBillSummary,
      @NonNull ConstraintLayout constraintExtraCharges,
      @NonNull ConstraintLayout constraintTotalPrice, @NonNull Group groupDeliveryCharge,
      @NonNull Group groupOriginalPrice, @NonNull Group groupPromoCode, @NonNull Group groupWallet,
      @NonNull CustomTextView txtCashBackExpire, @NonNull AppCompatTextView txtDeliveryChargeAmount,
      @NonNull AppCompatTextView txtOriginalPriceAmount,
      @NonNull AppCompatTextView txtOriginalPriceLabel,
      @NonNull AppCompatTextView txtPromoCodeAmt, @NonNull AppCompatTextView txtPromoCodeLabel,
      @NonNull CustomTextView txtTotalCashBack,
      @NonNull AppCompatTextView txtTotalDeliveryChargeLabel,
      @NonNull CustomTextView txtTotalPrice, @NonNull AppCompatTextView txtTotalPriceLabel,
      @NonNull AppCompatTextView txtWalletAmt, @NonNull AppCompatTextView txtWalletLabel) {
    this.rootView = rootView;
    this.barrierDeliveryCharge = barrierDeliveryCharge;
    this.barrierOriginalPrice = barrierOriginalPrice;
    this.barrierWallet = barrierWallet;
    this.cardBillSummary = cardBillSummary;
    this.constraintExtraCharges = constraintExtraCharges;
    this.constraintTotalPrice = constraintTotalPrice;
    this.groupDeliveryCharge = groupDeliveryCharge;
    this.groupOriginalPrice = groupOriginalPrice;
    this.groupPromoCode = groupPromoCode;
    this.groupWallet = groupWallet;
    this.txtCashBackExpire = txtCashBackExpire;
    this.txtDeliveryChargeAmount = txtDeliveryChargeAmount;
    this.txtOriginalPriceAmount = txtOriginalPriceAmount;
    this.txtOriginalPriceLabel = txtOriginalPriceLabel;
    this.txtPromoCodeAmt = txtPromoCodeAmt;
    this.txtPromoCodeLabel = txtPromoCodeLabel;
    this.txtTotalCashBack = txtTotalCashBack;
    this.txtTotalDeliveryChargeLabel = txtTotalDeliveryChargeLabel;
    this.txtTotalPrice = txtTotalPrice;
    this.txtTotalPriceLabel = txtTotalPriceLabel;
    this.txtWalletAmt = txtWalletAmt;
    this.txtWalletLabel = txtWalletLabel;
  }

  /**
   * The returned root is what callers attach to a window or parent; it is identical to
   * cardBillSummary.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the view is created detached and without parent-derived
   * LayoutParams.
   */
  @NonNull
  public static LayoutBillSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to build LayoutParams; attaching is done here by addView so that
   * bind sees the layout's own root. Passing attachToParent true with a null parent fails at
   * addView.
   */
  @NonNull
  public static LayoutBillSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bill_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from layout_bill_summary. The root must be a ConstraintLayout,
   * because it is cast both for cardBillSummary and for rootView.
   */
  @NonNull
  public static LayoutBillSummaryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // Every failed lookup breaks out of this block with id still set to the id that failed.
    // Falling through to the end of the block is impossible, because it ends in a return.
    missingId: {
      id = R.id.barrierDeliveryCharge;
      Barrier barrierDeliveryCharge = ViewBindings.findChildViewById(rootView, id);
      if (barrierDeliveryCharge == null) {
        break missingId;
      }

      id = R.id.barrierOriginalPrice;
      Barrier barrierOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (barrierOriginalPrice == null) {
        break missingId;
      }

      id = R.id.barrierWallet;
      Barrier barrierWallet = ViewBindings.findChildViewById(rootView, id);
      if (barrierWallet == null) {
        break missingId;
      }

      // No search is made for this view: the root is reused, and a root of the wrong class throws
      // ClassCastException here.
      ConstraintLayout cardBillSummary = (ConstraintLayout) rootView;

      id = R.id.constraintExtraCharges;
      ConstraintLayout constraintExtraCharges = ViewBindings.findChildViewById(rootView, id);
      if (constraintExtraCharges == null) {
        break missingId;
      }

      // From here on, most ids come from com.zensania.R rather than this package's R. Each must
      // still match a view in the inflated layout or bind throws.
      id = com.zensania.R.id.constraintTotalPrice;
      ConstraintLayout constraintTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (constraintTotalPrice == null) {
        break missingId;
      }

      id = com.zensania.R.id.groupDeliveryCharge;
      Group groupDeliveryCharge = ViewBindings.findChildViewById(rootView, id);
      if (groupDeliveryCharge == null) {
        break missingId;
      }

      id = com.zensania.R.id.groupOriginalPrice;
      Group groupOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupOriginalPrice == null) {
        break missingId;
      }

      id = com.zensania.R.id.groupPromoCode;
      Group groupPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (groupPromoCode == null) {
        break missingId;
      }

      id = com.zensania.R.id.groupWallet;
      Group groupWallet = ViewBindings.findChildViewById(rootView, id);
      if (groupWallet == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtCashBackExpire;
      CustomTextView txtCashBackExpire = ViewBindings.findChildViewById(rootView, id);
      if (txtCashBackExpire == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtDeliveryChargeAmount;
      AppCompatTextView txtDeliveryChargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryChargeAmount == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtOriginalPriceAmount;
      AppCompatTextView txtOriginalPriceAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtOriginalPriceAmount == null) {
        break missingId;
      }

      // Uses this package's R, as do the ids for txtPromoCodeLabel and txtWalletLabel, while the
      // neighbouring amount ids come from com.zensania.R.
      id = R.id.txtOriginalPriceLabel;
      AppCompatTextView txtOriginalPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtOriginalPriceLabel == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtPromoCodeAmt;
      AppCompatTextView txtPromoCodeAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtPromoCodeAmt == null) {
        break missingId;
      }

      id = R.id.txtPromoCodeLabel;
      AppCompatTextView txtPromoCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPromoCodeLabel == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtTotalCashBack;
      CustomTextView txtTotalCashBack = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalCashBack == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtTotalDeliveryChargeLabel;
      AppCompatTextView txtTotalDeliveryChargeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalDeliveryChargeLabel == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtTotalPrice;
      CustomTextView txtTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPrice == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtTotalPriceLabel;
      AppCompatTextView txtTotalPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPriceLabel == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtWalletAmt;
      AppCompatTextView txtWalletAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtWalletAmt == null) {
        break missingId;
      }

      id = R.id.txtWalletLabel;
      AppCompatTextView txtWalletLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtWalletLabel == null) {
        break missingId;
      }

      // Runs only after all lookups succeed; the root is passed both as rootView and, through the
      // earlier cast, as cardBillSummary.
      return new LayoutBillSummaryBinding((ConstraintLayout) rootView, barrierDeliveryCharge,
          barrierOriginalPrice, barrierWallet, cardBillSummary, constraintExtraCharges,
          constraintTotalPrice, groupDeliveryCharge, groupOriginalPrice, groupPromoCode, groupWallet,
          txtCashBackExpire, txtDeliveryChargeAmount, txtOriginalPriceAmount, txtOriginalPriceLabel,
          txtPromoCodeAmt, txtPromoCodeLabel, txtTotalCashBack, txtTotalDeliveryChargeLabel,
          txtTotalPrice, txtTotalPriceLabel, txtWalletAmt, txtWalletLabel);
    }
    // Only a break reaches here. Example: if txtPromoCodeAmt is absent, every earlier lookup
    // succeeds, id is com.zensania.R.id.txtPromoCodeAmt, and its resource name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing fast here keeps callers from ever seeing a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
