/*
 * Binds the nine required views of the dialog_full_screen_qr_code layout into a
 * ConstraintLayout-rooted binding. The inflate overloads inflate that layout, optionally attach it
 * to a parent, and pass the root to bind. bind resolves each view by id in a fixed order and
 * either builds the binding with all nine views or throws a NullPointerException naming the first
 * id it could not find.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;
import com.zensania.utils.CustomTextView;

/**
 * Instances come only from bind, because the constructor is private. Each public field is final
 * and non-null once construction has finished.
 */
public final class DialogFullScreenQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTextView txtBookingId;

  @NonNull
  public final CustomTextView txtEventName;

  @NonNull
  public final CustomTextView txtScanQrCode;

  @NonNull
  public final CustomTextView txtTitle;

  @NonNull
  public final CustomTextView txtTransaction;

  @NonNull
  public final CustomTextView txtTransactionId;

  /**
   * Only stores its arguments. Presence of each view has already been checked in bind.
   */
  private DialogFullScreenQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgQrCode, @NonNull ImageView ivClose, @NonNull ProgressBar progressBar,
      @NonNull CustomTextView txtBookingId, @NonNull CustomTextView txtEventName,
      @NonNull CustomTextView txtScanQrCode, @NonNull CustomTextView txtTitle,
      @NonNull CustomTextView txtTransaction, @NonNull CustomTextView txtTransactionId) {
    this.rootView = rootView;
    this.imgQrCode = imgQrCode;
    this.ivClose = ivClose;
    this.progressBar = progressBar;
    this.txtBookingId = txtBookingId;
    this.txtEventName = txtEventName;
    this.txtScanQrCode = txtScanQrCode;
    this.txtTitle = txtTitle;
    this.txtTransaction = txtTransaction;
    this.txtTransactionId = txtTransactionId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullScreenQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullScreenQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the new root itself. A non-null parent
    // still supplies layout params for it.
    View root = inflater.inflate(R.layout.dialog_full_screen_qr_code, parent, false);
    // Needs a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullScreenQrCodeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A labelled block rather than nested ifs. Each failed lookup breaks to the shared error path
    // below, and the error path reads the last id that was assigned.
    missingId: {
      id = com.zensania.R.id.imgQrCode;
      // Lookup order decides which id is reported. If imgQrCode and txtTitle are both absent, the
      // message names imgQrCode because it is checked first.
      ImageView imgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = com.zensania.R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.zensania.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtBookingId;
      CustomTextView txtBookingId = ViewBindings.findChildViewById(rootView, id);
      if (txtBookingId == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtEventName;
      CustomTextView txtEventName = ViewBindings.findChildViewById(rootView, id);
      if (txtEventName == null) {
        break missingId;
      }

      // This id and txtTransaction's are read from com.zensania.activities.R, while the rest come
      // from com.zensania.R.
      id = R.id.txtScanQrCode;
      CustomTextView txtScanQrCode = ViewBindings.findChildViewById(rootView, id);
      if (txtScanQrCode == null) {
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

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, and
      // only after all nine lookups have passed.
      return new DialogFullScreenQrCodeBinding((ConstraintLayout) rootView, imgQrCode, ivClose,
          progressBar, txtBookingId, txtEventName, txtScanQrCode, txtTitle, txtTransaction,
          txtTransactionId);
    }
    // Turns the numeric id into its resource name of the form package:id/name, so the message
    // reads as a view name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
