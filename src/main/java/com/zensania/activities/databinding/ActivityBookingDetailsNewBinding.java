/*
 * Binds the booking-details screen layout to typed view references. inflate builds the view tree
 * from R.layout.activity_booking_details_new and passes its root to bind. bind looks up each
 * required child by id, then either returns a binding that holds all of them or throws an
 * exception naming the first one it could not find. The resulting object never changes after
 * construction: its public final fields give direct access to the cards, text views, QR image,
 * scroll and recycler views and a nested LayoutBillQrCodeSummaryBinding, while getRoot returns the
 * root ConstraintLayout.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zensania.activities.R;
import com.zensania.utils.CustomTextView;

/**
 * Every field is assigned once, by the private constructor, so instances come only from bind
 * (directly or through inflate) and always hold views that were all found.
 */
public final class ActivityBookingDetailsNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardUser;

  @NonNull
  public final ConstraintLayout clBookingDetails;

  @NonNull
  public final CardView cvBookingDetails;

  @NonNull
  public final CardView cvQuestion;

  @NonNull
  public final CardView cvTermsConditions;

  @NonNull
  public final FloatingActionButton floatingActionButtonWhatsApp;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  /**
   * Unlike the other fields, this holds a binding for an included layout rather than a view; bind
   * builds it from the view found under R.id.ilCardSummary.
   */
  @NonNull
  public final LayoutBillQrCodeSummaryBinding ilCardSummary;

  @NonNull
  public final ImageView imgBgView;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final CustomTextView imgRedeemed;

  @NonNull
  public final NestedScrollView nestedScrollViewDetail;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewDetail;

  @NonNull
  public final View transparentView;

  @NonNull
  public final CustomTextView txtAddress;

  @NonNull
  public final AppCompatTextView txtBookingConfirmDate;

  @NonNull
  public final CustomTextView txtBookingDate;

  @NonNull
  public final AppCompatTextView txtBookingDateConfirm;

  @NonNull
  public final CustomTextView txtBookingDetails;

  @NonNull
  public final CustomTextView txtBookingDetails2;

  @NonNull
  public final AppCompatTextView txtBookingID;

  @NonNull
  public final AppCompatTextView txtBookingIDLabel;

  @NonNull
  public final CustomTextView txtBookingTime;

  @NonNull
  public final CustomTextView txtDateTitle;

  @NonNull
  public final CustomTextView txtEventName;

  @NonNull
  public final CustomTextView txtPlace;

  @NonNull
  public final CustomTextView txtQue;

  @NonNull
  public final AppCompatTextView txtTapToEnlarge;

  @NonNull
  public final CustomTextView txtTermsAndConditions;

  @NonNull
  public final AppCompatTextView txtTermsConditions;

  @NonNull
  public final CustomTextView txtTimeTitle;

  @NonNull
  public final CustomTextView txtTransaction;

  @NonNull
  public final CustomTextView txtTransactionId;

  @NonNull
  public final CustomTextView txtUserContact;

  @NonNull
  public final CustomTextView txtUserEmail;

  @NonNull
  public final AppCompatTextView txtUserName;

  @NonNull
  public final AppCompatTextView txtValidTill;

  @NonNull
  public final AppCompatTextView txtValidTillDate;

  @NonNull
  public final AppCompatTextView txtValidTillTime;

  @NonNull
  public final AppCompatTextView txtValidTime;

  @NonNull
  public final View typev;

  @NonNull
  public final View viewShape;

  private ActivityBookingDetailsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardUser, @NonNull ConstraintLayout clBookingDetails,
      @NonNull CardView cvBookingDetails, @NonNull CardView cvQuestion,
      @NonNull CardView cvTermsConditions, @NonNull FloatingActionButton floatingActionButtonWhatsApp,
      @NonNull Guideline guideLineEnd, @NonNull Guideline guideLineStart,
      @NonNull LayoutBillQrCodeSummaryBinding ilCardSummary, @NonNull ImageView imgBgView,
      @NonNull ImageView imgQrCode, @NonNull CustomTextView imgRedeemed,
      @NonNull NestedScrollView nestedScrollViewDetail, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewDetail, @NonNull View transparentView,
      @NonNull CustomTextView txtAddress, @NonNull AppCompatTextView txtBookingConfirmDate,
      @NonNull CustomTextView txtBookingDate, @NonNull AppCompatTextView txtBookingDateConfirm,
      @NonNull CustomTextView txtBookingDetails, @NonNull CustomTextView txtBookingDetails2,
      @NonNull AppCompatTextView txtBookingID, @NonNull AppCompatTextView txtBookingIDLabel,
      @NonNull CustomTextView txtBookingTime, @NonNull CustomTextView txtDateTitle,
      @NonNull CustomTextView txtEventName, @NonNull CustomTextView txtPlace,
      @NonNull CustomTextView txtQue, @NonNull AppCompatTextView txtTapToEnlarge,
      @NonNull CustomTextView txtTermsAndConditions, @NonNull AppCompatTextView txtTermsConditions,
      @NonNull CustomTextView txtTimeTitle, @NonNull CustomTextView txtTransaction,
      @NonNull CustomTextView txtTransactionId, @NonNull CustomTextView txtUserContact,
      @NonNull CustomTextView txtUserEmail, @NonNull AppCompatTextView txtUserName,
      @NonNull AppCompatTextView txtValidTill, @NonNull AppCompatTextView txtValidTillDate,
      @NonNull AppCompatTextView txtValidTillTime, @NonNull AppCompatTextView txtValidTime,
      @NonNull View typev, @NonNull View viewShape) {
    this.rootView = rootView;
    this.cardUser = cardUser;
    this.clBookingDetails = clBookingDetails;
    this.cvBookingDetails = cvBookingDetails;
    this.cvQuestion = cvQuestion;
    this.cvTermsConditions = cvTermsConditions;
    this.floatingActionButtonWhatsApp = floatingActionButtonWhatsApp;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.ilCardSummary = ilCardSummary;
    this.imgBgView = imgBgView;
    this.imgQrCode = imgQrCode;
    this.imgRedeemed = imgRedeemed;
    this.nestedScrollViewDetail = nestedScrollViewDetail;
    this.progressBar = progressBar;
    this.recyclerViewDetail = recyclerViewDetail;
    this.transparentView = transparentView;
    this.txtAddress = txtAddress;
    this.txtBookingConfirmDate = txtBookingConfirmDate;
    this.txtBookingDate = txtBookingDate;
    this.txtBookingDateConfirm = txtBookingDateConfirm;
    this.txtBookingDetails = txtBookingDetails;
    this.txtBookingDetails2 = txtBookingDetails2;
    this.txtBookingID = txtBookingID;
    this.txtBookingIDLabel = txtBookingIDLabel;
    this.txtBookingTime = txtBookingTime;
    this.txtDateTitle = txtDateTitle;
    this.txtEventName = txtEventName;
    this.txtPlace = txtPlace;
    this.txtQue = txtQue;
    this.txtTapToEnlarge = txtTapToEnlarge;
    this.txtTermsAndConditions = txtTermsAndConditions;
    this.txtTermsConditions = txtTermsConditions;
    this.txtTimeTitle = txtTimeTitle;
    this.txtTransaction = txtTransaction;
    this.txtTransactionId = txtTransactionId;
    this.txtUserContact = txtUserContact;
    this.txtUserEmail = txtUserEmail;
    this.txtUserName = txtUserName;
    this.txtValidTill = txtValidTill;
    this.txtValidTillDate = txtValidTillDate;
    this.txtValidTillTime = txtValidTillTime;
    this.txtValidTime = txtValidTime;
    this.typev = typev;
    this.viewShape = viewShape;
  }

  /**
   * Returns the ConstraintLayout given to bind, narrowing the View return type declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build LayoutParams from, so the root
   * element's layout_* attributes are not applied until the view is added somewhere.
   */
  @NonNull
  public static ActivityBookingDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can turn the root's layout attributes into
    // LayoutParams. attachToRoot is always false here, so the inflater returns the layout root
    // rather than parent, and that root is what bind needs; attaching is done on the next lines
    // instead.
    View root = inflater.inflate(R.layout.activity_booking_details_new, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException; the one-argument overload always takes the null-and-false path.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view reaches the caller of inflate as the exception thrown by bind.
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches this layout, for example one inflated elsewhere. The
   * lookups below search only under rootView.
   */
  @NonNull
  public static ActivityBookingDetailsNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The labeled block gives every failed lookup a single exit: break missingId jumps past the
    // return to the throw below, with id still holding the id that failed. Lookups run in the
    // order written and stop at the first null. If both cvQuestion and txtPlace were absent, id
    // would be R.id.cvQuestion at the break, and only that name would be reported.
    missingId: {
      id = R.id.cardUser;
      // findChildViewById yields null when no descendant carries the id. The result is assigned to
      // the declared type without a check, so a view of another class with this id fails with
      // ClassCastException rather than the missing-view error.
      CardView cardUser = ViewBindings.findChildViewById(rootView, id);
      if (cardUser == null) {
        break missingId;
      }

      id = R.id.clBookingDetails;
      ConstraintLayout clBookingDetails = ViewBindings.findChildViewById(rootView, id);
      if (clBookingDetails == null) {
        break missingId;
      }

      id = R.id.cvBookingDetails;
      CardView cvBookingDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvBookingDetails == null) {
        break missingId;
      }

      id = R.id.cvQuestion;
      CardView cvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (cvQuestion == null) {
        break missingId;
      }

      // Ids here come from both com.zensania.activities.R and com.zensania.R. Each one must equal
      // the id the layout actually assigns, or the lookup returns null and bind throws.
      id = com.zensania.R.id.cvTermsConditions;
      CardView cvTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (cvTermsConditions == null) {
        break missingId;
      }

      id = com.zensania.R.id.floatingActionButtonWhatsApp;
      FloatingActionButton floatingActionButtonWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButtonWhatsApp == null) {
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

      id = R.id.ilCardSummary;
      // Fetched as a plain View because it is the root of an included layout; the line after the
      // null check wraps it.
      View ilCardSummary = ViewBindings.findChildViewById(rootView, id);
      if (ilCardSummary == null) {
        break missingId;
      }
      // This view is passed to LayoutBillQrCodeSummaryBinding.bind, and the binding it returns,
      // not the view itself, is what the constructor receives.
      LayoutBillQrCodeSummaryBinding binding_ilCardSummary = LayoutBillQrCodeSummaryBinding.bind(ilCardSummary);

      id = com.zensania.R.id.imgBgView;
      ImageView imgBgView = ViewBindings.findChildViewById(rootView, id);
      if (imgBgView == null) {
        break missingId;
      }

      id = com.zensania.R.id.imgQrCode;
      ImageView imgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = com.zensania.R.id.imgRedeemed;
      CustomTextView imgRedeemed = ViewBindings.findChildViewById(rootView, id);
      if (imgRedeemed == null) {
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

      id = com.zensania.R.id.recyclerViewDetail;
      RecyclerView recyclerViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDetail == null) {
        break missingId;
      }

      id = com.zensania.R.id.transparentView;
      View transparentView = ViewBindings.findChildViewById(rootView, id);
      if (transparentView == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtAddress;
      CustomTextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtBookingConfirmDate;
      AppCompatTextView txtBookingConfirmDate = ViewBindings.findChildViewById(rootView, id);
      if (txtBookingConfirmDate == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtBookingDate;
      CustomTextView txtBookingDate = ViewBindings.findChildViewById(rootView, id);
      if (txtBookingDate == null) {
        break missingId;
      }

      id = R.id.txtBookingDateConfirm;
      AppCompatTextView txtBookingDateConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtBookingDateConfirm == null) {
        break missingId;
      }

      id = R.id.txtBookingDetails;
      CustomTextView txtBookingDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtBookingDetails == null) {
        break missingId;
      }

      id = R.id.txtBookingDetails2;
      CustomTextView txtBookingDetails2 = ViewBindings.findChildViewById(rootView, id);
      if (txtBookingDetails2 == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtBookingID;
      AppCompatTextView txtBookingID = ViewBindings.findChildViewById(rootView, id);
      if (txtBookingID == null) {
        break missingId;
      }

      id = R.id.txtBookingIDLabel;
      AppCompatTextView txtBookingIDLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtBookingIDLabel == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtBookingTime;
      CustomTextView txtBookingTime = ViewBindings.findChildViewById(rootView, id);
      if (txtBookingTime == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtDateTitle;
      CustomTextView txtDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTitle == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtEventName;
      CustomTextView txtEventName = ViewBindings.findChildViewById(rootView, id);
      if (txtEventName == null) {
        break missingId;
      }

      id = R.id.txtPlace;
      CustomTextView txtPlace = ViewBindings.findChildViewById(rootView, id);
      if (txtPlace == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtQue;
      CustomTextView txtQue = ViewBindings.findChildViewById(rootView, id);
      if (txtQue == null) {
        break missingId;
      }

      id = R.id.txtTapToEnlarge;
      AppCompatTextView txtTapToEnlarge = ViewBindings.findChildViewById(rootView, id);
      if (txtTapToEnlarge == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtTermsAndConditions;
      CustomTextView txtTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.txtTermsConditions;
      AppCompatTextView txtTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsConditions == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtTimeTitle;
      CustomTextView txtTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeTitle == null) {
        break missingId;
      }

      id = R.id.txtTransaction;
      CustomTextView txtTransaction = ViewBindings.findChildViewById(rootView, id);
      if (txtTransaction == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtTransactionId;
      CustomTextView txtTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionId == null) {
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
      AppCompatTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txtValidTill;
      AppCompatTextView txtValidTill = ViewBindings.findChildViewById(rootView, id);
      if (txtValidTill == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtValidTillDate;
      AppCompatTextView txtValidTillDate = ViewBindings.findChildViewById(rootView, id);
      if (txtValidTillDate == null) {
        break missingId;
      }

      id = R.id.txtValidTillTime;
      AppCompatTextView txtValidTillTime = ViewBindings.findChildViewById(rootView, id);
      if (txtValidTillTime == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtValidTime;
      AppCompatTextView txtValidTime = ViewBindings.findChildViewById(rootView, id);
      if (txtValidTime == null) {
        break missingId;
      }

      id = com.zensania.R.id.typev;
      View typev = ViewBindings.findChildViewById(rootView, id);
      if (typev == null) {
        break missingId;
      }

      id = R.id.viewShape;
      // Last lookup; once it passes, every local declared in this block is non-null.
      View viewShape = ViewBindings.findChildViewById(rootView, id);
      if (viewShape == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. rootView is cast without a check, so a root that
      // is not a ConstraintLayout throws ClassCastException here even though every child was
      // found.
      return new ActivityBookingDetailsNewBinding((ConstraintLayout) rootView, cardUser,
          clBookingDetails, cvBookingDetails, cvQuestion, cvTermsConditions,
          floatingActionButtonWhatsApp, guideLineEnd, guideLineStart, binding_ilCardSummary,
          imgBgView, imgQrCode, imgRedeemed, nestedScrollViewDetail, progressBar,
          recyclerViewDetail, transparentView, txtAddress, txtBookingConfirmDate, txtBookingDate,
          txtBookingDateConfirm, txtBookingDetails, txtBookingDetails2, txtBookingID,
          txtBookingIDLabel, txtBookingTime, txtDateTitle, txtEventName, txtPlace, txtQue,
          txtTapToEnlarge, txtTermsAndConditions, txtTermsConditions, txtTimeTitle, txtTransaction,
          txtTransactionId, txtUserContact, txtUserEmail, txtUserName, txtValidTill,
          txtValidTillDate, txtValidTillTime, txtValidTime, typev, viewShape);
    }
    // Reached only through a break, so id is the first id that came back null. getResourceName
    // turns it into the package:type/entry form for the message, for example a name ending in
    // id/cvQuestion.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException, so a caller that wants to recover must catch
    // that type around inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
