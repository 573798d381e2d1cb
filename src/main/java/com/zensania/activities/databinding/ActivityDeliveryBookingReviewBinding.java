/*
 * Connects the activity_delivery_booking_review layout to typed references for a booking review
 * screen. The two inflate overloads build the view tree from the layout resource and pass its root
 * to bind. bind finds each required descendant by id, wraps the included wallet subtree in a
 * LayoutWalletBinding, and hands everything to the private constructor. The result keeps one final
 * reference per view and no other state, so callers read and change the screen through these
 * fields and getRoot(). If any expected id is absent, bind throws instead of returning a partly
 * filled binding.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zensania.activities.R;
import com.zensania.utils.CustomButton;
import com.zensania.utils.CustomEditText;
import com.zensania.utils.CustomTextView;

/**
 * Instances come only from inflate or bind because the constructor is private. Every field is
 * final and set once, so a binding stays tied to the one view tree it was built from. Inflating
 * again produces a new tree and a new binding rather than refreshing this one.
 */
public final class ActivityDeliveryBookingReviewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(). It is the same object that rootLayout holds, since
   * bind passes the one cast root to both constructor parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier takes its position from the farthest edge of the views it references, so views
   * constrained to it shift as those views change size or visibility. It draws nothing itself.
   */
  @NonNull
  public final Barrier barrierDeliveryCharge;

  @NonNull
  public final Barrier barrierWallet;

  @NonNull
  public final CustomButton buttonApplyPromo;

  @NonNull
  public final CardView cardBookNow;

  @NonNull
  public final CardView cardDetail;

  @NonNull
  public final CardView cardEstimatedDeliveryDate;

  @NonNull
  public final CardView cardPaymentMethod;

  @NonNull
  public final CardView cardPromoCode;

  @NonNull
  public final CardView cardUser;

  @NonNull
  public final ConstraintLayout constraintExtraCharges;

  @NonNull
  public final ConstraintLayout constraintPromoCode;

  @NonNull
  public final ConstraintLayout constraintTotalPrice;

  @NonNull
  public final CustomEditText editTextInputPromoCode;

  @NonNull
  public final FloatingActionButton floatingActionButtonWhatsApp;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references. Setting
   * visibility here therefore shows or hides all views listed in its layout entry together, rather
   * than one by one.
   */
  @NonNull
  public final Group groupPromoCode;

  /**
   * Works like groupPromoCode: its visibility is applied to each view it references in the layout.
   */
  @NonNull
  public final Group groupWallet;

  /**
   * Guidelines are invisible anchors inside the ConstraintLayout. Views constrain to them, so
   * moving a guideline moves every view tied to it.
   */
  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  /**
   * Holds a nested binding rather than a View. bind finds the included layout's root under the id
   * ilWallet and binds that subtree, so the wallet's own views are reached through this object's
   * fields, not through fields of this class.
   */
  @NonNull
  public final LayoutWalletBinding ilWallet;

  @NonNull
  public final NestedScrollView nestedScrollViewDetail;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton radioButtonCOD;

  @NonNull
  public final RadioButton radioButtonPayThrough;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerViewDetail;

  /**
   * Not found by id: bind casts rootView itself into this field, so it and getRoot() return the
   * same ConstraintLayout instance.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The declared class must match the view class used in the layout, since bind casts each lookup
   * result to it. Changing a view's class in the layout means changing the field, the constructor
   * parameter and the local in bind together.
   */
  @NonNull
  public final CustomTextView textViewPaymentMethod;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup and no cast can
   * fail.
   */
  @NonNull
  public final View transparentView;

  @NonNull
  public final CustomTextView txtAddPhone;

  @NonNull
  public final CustomTextView txtAddressNotAvailable;

  @NonNull
  public final CustomTextView txtApplied;

  @NonNull
  public final CustomTextView txtAppliedPromoTotal;

  @NonNull
  public final AppCompatTextView txtBookNow;

  @NonNull
  public final AppCompatTextView txtCODWarning;

  @NonNull
  public final AppCompatTextView txtDeliveryChargeAmount;

  @NonNull
  public final CustomTextView txtDetails;

  @NonNull
  public final CustomTextView txtExpectedDeliveryDate;

  @NonNull
  public final CustomTextView txtInvalidPromoCode;

  @NonNull
  public final CustomTextView txtPromoCode;

  @NonNull
  public final AppCompatTextView txtPromoCodeAmt;

  @NonNull
  public final AppCompatTextView txtPromoCodeLabel;

  @NonNull
  public final CustomTextView txtRequest;

  @NonNull
  public final CustomTextView txtRequestTitle;

  @NonNull
  public final CustomTextView txtShippingAddress;

  @NonNull
  public final CustomTextView txtShippingDetails;

  @NonNull
  public final AppCompatTextView txtTotalAmount;

  @NonNull
  public final CustomTextView txtTotalAmountLabel;

  @NonNull
  public final CustomTextView txtTotalCashBack;

  @NonNull
  public final CustomTextView txtTotalCashBackBottom;

  @NonNull
  public final AppCompatTextView txtTotalDeliveryChargeLabel;

  @NonNull
  public final CustomTextView txtTotalPrice;

  @NonNull
  public final AppCompatTextView txtTotalPriceLabel;

  @NonNull
  public final AppCompatTextView txtTotalPriceOriginalBottom;

  @NonNull
  public final CustomTextView txtUserContact;

  @NonNull
  public final CustomTextView txtUserEmail;

  @NonNull
  public final CustomTextView txtUserName;

  @NonNull
  public final AppCompatTextView txtWalletAmt;

  @NonNull
  public final AppCompatTextView txtWalletLabel;

  @NonNull
  public final AppCompatTextView txtWarning;

  /**
   * Also a plain View, with the same loose typing as transparentView.
   */
  @NonNull
  public final View viewPaymentMethod;

  private ActivityDeliveryBookingReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierDeliveryCharge, @NonNull Barrier barrierWallet,
      @NonNull CustomButton buttonApplyPromo, @NonNull CardView cardBookNow,
      @NonNull CardView cardDetail, @NonNull CardView cardEstimatedDeliveryDate,
      @NonNull CardView cardPaymentMethod, @NonNull CardView cardPromoCode,
      @NonNull CardView cardUser, @NonNull ConstraintLayout constraintExtraCharges,
      @NonNull ConstraintLayout constraintPromoCode, @NonNull ConstraintLayout constraintTotalPrice,
      @NonNull CustomEditText editTextInputPromoCode,
      @NonNull FloatingActionButton floatingActionButtonWhatsApp, @NonNull Group groupPromoCode,
      @NonNull Group groupWallet, @NonNull Guideline guideLineEnd, @NonNull Guideline guideLineStart,
      @NonNull LayoutWalletBinding ilWallet, @NonNull NestedScrollView nestedScrollViewDetail,
      @NonNull ProgressBar progressBar, @NonNull RadioButton radioButtonCOD,
      @NonNull RadioButton radioButtonPayThrough, @NonNull RadioGroup radioGroup,
      @NonNull RecyclerView recyclerViewDetail, @NonNull ConstraintLayout rootLayout,
      @NonNull CustomTextView textViewPaymentMethod, @NonNull View transparentView,
      @NonNull CustomTextView txtAddPhone, @NonNull CustomTextView txtAddressNotAvailable,
      @NonNull CustomTextView txtApplied, @NonNull CustomTextView txtAppliedPromoTotal,
      @NonNull AppCompatTextView txtBookNow, @NonNull AppCompatTextView txtCODWarning,
      @NonNull AppCompatTextView txtDeliveryChargeAmount, @NonNull CustomTextView txtDetails,
      @NonNull CustomTextView txtExpectedDeliveryDate, @NonNull CustomTextView txtInvalidPromoCode,
      @NonNull CustomTextView txtPromoCode, @NonNull AppCompatTextView txtPromoCodeAmt,
      @NonNull AppCompatTextView txtPromoCodeLabel, @NonNull CustomTextView txtRequest,
      @NonNull CustomTextView txtRequestTitle, @NonNull CustomTextView txtShippingAddress,
      @NonNull CustomTextView txtShippingDetails, @NonNull AppCompatTextView txtTotalAmount,
      @NonNull CustomTextView txtTotalAmountLabel, @NonNull CustomTextView txtTotalCashBack,
      @NonNull CustomTextView txtTotalCashBackBottom,
      @NonNull AppCompatTextView txtTotalDeliveryChargeLabel,
      @NonNull CustomTextView txtTotalPrice, @NonNull AppCompatTextView txtTotalPriceLabel,
      @NonNull AppCompatTextView txtTotalPriceOriginalBottom,
      @NonNull CustomTextView txtUserContact, @NonNull CustomTextView txtUserEmail,
      @NonNull CustomTextView txtUserName, @NonNull AppCompatTextView txtWalletAmt,
      @NonNull AppCompatTextView txtWalletLabel, @NonNull AppCompatTextView txtWarning,
      @NonNull View viewPaymentMethod) {
    this.rootView = rootView;
    this.barrierDeliveryCharge = barrierDeliveryCharge;
    this.barrierWallet = barrierWallet;
    this.buttonApplyPromo = buttonApplyPromo;
    this.cardBookNow = cardBookNow;
    this.cardDetail = cardDetail;
    this.cardEstimatedDeliveryDate = cardEstimatedDeliveryDate;
    this.cardPaymentMethod = cardPaymentMethod;
    this.cardPromoCode = cardPromoCode;
    this.cardUser = cardUser;
    this.constraintExtraCharges = constraintExtraCharges;
    this.constraintPromoCode = constraintPromoCode;
    this.constraintTotalPrice = constraintTotalPrice;
    this.editTextInputPromoCode = editTextInputPromoCode;
    this.floatingActionButtonWhatsApp = floatingActionButtonWhatsApp;
    this.groupPromoCode = groupPromoCode;
    this.groupWallet = groupWallet;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.ilWallet = ilWallet;
    this.nestedScrollViewDetail = nestedScrollViewDetail;
    this.progressBar = progressBar;
    this.radioButtonCOD = radioButtonCOD;
    this.radioButtonPayThrough = radioButtonPayThrough;
    this.radioGroup = radioGroup;
    this.recyclerViewDetail = recyclerViewDetail;
    this.rootLayout = rootLayout;
    this.textViewPaymentMethod = textViewPaymentMethod;
    this.transparentView = transparentView;
    this.txtAddPhone = txtAddPhone;
    this.txtAddressNotAvailable = txtAddressNotAvailable;
    this.txtApplied = txtApplied;
    this.txtAppliedPromoTotal = txtAppliedPromoTotal;
    this.txtBookNow = txtBookNow;
    this.txtCODWarning = txtCODWarning;
    this.txtDeliveryChargeAmount = txtDeliveryChargeAmount;
    this.txtDetails = txtDetails;
    this.txtExpectedDeliveryDate = txtExpectedDeliveryDate;
    this.txtInvalidPromoCode = txtInvalidPromoCode;
    this.txtPromoCode = txtPromoCode;
    this.txtPromoCodeAmt = txtPromoCodeAmt;
    this.txtPromoCodeLabel = txtPromoCodeLabel;
    this.txtRequest = txtRequest;
    this.txtRequestTitle = txtRequestTitle;
    this.txtShippingAddress = txtShippingAddress;
    this.txtShippingDetails = txtShippingDetails;
    this.txtTotalAmount = txtTotalAmount;
    this.txtTotalAmountLabel = txtTotalAmountLabel;
    this.txtTotalCashBack = txtTotalCashBack;
    this.txtTotalCashBackBottom = txtTotalCashBackBottom;
    this.txtTotalDeliveryChargeLabel = txtTotalDeliveryChargeLabel;
    this.txtTotalPrice = txtTotalPrice;
    this.txtTotalPriceLabel = txtTotalPriceLabel;
    this.txtTotalPriceOriginalBottom = txtTotalPriceOriginalBottom;
    this.txtUserContact = txtUserContact;
    this.txtUserEmail = txtUserEmail;
    this.txtUserName = txtUserName;
    this.txtWalletAmt = txtWalletAmt;
    this.txtWalletLabel = txtWalletLabel;
    this.txtWarning = txtWarning;
    this.viewPaymentMethod = viewPaymentMethod;
  }

  /**
   * Returns the outermost ConstraintLayout of the inflated layout, the view an activity passes to
   * setContentView; it is the same object as rootLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's layout_ attributes have no container to produce
   * layout params for. This suits an activity that then sets getRoot() as its content view.
   */
  @NonNull
  public static ActivityDeliveryBookingReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the view tree from activity_delivery_booking_review and binds it. A non-null parent
   * lets the root's layout_ attributes become layout params that fit that parent, even when the
   * root is not attached to it.
   */
  @NonNull
  public static ActivityDeliveryBookingReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true here would make inflate return the parent instead of the layout root, and bind
    // would then cast and search the wrong view. Attaching is done separately below for that
    // reason.
    View root = inflater.inflate(R.layout.activity_delivery_booking_review, parent, false);
    // With attachToParent true the parent must be non-null, because it is dereferenced here.
    // Adding happens before bind, but bind only searches beneath the root, so the parent's other
    // children never affect the lookups.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the layout lacks any required id, so an inflate call either returns a
    // complete binding or fails.
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order inside the labeled block missingId, keeping each
   * found view in a local. The first lookup that returns null breaks out of the block, skipping
   * the return, and control falls to the throw at the end. For example, if the layout lacked
   * txtWarning, every lookup before it would succeed. id would then hold the txtWarning id at the
   * break, and the message would name that resource.
   */
  @NonNull
  public static ActivityDeliveryBookingReviewBinding bind(@NonNull View rootView) {
    // Declared before the block so the id of the failing lookup is still readable after the break.
    // Each step assigns it before searching.
    int id;
    missingId: {
      id = R.id.barrierDeliveryCharge;
      // findChildViewById searches the root's children and their descendants, and returns null
      // when nothing matches. When rootView is not a ViewGroup it finds nothing, so this first
      // lookup already breaks out. The result is cast to the declared local type, so a view of
      // another class under the same id throws ClassCastException instead of breaking.
      Barrier barrierDeliveryCharge = ViewBindings.findChildViewById(rootView, id);
      // A null here means the layout lacks this id. Breaking at once stops all later lookups, so
      // only the first missing view is ever reported.
      if (barrierDeliveryCharge == null) {
        break missingId;
      }

      id = R.id.barrierWallet;
      Barrier barrierWallet = ViewBindings.findChildViewById(rootView, id);
      if (barrierWallet == null) {
        break missingId;
      }

      // Some ids come from com.zensania.R and others from this module's R. Whatever their source,
      // each id must belong to a view inside the tree under rootView, or this method throws. When
      // moving a view between layouts or modules, check which R class its id is read from here.
      id = com.zensania.R.id.buttonApplyPromo;
      CustomButton buttonApplyPromo = ViewBindings.findChildViewById(rootView, id);
      if (buttonApplyPromo == null) {
        break missingId;
      }

      id = com.zensania.R.id.cardBookNow;
      CardView cardBookNow = ViewBindings.findChildViewById(rootView, id);
      if (cardBookNow == null) {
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

      id = com.zensania.R.id.cardPaymentMethod;
      CardView cardPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentMethod == null) {
        break missingId;
      }

      id = R.id.cardPromoCode;
      CardView cardPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (cardPromoCode == null) {
        break missingId;
      }

      id = R.id.cardUser;
      CardView cardUser = ViewBindings.findChildViewById(rootView, id);
      if (cardUser == null) {
        break missingId;
      }

      id = R.id.constraintExtraCharges;
      ConstraintLayout constraintExtraCharges = ViewBindings.findChildViewById(rootView, id);
      if (constraintExtraCharges == null) {
        break missingId;
      }

      id = R.id.constraintPromoCode;
      ConstraintLayout constraintPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (constraintPromoCode == null) {
        break missingId;
      }

      id = com.zensania.R.id.constraintTotalPrice;
      ConstraintLayout constraintTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (constraintTotalPrice == null) {
        break missingId;
      }

      id = com.zensania.R.id.editTextInputPromoCode;
      CustomEditText editTextInputPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextInputPromoCode == null) {
        break missingId;
      }

      id = com.zensania.R.id.floatingActionButtonWhatsApp;
      FloatingActionButton floatingActionButtonWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButtonWhatsApp == null) {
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

      id = com.zensania.R.id.ilWallet;
      // Kept as a plain View because it is the root of the included wallet layout, whose children
      // are bound separately into a nested binding.
      View ilWallet = ViewBindings.findChildViewById(rootView, id);
      if (ilWallet == null) {
        break missingId;
      }
      // Runs only after the null check above, so LayoutWalletBinding.bind is never handed a
      // missing view. A wallet view that cannot be bound stops this method here, before any later
      // lookups.
      LayoutWalletBinding binding_ilWallet = LayoutWalletBinding.bind(ilWallet);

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

      id = com.zensania.R.id.radioButtonCOD;
      RadioButton radioButtonCOD = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCOD == null) {
        break missingId;
      }

      id = com.zensania.R.id.radioButtonPayThrough;
      RadioButton radioButtonPayThrough = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPayThrough == null) {
        break missingId;
      }

      id = com.zensania.R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = com.zensania.R.id.recyclerViewDetail;
      RecyclerView recyclerViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDetail == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is the ConstraintLayout. The cast throws
      // ClassCastException here if the layout's root element is some other type, before the
      // remaining lookups run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.textViewPaymentMethod;
      CustomTextView textViewPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentMethod == null) {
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

      id = com.zensania.R.id.txtAddressNotAvailable;
      CustomTextView txtAddressNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressNotAvailable == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtApplied;
      CustomTextView txtApplied = ViewBindings.findChildViewById(rootView, id);
      if (txtApplied == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtAppliedPromoTotal;
      CustomTextView txtAppliedPromoTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtAppliedPromoTotal == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtBookNow;
      AppCompatTextView txtBookNow = ViewBindings.findChildViewById(rootView, id);
      if (txtBookNow == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtCODWarning;
      AppCompatTextView txtCODWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtCODWarning == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtDeliveryChargeAmount;
      AppCompatTextView txtDeliveryChargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryChargeAmount == null) {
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

      id = com.zensania.R.id.txtInvalidPromoCode;
      CustomTextView txtInvalidPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (txtInvalidPromoCode == null) {
        break missingId;
      }

      id = R.id.txtPromoCode;
      CustomTextView txtPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (txtPromoCode == null) {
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

      id = com.zensania.R.id.txtRequest;
      CustomTextView txtRequest = ViewBindings.findChildViewById(rootView, id);
      if (txtRequest == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtRequestTitle;
      CustomTextView txtRequestTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRequestTitle == null) {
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

      id = com.zensania.R.id.txtTotalAmount;
      AppCompatTextView txtTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtTotalAmountLabel;
      CustomTextView txtTotalAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmountLabel == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtTotalCashBack;
      CustomTextView txtTotalCashBack = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalCashBack == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtTotalCashBackBottom;
      CustomTextView txtTotalCashBackBottom = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalCashBackBottom == null) {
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

      id = com.zensania.R.id.txtTotalPriceOriginalBottom;
      AppCompatTextView txtTotalPriceOriginalBottom = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPriceOriginalBottom == null) {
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

      id = com.zensania.R.id.txtWarning;
      AppCompatTextView txtWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtWarning == null) {
        break missingId;
      }

      // Last lookup. The constructor below runs only after every lookup has succeeded, so no
      // binding ever exists with some fields unset.
      id = com.zensania.R.id.viewPaymentMethod;
      View viewPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentMethod == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, giving rootView and rootLayout the same
      // instance. binding_ilWallet is passed in place of the raw included view.
      return new ActivityDeliveryBookingReviewBinding((ConstraintLayout) rootView,
          barrierDeliveryCharge, barrierWallet, buttonApplyPromo, cardBookNow, cardDetail,
          cardEstimatedDeliveryDate, cardPaymentMethod, cardPromoCode, cardUser,
          constraintExtraCharges, constraintPromoCode, constraintTotalPrice, editTextInputPromoCode,
          floatingActionButtonWhatsApp, groupPromoCode, groupWallet, guideLineEnd, guideLineStart,
          binding_ilWallet, nestedScrollViewDetail, progressBar, radioButtonCOD,
          radioButtonPayThrough, radioGroup, recyclerViewDetail, rootLayout, textViewPaymentMethod,
          transparentView, txtAddPhone, txtAddressNotAvailable, txtApplied, txtAppliedPromoTotal,
          txtBookNow, txtCODWarning, txtDeliveryChargeAmount, txtDetails, txtExpectedDeliveryDate,
          txtInvalidPromoCode, txtPromoCode, txtPromoCodeAmt, txtPromoCodeLabel, txtRequest,
          txtRequestTitle, txtShippingAddress, txtShippingDetails, txtTotalAmount,
          txtTotalAmountLabel, txtTotalCashBack, txtTotalCashBackBottom, txtTotalDeliveryChargeLabel,
          txtTotalPrice, txtTotalPriceLabel, txtTotalPriceOriginalBottom, txtUserContact,
          txtUserEmail, txtUserName, txtWalletAmt, txtWalletLabel, txtWarning, viewPaymentMethod);
    }
    // Reached only through a break. id still holds the id whose lookup failed, and getResourceName
    // turns it into its package:type/entry name so the message shows which view the layout is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException at bind time, rather than letting a missing view surface
    // later as a null field. Callers of either inflate overload see the same exception, since both
    // end in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
