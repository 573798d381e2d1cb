/*
 * Binds the views of the edit-shipping-address layout to typed final fields, so callers reach them
 * without repeated lookups. Both inflate overloads end in bind. bind looks up seventeen required
 * child views in a fixed order, wraps the included header in its own binding, and only then builds
 * the instance through the private constructor. The first view it cannot find stops the lookup and
 * raises a NullPointerException naming that view's resource, so a returned binding has every field
 * set.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;
import com.zensania.utils.CustomEditText;
import com.zensania.utils.FullSizeSpinner;

public final class ActivityEditShippingAddressBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; bind casts the passed
   * view to ConstraintLayout, so any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView booknow;

  @NonNull
  public final CardView cardEstimatedDeliveryDate;

  @NonNull
  public final CustomEditText editTextCity;

  @NonNull
  public final CustomEditText editTextEmail;

  @NonNull
  public final CustomEditText editTextHouseNo;

  @NonNull
  public final CustomEditText editTextLandmark;

  @NonNull
  public final CustomEditText editTextNumber;

  @NonNull
  public final CustomEditText editTextRoadName;

  @NonNull
  public final CustomEditText editTextTitle;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  /**
   * A nested binding for the included header layout rather than a raw view, created in bind from
   * the view found under the header id.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final NestedScrollView nestedScrollViewDetail;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FullSizeSpinner spinnerCity;

  @NonNull
  public final AppCompatTextView textBookNow;

  @NonNull
  public final View transparentView;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the body just stores them.
   */
  private ActivityEditShippingAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView booknow, @NonNull CardView cardEstimatedDeliveryDate,
      @NonNull CustomEditText editTextCity, @NonNull CustomEditText editTextEmail,
      @NonNull CustomEditText editTextHouseNo, @NonNull CustomEditText editTextLandmark,
      @NonNull CustomEditText editTextNumber, @NonNull CustomEditText editTextRoadName,
      @NonNull CustomEditText editTextTitle, @NonNull Guideline guideLineEnd,
      @NonNull Guideline guideLineStart, @NonNull LayoutHeaderBinding header,
      @NonNull NestedScrollView nestedScrollViewDetail, @NonNull ProgressBar progressBar,
      @NonNull FullSizeSpinner spinnerCity, @NonNull AppCompatTextView textBookNow,
      @NonNull View transparentView) {
    this.rootView = rootView;
    this.booknow = booknow;
    this.cardEstimatedDeliveryDate = cardEstimatedDeliveryDate;
    this.editTextCity = editTextCity;
    this.editTextEmail = editTextEmail;
    this.editTextHouseNo = editTextHouseNo;
    this.editTextLandmark = editTextLandmark;
    this.editTextNumber = editTextNumber;
    this.editTextRoadName = editTextRoadName;
    this.editTextTitle = editTextTitle;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.header = header;
    this.nestedScrollViewDetail = nestedScrollViewDetail;
    this.progressBar = progressBar;
    this.spinnerCity = spinnerCity;
    this.textBookNow = textBookNow;
    this.transparentView = transparentView;
  }

  /**
   * Returns the same root that was inflated or passed to bind, typed as ConstraintLayout to meet
   * the ViewBinding contract.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment, for when the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters here and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_edit_shipping_address, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view is reported only once the root is already
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEditShippingAddressBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookups run in declaration order, so when several views are missing only the first is
    // reported, e.g. booknow rather than cardEstimatedDeliveryDate.
    missingId: {
      // Ids come from both com.zensania.R and the imported com.zensania.activities.R, and each
      // lookup uses exactly the constant written; findChildViewById searches the root's children
      // and their descendants.
      id = com.zensania.R.id.booknow;
      CardView booknow = ViewBindings.findChildViewById(rootView, id);
      if (booknow == null) {
        break missingId;
      }

      id = com.zensania.R.id.cardEstimatedDeliveryDate;
      CardView cardEstimatedDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (cardEstimatedDeliveryDate == null) {
        break missingId;
      }

      id = R.id.editTextCity;
      CustomEditText editTextCity = ViewBindings.findChildViewById(rootView, id);
      if (editTextCity == null) {
        break missingId;
      }

      id = com.zensania.R.id.editTextEmail;
      CustomEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = com.zensania.R.id.editTextHouseNo;
      CustomEditText editTextHouseNo = ViewBindings.findChildViewById(rootView, id);
      if (editTextHouseNo == null) {
        break missingId;
      }

      id = com.zensania.R.id.editTextLandmark;
      CustomEditText editTextLandmark = ViewBindings.findChildViewById(rootView, id);
      if (editTextLandmark == null) {
        break missingId;
      }

      id = com.zensania.R.id.editTextNumber;
      CustomEditText editTextNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextNumber == null) {
        break missingId;
      }

      id = com.zensania.R.id.editTextRoadName;
      CustomEditText editTextRoadName = ViewBindings.findChildViewById(rootView, id);
      if (editTextRoadName == null) {
        break missingId;
      }

      id = com.zensania.R.id.editTextTitle;
      CustomEditText editTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTextTitle == null) {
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
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is bound only after its view is found, so LayoutHeaderBinding.bind never
      // receives null.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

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

      id = com.zensania.R.id.spinnerCity;
      FullSizeSpinner spinnerCity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCity == null) {
        break missingId;
      }

      id = com.zensania.R.id.textBookNow;
      AppCompatTextView textBookNow = ViewBindings.findChildViewById(rootView, id);
      if (textBookNow == null) {
        break missingId;
      }

      id = com.zensania.R.id.transparentView;
      View transparentView = ViewBindings.findChildViewById(rootView, id);
      if (transparentView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast of rootView to ConstraintLayout is the
      // last step that can fail.
      return new ActivityEditShippingAddressBinding((ConstraintLayout) rootView, booknow,
          cardEstimatedDeliveryDate, editTextCity, editTextEmail, editTextHouseNo, editTextLandmark,
          editTextNumber, editTextRoadName, editTextTitle, guideLineEnd, guideLineStart,
          binding_header, nestedScrollViewDetail, progressBar, spinnerCity, textBookNow,
          transparentView);
    }
    // Turns the numeric id left by the break into its full resource name, in package:id/entry
    // form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
