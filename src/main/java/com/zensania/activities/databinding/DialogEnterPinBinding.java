/*
 * Binds the views of the dialog_enter_pin layout to typed, non-null fields. A caller either
 * inflates the layout through one of the two inflate overloads or passes an existing root to bind,
 * and both paths end in bind. bind looks up ten child views in a fixed order and builds the
 * binding only when every one of them is found. The first failed lookup stops the search and
 * becomes a NullPointerException naming that view's resource, so a caller gets either a complete
 * binding or an exception.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;
import com.zensania.utils.CustomTextView;
import com.mukesh.OtpView;

/**
 * Has one public final field per required view, set once in the constructor. The constructor is
 * private, so bind is the only way to make an instance.
 */
public final class DialogEnterPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView bottomMessage;

  @NonNull
  public final CardView cardRedeem;

  @NonNull
  public final CustomTextView errorMessage;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTextView txtBookingDate;

  @NonNull
  public final CustomTextView txtBookingTime;

  @NonNull
  public final CustomTextView txtContact;

  @NonNull
  public final CustomTextView txtEventName;

  @NonNull
  public final CustomTextView txtPin;

  /**
   * Does no checks of its own. bind calls it only after all ten lookups have returned non-null
   * views.
   */
  private DialogEnterPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView bottomMessage, @NonNull CardView cardRedeem,
      @NonNull CustomTextView errorMessage, @NonNull OtpView otpView,
      @NonNull ProgressBar progressBar, @NonNull CustomTextView txtBookingDate,
      @NonNull CustomTextView txtBookingTime, @NonNull CustomTextView txtContact,
      @NonNull CustomTextView txtEventName, @NonNull CustomTextView txtPin) {
    this.rootView = rootView;
    this.bottomMessage = bottomMessage;
    this.cardRedeem = cardRedeem;
    this.errorMessage = errorMessage;
    this.otpView = otpView;
    this.progressBar = progressBar;
    this.txtBookingDate = txtBookingDate;
    this.txtBookingTime = txtBookingTime;
    this.txtContact = txtContact;
    this.txtEventName = txtEventName;
    this.txtPin = txtPin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterPinBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null here, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the view will be attached, because with true the
    // inflater returns the parent rather than the new root, and bind needs the root. Passing
    // parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.dialog_enter_pin, parent, false);
    // When attachToParent is true, parent has to be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterPinBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any break skips the return at the end of the block, so the exception after it is reached
    // only when a lookup has failed.
    missingId: {
      id = R.id.bottomMessage;
      CustomTextView bottomMessage = ViewBindings.findChildViewById(rootView, id);
      if (bottomMessage == null) {
        break missingId;
      }

      // Ids come from both com.zensania.R and com.zensania.activities.R. A renamed id has to change
      // in the class its line reads from.
      id = com.zensania.R.id.cardRedeem;
      CardView cardRedeem = ViewBindings.findChildViewById(rootView, id);
      if (cardRedeem == null) {
        break missingId;
      }

      id = com.zensania.R.id.errorMessage;
      CustomTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = com.zensania.R.id.otpView;
      // The OtpView type comes from the com.mukesh import. The lookup only checks for a non-null
      // result under this id.
      OtpView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = com.zensania.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = com.zensania.R.id.txtContact;
      CustomTextView txtContact = ViewBindings.findChildViewById(rootView, id);
      if (txtContact == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtEventName;
      CustomTextView txtEventName = ViewBindings.findChildViewById(rootView, id);
      if (txtEventName == null) {
        break missingId;
      }

      id = R.id.txtPin;
      CustomTextView txtPin = ViewBindings.findChildViewById(rootView, id);
      if (txtPin == null) {
        break missingId;
      }

      // Needs the layout's root to be a ConstraintLayout. If it is not, the cast throws
      // ClassCastException, and that happens only after all ten lookups have succeeded.
      return new DialogEnterPinBinding((ConstraintLayout) rootView, bottomMessage, cardRedeem,
          errorMessage, otpView, progressBar, txtBookingDate, txtBookingTime, txtContact,
          txtEventName, txtPin);
    }
    // id still holds the value assigned just before the failed lookup. For example, if only txtPin
    // is absent, the first nine lookups pass and the message names the txtPin resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
