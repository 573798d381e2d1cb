/*
 * Binds the activity_booking layout to typed references. inflate turns the layout resource into a
 * view tree and hands its root to bind. bind looks up each required child by id in a fixed order
 * and, once all are found, passes them to the private constructor. The resulting object holds the
 * root ConstraintLayout, one final field per child, and a nested LayoutHeaderBinding for the
 * included header. Nothing changes after construction, so a binding reflects only the tree it was
 * built from, and bind throws before any binding exists if a child is absent.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.zensania.utils.FullSizeSpinner;

/**
 * Callers obtain instances only through the static inflate or bind methods, because the
 * constructor is private; getRoot returns the top of the bound tree.
 */
public final class ActivityBookingBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which satisfies the ViewBinding contract; it is the
   * same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bookNow;

  @NonNull
  public final CardView cardBookNow;

  @NonNull
  public final CardView cardClass;

  @NonNull
  public final CardView cardDate;

  @NonNull
  public final CardView cardPriceHeader;

  @NonNull
  public final CardView cardRequest;

  @NonNull
  public final CardView cardTime;

  @NonNull
  public final CardView cardViewTop;

  @NonNull
  public final CheckBox chkTerms;

  @NonNull
  public final LinearLayout dateClassLL;

  @NonNull
  public final EditText edtSpecialRequest;

  @NonNull
  public final FloatingActionButton floatingActionButtonWhatsApp;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  /**
   * Unlike the other fields this is not a view but a second binding built from the included header
   * view, so its children are reached as fields of header rather than through this class.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerViewPeople;

  @NonNull
  public final FullSizeSpinner spinnerClass;

  /**
   * Despite its name this is declared as a text view, not a spinner, so it offers no adapter or
   * selection API; only spinnerClass and spinnerTime are FullSizeSpinner.
   */
  @NonNull
  public final AppCompatTextView spinnerDate;

  @NonNull
  public final FullSizeSpinner spinnerTime;

  @NonNull
  public final View transparentView;

  @NonNull
  public final AppCompatTextView txtAddress;

  @NonNull
  public final AppCompatTextView txtAge;

  @NonNull
  public final AppCompatTextView txtClassTitle;

  @NonNull
  public final AppCompatTextView txtDateTitle;

  @NonNull
  public final AppCompatTextView txtEventName;

  @NonNull
  public final AppCompatTextView txtEventSubTitle;

  @NonNull
  public final AppCompatTextView txtNoOfPeople;

  @NonNull
  public final AppCompatTextView txtPaymentMessage;

  @NonNull
  public final AppCompatTextView txtPaymentMethod;

  @NonNull
  public final AppCompatTextView txtSpecialRequestTitle;

  @NonNull
  public final AppCompatTextView txtTerms;

  @NonNull
  public final AppCompatTextView txtTimeTitle;

  @NonNull
  public final AppCompatTextView txtTotalCashBack;

  @NonNull
  public final AppCompatTextView txtTotalPrice;

  @NonNull
  public final AppCompatTextView txtTotalPriceLabel;

  @NonNull
  public final AppCompatTextView txtVenue;

  @NonNull
  public final AppCompatTextView txtWorkingHrs;

  private ActivityBookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bookNow, @NonNull CardView cardBookNow,
      @NonNull CardView cardClass, @NonNull CardView cardDate, @NonNull CardView cardPriceHeader,
      @NonNull CardView cardRequest, @NonNull CardView cardTime, @NonNull CardView cardViewTop,
      @NonNull CheckBox chkTerms, @NonNull LinearLayout dateClassLL,
      @NonNull EditText edtSpecialRequest,
      @NonNull FloatingActionButton floatingActionButtonWhatsApp, @NonNull Guideline guideLineEnd,
      @NonNull Guideline guideLineStart, @NonNull LayoutHeaderBinding header,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progress,
      @NonNull RecyclerView recyclerViewPeople, @NonNull FullSizeSpinner spinnerClass,
      @NonNull AppCompatTextView spinnerDate, @NonNull FullSizeSpinner spinnerTime,
      @NonNull View transparentView, @NonNull AppCompatTextView txtAddress,
      @NonNull AppCompatTextView txtAge, @NonNull AppCompatTextView txtClassTitle,
      @NonNull AppCompatTextView txtDateTitle, @NonNull AppCompatTextView txtEventName,
      @NonNull AppCompatTextView txtEventSubTitle, @NonNull AppCompatTextView txtNoOfPeople,
      @NonNull AppCompatTextView txtPaymentMessage, @NonNull AppCompatTextView txtPaymentMethod,
      @NonNull AppCompatTextView txtSpecialRequestTitle, @NonNull AppCompatTextView txtTerms,
      @NonNull AppCompatTextView txtTimeTitle, @NonNull AppCompatTextView txtTotalCashBack,
      @NonNull AppCompatTextView txtTotalPrice, @NonNull AppCompatTextView txtTotalPriceLabel,
      @NonNull AppCompatTextView txtVenue, @NonNull AppCompatTextView txtWorkingHrs) {
    // Plain field assignment with no validation; the binding keeps references to live views, so it
    // stays meaningful only as long as the tree it was built from.
    this.rootView = rootView;
    this.bookNow = bookNow;
    this.cardBookNow = cardBookNow;
    this.cardClass = cardClass;
    this.cardDate = cardDate;
    this.cardPriceHeader = cardPriceHeader;
    this.cardRequest = cardRequest;
    this.cardTime = cardTime;
    this.cardViewTop = cardViewTop;
    this.chkTerms = chkTerms;
    this.dateClassLL = dateClassLL;
    this.edtSpecialRequest = edtSpecialRequest;
    this.floatingActionButtonWhatsApp = floatingActionButtonWhatsApp;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.header = header;
    this.nestedScrollView = nestedScrollView;
    this.progress = progress;
    this.recyclerViewPeople = recyclerViewPeople;
    this.spinnerClass = spinnerClass;
    this.spinnerDate = spinnerDate;
    this.spinnerTime = spinnerTime;
    this.transparentView = transparentView;
    this.txtAddress = txtAddress;
    this.txtAge = txtAge;
    this.txtClassTitle = txtClassTitle;
    this.txtDateTitle = txtDateTitle;
    this.txtEventName = txtEventName;
    this.txtEventSubTitle = txtEventSubTitle;
    this.txtNoOfPeople = txtNoOfPeople;
    this.txtPaymentMessage = txtPaymentMessage;
    this.txtPaymentMethod = txtPaymentMethod;
    this.txtSpecialRequestTitle = txtSpecialRequestTitle;
    this.txtTerms = txtTerms;
    this.txtTimeTitle = txtTimeTitle;
    this.txtTotalCashBack = txtTotalCashBack;
    this.txtTotalPrice = txtTotalPrice;
    this.txtTotalPriceLabel = txtTotalPriceLabel;
    this.txtVenue = txtVenue;
    this.txtWorkingHrs = txtWorkingHrs;
  }

  /**
   * Returns the same ConstraintLayout on every call; nothing here re-inflates or re-binds.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent: the root gets no layout params from a container and
   * is left detached, to be attached by the caller.
   */
  @NonNull
  public static ActivityBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the returned View is the layout's
    // own root rather than the parent; parent is still passed so the root's layout params are
    // generated for that container.
    View root = inflater.inflate(R.layout.activity_booking, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException; attaching happens before bind, so the lookups run on a tree already
    // inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only below root, so views elsewhere in the parent can never be matched even if
    // they carry the same ids.
    return bind(root);
  }

  /**
   * Can also be called on a view tree inflated elsewhere, as long as it has the activity_booking
   * structure; the root must be a ConstraintLayout, otherwise the cast at the end throws
   * ClassCastException after every lookup has passed.
   */
  @NonNull
  public static ActivityBookingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block acts as a single failure exit: any null lookup breaks out to the code
    // after the block, where id still holds the id of the view that was not found. Because lookups
    // run in field order, only the first missing view is reported, e.g. if both txtAge and
    // txtVenue are absent the message names txtAge.
    missingId: {
      id = com.zensania.R.id.bookNow;
      // findChildViewById is generic and its result type is inferred from the variable, so a view
      // with the right id but a different class fails here with a ClassCastException rather than
      // through the missing-view path.
      AppCompatTextView bookNow = ViewBindings.findChildViewById(rootView, id);
      if (bookNow == null) {
        break missingId;
      }

      id = com.zensania.R.id.cardBookNow;
      CardView cardBookNow = ViewBindings.findChildViewById(rootView, id);
      if (cardBookNow == null) {
        break missingId;
      }

      id = com.zensania.R.id.cardClass;
      CardView cardClass = ViewBindings.findChildViewById(rootView, id);
      if (cardClass == null) {
        break missingId;
      }

      id = com.zensania.R.id.cardDate;
      CardView cardDate = ViewBindings.findChildViewById(rootView, id);
      if (cardDate == null) {
        break missingId;
      }

      id = com.zensania.R.id.cardPriceHeader;
      CardView cardPriceHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardPriceHeader == null) {
        break missingId;
      }

      id = R.id.cardRequest;
      CardView cardRequest = ViewBindings.findChildViewById(rootView, id);
      if (cardRequest == null) {
        break missingId;
      }

      id = com.zensania.R.id.cardTime;
      CardView cardTime = ViewBindings.findChildViewById(rootView, id);
      if (cardTime == null) {
        break missingId;
      }

      id = R.id.cardViewTop;
      CardView cardViewTop = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTop == null) {
        break missingId;
      }

      id = com.zensania.R.id.chkTerms;
      CheckBox chkTerms = ViewBindings.findChildViewById(rootView, id);
      if (chkTerms == null) {
        break missingId;
      }

      id = R.id.dateClassLL;
      LinearLayout dateClassLL = ViewBindings.findChildViewById(rootView, id);
      if (dateClassLL == null) {
        break missingId;
      }

      id = com.zensania.R.id.edtSpecialRequest;
      EditText edtSpecialRequest = ViewBindings.findChildViewById(rootView, id);
      if (edtSpecialRequest == null) {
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

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view is wrapped only after its own lookup succeeded; LayoutHeaderBinding.bind
      // then works on the header subtree before the remaining views of this layout are checked.
      LayoutHeaderBinding bind_header = LayoutHeaderBinding.bind(header);

      id = com.zensania.R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = com.zensania.R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = com.zensania.R.id.recyclerViewPeople;
      RecyclerView recyclerViewPeople = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPeople == null) {
        break missingId;
      }

      id = com.zensania.R.id.spinnerClass;
      FullSizeSpinner spinnerClass = ViewBindings.findChildViewById(rootView, id);
      if (spinnerClass == null) {
        break missingId;
      }

      id = com.zensania.R.id.spinnerDate;
      AppCompatTextView spinnerDate = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDate == null) {
        break missingId;
      }

      id = com.zensania.R.id.spinnerTime;
      FullSizeSpinner spinnerTime = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTime == null) {
        break missingId;
      }

      id = com.zensania.R.id.transparentView;
      View transparentView = ViewBindings.findChildViewById(rootView, id);
      if (transparentView == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtAddress;
      AppCompatTextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtAge;
      AppCompatTextView txtAge = ViewBindings.findChildViewById(rootView, id);
      if (txtAge == null) {
        break missingId;
      }

      id = R.id.txtClassTitle;
      AppCompatTextView txtClassTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtClassTitle == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtDateTitle;
      AppCompatTextView txtDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTitle == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtEventName;
      AppCompatTextView txtEventName = ViewBindings.findChildViewById(rootView, id);
      if (txtEventName == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtEventSubTitle;
      AppCompatTextView txtEventSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEventSubTitle == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtNoOfPeople;
      AppCompatTextView txtNoOfPeople = ViewBindings.findChildViewById(rootView, id);
      if (txtNoOfPeople == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtPaymentMessage;
      AppCompatTextView txtPaymentMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentMessage == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtPaymentMethod;
      AppCompatTextView txtPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentMethod == null) {
        break missingId;
      }

      id = R.id.txtSpecialRequestTitle;
      AppCompatTextView txtSpecialRequestTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecialRequestTitle == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtTerms;
      AppCompatTextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtTimeTitle;
      AppCompatTextView txtTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeTitle == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtTotalCashBack;
      AppCompatTextView txtTotalCashBack = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalCashBack == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtTotalPrice;
      AppCompatTextView txtTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPrice == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtTotalPriceLabel;
      AppCompatTextView txtTotalPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPriceLabel == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtVenue;
      AppCompatTextView txtVenue = ViewBindings.findChildViewById(rootView, id);
      if (txtVenue == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtWorkingHrs;
      AppCompatTextView txtWorkingHrs = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkingHrs == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the arguments mirror the
      // constructor's order, with bind_header occupying the header slot instead of the raw header
      // view.
      return new ActivityBookingBinding((ConstraintLayout) rootView, bookNow, cardBookNow,
          cardClass, cardDate, cardPriceHeader, cardRequest, cardTime, cardViewTop, chkTerms,
          dateClassLL, edtSpecialRequest, floatingActionButtonWhatsApp, guideLineEnd, guideLineStart,
          bind_header, nestedScrollView, progress, recyclerViewPeople, spinnerClass, spinnerDate,
          spinnerTime, transparentView, txtAddress, txtAge, txtClassTitle, txtDateTitle,
          txtEventName, txtEventSubTitle, txtNoOfPeople, txtPaymentMessage, txtPaymentMethod,
          txtSpecialRequestTitle, txtTerms, txtTimeTitle, txtTotalCashBack, txtTotalPrice,
          txtTotalPriceLabel, txtVenue, txtWorkingHrs);
    }
    // Reached only by a break out of the block; getResourceName turns the numeric id into its
    // package:type/entry name so the exception text identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers are not forced to catch it; a layout lacking
    // any required id fails at bind time instead of later at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
