/*
 * Binds the dialog_redeem_qr_code layout to nineteen required views under a ConstraintLayout root.
 * These include a ScrollView, a RecyclerView, a ConstraintLayout Group and a plain View. Each
 * inflate overload inflates the layout and passes its root to bind, which resolves the views by id
 * in a fixed order. bind constructs the binding only when all nineteen are present. Otherwise it
 * throws a NullPointerException naming the first id in that order that was not found. A binding
 * therefore never holds a null view.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;
import com.zensania.utils.CustomTextView;

/**
 * The constructor is private, so bind is the only entry point. Its nineteen checks guarantee every
 * public field is non-null.
 */
public final class DialogRedeemQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardRedeem;

  @NonNull
  public final Group groupRedeemSuccess;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvTicketDetails;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CustomTextView txtDate;

  @NonNull
  public final CustomTextView txtDateTitle;

  @NonNull
  public final CustomTextView txtDone;

  @NonNull
  public final CustomTextView txtErrorMessage;

  @NonNull
  public final CustomTextView txtEventName;

  @NonNull
  public final CustomTextView txtPlace;

  @NonNull
  public final CustomTextView txtPlaceAddress;

  @NonNull
  public final CustomTextView txtTicketDetails;

  @NonNull
  public final CustomTextView txtTime;

  @NonNull
  public final CustomTextView txtTimeTitle;

  @NonNull
  public final CustomTextView txtTitle;

  @NonNull
  public final CustomTextView txtTransaction;

  @NonNull
  public final CustomTextView txtTransactionId;

  @NonNull
  public final View viewDivider;

  /**
   * Parameters arrive in the same order as the lookups in bind, and each is stored in the field of
   * the same name.
   */
  private DialogRedeemQrCodeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardRedeem,
      @NonNull Group groupRedeemSuccess, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvTicketDetails, @NonNull ScrollView scrollView,
      @NonNull CustomTextView txtDate, @NonNull CustomTextView txtDateTitle,
      @NonNull CustomTextView txtDone, @NonNull CustomTextView txtErrorMessage,
      @NonNull CustomTextView txtEventName, @NonNull CustomTextView txtPlace,
      @NonNull CustomTextView txtPlaceAddress, @NonNull CustomTextView txtTicketDetails,
      @NonNull CustomTextView txtTime, @NonNull CustomTextView txtTimeTitle,
      @NonNull CustomTextView txtTitle, @NonNull CustomTextView txtTransaction,
      @NonNull CustomTextView txtTransactionId, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.cardRedeem = cardRedeem;
    this.groupRedeemSuccess = groupRedeemSuccess;
    this.progressBar = progressBar;
    this.rvTicketDetails = rvTicketDetails;
    this.scrollView = scrollView;
    this.txtDate = txtDate;
    this.txtDateTitle = txtDateTitle;
    this.txtDone = txtDone;
    this.txtErrorMessage = txtErrorMessage;
    this.txtEventName = txtEventName;
    this.txtPlace = txtPlace;
    this.txtPlaceAddress = txtPlaceAddress;
    this.txtTicketDetails = txtTicketDetails;
    this.txtTime = txtTime;
    this.txtTimeTitle = txtTimeTitle;
    this.txtTitle = txtTitle;
    this.txtTransaction = txtTransaction;
    this.txtTransactionId = txtTransactionId;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedeemQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedeemQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the call returns the new root, not the parent. A non-null parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_redeem_qr_code, parent, false);
    // parent must be non-null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedeemQrCodeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every failed lookup breaks here, skipping the constructor call. Control then falls to the
    // exception, which reports id.
    missingId: {
      id = com.zensania.R.id.cardRedeem;
      // Lookup order fixes which view is reported. If cardRedeem and viewDivider are both absent,
      // the message names cardRedeem, since it is checked first.
      CardView cardRedeem = ViewBindings.findChildViewById(rootView, id);
      if (cardRedeem == null) {
        break missingId;
      }

      id = com.zensania.R.id.groupRedeemSuccess;
      // Found like any other child, because Group is a View placed in the layout.
      Group groupRedeemSuccess = ViewBindings.findChildViewById(rootView, id);
      if (groupRedeemSuccess == null) {
        break missingId;
      }

      id = com.zensania.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.zensania.R.id.rvTicketDetails;
      // Only its presence is checked here. The binding leaves its contents alone.
      RecyclerView rvTicketDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvTicketDetails == null) {
        break missingId;
      }

      // scrollView, txtPlace, txtTicketDetails and txtTransaction take their ids from
      // com.zensania.activities.R. The others come from com.zensania.R.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtDate;
      CustomTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtDateTitle;
      CustomTextView txtDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTitle == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtDone;
      CustomTextView txtDone = ViewBindings.findChildViewById(rootView, id);
      if (txtDone == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtErrorMessage;
      CustomTextView txtErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMessage == null) {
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

      id = com.zensania.R.id.txtPlaceAddress;
      CustomTextView txtPlaceAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaceAddress == null) {
        break missingId;
      }

      id = R.id.txtTicketDetails;
      CustomTextView txtTicketDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtTicketDetails == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtTime;
      CustomTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtTimeTitle;
      CustomTextView txtTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeTitle == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtTitle;
      CustomTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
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

      id = com.zensania.R.id.viewDivider;
      // Last of the nineteen checks. Reaching the return below means none of the lookups broke
      // out.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, after
      // all nineteen lookups have passed.
      return new DialogRedeemQrCodeBinding((ConstraintLayout) rootView, cardRedeem,
          groupRedeemSuccess, progressBar, rvTicketDetails, scrollView, txtDate, txtDateTitle,
          txtDone, txtErrorMessage, txtEventName, txtPlace, txtPlaceAddress, txtTicketDetails,
          txtTime, txtTimeTitle, txtTitle, txtTransaction, txtTransactionId, viewDivider);
    }
    // id holds the value set just before the failing lookup. For example, if only txtTransactionId
    // is missing, the message carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
