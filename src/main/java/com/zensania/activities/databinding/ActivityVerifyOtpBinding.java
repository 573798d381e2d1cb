/*
 * Exposes the views of the OTP verification layout, whose RelativeLayout root holds an edit text,
 * three text views and two linear layouts. Both inflate overloads inflate that layout and pass its
 * root to bind. bind makes six ID lookups in a fixed order and stops at the first failure by
 * recording the ID and leaving a labeled block. When every lookup succeeds, the private
 * constructor stores the views in final fields. Otherwise the recorded ID becomes a resource name
 * in the thrown exception.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;

public final class ActivityVerifyOtpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText activityVerifyOtpET;

  @NonNull
  public final AppCompatTextView activityVerifyOtpMailTV;

  /**
   * One of two separate LinearLayout children, the other being activityVerifyOtpSuccessLL; bind
   * requires both to be present in the layout at the same time.
   */
  @NonNull
  public final LinearLayout activityVerifyOtpMainLL;

  @NonNull
  public final AppCompatTextView activityVerifyOtpResendMailTV;

  @NonNull
  public final LinearLayout activityVerifyOtpSuccessLL;

  @NonNull
  public final AppCompatTextView activityVerifyOtpTV;

  private ActivityVerifyOtpBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText activityVerifyOtpET,
      @NonNull AppCompatTextView activityVerifyOtpMailTV,
      @NonNull LinearLayout activityVerifyOtpMainLL,
      @NonNull AppCompatTextView activityVerifyOtpResendMailTV,
      @NonNull LinearLayout activityVerifyOtpSuccessLL,
      @NonNull AppCompatTextView activityVerifyOtpTV) {
    this.rootView = rootView;
    this.activityVerifyOtpET = activityVerifyOtpET;
    this.activityVerifyOtpMailTV = activityVerifyOtpMailTV;
    this.activityVerifyOtpMainLL = activityVerifyOtpMainLL;
    this.activityVerifyOtpResendMailTV = activityVerifyOtpResendMailTV;
    this.activityVerifyOtpSuccessLL = activityVerifyOtpSuccessLL;
    this.activityVerifyOtpTV = activityVerifyOtpTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only informs the root's layout params, and
    // real attaching happens below.
    View root = inflater.inflate(R.layout.activity_verify_otp, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyOtpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup records its ID and breaks out. For example, a layout with the edit text and
    // mail text view but no main layout leaves id as R.id.activityVerifyOtpMainLL, and the last
    // three lookups never run.
    missingId: {
      AppCompatEditText activityVerifyOtpET = ViewBindings.findChildViewById(rootView, R.id.activityVerifyOtpET);
      if (activityVerifyOtpET == null) {
        id = R.id.activityVerifyOtpET;
        break missingId;
      }

      AppCompatTextView activityVerifyOtpMailTV = ViewBindings.findChildViewById(rootView, R.id.activityVerifyOtpMailTV);
      if (activityVerifyOtpMailTV == null) {
        id = R.id.activityVerifyOtpMailTV;
        break missingId;
      }

      LinearLayout activityVerifyOtpMainLL = ViewBindings.findChildViewById(rootView, R.id.activityVerifyOtpMainLL);
      if (activityVerifyOtpMainLL == null) {
        id = R.id.activityVerifyOtpMainLL;
        break missingId;
      }

      AppCompatTextView activityVerifyOtpResendMailTV = ViewBindings.findChildViewById(rootView, R.id.activityVerifyOtpResendMailTV);
      if (activityVerifyOtpResendMailTV == null) {
        id = R.id.activityVerifyOtpResendMailTV;
        break missingId;
      }

      LinearLayout activityVerifyOtpSuccessLL = ViewBindings.findChildViewById(rootView, R.id.activityVerifyOtpSuccessLL);
      if (activityVerifyOtpSuccessLL == null) {
        id = R.id.activityVerifyOtpSuccessLL;
        break missingId;
      }

      // Last of the six lookups; only after it succeeds does control reach the constructor.
      AppCompatTextView activityVerifyOtpTV = ViewBindings.findChildViewById(rootView, R.id.activityVerifyOtpTV);
      if (activityVerifyOtpTV == null) {
        id = R.id.activityVerifyOtpTV;
        break missingId;
      }

      // rootView must be a RelativeLayout, otherwise this cast throws ClassCastException after all
      // six children were found.
      return new ActivityVerifyOtpBinding((RelativeLayout) rootView, activityVerifyOtpET,
          activityVerifyOtpMailTV, activityVerifyOtpMainLL, activityVerifyOtpResendMailTV,
          activityVerifyOtpSuccessLL, activityVerifyOtpTV);
    }
    // Only a break reaches here, so id is always set; getResourceName turns it into the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
