/*
 * Gives the email verification screen typed access to its views under a LinearLayout root: an edit
 * text, an error-message text view, a linear layout and a next text view. Both inflate overloads
 * end in bind, which resolves all four IDs in order. It throws a NullPointerException naming the
 * first one missing. Every ID here, and the layout itself, comes from this module's R class.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;

public final class ActivityVerifyEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText activityVerifyEmailET;

  @NonNull
  public final AppCompatTextView activityVerifyEmailErrorMessageTV;

  /**
   * Found by ID in bind, unlike rootView, which is whatever view was passed to bind cast to
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout activityVerifyEmailLL;

  @NonNull
  public final AppCompatTextView activityVerifyEmailNextTV;

  private ActivityVerifyEmailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText activityVerifyEmailET,
      @NonNull AppCompatTextView activityVerifyEmailErrorMessageTV,
      @NonNull LinearLayout activityVerifyEmailLL,
      @NonNull AppCompatTextView activityVerifyEmailNextTV) {
    this.rootView = rootView;
    this.activityVerifyEmailET = activityVerifyEmailET;
    this.activityVerifyEmailErrorMessageTV = activityVerifyEmailErrorMessageTV;
    this.activityVerifyEmailLL = activityVerifyEmailLL;
    this.activityVerifyEmailNextTV = activityVerifyEmailNextTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the addView below as the only attaching step; if
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_verify_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The edit text is looked up first, so a layout missing it reports activityVerifyEmailET
      // even if the other three IDs are absent too.
      AppCompatEditText activityVerifyEmailET = ViewBindings.findChildViewById(rootView, R.id.activityVerifyEmailET);
      if (activityVerifyEmailET == null) {
        id = R.id.activityVerifyEmailET;
        break missingId;
      }

      AppCompatTextView activityVerifyEmailErrorMessageTV = ViewBindings.findChildViewById(rootView, R.id.activityVerifyEmailErrorMessageTV);
      if (activityVerifyEmailErrorMessageTV == null) {
        id = R.id.activityVerifyEmailErrorMessageTV;
        break missingId;
      }

      LinearLayout activityVerifyEmailLL = ViewBindings.findChildViewById(rootView, R.id.activityVerifyEmailLL);
      if (activityVerifyEmailLL == null) {
        id = R.id.activityVerifyEmailLL;
        break missingId;
      }

      AppCompatTextView activityVerifyEmailNextTV = ViewBindings.findChildViewById(rootView, R.id.activityVerifyEmailNextTV);
      if (activityVerifyEmailNextTV == null) {
        id = R.id.activityVerifyEmailNextTV;
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, and only after all
      // four lookups have succeeded.
      return new ActivityVerifyEmailBinding((LinearLayout) rootView, activityVerifyEmailET,
          activityVerifyEmailErrorMessageTV, activityVerifyEmailLL, activityVerifyEmailNextTV);
    }
    // id is always assigned here because only a break reaches this line; the resource name it
    // yields makes the message point at the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
